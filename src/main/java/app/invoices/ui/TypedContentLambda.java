/*
 * Replays one of three composables with a captured content value and Modifier when Compose invokes
 * it with a Composer. Kind 0 draws an invoice group header from a String, kind 1 a chip row from a
 * List, and any other kind a smart-plug state icon. kind decides both the call and the cast of
 * content.
 */
package app.invoices.ui;

import com.selvozo.crow.home.products.automation.v2.model.SmartPlugStateActionUiModel;

import app.automation.ui3.ActionIcons;
import app.ui2.ChipRowKt;

import java.util.List;

import kotlin.Unit;

public final class TypedContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object content;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * kind is the last constructor argument; content must match the type its branch casts to, or
     * invoke throws ClassCastException.
     */
    public TypedContentLambda(Object content, androidx.compose.ui.Modifier modifier, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        ((Integer) arg2).getClass();
        switch (kind) {
            case 0: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                InvoiceListKt.InvoiceGroupHeader((String) this.content, (androidx.compose.ui.Modifier.Companion) this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                // Only this branch passes the Modifier uncast; kinds 0 and 2 cast it to
                // Modifier.Companion, so they throw when given any other Modifier.
                ChipRowKt.ChipRow((List) this.content, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 and 1 lands here, including negative values.
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ActionIcons.SmartPlugStateIcon((SmartPlugStateActionUiModel) this.content, (androidx.compose.ui.Modifier.Companion) this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
