/*
 * Adapts two two-argument callbacks as one Function2, with the constructor choosing the kind.
 * Built from a HelpCenterFragment it is kind 0 and renders HelpCenterContent with the Composer.
 * Built from a Function3 it is kind 1 and forwards both Integers to that function after a fixed
 * PERMANENT contact type.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;

import app.ui.ClampUtils;

import com.selvozo.tc.ui.helpcenter.HelpCenterFragment;
import com.selvozo.models.people.ContactPersonDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PairLambda implements Function2 {

    public final int kind;
    public final Object target;

    public PairLambda(Function3 callback) {
        this.kind = 1;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The changed flags are always mixBits(1), whatever the Int argument is.
                int changed = ClampUtils.mixBits(1);
                ((HelpCenterFragment) this.target).HelpCenterContent(composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Integer first = (Integer) arg1;
                // Unboxing means a null Integer fails with NullPointerException before the
                // Function3 runs.
                first.intValue();
                Integer second = (Integer) arg2;
                second.intValue();
                ContactPersonDto.Type type = ContactPersonDto.Type.PERMANENT;
                ((Function3) this.target).invoke(type, first, second);
                return Unit.INSTANCE;
            }
        }
    }

    public PairLambda(HelpCenterFragment fragment, int unused) {
        this.kind = 0;
        this.target = fragment;
    }
}
