/*
 * When its view is clicked, opens the panel code editor for a new installer code. It finds the
 * fragment's host activity, records a Settings login checkpoint on the panel settings view model,
 * and then starts EditPanelCodeActivity. The intent carries user type 1 and the panel code length
 * given at construction. The checkpoint call comes before the activity starts.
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

public final class AddInstallerCodeClickListener implements View.OnClickListener {
    public final DalmeVikFragment fragment;
    public final int panelCodeLength;

    public AddInstallerCodeClickListener(DalmeVikFragment $fragment, int $panelCodeLength) {
        fragment = $fragment;
        panelCodeLength = $panelCodeLength;
    }

    @Override
    public final void onClick(View it) {
        DalmeVikFragment dalmeVikFragment = fragment;
        FragmentActivity activity = dalmeVikFragment.getActivity();
        BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
        // A detached fragment gives a null activity, and a host that is not a BaseActivity also
        // lands here. In both cases the click is ignored, because setCheckpoint and the Intent
        // both need the BaseActivity.
        if (baseActivity == null) {
            return;
        }
        SettingsViewModel viewModel = dalmeVikFragment.getPanelSettingsViewModel();
        MainFragment mainFragment = MainFragment.Settings;
        viewModel.getLogin().setCheckpoint(baseActivity, mainFragment, R.string.add_user_code_click_listener_set_checkpoint);
        // User type 1 opens the editor for an installer code.
        Intent intent = new Intent(baseActivity, EditPanelCodeActivity.class).putExtra("user_type", 1)
                .putExtra("com.selvozo.intent.extra.panel_code_length", panelCodeLength);
        dalmeVikFragment.startActivity(intent);
    }
}
