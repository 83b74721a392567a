/*
 * Carries the full argument set of SmartPlugComponentsKt.SmartPlugEditContent, a view model, a
 * plug, five no-argument callbacks, one single-argument lambda and a modifier, and passes them
 * through in the same order whenever Compose invokes it. The call it makes is the same as mode 0
 * of RuleScreenContent.
 */
package smartplug.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.ClampUtils;
import app.ui.evdavo.EvdaVoUiState;
import com.selvozo.domain.evdavo.model.SmartPlugItemModel;

import kotlin.Unit;

public final class SmartPlugEditContent implements Function2 {

    public final EvdaVoUiState viewModel;

    public final Function0 onBack;

    public final SmartPlugItemModel plug;

    public final Function0 onSave;

    public final Function0 onDelete;

    public final Function0 onEdit;

    public final Function0 onToggle;

    public final Function1 contentLambda;

    public final Modifier modifier;

    /**
     * The trailing int is not kept; every other argument maps to the field of the same name.
     */
    public SmartPlugEditContent(EvdaVoUiState viewModel, Function0 onBack, SmartPlugItemModel plug, Function0 onSave, Function0 onDelete, Function0 onEdit, Function0 onToggle, Function1 contentLambda, Modifier modifier, int changed) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.plug = plug;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.onToggle = onToggle;
        this.contentLambda = contentLambda;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;

        int changed = ((Number) arg2).intValue();
        // The value read from arg2 is replaced by ClampUtils.mixBits(1), so the caller's flags
        // never reach the composable.
        changed = ClampUtils.mixBits(1);
        
        Function1 contentLambda = this.contentLambda;
        Modifier modifier = this.modifier;
        
        SmartPlugComponentsKt.SmartPlugEditContent(viewModel, onBack, plug, onSave, 
            onDelete, onEdit, onToggle, contentLambda, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
