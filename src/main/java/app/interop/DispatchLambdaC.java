/*
 * Groups six one-argument callbacks behind one Function1, picked by kind; any kind other than 0 to
 * 4 runs the AccountMenuItem branch. Branches 0, 3 and the default only reject a null argument.
 * Branch 2 logs an SMS code failure, and branches 1 and 4 write into a semantics receiver.
 */
package app.interop;

import com.selvozo.crow.account.presentation.ui.home.AccountMenuItem;

import kotlin.Unit;

// Shared lambda implementation; kind selects the body.
public final class DispatchLambdaC implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DispatchLambdaC(int kind) { this.kind = kind; }


    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) arg, "it");
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((P0.C_2) arg, "$this$semantics");
                kotlin.reflect.KProperty<Object>[] properties = P0.y_2.a;
                P0.B_2 key = P0.u_2.n;
                // Stores Unit under the key P0.u_2.n on the receiver through f, then returns that
                // same Unit instance.
                Unit unit = Unit.INSTANCE;
                ((P0.C_2) arg).f(key, unit);
                return unit;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((smscode.SmsCodeResult.Failure) arg, "error");
                // Uses the same message text as branch 4 of DispatchLambdaA.
                timber.log.Timber.Forest.e("Sms code was invalid, error: " + ((smscode.SmsCodeResult.Failure) arg));
                return Unit.INSTANCE;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.text.G_2) arg, "it");
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((P0.C_2) arg, "$this$semantics");
                // Passes the fixed label "TimeSlotsList" to P0.y_2.j together with the receiver.
                P0.y_2.j((P0.C_2) arg, "TimeSlotsList");
                return Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((AccountMenuItem) arg, "it");
                return Unit.INSTANCE;
            }
        }
    }
}
