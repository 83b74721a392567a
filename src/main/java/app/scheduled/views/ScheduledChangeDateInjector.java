package app.scheduled.views;

import com.selvozo.tc.ui.scheduled.ScheduledChangeDate;

/**
 * Injects ScheduledChangeDate; ActivityInjector variant 17 casts its component to this.
 */
public interface ScheduledChangeDateInjector {
    void inject(ScheduledChangeDate activity);
}
