package app.scheduled.views;

import com.selvozo.tc.ui.scheduled.ScheduledChangeContact;

/**
 * Injects ScheduledChangeContact; ActivityInjector variant 16 casts its component to this.
 */
public interface ScheduledChangeContactInjector {
    void inject(ScheduledChangeContact activity);
}
