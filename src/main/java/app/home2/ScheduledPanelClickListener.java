/*
 * Opens the ComponentList screen when the scheduled panel is clicked.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import com.selvozo.tc.ui.components.ComponentList;
import com.selvozo.tc.ui.home.DomonialActivity;
import com.selvozo.tc.ui.home.panel.ScheduledPanelFragment;

import kotlin.reflect.KProperty;

public final class ScheduledPanelClickListener implements View.OnClickListener {
    public final ScheduledPanelFragment fragment;
    public final DomonialActivity activity;

    public ScheduledPanelClickListener(ScheduledPanelFragment fragment, DomonialActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }
    @Override
    public final void onClick(View it) {
        ScheduledPanelFragment fragment = this.fragment;

        DomonialActivity activity = this.activity;
        // The explicit intent uses the stored activity as its context but is started from the
        // fragment, so the fragment must still be attached when the click arrives.
        Intent intent = new Intent(activity, ComponentList.class);
        fragment.startActivity(intent);
    }

}
