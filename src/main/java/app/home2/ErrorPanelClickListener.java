/*
 * Opens an info dialog when the error panel is clicked. It passes the fragment's translation
 * service as the string provider and a TemperatureAlertCallback bound to the fragment as the OK
 * action.
 */
package app.home2;

import android.view.View;

import app.consent2.BaseFragment;
import app.ui.common.AlertDialogs;
import com.selvozo.tc.ui.home.DomonialActivity;
import com.selvozo.tc.ui.home.panel.ErrorPanelFragment;
import localization.StringProvider;
import temperature.alert.settings.TemperatureAlertCallback;

public final class ErrorPanelClickListener implements View.OnClickListener {
    public final DomonialActivity activity;
    public final ErrorPanelFragment fragment;

    public ErrorPanelClickListener(DomonialActivity activity, ErrorPanelFragment panelFragment) {
        this.activity = activity;
        this.fragment = panelFragment;
    }

    @Override
    public final void onClick(View it) {

        BaseFragment panelFragment = this.fragment;
        final StringProvider provider = panelFragment.getTranslationService();
        TemperatureAlertCallback onOk1 = new TemperatureAlertCallback(9, panelFragment);
        // The activity given at construction hosts the dialog; the fragment supplies only the
        // provider and is the callback's target.
        AlertDialogs.INSTANCE.showInfoDialog(this.activity, provider, (kotlin.jvm.functions.Function0) onOk1);
    }

}
