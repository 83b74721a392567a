/*
 * Click listener whose kind picks one of three navigation actions. It can go up from the app-users
 * screen, open the EULA link passed to the registration activity in its intent, or show the first
 * contacts section.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.selvozo.tc.ui.registration.Step3Activity;
import com.selvozo.tc.ui.settings.ContactsFragment;
import com.selvozo.tc.ui.settings.users.AppUsersFragment;

import app.web.LinkUtils;

public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavigationClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    // navigateUp goes to the parent destination in the fragment's navigation
                    // graph, not to a fixed screen.
                    androidx.navigation.fragment.FragmentKt.findNavController((AppUsersFragment) target).navigateUp();
                    return;
                }
            case 1:
                {
                    Activity activity = (Step3Activity) target;
                    String eula = activity.getIntent().getStringExtra("com.selvozo.intent.extra.eula");
                    // A missing extra is replaced by an empty string, so the check below never
                    // receives null.
                    if (eula == null) {
                        eula = "";
                    }
                    if (!fi.r_2.Q(eula)) {
                        LinkUtils.openLink(activity, eula);
                    }
                    return;
                }
            default:
                {
                    ((ContactsFragment) target).showSection(0);
                    return;
                }
        }
    }
}
