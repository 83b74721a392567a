/*
 * Adapts one callback to one of two input types, chosen by kind, so the same class works either as
 * an accent selection handler or as a device lock predicate.
 */
package app.settings.appearance;

import com.selvozo.domain.settings.model.AccentOptionModel;
import com.selvozo.models.LockDto;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import demo.DemoDevice;
import kotlin.jvm.functions.Function1;

public final class AccentSelectFunction implements Function1 {
    public final int kind;
    public final Function1 callback;

    public AccentSelectFunction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        // Kind 0 forwards a non-null AccentOptionModel and returns Unit; any other kind treats the
        // value as a DemoDevice.
        switch (this.kind) {
            case 0:
                AccentOptionModel model = (AccentOptionModel) value;
                Intrinsics.checkNotNullParameter(model, "it");
                this.callback.invoke(model);
                return Unit.INSTANCE;
            default:
                DemoDevice device = (DemoDevice) value;
                Intrinsics.checkNotNullParameter(device, "it");
                LockDto lock = device.getLock();
                // A device without a lock yields false without calling the callback; otherwise the
                // callback's Boolean result decides.
                return lock != null ? ((Boolean) this.callback.invoke(lock)).booleanValue() : false;
        }
    }
}
