/*
 * Component contract that injects dependencies into a DiyInfoActivity.
 */
package app.consent2;

import com.selvozo.tc.ui.DiyInfoActivity;

public interface DiyInfoInjector {

    void inject(DiyInfoActivity activity);
}
