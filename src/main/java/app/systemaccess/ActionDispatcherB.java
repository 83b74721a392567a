/*
 * Bundles a kind with receiver and argument slots into a no-argument Kotlin function; invoke casts
 * the slots to the types the chosen branch expects and runs it. The branches show a panel-state
 * check dialog, pass a key tag color or a communication model's campaign code and id to a
 * callback, or pass a socket event to the socket's listener. Others launch a logout coroutine or
 * start a photo color animation followed by a delayed action. A kind paired with slots of other
 * types fails in the casts with ClassCastException.
 */
package app.systemaccess;

import app.action.ViewActionHandler;
import app.ui.binding.PhotoGridBinding;
import app.callbacks2.DispatchLambda;
import app.contacts.ViewExtensionsKt;
import localization.StringProvider;
import app.panelstate.CheckPanelStateDialogKt;
import app.http2.tasks.SocketConnection;
import tasks.SocketEvent;

import com.selvozo.crow.home.nosystems.LogoutCoroutine;
import com.selvozo.crow.home.nosystems.NoSystemFragment;
import com.selvozo.domain.branelor.model.CommunicationModel;
import com.selvozo.domain.keytags.model.KeyTagColor;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import com.selvozo.ui.people.twentyfourhoursusers.detail.ui.TwentyFourHoursUserFragment;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.B_2;

import kotlin.Unit;

// Runs one of several UI actions, selected by kind.
public final class ActionDispatcherB implements kotlin.jvm.functions.Function0 {
    /**
     * Values 0 to 4 have their own branches; any other value runs the photo animation branch.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public ActionDispatcherB(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final PanelArmStatusModel query = PanelArmStatusModel.Disarmed;
                final StringProvider prov = (StringProvider) receiver;
                final int t1 = 2132017725;
                final String str = prov.getString2(t1);
                // This message id differs from the one the similar dialog in ActionDispatcherA
                // uses, while the first id is the same.
                final int t2 = 2132017257;
                final String msg = prov.getString2(t2);
                final TwentyFourHoursUserFragment fragment = (TwentyFourHoursUserFragment) argument;
                final DispatchLambda okRunnable = new DispatchLambda(2, fragment);
                // ActionDispatcherC kind 0 only returns Unit.INSTANCE, so cancelling this dialog
                // does nothing more.
                final ActionDispatcherC cancelRunnable = new ActionDispatcherC(0);

                CheckPanelStateDialogKt.showCheckPanelStateDialog(fragment, str, msg, query, okRunnable, cancelRunnable);
                return Unit.INSTANCE;
            }
            case 1: {
                final kotlin.jvm.functions.Function1 consumer = (kotlin.jvm.functions.Function1) receiver;
                final KeyTagColor color = (KeyTagColor) argument;
                consumer.invoke(color);
                return Unit.INSTANCE;
            }
            case 2: {
                final SocketConnection socket = (SocketConnection) receiver;
                final ah.E_2 y = (ah.E_2) argument;
                // The event is taken from the argument's t field, and the socket passes itself to
                // its own listener along with it.
                final SocketEvent evt = (SocketEvent) y.t;
                socket.listener.onEvent(socket, evt);
                return Unit.INSTANCE;
            }
            case 3: {
                final kotlin.jvm.functions.Function2 cont = (kotlin.jvm.functions.Function2) receiver;
                final CommunicationModel safeModel = (CommunicationModel) argument;
                final String ctx = safeModel.getCampaignCode();
                final String campId = safeModel.getId();
                // Campaign code goes first and id second, so the Function2 receiving them must
                // expect that order.
                cont.invoke(ctx, campId);
                return Unit.INSTANCE;
            }
            case 4: {
                final NoSystemFragment ctx2 = (NoSystemFragment) receiver;
                final B_2 scope = Eg.a_2.m(ctx2);
                final ComposeView composeView = (ComposeView) argument;
                // The coroutine captures both the fragment and the ComposeView argument and is
                // handed to the scope obtained from the fragment.
                final LogoutCoroutine coroutineTask = new LogoutCoroutine(ctx2, composeView, null);
                ni.e_2.c(scope, null, null, coroutineTask, 3);
                return Unit.INSTANCE;
            }
            default: {
                final PhotoGridBinding grid = (PhotoGridBinding) receiver;
                // As 32-bit ints these are 0xFFFF0000 and 0xFF000000; they are passed as the
                // animation's start and end values.
                int startColor = -0x10000;
                int endColor = -0x1000000;
                TakePhotoActivity.animateColor(grid, startColor, endColor);

                final TakePhotoActivity photoCtx = (TakePhotoActivity) argument;
                final ViewActionHandler done = new ViewActionHandler(5, photoCtx);
                // The follow-up action is scheduled only after the animation has started, with a
                // delay of 900.
                ViewExtensionsKt.postDelayed2(900L, done);
                return Unit.INSTANCE;
            }
        }
    }
}
