/*
 * Click listener that opens SmartplugSettingsActivity for one plug, passing its serial number
 * under the same extra key the settings screen's save handler reads.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.selvozo.domain.panel.model.SmartPlugModel;
import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;

public final class SmartPlugOpenClickListener implements View.OnClickListener {

    public final Activity activity;
    public final SmartPlugModel smartPlug;

    public SmartPlugOpenClickListener(Activity activity, SmartPlugModel smartPlugModel) {
        this.activity = activity;
        this.smartPlug = smartPlugModel;

    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        SmartPlugModel smartPlug = this.smartPlug;
        Intent intent = new Intent(activity, SmartplugSettingsActivity.class)
                .putExtra("com.selvozo.intent.extra.plug_serial", smartPlug.getSerialNo());
        // Started for result with request code 1, so the launching activity gets that code back in
        // onActivityResult when the screen closes.
        activity.startActivityForResult(intent, 1);
    }
}
