/*
 * Asks for confirmation before forgetting a network. Tapping a row whose tag is a WifiClientModel
 * opens an alert whose title, message and buttons are all translated. Only the positive button
 * passes control on, to WifiForgetConfirmListener.
 */
package app.wifi.settings;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import app.invoices.ui.ComposeHelpers;

import com.selvozo.tc.R;

import com.selvozo.tc.ui.settings.wifi.WifiSettingsFragment;

public final class WifiForgetDialogListener implements AdapterView.OnItemClickListener {
    public final WifiSettingsFragment fragment;

    public WifiForgetDialogListener(WifiSettingsFragment wifiSettingsFragment) {
        this.fragment = wifiSettingsFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object tag = view.getTag();
        // A tag that is missing or not a WifiClientModel gives null, and no dialog appears.
        WifiClientModel wifiClientModel = tag instanceof WifiClientModel ? (WifiClientModel) tag : null;
        if (wifiClientModel != null) {
            WifiSettingsFragment wifiSettingsFragment = this.fragment;
            // The message is the translated prompt, a space, the network name and "?", for example
            // "<prompt> Home?" for a network named Home. The cancel button has no listener, so it
            // only closes the dialog.
            new AlertDialog.Builder(wifiSettingsFragment.requireContext()).setTitle(wifiSettingsFragment.getTranslatedString(R.string.forget_wifi)).setMessage(ComposeHelpers.concatStrings(wifiSettingsFragment.getTranslatedString(R.string.are_you_sure_forget), " ").append(wifiClientModel.getName()).append("?").toString()).setNegativeButton(wifiSettingsFragment.getTranslatedString(android.R.string.cancel), null).setPositiveButton(wifiSettingsFragment.getTranslatedString(android.R.string.ok), new WifiForgetConfirmListener(wifiSettingsFragment)).show();
        }
    }
}
