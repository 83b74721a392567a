/*
 * No-argument callback that opens the check-panel-state dialog on AppUserListFragment. It resolves
 * the title and message strings through the captured string provider and passes
 * PanelArmStatusModel.Disarmed, then returns Unit.
 */
package app.people.appuser;

import app.bindings.DispatchConsumer;
import app.panelstate.CheckPanelStateDialogKt;
import app.systemaccess.NoOpAction;

import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.ui.people.appuser.list.AppUserListFragment;

import kotlin.Unit;
import com.selvozo.R;

public final class DisarmDialogContent implements kotlin.jvm.functions.Function0 {
    public final AppUserListFragment $fragment;
    public final kotlin.jvm.functions.Function1 $stringProvider;

    public DisarmDialogContent(kotlin.jvm.functions.Function1 stringProvider, AppUserListFragment fragment) {
        this.$stringProvider = stringProvider;
        this.$fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Each resource id is passed to stringProvider and the result cast to String, so a
        // provider returning anything else throws ClassCastException. The fragment is also handed
        // to DispatchConsumer with selector 2, and NoOpAction(4) is the last argument.
        CheckPanelStateDialogKt.showCheckPanelStateDialog(this.$fragment, (String)this.$stringProvider.invoke(R.string.nav_graph_lambda_023d), (String)this.$stringProvider.invoke(R.string.callback_lambda_d), PanelArmStatusModel.Disarmed, new DispatchConsumer(2, this.$fragment), new NoOpAction(4));
        return Unit.INSTANCE;
    }
}
