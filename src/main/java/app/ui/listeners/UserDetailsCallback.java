/*
 * Contract for handing a UserDetailsActivity over to show user details.
 */
package app.ui.listeners;

import com.selvozo.tc.ui.settings.users.UserDetailsActivity;

public interface UserDetailsCallback {
    void showUserDetails(UserDetailsActivity act);
}
