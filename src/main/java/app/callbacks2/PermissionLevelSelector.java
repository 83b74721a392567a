/*
 * Wraps one Function1 callback and chooses its behaviour by kind. Kind 0 answers any Boolean with
 * the REGULAR_ACCESS permission level, and every other kind forwards a KeypadAction to the
 * callback unchanged.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.selvozo.ui.people.permanent.detail.model.PermissionLevelUiModel;
import com.selvozo.ui.people.permanent.detail.model.UserPermissions;

import kotlin.Unit;

import pincode.KeypadAction;

public final class PermissionLevelSelector implements Function1 {
    public final int kind;
    public final Function1 callback;

    public PermissionLevelSelector(final int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Function1 callback = this.callback;
        switch (kind) {
            case 0:  {
                ((Boolean)o).booleanValue();
                // True and false both produce REGULAR_ACCESS, because the unboxed value is never
                // compared.
                final PermissionLevelUiModel value = new PermissionLevelUiModel(UserPermissions.REGULAR_ACCESS);
                callback.invoke(value);
                return Unit.INSTANCE;
            }
            default:  {
                final KeypadAction keypadAction = (KeypadAction)o;
                // A null action fails here, before the callback sees it.
                Intrinsics.checkNotNullParameter(keypadAction, "it");
                callback.invoke(keypadAction);
                return Unit.INSTANCE;
            }
        }
    }
}
