/*
 * Adapter item click listener that passes the clicked row view to its AppUsersFragment. Position
 * and id are dropped, so the fragment must work out the item from the view.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.selvozo.tc.ui.settings.users.AppUsersFragment;

import java.util.Objects;

public final class AppUsersRowClickListener implements AdapterView.OnItemClickListener {
    public final AppUsersFragment fragment;

    public AppUsersRowClickListener(AppUsersFragment appUsersFragment) {
        this.fragment = appUsersFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // A null view fails here with NullPointerException before the fragment is reached.
        Objects.requireNonNull(view);
        fragment.handleItemClick(view);
    }
}
