/*
 * Sends a tap on the scheduled panel to one of two date-change screens, chosen by the fragment's
 * hasPendingScroll flag at the moment of the click. When the flag is set, scheduleTitle goes as
 * the booked start date to ScheduledChangeDate through the activity's result launcher. Otherwise
 * ScheduledChangeDateCall is started plainly, with no extras and no result.
 */
package app.home2;

import android.content.Intent;
import android.view.View;

import com.selvozo.tc.ui.home.DomonialActivity;
import com.selvozo.tc.ui.home.panel.ScheduledPanelFragment;
import com.selvozo.tc.ui.scheduled.ScheduledChangeDate;
import com.selvozo.tc.ui.scheduled.ScheduledChangeDateCall;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeDateClickListener implements View.OnClickListener {

    public final DomonialActivity activity;
    public final ScheduledPanelFragment fragment;

    public ChangeDateClickListener(ScheduledPanelFragment fragment, DomonialActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ScheduledPanelFragment fragment = this.fragment;
        if (fragment.hasPendingScroll) {
            String startDate = fragment.scheduleTitle;
            // A null scheduleTitle throws here, so nothing is launched in that case.
            Intrinsics.checkNotNullParameter(startDate, "startDate");
            Intent putExtra = new Intent(activity, ScheduledChangeDate.class).putExtra("extra.booked.start.date", startDate);
            Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
            activity.resultLauncher.launch(putExtra);
        } else {
            activity.startActivity(new Intent(activity, ScheduledChangeDateCall.class));
        }
    }

}
