/*
 * Contract for handing an AppUsersFragment over to show app users.
 */
package app.ui.listeners;

import com.selvozo.tc.ui.settings.users.AppUsersFragment;

public interface AppUsersCallback {
    void showAppUsers(AppUsersFragment app);
}
