/*
 * Abstract base that holds the frame and the two image views of one item layout as typed final
 * fields, while a subclass does the view lookup and the binding work.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** This class holds a {@link FrameLayout} to display an item.*/
public abstract class FrameItemBinding extends ViewDataBinding {

    public static final int ID_FRAME = 0;

    public final FrameLayout frameLayout;

    public final ImageView imageViewStart;

    public final ImageView imageViewEnd;

    public FrameItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            FrameLayout frameLayout,
            ImageView imageViewStart,
            ImageView imageViewEnd) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(bindingComponent, root, 0);
        this.frameLayout = frameLayout;
        this.imageViewStart = imageViewStart;
        this.imageViewEnd = imageViewEnd;
    }

}
