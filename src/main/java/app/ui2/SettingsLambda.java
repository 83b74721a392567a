/*
 * Function2 whose kind picks one of three composables: 0 calls SwipeDeleteKt.reorderableList, 1
 * calls ThemeOptionsKt.ThemeAccentPreview, and any other value calls
 * NotificationPromptKt.PromptContent. Each case takes the Composer from the first argument and
 * casts first to fourth back to the types its call needs. The constructor used must have stored
 * matching types, or invoke throws ClassCastException.
 */
package app.ui2;

import rensavio.TipsUiState;
import app.notifications.prompt.NotificationPromptKt;
import app.settings.appearance.ThemeOptionsKt;
import com.selvozo.domain.settings.model.AccentOptionModel;
import com.selvozo.domain.settings.model.ThemeOptionModel;

import kotlin.Unit;

public final class SettingsLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Declared as Mg.e_2 but cast to ComposableLambdaImpl, Function1 or Function0 depending on
     * kind, so the stored object must also be the type its case expects.
     */
    public final Mg.e_2 fourth;

    public SettingsLambda(ThemeOptionModel theme, AccentOptionModel accent, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onSelect, int i) {
        kind = 1;
        this.first = theme;
        this.third = accent;
        this.second = modifier;
        // Layout for kind 1: theme in first, modifier in second, accent in third and onSelect in
        // fourth, the slots case 1 reads.
        this.fourth = onSelect;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // Case 0 uses a fixed constant mask, while the other cases pass 1.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433);
                    androidx.compose.runtime.internal.ComposableLambdaImpl third = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.third;
                    androidx.compose.runtime.internal.ComposableLambdaImpl fourth = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.fourth;
                    SwipeDeleteKt.reorderableList((kotlinx.collections.immutable.ImmutableList) first, (androidx.compose.ui.Modifier) this.second, third, fourth, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                    kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.fourth;
                    ThemeOptionsKt.ThemeAccentPreview((ThemeOptionModel) first, (AccentOptionModel) this.third, modifier, onSelect, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    kotlin.jvm.functions.Function0 third = (kotlin.jvm.functions.Function0) this.third;
                    kotlin.jvm.functions.Function0 fourth = (kotlin.jvm.functions.Function0) this.fourth;
                    NotificationPromptKt.PromptContent((TipsUiState) first, (kotlin.jvm.functions.Function0) this.second, third, fourth, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public SettingsLambda(Object o, Object o1, Mg.e_2 e_, Mg.e_2 e_1, int i, int i1) {
        // kind comes from the last int. third and fourth hold Mg.e_2 values that case 0 treats as
        // content slots and the default case treats as actions.
        kind = i1;
        first = o;
        second = o1;
        third = e_;
        fourth = e_1;
    }
}
