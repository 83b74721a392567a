/*
 * Binds a layout of a frame and two images to the fields of FrameItemBinding. The public
 * constructor maps the root views into a three-slot array, and the private one casts the slots
 * into the superclass fields. The binding then marks itself dirty and requests a rebind. It sets
 * no variables and observes no fields, so executing the binding only clears the dirty flags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.selvozo.R;

public final class FrameImageItemBinding extends FrameItemBinding {

    /**
     * Maps a view id to its slot in the bindings array: the view with this id lands in slot 2,
     * which becomes imageViewStart.
     */
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.installation_status_binding, 2);
    }

    /**
     * Starts non-zero, so bindings count as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public FrameImageItemBinding(DataBindingComponent bindingComponent, View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views,
                3, null, sparseIds));
    }

    // Maps the bindings only once and hands them to the super constructor.
    private FrameImageItemBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0],
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[0]);
        // Clears the binding tags that mapping used to fill slots 1 and 0; imageViewStart was
        // found by id, and its tag is left alone.
        this.frameLayout.setTag(null);
        this.imageViewEnd.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object obj,
                                       int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
