/*
 * Component contract that injects dependencies into a LoaderLongRunningActivity.
 */
package app.consent2;

import com.selvozo.tc.ui.LoaderLongRunningActivity;

public interface LoaderLongRunningInjector {

    void inject(LoaderLongRunningActivity activity);
}
