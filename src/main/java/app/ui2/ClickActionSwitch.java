/*
 * Zero-argument callback whose kind, fixed at construction, decides how the untyped first and
 * second values are cast and used. Kind 0 runs a callback only for the default list-item state.
 * Kind 1 opens a check-panel-state dialog on a PermanentUserFragment. Any other kind calls b() on
 * an optional first value and then runs the second callback.
 */
package app.ui2;

import I0.O1_2;
import app.callbacks2.NoOpAction;
import app.fragment.EventLambda;
import app.panelstate.CheckPanelStateDialogKt;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.jupiter.component.JupiterListItemState;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import localization.StringProvider;

public final class ClickActionSwitch implements Function0 {
   public final int kind;
   /**
    * Its type depends on kind: a JupiterListItemState, a StringProvider or an O1_2; a mismatched
    * pairing throws ClassCastException when invoked.
    */
   public final Object first;
   public final Object second;

   public ClickActionSwitch(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object invoke() {
      switch (this.kind) {
         case 0: {
            JupiterListItemState state = JupiterListItemState.DEFAULT;
            // Identity comparison suffices for an enum constant; any other state leaves the
            // callback unrun.
            if ((JupiterListItemState) this.first == state) {
               ((Function0) this.second).invoke();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            PanelArmStatusModel model = PanelArmStatusModel.Disarmed;
            StringProvider strings = (StringProvider) this.first;
            // Title and message are fetched by resource id on every invocation rather than cached.
            String title = strings.getString(2132017725);
            String message = strings.getString(2132017755);
            PermanentUserFragment fragment = (PermanentUserFragment) this.second;
            // The dialog receives the Disarmed model, an EventLambda bound to the same fragment
            // and a NoOpAction.
            CheckPanelStateDialogKt.showCheckPanelStateDialog(fragment, title, message, model, new EventLambda(1, fragment), new NoOpAction(0));
            return Unit.INSTANCE;
         }
         default: {
            O1_2 controller = (O1_2) this.first;
            // A null first value skips b(), but the second callback still runs.
            if (controller != null) {
               controller.b();
            }
            ((Function0) this.second).invoke();
            return Unit.INSTANCE;
         }
      }
   }
}
