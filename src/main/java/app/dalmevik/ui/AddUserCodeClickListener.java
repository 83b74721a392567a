/*
 * When its view is clicked, opens the panel code editor for a new user code. It resolves the
 * fragment's BaseActivity host, sets a Settings login checkpoint through the panel settings view
 * model, and then launches EditPanelCodeActivity with user type 0 and the stored panel code
 * length. It differs from the installer listener only in that user type value.
 */
package app.dalmevik.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.consent2.BaseActivity;
import app.settings4.SettingsViewModel;

import com.selvozo.models.MainFragment;
import com.selvozo.tc.ui.settings.codes.EditPanelCodeActivity;
import com.selvozo.tc.ui.settings.codes.DalmeVikFragment;
import com.selvozo.R;

public final class AddUserCodeClickListener implements View.OnClickListener {
    public final DalmeVikFragment fragment;
    public final int panelCodeLength;

    public AddUserCodeClickListener(DalmeVikFragment $fragment, int $panelCodeLength) {
        fragment = $fragment;
        panelCodeLength = $panelCodeLength;
    }

    @Override
    public final void onClick(View it) {
        DalmeVikFragment dalmeVikFragment = fragment;
        FragmentActivity activity = dalmeVikFragment.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        // The click is dropped when the fragment has no activity or its activity is not a
        // BaseActivity, since later steps require one.
        if (baseActivity == null) {
            return;
        }
        SettingsViewModel viewModel = dalmeVikFragment.getPanelSettingsViewModel();
        MainFragment mainFragment = MainFragment.Settings;
        viewModel.getLogin().setCheckpoint(baseActivity, mainFragment, R.string.add_user_code_click_listener_set_checkpoint);
        // User type 0 opens the editor for a user code.
        Intent intent = new Intent(baseActivity, EditPanelCodeActivity.class).putExtra("user_type", 0)
                .putExtra("com.selvozo.intent.extra.panel_code_length", panelCodeLength);
        dalmeVikFragment.startActivity(intent);
    }
}
