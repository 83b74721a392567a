/*
 * Stores the arguments of one of three composable screen calls so that invoke can call that screen
 * again with the same values. The kind field is fixed by the constructor that ran: 0 for the
 * permanent user detail screen, 1 for the live app error content and 2 for the SMS code screen.
 * The generic fields first to fourth hold differently typed values per kind, and invoke casts them
 * back. Each field is therefore only meaningful in the branch matching its constructor. invoke
 * receives a Composer and a number that is only null-checked, and it always returns Unit.
 */
package app.callbacks2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.liveapp.LiveAppScreenKt;
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import smscode.SmsCodeViewKt;
import smscode.SmsCodeViewModel;

public final class ComposableLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Function0 onAction;
    public final Object fourth;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * The roles of count and flags swap by kind. Kinds 0 and 2 refresh count as the changed mask
     * and pass flags unchanged. Kind 1 passes count as a plain argument and refreshes flags.
     */
    public final int count;
    public final int flags;

    /**
     * For kind 0, next is stored in third, next1 in fourth, the Function1 in second and the user
     * model in first.
     */
    public ComposableLambda(int count, int flags, Function0 onAction, Function0 next, Function0 next1, Function1 second, Modifier.Companion modifier, PermanentUserDetailUiModel user, boolean flag) {
        this.kind = 0;
        this.first = user;
        this.second = second;
        this.onAction = onAction;
        this.third = next;
        this.fourth = next1;
        this.modifier = modifier;
        this.flag = flag;
        this.count = count;
        this.flags = flags;
    }

    /**
     * For kind 2, the fields follow parameter order, with the verify result in first.
     */
    public ComposableLambda(SmsCodeViewModel.VerifyResult first, boolean flag, Function0 onAction, Function1 second, Function0 third, Function0 fourth, Modifier modifier, int count, int flags) {
        this.kind = 2;
        this.first = first;
        this.flag = flag;
        this.onAction = onAction;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.modifier = modifier;
        this.count = count;
        this.flags = flags;
    }

    /**
     * For kind 1, all four text fields hold Strings, and count is an ordinary value passed first
     * to errorContent, not a mask.
     */
    public ComposableLambda(int count, String first, String second, String third, boolean flag, Modifier.Companion modifier, String fourth, Function0 onAction, int flags) {
        this.kind = 1;
        this.count = count;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.modifier = modifier;
        this.fourth = fourth;
        this.onAction = onAction;
        this.flags = flags;
    }

    // Recomposes the screen selected by kind with the captured arguments.
    @Override
    public final Object invoke(Object var1, Object var2) {
        switch(kind) {
            case 0:
                Composer composer = (Composer) var1;
                ((Number) var2).getClass();
                // OR-ing 1 into the mask sets its lowest bit, which Compose treats as forcing the
                // call, before updateChangedFlags adjusts the remaining bits.
                PermanentUserDetailSheetKt.PermanentUserDetailScreen(RecomposeScopeImplKt.updateChangedFlags(this.count | 1), this.flags, composer, this.onAction, (Function0) this.third, (Function0) this.fourth, (Function1) this.second, (Modifier.Companion) this.modifier, (PermanentUserDetailUiModel) this.first, this.flag);
                return Unit.INSTANCE;
            case 1:
                final Composer errorComposer = (Composer) var1;
                ((Number) var2).getClass();
                // Here the refreshed mask comes from flags, after the Composer, while count leads
                // the argument list.
                LiveAppScreenKt.errorContent(this.count, (String) this.first, (String) this.second, (String) this.third, this.flag, (Modifier.Companion) this.modifier, (String) this.fourth, onAction, errorComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer smsComposer = (Composer) var1;
                ((Number) var2).getClass();
                // Same mask handling as kind 0: count is refreshed, and flags is passed last
                // unchanged.
                SmsCodeViewKt.SmsCodeScreen((SmsCodeViewModel.VerifyResult) this.first, this.flag, this.onAction, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, this.modifier, smsComposer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), this.flags);
                return Unit.INSTANCE;
        }
    }
}
