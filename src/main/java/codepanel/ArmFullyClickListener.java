/*
 * Click handler for the full-arm option. It asks the arm dialog listener to arm fully, then
 * reports an Arm event to the arming event listener.
 */
package codepanel;

import android.view.View;

import app.widget.ArmingEventListener;

import com.selvozo.models.arming.ArmingEvent;
import com.selvozo.models.commands.ArmCommand;

public final class ArmFullyClickListener implements View.OnClickListener {
    public final ArmOptionsFragment viewModelHolder;


    public ArmFullyClickListener(ArmOptionsFragment viewModelHolder) {
        this.viewModelHolder = viewModelHolder;
    }

    @Override
    public final void onClick(View view) {
        // Each listener is read from the fragment at click time and skipped when its value is
        // null, so either call can run without the other.
        Object value = ((ArmDialogListener) viewModelHolder.armDialogListener.getValue());
        if (value != null) {
            ((ArmDialogListener) value).modeSelected(new ArmCommand.ArmFully(null, null, 3, null));
        }

        Object value2 = ((ArmingEventListener) viewModelHolder.armingEventListener.getValue());
        if (value2 != null)
            ((ArmingEventListener) value2).onArmingEvent(ArmingEvent.Arm.INSTANCE);
    }
}
