/*
 * Single injection entry point that HiltPlannedInstallationFragment expects its generated
 * component to implement.
 */
package addcontact.ui;

import com.selvozo.crow.planned.presentation.ui.fragment.PlannedInstallationFragment;

public interface PlannedInstallationFragmentInjector {
    void injectPlannedInstallationFragment(PlannedInstallationFragment plannedInstallationFragment);
}
