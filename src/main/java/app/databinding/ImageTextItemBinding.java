package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** This class holds a {@link ImageView} and a {@link TextView} to display an item.*/
public abstract class ImageTextItemBinding extends ViewDataBinding {

    public static final int ID_IMAGE_TEXT_ITEM = 0;

    public final ImageView imageView;

    public final TextView textView;

    /**
     * The subclass locates the views. This class only stores them and passes the root to the super
     * constructor.
     */
    public ImageTextItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            ImageView imageView,
            TextView textView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.textView = textView;
    }

    /**
     * Inflates avatar_view (an image and a text over it) into root; the app's data-binder mapper makes
     * the ImageTextBinding for it.
     */
    public static ImageTextItemBinding inflate(
            android.view.LayoutInflater inflater,
            android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ImageTextItemBinding>inflateInternal(inflater, com.selvozo.ui.R.layout.avatar_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
