/*
 * Injects a LoaderLongRunningActivity through its own component contract. A context listener
 * registered in the constructor triggers it, and loaderInjected makes it run at most once.
 */
package app.consent2;

import com.selvozo.tc.ui.LoaderLongRunningActivity;

public abstract class InjectableLoaderActivity extends BaseActivity {
    public boolean loaderInjected = false;

    public InjectableLoaderActivity() {
        addOnContextAvailableListener(new LoaderLongRunningContextListener(this));
    }

    @Override
    public final void inject() {
        if (!loaderInjected) {
            loaderInjected = true;
            ((LoaderLongRunningInjector) generatedComponent()).inject((LoaderLongRunningActivity) this);
        }
    }
}
