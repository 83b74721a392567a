package app.invoices.ui;

import com.selvozo.crow.home.products.automation.v2.model.SmartPlugStateActionUiModel;

import app.automation.ui3.ActionIcons;
import app.ui2.ChipRowKt;

import java.util.List;

import kotlin.Unit;

public final class TypedContentLambda implements Zg.p_2 {
    /**
     * 0 is a group header built from a String, 1 a chip row built from a List; any other value
     * renders the smart plug icon.
     */
    public final int kind;
    public final Object content;
    public final androidx.compose.ui.d_2 modifier;

    public TypedContentLambda(Object content, androidx.compose.ui.d_2 modifier, int i, int kind) {
        this.kind = kind;
        this.content = content;
        this.modifier = modifier;
    }

    @Override
    public final Object D(Object arg1, Object arg2) {
        int kind = this.kind;
        Z.i_2 composer = (Z.i_2) arg1;
        ((Integer) arg2).getClass();
        // Case 0 and the default cast modifier to d_2.a_2, while case 1 passes it as declared, so
        // the same modifier can fail in one kind and not another.
        switch (kind) {
            case 0: {
                int changed = B.m_2.x(1);
                InvoiceListKt.InvoiceGroupHeader((String) this.content, (androidx.compose.ui.d_2.a_2) this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = B.m_2.x(49);
                ChipRowKt.ChipRow((List) this.content, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = B.m_2.x(1);
                ActionIcons.SmartPlugStateIcon((SmartPlugStateActionUiModel) this.content, (androidx.compose.ui.d_2.a_2) this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
