/*
 * Answers a click by showing a toast with the dialog_message_content string, translated through
 * the fragment's translation service.
 */
package app.dalmevik.ui;

import android.view.View;

import app.consent2.BaseActivity;
import app.media.FileUtils;

import com.selvozo.tc.ui.settings.codes.DalmeVikFragment;

import localization.StringProvider;
import com.selvozo.R;

public final class AddPanelCodeClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final DalmeVikFragment fragment;

    public AddPanelCodeClickListener(BaseActivity $this_apply, DalmeVikFragment $fragment) {
        activity = $this_apply;
        fragment = $fragment;
    }

    @Override
    public final void onClick(View it) {
        BaseActivity baseActivity = activity;
        // The translation service is read from the fragment at click time, not when the listener
        // is built.
        StringProvider translationService = fragment.getTranslationService();
        FileUtils.showToast(baseActivity, R.string.dialog_message_content, translationService);
    }
}
