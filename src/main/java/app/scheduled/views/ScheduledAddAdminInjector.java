package app.scheduled.views;

import com.selvozo.tc.ui.scheduled.ScheduledAddAdmin;

/**
 * Injects ScheduledAddAdmin; ActivityInjector variant 15 casts its component to this.
 */
public interface ScheduledAddAdminInjector {
    void inject(ScheduledAddAdmin activity);
}
