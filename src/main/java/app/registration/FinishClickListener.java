/*
 * Finishes the Step2Activity it was built with on every click, whichever view was clicked.
 */
package app.registration;

import android.view.View;

import com.selvozo.tc.ui.registration.Step2Activity;

public final class FinishClickListener implements View.OnClickListener {
    public final Step2Activity activity;

    public FinishClickListener(Step2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int n = Step2Activity.defaultFlags3;
        activity.finish();
    }
}
