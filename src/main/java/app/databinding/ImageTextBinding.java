/*
 * Concrete binding for a layout with one image and one text view. Mapping fills a two-slot array
 * from the root views, with slot 0 becoming the image and slot 1 the text. The constructor then
 * clears their tags, tags the root and requests a rebind. No variables or observed fields exist,
 * so executing the binding only resets the dirty flags.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextBinding extends ImageTextItemBinding {

    /**
     * Starts non-zero, so bindings count as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public ImageTextBinding(
            DataBindingComponent bindingComponent,
            View[] views) {
        // No id map is passed, so both slots are filled from the layout's binding tags alone.
        this(bindingComponent, views, mapBindings(bindingComponent,
                views, 2, null, null));
    }

    // Maps the bindings only once and hands them to the super constructor.
    private ImageTextBinding(
            DataBindingComponent bindingComponent,
            View[] views,
            Object[] bindings) {
        super(bindingComponent, views[0],
                ((ImageView) bindings[0]),
                (TextView) bindings[1]);
        this.imageView.setTag(null);
        this.textView.setTag(null);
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
            // Any non-zero value makes hasPendingBindings report true until executeBindings resets
            // the flags to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int fieldIndex, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
