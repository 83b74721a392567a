/*
 * Injection entry point that HiltTimeSlotsFragment casts its generated component to.
 */
package addcontact.ui;

import com.selvozo.crow.planned.presentation.ui.fragment.TimeSlotsFragment;

public interface TimeSlotsFragmentInjector {
    void injectTimeSlotsFragment(TimeSlotsFragment timeSlotsFragment);
}
