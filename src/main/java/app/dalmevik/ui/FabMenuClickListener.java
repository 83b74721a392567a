/*
 * Handles clicks on the floating action button that controls the menu held in the binding's
 * emptyLayout. If the menu is not visible and the panel settings view model reports that the panel
 * can't be modified, it shows an alert with a translated title, message and button, and leaves the
 * menu as it is. In every other case it passes the negated current visibility to
 * SectorUtils.setGoneIf.
 */
package app.dalmevik.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.localstore.RealTranslationService;
import app.settings.temperature.SectorUtils;

import com.selvozo.tc.ui.settings.codes.DalmeVikFragment;

import kotlin.jvm.internal.Intrinsics;
import com.selvozo.R;

public final class FabMenuClickListener implements View.OnClickListener {
    public final DalmeVikFragment fragment;

    public FabMenuClickListener(DalmeVikFragment $fragment) {
        fragment = $fragment;
    }

    @Override
    public final void onClick(View it) {
        DalmeVikFragment fragment = this.fragment;
        boolean visible = SectorUtils.isVisible(fragment.getBinding().emptyLayout);
        // Opening the menu is refused with a notice while the panel can't be modified.
        if (!visible && !fragment.getPanelSettingsViewModel().getCanModifyPanel()) {
            Context context = fragment.getContext();
            // The cast requires the fragment's translation service to be a RealTranslationService;
            // any other implementation throws ClassCastException.
            RealTranslationService translationService = (RealTranslationService) fragment.getTranslationService();
            String title = translationService.getStringById(R.string.form_click_listener_082d);
            String message = translationService.getStringById(R.string.form_click_listener_082c);
            String buttonText = translationService.getStringById(R.string.form_click_listener_button);
            // The neutral button has no listener, so pressing it only dismisses the dialog.
            new AlertDialog.Builder(context).setTitle(title).setMessage(message).setIcon(android.R.drawable.ic_dialog_alert).setNeutralButton(buttonText, null).show();
            return;
        }
        LinearLayout linearLayout = fragment.getBinding().emptyLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "fabMenu");
        // Example: if the menu is not visible and changes are allowed, setGoneIf gets true; if the
        // menu is visible, it gets false.
        SectorUtils.setGoneIf(linearLayout, !visible);
    }
}
