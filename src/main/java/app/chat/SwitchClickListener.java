/*
 * Click handler that dispatches on kind. Kind 0 forwards a primary click to the host fragment's
 * chat handler, and kind 1 calls handleClick on a ClickHandler. Kind 2 navigates back from the
 * security question screen, and any other kind submits the panel code activity.
 */
package app.chat;

import android.view.View;

import com.selvozo.tc.ui.settings.SecurityQuestion1Fragment;
import com.selvozo.tc.ui.settings.codes.EditPanelCodeActivity;

import controls.ClickHandler;
import app.util.misc.ValueUtils;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public SwitchClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Owner is cast to the type its kind expects, so an owner of another type throws
        // ClassCastException on click.
        switch (kind) {
            case 0: {
                HostFragment hostFragment = (HostFragment) owner;
                ChatHandler chatHandler = hostFragment.chatHandler;
                // A null chat handler makes kind 0 a no-op.
                if (chatHandler != null) {
                    chatHandler.handlePrimaryClick();
                    return;
                }
                return;
            }
            case 1: {
                ClickHandler clickHandler = (ClickHandler) owner;
                clickHandler.handleClick();
                return;
            }
            case 2: {
                SecurityQuestion1Fragment securityQuestion1Fragment = (SecurityQuestion1Fragment) owner;
                ValueUtils.findNavController(securityQuestion1Fragment).navigateBack();
                return;
            }
            default: {
                EditPanelCodeActivity editPanelCodeActivity = (EditPanelCodeActivity) owner;
                editPanelCodeActivity.submit();
                return;
            }
        }
    }
}
