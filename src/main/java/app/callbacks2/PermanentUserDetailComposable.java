/*
 * Holds every argument of the permanent-user edit content so it can be replayed later. When
 * invoked with a composer and an Integer, it forwards all stored values to EditPermanentUser along
 * with adjusted change flags.
 */
package app.callbacks2;

import callbacks.Callback0;
import callbacks.Callback1;
import callbacks.Callback2;
import composeflags.includeModal;
import composeruntime.ComposerHandle;

import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;

import kotlin.Unit;

public final class PermanentUserDetailComposable implements Callback2 {
    public final boolean enabled;
    public final androidx.compose.ui.Modifier.Companion modifier;
    public final Callback0 onConfirm;
    public final Callback0 onDismiss;
    public final Callback1 onPermissionSelected;
    public final Callback0 onRemove;
    public final PermanentUserDetailUiModel user;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * The two int flags come first in the parameter list, but they are stored together with the
     * callbacks, modifier, model and enabled flag exactly as given. None of these values is
     * checked for null here.
     */
    public PermanentUserDetailComposable(final int i, final int i2, final Callback0 onDismiss, final Callback0 onConfirm, final Callback0 onRemove, final Callback1 onPermissionSelected, final androidx.compose.ui.Modifier.Companion modifier, final PermanentUserDetailUiModel user, final boolean enabled) {
        this.user = user;
        this.onPermissionSelected = onPermissionSelected;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onRemove = onRemove;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ComposerHandle composer = (ComposerHandle)o;
        ((Integer)o2).getClass();
        // Recomposition forces the lowest changed bit on
        final int updatedFlags = includeModal.mixBits(this.changedFlags | 0x1);
        final Callback0 onRemove = this.onRemove;
        final int changedFlags2 = this.changedFlags2;
        final PermanentUserDetailUiModel user = this.user;
        final Callback1 onPermissionSelected = this.onPermissionSelected;
        final androidx.compose.ui.Modifier.Companion modifier = this.modifier;
        final boolean enabled = this.enabled;
        // The composer from the first argument is handed straight through, together with the
        // stored callbacks and the model.
        EditPermanentUserContentKt.EditPermanentUser(updatedFlags, changedFlags2, composer, this.onDismiss, this.onConfirm, onRemove, onPermissionSelected, modifier, user, enabled);
        return Unit.INSTANCE;
    }
}
