/*
 * Re-enters one of three composables with the Composer it is given, using the captured data and
 * callbacks: kind 0 the permanent user detail content, kind 1 the user actions dialog for a
 * TwentyFourHoursUserUiModel, and the default the action header of an automation rule. The first
 * constructor takes an explicit kind; the second fixes kind to 2 for a RuleError with a modifier.
 */
package app.callbacks2;

import android.os.Parcelable;

import androidx.compose.ui.Modifier;
import app.automation.ui4.AutomationScreenKt;
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;
import com.selvozo.ui.people.twentyfourhoursusers.detail.model.TwentyFourHoursUserUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import automation.rules.RuleError;
import androidx.compose.runtime.Composer;
import app.systemaccess.TwentyFourHoursUserScreensKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ParcelableRenderer implements Function2 {
    public final int kind;
    public final Object data;
    public final Function0 first;
    public final Object second;

    /**
     * The fourth argument is discarded, and data must be the model type that its kind casts to.
     */
    public ParcelableRenderer(Parcelable data, Function0 first, Function0 second, int unused, int kind) {
        this.kind = kind;
        this.data = data;
        this.first = first;
        this.second = second;
    }

    /**
     * The modifier is stored in second and the callback in first, which is the layout the default
     * branch reads.
     */
    public ParcelableRenderer(RuleError data, Modifier.Companion second, Function0 first, int unused) {
        this.kind = 2;
        this.data = data;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 pass updateChangedFlags(49), while the default branch passes
                // updateChangedFlags(1).
                int dirty = RecomposeScopeImplKt.updateChangedFlags(49);
                Function0 onFirst = this.first;
                Function0 onSecond = (Function0) this.second;
                PermanentUserDetailScreen.UserDetailContent((PermanentUserDetailUiModel) this.data, onFirst, onSecond, composer, dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                int dirty = RecomposeScopeImplKt.updateChangedFlags(49);
                Function0 onFirst = this.first;
                Function0 onSecond = (Function0) this.second;
                TwentyFourHoursUserScreensKt.UserActionsDialog((TwentyFourHoursUserUiModel) this.data, onFirst, onSecond, composer, dirty);
                return Unit.INSTANCE;
            }
            default: {
                int dirty = RecomposeScopeImplKt.updateChangedFlags(1);
                // Only the RuleError constructor puts a Modifier.Companion in second; the
                // Parcelable constructor stores a Function0 there, so building it with kind 2 or
                // above makes this cast throw.
                Modifier.Companion modifier = (Modifier.Companion) this.second;
                Function0 onFirst = this.first;
                AutomationScreenKt.ActionHeader((RuleError) this.data, modifier, onFirst, composer, dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
