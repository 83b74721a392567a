package app.interop;

import automation.rules.RuleEditAction;

import kotlin.Unit;

// Shared lambda implementation; kind selects the body.
public final class DispatchLambdaA implements Zg.l_2 {
    public final int kind;

    public DispatchLambdaA(int kind) { this.kind = kind; }


    @Override
    public final Object invoke(Object arg) {
        // Any kind outside 0 to 5, including negative values, falls to the default branch, so arg
        // must then be a y.k.
        switch (kind) {
            case 0: {
                ah.k.f((String) arg, "it");
                return Unit.INSTANCE;
            }
            case 1: {
                P0.C_2 scope = (P0.C_2) arg;
                ah.k.f(scope, "$this$semantics");
                P0.z_2.a(scope);
                
                return Unit.INSTANCE;
            }
            case 2: {
                P0.C_2 scope = (P0.C_2) arg;
                ah.k.f(scope, "$this$semantics");
                P0.y_2.j(scope, "MiniAppsContent.SwipeRefresh");
                
                return Unit.INSTANCE;
            }
            case 3: {
                ah.k.f((androidx.compose.ui.text.G_2) arg, "it");
                
                return Unit.INSTANCE;
            }
            case 4: {
                ah.k.f((smscode.SmsCodeResult.Failure) arg, "error");
                // The failure is joined into the message through its toString.
                ij.a_2.a.b("Sms code was invalid, error: " + ((smscode.SmsCodeResult.Failure) arg));
                
                return Unit.INSTANCE;
            }
            case 5: {
                String name = (String) arg;
                ah.k.f(name, "it");
                // Unlike every other kind, this returns a new edit action instead of Unit.
                return new RuleEditAction.EditRuleName(name);
            }
            default: {
                y.k transitionState = (y.k) arg;
                return y.I_2.e(z.l_2.c(700, 0, null, 6), 2);
            }
        }
    }
}
