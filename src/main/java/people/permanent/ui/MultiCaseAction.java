/*
 * A no-argument action whose kind picks one of six unrelated behaviors, with first and second cast
 * as needed in each branch. Kinds 0 and 1 call showCheckPanelStateDialog for a disarmed panel, on
 * a permanent-user list fragment and on a 24-hour user fragment. Kind 2 passes a temperature
 * device to a callback. Kind 3 hands an HTTP/2 stream to its connection's listener. Kind 4 runs an
 * action and then clears a boolean state. Any other kind wraps a time-based rule in a RuleClicked
 * action and passes it to a callback.
 */
package people.permanent.ui;

import app.interop.DispatchSupplierF;
import app.ui2.MultiLambda;
import app.compose2.MeDtoSupplierLambda;
import app.people.home.FragmentActionHandler;
import app.panelstate.CheckPanelStateDialogKt;
import app.automation.rules.RuleListAction;
import app.http2.tasks.SocketConnection;
import app.http2.tasks.SocketStream;
import localization.StringProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

import com.selvozo.domain.automation.model.TimeBasedRuleModel;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;
import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import java.io.IOException;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class MultiCaseAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCaseAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
              PanelArmStatusModel panelArmState = PanelArmStatusModel.Disarmed;
              Integer titleRes = 2132017725;
              // Kind 0 looks up strings through a Function1 from resource id to String, so first
              // must accept an Integer and return a String.
              Function1 getString = (Function1) first;
              String title = (String) getString.invoke(titleRes);
              String msg = (String) getString.invoke(2132018746);
              PermanentUserListTcFragment fragment = (PermanentUserListTcFragment) second;
              CheckPanelStateDialogKt.showCheckPanelStateDialog(fragment, title, msg, panelArmState, new MultiLambda(4, fragment), new MeDtoSupplierLambda(2));
              return Unit.INSTANCE;
           }
           case 1: {
              PanelArmStatusModel panelArmState = PanelArmStatusModel.Disarmed;
              // Kind 1 uses the same title id as kind 0, but reads it through a StringProvider and
              // pairs it with a different message id.
              StringProvider stringProvider = (StringProvider) first;
              String title = stringProvider.getString2(2132017725);
              String msg = stringProvider.getString2(2132017257);
              TwentyFourHoursUserFragment fragment = (TwentyFourHoursUserFragment) second;
              CheckPanelStateDialogKt.showCheckPanelStateDialog(fragment, title, msg, panelArmState, new FragmentActionHandler(4, fragment), new DispatchSupplierF(2));
              return Unit.INSTANCE;
           }
           case 2: {
             Function1 function = (Function1) first;
             function.invoke((TemperatureDeviceModel) second);
             return Unit.INSTANCE;
           }
           case 3: {
             SocketConnection connection = (SocketConnection) first;
             SocketStream stream = (SocketStream) second;
             try {
                // If the listener fails, the failure is logged with the peer name and the stream
                // is closed with PROTOCOL_ERROR, so the IOException never reaches the caller; a
                // second IOException while closing is dropped.
                connection.listener.onStream(stream);
             } catch (IOException e) {
                okhttp3.internal.platform.c_2 platform = okhttp3.internal.platform.c_2.a;
                platform.j("Http2Connection.Listener failure for " + connection.peerName, 4, (Throwable) e);

                try {
                   stream.close(ErrorCode.PROTOCOL_ERROR, e);
                } catch (IOException ignored) {
                }
             }

             return Unit.INSTANCE;
          }
          case 4: {
             Function0 action = (Function0) first;
             // The action runs first; if it throws, the state is never set to false.
             action.invoke();
             MutableState state = (MutableState) second;
             state.setValue(Boolean.FALSE);
             return Unit.INSTANCE;
          }
          default: {
             // Any kind other than 0 through 4 lands here, so second must be a TimeBasedRuleModel
             // and first a Function1 that accepts a RuleClicked.
             TimeBasedRuleModel rule = (TimeBasedRuleModel) second;
             RuleListAction.RuleClicked action = new RuleListAction.RuleClicked(rule);
             Function1 function = (Function1) first;
             function.invoke(action);
             return Unit.INSTANCE;
          }
        }
    }
}
