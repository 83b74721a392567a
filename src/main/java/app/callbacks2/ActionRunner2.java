/*
 * Turns one callback slot into one of five actions, chosen by the kind fixed at construction.
 * Target and argument are stored as plain objects and cast only inside the matching branch.
 * Depending on the kind, invoke clears a state holder and then calls a callback, shows a
 * check-panel-state dialog for a fragment, passes a lock model to a callback, records a checkpoint
 * and opens the DalsaTro settings screen, or toggles a time slot's selection. Every branch returns
 * Unit.INSTANCE.
 */
package app.callbacks2;

import app.humidity.ui.ActionHandler;
import app.consent2.BaseActivity;
import app.consent2.BaseFragment;
import app.panelstate.CheckPanelStateDialogKt;
import app.ui2.ResourceActionSwitch;
import callbacks.Callback0;
import callbacks.Callback1;
import composeruntime.StateHolder;
import localization.StringProvider;
import kotlin.jvm.internal.PropertyReference;

import com.selvozo.crow.home.products.locks.model.LockUiModel;
import com.selvozo.crow.planned.presentation.model.TimeSlotUiModel;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.models.Login;
import com.selvozo.models.MainFragment;
import com.selvozo.tc.ui.home.settings.SettingsFragment;
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroSettingsFragment;
import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;

import kotlin.Unit;

public final class ActionRunner2 implements Callback0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The kind decides which casts invoke applies to target and argument. A pairing that doesn't
     * match fails with ClassCastException only when invoke runs, not here.
     */
    public ActionRunner2(final int kind, Object target, final Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object target = this.target;
        final Object argument = this.argument;
        switch (kind) {
            // The state holder is set to false before the target runs, so the callback already
            // sees the cleared value.
            case 0:  {
                ((StateHolder)argument).setValue(Boolean.FALSE);
                ((Callback0)target).invoke();
                return Unit.INSTANCE;
            }
            case 1:  {
                final PanelArmStatusModel panelArmStatusModel = PanelArmStatusModel.Disarmed;
                final Object target2 = target;
                // Both dialog texts come from the StringProvider passed as target, while the
                // fragment that hosts the dialog arrives as argument.
                final String string = ((StringProvider)target2).getString2(2132017725);
                final String string2 = ((StringProvider)target2).getString2(2132017257);
                final Object argument2 = this.argument;
                final PermanentUserTcFragment permanentUserTcFragment = (PermanentUserTcFragment)argument2;
                final ActionHandler onActionClick = new ActionHandler(1, permanentUserTcFragment);
                final int actionColor = 1;
                // The dialog is always shown with the Disarmed status, an action handler of kind 1
                // for the same fragment, and a ResourceActionSwitch built with 1.
                CheckPanelStateDialogKt.showCheckPanelStateDialog(permanentUserTcFragment, string, string2, panelArmStatusModel, onActionClick, new ResourceActionSwitch(actionColor));
                return Unit.INSTANCE;
            }
            case 2:  {
                ((Callback1)target).invoke((LockUiModel)argument);
                return Unit.INSTANCE;
            }
            case 3:  {
                final PropertyReference<Object>[] properties = SettingsFragment.delegatedProperties;
                final BaseFragment fragment = (SettingsFragment)target;
                final Login login = fragment.getLogin();
                final BaseActivity root = (BaseActivity)argument;
                final MainFragment lastMainFragment = MainFragment.Settings;
                // The checkpoint, tagged with the Settings main fragment, is stored on the login
                // before navigation starts.
                login.setCheckpoint(root, lastMainFragment, 2132019294);
                BaseFragment.startFragmentWithBundle(fragment, DalsaTroSettingsFragment.class);
                return Unit.INSTANCE;
            }
            default:  {
                // Reached for any kind other than 0 to 3. The selection is flipped: a selected
                // slot sends false to the callback, and an unselected one sends true.
                final Boolean invoke = ((TimeSlotUiModel)argument).getSelected() ^ true;
                ((Callback1)target).invoke(invoke);
                return Unit.INSTANCE;
            }
        }
    }
}
