package app.consent2;

import com.selvozo.tc.ui.LegacyDalsaTroActivity;

/**
 * Component contract that injects dependencies into a LegacyDalsaTroActivity.
 */
public interface LegacyDalsaTroInjector {

    void inject(LegacyDalsaTroActivity activity);
}
