package app.ui.binding;

/**
 * Holds the views of one row: an image, a clear image, a text and the row layout. All four are set
 * once.
 */
public final class ImageTextHolder implements androidx.viewbinding.ViewBinding {
   // fields
   public final android.widget.ImageView imageView;
   public final android.widget.ImageView imageViewClear;
   public final android.widget.LinearLayout rootView;
   public final android.widget.TextView textView;
   // methods
   public ImageTextHolder(android.widget.ImageView imageView, android.widget.ImageView imageViewClear, android.widget.LinearLayout rootView, android.widget.TextView textView) {
      this.imageView = imageView;
      this.imageViewClear = imageViewClear;
      this.rootView = rootView;
      this.textView = textView;
   }
    @Override public android.widget.LinearLayout getRoot() { return rootView; }
}
