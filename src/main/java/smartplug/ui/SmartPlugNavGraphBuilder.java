/*
 * Registers two destinations on a NavHost's graph builder: the smart plug list route, whose
 * content is an EvdaVoScreenContent wrapped in a ComposableLambdaImpl, and the edit route, whose
 * content is an EvdaVoPanel wrapped the same way. The twelve captured values are split between
 * them. The view model goes to both, the back, content, navigate and select callbacks only to the
 * list, and the plug with the save, delete, edit, toggle, confirm and cancel callbacks only to the
 * edit panel.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.media.NavGraphRegistry;
import app.ui.evdavo.EvdaVoUiState;
import com.selvozo.domain.evdavo.model.SmartPlugItemModel;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import routes.SmartPlugDestination;
import routes.SmartPlugEditRoute;
import androidx.navigation.NavGraphBuilder;

import kotlin.Unit;

public final class SmartPlugNavGraphBuilder implements Function1 {
    
    public final Function0 onConfirm;
    
    public final Function0 onSave;
    
    public final Function1 onCancel;
    
    public final Function0 onEdit;
    
    public final EvdaVoUiState viewModel;
    
    public final Function0 onSelect;
    
    public final Function0 onBack;
    
    public final Function1 onNavigate;
    
    public final Function0 onDelete;
    
    public final Function0 onToggle;
    
    public final Function2 contentLambda;
    
    public final SmartPlugItemModel plug;
    
    public SmartPlugNavGraphBuilder(EvdaVoUiState viewModel, Function0 onBack, Function2 contentLambda, Function1 onNavigate, Function0 onSelect, Function0 onSave, SmartPlugItemModel plug, Function0 onDelete, Function0 onEdit, Function0 onToggle, Function0 onConfirm, Function1 onCancel) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.contentLambda = contentLambda;
        this.onNavigate = onNavigate;
        this.onSelect = onSelect;
        this.onSave = onSave;
        this.plug = plug;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphBuilder navHost = (NavGraphBuilder) obj;
        // A null receiver throws before any destination is registered.
        Intrinsics.checkNotNullParameter(navHost, "$this$NavHost");

        // Both route strings come from singleton destination objects, so every builder registers
        // the same two routes.
        String route = SmartPlugDestination.INSTANCE.route;

        Function1 onNavigate = this.onNavigate;
        Function0 onSelect = this.onSelect;
        EvdaVoUiState viewModel = this.viewModel;
        Function0 onBack = this.onBack;
        Function2 contentLambda = this.contentLambda;

        // Argument order differs from field order here: onNavigate is passed before onSelect.
        EvdaVoScreenContent listContent = new EvdaVoScreenContent(viewModel, onBack, contentLambda, onNavigate, onSelect);
        ComposableLambdaImpl lambda = new ComposableLambdaImpl(1485411326, true, listContent);
        NavGraphRegistry.addDestination(navHost, route, lambda);

        String editRoute = SmartPlugEditRoute.INSTANCE.route;
        Function0 onConfirm = this.onConfirm;
        Function1 onCancel = this.onCancel;
        Function0 onSave = this.onSave;
        SmartPlugItemModel plug = this.plug;
        Function0 onDelete = this.onDelete;
        Function0 onEdit = this.onEdit;
        Function0 onToggle = this.onToggle;

        // onCancel is the only Function1 the panel receives; onConfirm and the other actions take
        // no argument.
        EvdaVoPanel panelContent = new EvdaVoPanel(viewModel, onSave, plug, onDelete, onEdit, onToggle, onConfirm, onCancel);
        ComposableLambdaImpl lambdaObj = new ComposableLambdaImpl(1078618023, true, panelContent);
        NavGraphRegistry.addDestination(navHost, editRoute, lambdaObj);

        return Unit.INSTANCE;
    }
}
