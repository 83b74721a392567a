/*
 * Base binding that holds one ImageView and registers no observable fields, as the 0 passed to the
 * superclass shows. StatusImageBinding extends it.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

public abstract class ImageViewBinding extends ViewDataBinding {
   public final ImageView imageView;

   public ImageViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView imageView) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
   }
}
