/*
 * Base activity that wires itself into a Hilt activity component. The constructor registers a
 * context listener that calls inject. inject gets the generated component from a lazily built,
 * lock-guarded ActivityComponentManager and injects this activity once, guarded by injected.
 * onCreate fetches the saved-state holder from that manager, but only when the application is a
 * GeneratedComponentManager, and onDestroy clears it. The default view model factory is wrapped by
 * Hilt's activity factory.
 */
package app.consent2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public SavedStateHandleHolder injectionState;
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards creation of componentManager. It is never replaced, so every caller locks the same
     * object.
     */
    public final Object lock = new Object();
    /**
     * Set before the injector runs, so any later inject call does nothing.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new InjectableActivityListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked lazy creation of the component manager.
        if (componentManager == null) {
            Object guard;
            guard = lock;
            synchronized (guard) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((BaseActivity) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the application is not a GeneratedComponentManager, injectionState stays null and
        // onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder state = componentManager().getSavedStateHandleHolder();
            injectionState = state;
            // Extras are set only on an invalid holder; a valid one keeps what it has.
            if (state.isInvalid()) {
                state.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder state = injectionState;
        if (state != null) {
            state.clear();
        }
    }
}
