/*
 * Returns a fixed result for each type, and the default branch also changes shared panel state.
 */
package magnets;

import app.callbacks.StatusAction;
import app.handlers.ResultHandler;
import app.panel.PanelStatusHolder;
import app.panel.PanelStatusNotifier;
import com.selvozo.models.ArmStatus;
import com.selvozo.models.PanelStatusDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultAction implements Function0 {
  public final int type;

  public DefaultAction(int type) {
    this.type = type;
  }

  @Override
  public final Object invoke() {
    switch (type) {
      case 0:
        return Unit.INSTANCE;
      case 1:
        // Types 1 and 2 return integer constants boxed as Integer, not Unit.
        return 2131231399;
      case 2:
        return 2132018868;
      case 3:
        return Unit.INSTANCE;
      default:
        {
          PanelStatusDto current = PanelStatusHolder.status;
          // The stored arm status is changed first, and the status action is then dispatched with
          // its result handler.
          PanelStatusHolder.setArmStatus(ArmStatus.ArmedPartial, null);
          PanelStatusNotifier.dispatch(new StatusAction(3), new ResultHandler(6));
          return Unit.INSTANCE;
        }
    }
  }
}
