/*
 * Routes one callback through one of three adapters chosen by kind: forwarding an accent option,
 * transforming a device's lock, or turning a fragment id into a bottom bar item. The kind is fixed
 * at construction, and the value passed to invoke must have the matching type, or the cast throws
 * ClassCastException.
 */
package app.settings.appearance;

import com.selvozo.crow.navigation.screens.BottomBarNavigationItem;
import com.selvozo.domain.settings.model.AccentOptionModel;
import com.selvozo.models.LockDto;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import demo.DemoDevice;
import kotlin.jvm.functions.Function1;

public final class LockSelectFunction implements Function1 {
    public final Function1 callback;
    public final int kind;

    public LockSelectFunction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                AccentOptionModel model = (AccentOptionModel) value;
                Intrinsics.checkNotNullParameter(model, "it");
                this.callback.invoke(model);
                return Unit.INSTANCE;
            case 1:
                DemoDevice device = (DemoDevice) value;
                Intrinsics.checkNotNullParameter(device, "device");
                LockDto lock = device.getLock();
                // Unlike the lock predicate in AccentSelectFunction, a device with no lock is not
                // skipped here; it fails with a NullPointerException.
                Intrinsics.checkNotNull(lock);
                // The callback maps the current lock to a new LockDto, and the result of
                // device.withLock is returned, so this branch yields a DemoDevice rather than
                // Unit.
                return device.withLock((LockDto) this.callback.invoke(lock));
            default:
                int fragmentIdValue = ((Integer) value).intValue();
                BottomBarNavigationItem homeItem = BottomBarNavigationItem.Home;
                int fragmentId = homeItem.getFragmentId();
                Function1 function1 = this.callback;
                // Items are tested in the order Home, History, Support, Account, and the first
                // whose fragment id matches is passed on. For example, a value equal to History's
                // id fails the Home test and invokes the callback with History. An id that matches
                // none of them invokes nothing, and Unit is returned either way.
                if (fragmentIdValue == fragmentId) {
                    function1.invoke(homeItem);
                } else {
                    BottomBarNavigationItem historyItem = BottomBarNavigationItem.History;
                    if (fragmentIdValue == historyItem.getFragmentId()) {
                        function1.invoke(historyItem);
                    } else {
                        BottomBarNavigationItem supportItem = BottomBarNavigationItem.Support;
                        if (fragmentIdValue == supportItem.getFragmentId()) {
                            function1.invoke(supportItem);
                        } else {
                            BottomBarNavigationItem accountItem = BottomBarNavigationItem.Account;
                            if (fragmentIdValue == accountItem.getFragmentId()) {
                                function1.invoke(accountItem);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
