/*
 * Base activity that, on the first inject() call, casts the generated component to
 * ComponentListListener and injects this instance as a ComponentList; later calls do nothing.
 */
package app.components;

import app.consent2.BaseActivity;

import app.handlers.ResultDispatcher;

import com.selvozo.tc.ui.components.ComponentList;

public abstract class ComponentListFragmentBase extends BaseActivity {
    /**
     * Set before injectInto runs, so a nested inject() call cannot inject twice.
     */
    public boolean injected = false;

    public ComponentListFragmentBase() {
        super();
        addOnContextAvailableListener(new ResultDispatcher(this, 3));
    }

    // Injects the component list only once.
    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((ComponentListListener) generatedComponent()).injectInto((ComponentList) this);
        }
    }
}
