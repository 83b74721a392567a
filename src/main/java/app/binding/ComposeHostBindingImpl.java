/*
 * ComposeHostBinding implementation with nothing to bind. invalidateAll sets one dirty bit and
 * requests a rebind, and executeBindings only clears that bit. No field change marks anything
 * dirty, and setVariable rejects every variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import com.selvozo.R;

public final class ComposeHostBindingImpl extends ComposeHostBinding
{
    public static final SparseIntArray viewIdToKey = new SparseIntArray();
    public long mDirtyFlags;

    public ComposeHostBindingImpl(final DataBindingComponent component, final View view, final ComposeView composeView) {
        super(component, view, composeView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view depends on the flags, so clearing them only ends the pending state that
            // hasPendingBindings reports.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    static {
        // Maps a single view id to slot 1 for lookup by id.
        viewIdToKey.put(R.id.compose_host_binding_impl, 1);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
