/*
 * Injects a PasswordActivity through its own component contract. A context listener registered in
 * the constructor triggers it, and passwordInjected makes it run at most once.
 */
package app.consent2;

import com.selvozo.tc.ui.PasswordActivity;

public abstract class InjectablePasswordActivity extends BaseActivity {
    public boolean passwordInjected = false;

    public InjectablePasswordActivity() {
        addOnContextAvailableListener(new PasswordContextListener(this));
    }

    @Override
    public final void inject() {
        if (!passwordInjected) {
            passwordInjected = true;
            ((PasswordActivityInjector) generatedComponent()).inject((PasswordActivity) this);
        }
    }
}
