/*
 * Callback that hands a fixed selection to onSelect when invoked: kind 0 passes Field.USER_NAME,
 * and any other kind passes a DialogData.
 */
package app.callbacks2;

import com.selvozo.ui.people.permanent.detail.Field;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import temperature.alert.settings.DialogData;

public final class FieldSelectAction implements Function0 {

    public final Function1 onSelect;
    public final int kind;

    public FieldSelectAction(int kind, Function1 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                onSelect.invoke(Field.USER_NAME);
                return Unit.INSTANCE;
            }

            default: {
                // A new DialogData is built on every invocation, so each call delivers a distinct
                // instance rather than a shared one.
                onSelect.invoke(new DialogData());
                return Unit.INSTANCE;
            }
        }
    }
}
