/*
 * Binding with no variables to apply. invalidateAll sets one dirty bit and schedules a rebind,
 * executeBindings only clears it, and no field change ever marks anything dirty.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import com.selvozo.R;

public final class PlainDataBinding extends BaseDataBinding
{
    public static final SparseIntArray viewIdToKey = new SparseIntArray();
    public long mDirtyFlags;

    public PlainDataBinding(final Object bindingComponent, final View view, final int localFieldCount) {
        // The caller passes in the number of observed fields rather than fixing it here as the
        // other bindings do.
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // Two views are resolved by id into slots 1 and 2.
        viewIdToKey.put(R.id.plain_data_binding, 1);
        viewIdToKey.put(R.id.plain_data_binding_0283, 2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as handled without keeping it.
        return true;
    }
}
