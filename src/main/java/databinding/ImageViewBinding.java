package databinding;

import S1.f_2;

import android.view.View;
import android.widget.ImageView;

/**
 * Base for layouts that expose a single image view; subclasses implement the binding.
 */
public abstract class ImageViewBinding extends f_2 {
   public final ImageView imageView;

   public ImageViewBinding(S1.c_2 bindingComponent, View root, ImageView imageView) {
      super(bindingComponent, root, 0);
      this.imageView = imageView;
   }
}
