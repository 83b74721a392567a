/*
 * Groups seven unrelated one-argument callbacks behind one Function1 type, chosen by the kind
 * fixed at construction. Most branches null-check their argument and return Unit. Branch 5 returns
 * a rule-edit action instead, and the default branch returns a value built by y.I_2.e.
 */
package app.interop;

import automation.rules.RuleEditAction;

import kotlin.Unit;

// Shared lambda implementation; kind selects the body.
public final class DispatchLambdaA implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public DispatchLambdaA(int kind) { this.kind = kind; }


    @Override
    public final Object invoke(Object arg) {
        // Any kind other than 0 to 5, negatives included, falls through to the default branch.
        switch (kind) {
            // Does nothing except reject a null String argument.
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) arg, "it");
                return Unit.INSTANCE;
            }
            case 1: {
                P0.C_2 scope = (P0.C_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                P0.z_2.a(scope);
                
                return Unit.INSTANCE;
            }
            case 2: {
                P0.C_2 scope = (P0.C_2) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$semantics");
                // Performs the same receiver check as branch 1, but passes the fixed string
                // "MiniAppsContent.SwipeRefresh" to P0.y_2.j along with the receiver.
                P0.y_2.j(scope, "MiniAppsContent.SwipeRefresh");
                
                return Unit.INSTANCE;
            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.compose.ui.text.G_2) arg, "it");
                
                return Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((smscode.SmsCodeResult.Failure) arg, "error");
                // Logs at error level; the message text depends on the Failure's toString.
                timber.log.Timber.Forest.e("Sms code was invalid, error: " + ((smscode.SmsCodeResult.Failure) arg));
                
                return Unit.INSTANCE;
            }
            case 5: {
                String name = (String) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "it");
                // Apart from the default branch, this is the only result that is not Unit: callers
                // get a new EditRuleName that wraps the checked name.
                return new RuleEditAction.EditRuleName(name);
            }
            default: {
                // The argument is cast but never used, so a value of another type still throws
                // ClassCastException here.
                y.k transitionState = (y.k) arg;
                // The result ignores the input and is built from the same fixed arguments (700, 0,
                // null and 6) on every call.
                return y.I_2.e(z.l_2.c(700, 0, null, 6), 2);
            }
        }
    }
}
