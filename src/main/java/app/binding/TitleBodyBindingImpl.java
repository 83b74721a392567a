/*
 * Clears a title and a body and passes false to the container's visibility. Bit 0x1 comes from
 * observed slot 0 and bit 0x8 from invalidateAll. executeBindings snapshots and clears the bits,
 * and each view is updated only under its own mask.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.settings.temperature.ViewVisibilityKt;

public final class TitleBodyBindingImpl extends TitleBodyBinding
{
    /**
     * Starts at 0, and the constructor schedules nothing, so no pass runs until invalidateAll is
     * called or slot 0 changes.
     */
    public long mDirtyFlags;

    public TitleBodyBindingImpl(final DataBindingComponent component, final View view, final LinearLayout containerLayout, final TextView titleView, final TextView bodyView) {
        super(component, view, containerLayout, titleView, bodyView);
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The masks are 0x9 for the container, 0xC for the title and 0xA for the body. Only 0x1
        // and 0x8 are ever set in this class, so invalidateAll (8) updates all three views while a
        // slot-0 change (1) updates only the container.
        final boolean bodyChanged = (0xAL & mDirtyFlags) != 0x0L;
        final boolean titleChanged = (mDirtyFlags & 0xCL) != 0x0L;
        if ((mDirtyFlags & 0x9L) != 0x0L) {
            ViewVisibilityKt.setVisible((LinearLayout)this.containerLayout, false);
        }
        if (titleChanged) {
            TextViewBindingAdapter.setText(this.titleView, null);
        }
        if (bodyChanged) {
            TextViewBindingAdapter.setText(this.bodyView, null);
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
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only a whole-value change (fieldId 0) in the single observed slot sets bit 0x1;
        // returning true makes the caller schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
