package app.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Binds no observed values. P() handles no change and G() only clears pending bits, so bit 1 from
 * L() is the only flag ever set.
 */
public final class TextLabelBinding extends SingleTextBindingBase {

    public long mDirtyFlags;

    public TextLabelBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View[] views) {
        this(dataBindingComponent, views, androidx.databinding.ViewDataBinding.O(dataBindingComponent, views, 1, null));
    }

    private TextLabelBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View[] views, Object[] boundViews) {
        super(dataBindingComponent, views[0], (TextView) boundViews[0]);
        this.mDirtyFlags = -1L;
        this.label.setTag(null);
        V(views);
        L();
    }

    @Override
    public final boolean J() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void L() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void G() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
