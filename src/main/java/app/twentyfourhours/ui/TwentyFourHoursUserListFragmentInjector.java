/*
 * Declares the single inject method, which receives a TwentyFourHoursUserListFragment for member
 * injection.
 */
package app.twentyfourhours.ui;

import com.selvozo.ui.people.twentyfourhoursusers.list.ui.TwentyFourHoursUserListFragment;

public interface TwentyFourHoursUserListFragmentInjector {
    void inject(TwentyFourHoursUserListFragment fragment);
}
