/*
 * Binds a layout holding a single text view and no variables. The constructor maps a one-slot view
 * array, clears the text view's tag, passes the views to setRootTag and ends with invalidateAll,
 * so hasPendingBindings stays true until executeBindings runs.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binds no observed values. onFieldChange handles no change and executeBindings only clears pending
 * bits, so bit 1 from invalidateAll is the only flag ever set.
 */
public final class TextLabelBinding extends SingleTextBindingBase {

    public long mDirtyFlags;

    /**
     * views[0] becomes the root view, and slot 0 of the mapped array must be a TextView, or the
     * cast in the private constructor throws.
     */
    public TextLabelBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View[] views) {
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 1, null, null));
    }

    private TextLabelBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View[] views, Object[] boundViews) {
        super(dataBindingComponent, views[0], (TextView) boundViews[0]);
        // Replaced with 1 by the invalidateAll call at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
