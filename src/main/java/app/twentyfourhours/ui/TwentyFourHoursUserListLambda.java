/*
 * Re-runs TwentyFourHoursScreens.ListScreen with a stored list model, five callbacks and a
 * modifier whenever Compose invokes it with a Composer.
 */
package app.twentyfourhours.ui;

import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.list.model.TwentyFourHoursUserListUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TwentyFourHoursUserListLambda implements Function2 {
    public final TwentyFourHoursUserListUiModel model;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onRefresh;
    /**
     * onItemClick is the only callback that takes an argument, a TwentyFourHoursUserUiModel; the
     * other four take none.
     */
    public final Function1<? super TwentyFourHoursUserUiModel, Unit> onItemClick;
    public final Function0<Unit> onShowDetails;
    public final Function0<Unit> onAction;
    public final Modifier.Companion modifier;
    public final int $$changed;

    /**
     * Constructor parameters arrive in the same order ListScreen takes them: model, onBack,
     * onRefresh, onItemClick, onShowDetails, onAction, modifier, then the flag int. The four
     * Function0 callbacks share one type, so swapping two of them still compiles.
     */
    public TwentyFourHoursUserListLambda(TwentyFourHoursUserListUiModel twentyFourHoursUserListUiModel, Function0<Unit> function0, Function0<Unit> function02, Function1<? super TwentyFourHoursUserUiModel, Unit> function1, Function0<Unit> function03, Function0<Unit> function04, Modifier.Companion modifier, int i) {
        this.model = twentyFourHoursUserListUiModel;
        this.onBack = function0;
        this.onRefresh = function02;
        this.onItemClick = function1;
        this.onShowDetails = function03;
        this.onAction = function04;
        this.modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // $$changed gets bit 0 set before updateChangedFlags, so a stored 4 becomes 5 and a stored
        // 5 stays 5.
        int n = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        TwentyFourHoursUserListUiModel twentyFourHoursUserListUiModel = this.model;
        Function0<Unit> function0 = this.onBack;
        Function0<Unit> function02 = this.onRefresh;
        Function1<? super TwentyFourHoursUserUiModel, Unit> function1 = this.onItemClick;
        Function0<Unit> function03 = this.onShowDetails;
        Function0<Unit> function04 = this.onAction;
        int n2 = n;
        Modifier.Companion modifier = this.modifier;
        // The Composer received as p1 goes in after the modifier, and the adjusted flags go last.
        TwentyFourHoursScreens.ListScreen(twentyFourHoursUserListUiModel, function0, function02, function1, function03, function04, modifier, composer, n2);
        return Unit.INSTANCE;
    }
}
