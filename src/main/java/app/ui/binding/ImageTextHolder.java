/*
 * Holds an image, an expander icon, an inner layout and a text view found under one LinearLayout
 * root, built by bind() from an inflated view.
 */
package app.ui.binding;

public final class ImageTextHolder implements androidx.viewbinding.ViewBinding {
   // fields
   public final android.widget.ImageView imageView;
   public final android.widget.ImageView alarmSystemExpanderIcon;
   public final android.widget.LinearLayout layout;
   public final android.widget.LinearLayout rootView;
   public final android.widget.TextView textView;
   // methods
   public ImageTextHolder(android.widget.ImageView imageView, android.widget.ImageView alarmSystemExpanderIcon, android.widget.LinearLayout layout, android.widget.LinearLayout rootView, android.widget.TextView textView) {
      this.imageView = imageView;
      this.alarmSystemExpanderIcon = alarmSystemExpanderIcon;
      this.layout = layout;
      this.rootView = rootView;
      this.textView = textView;
   }
    @Override public android.widget.LinearLayout getRoot() { return rootView; }

    public static ImageTextHolder bind(android.view.View view) {
      // The passed view itself becomes rootView and must be a LinearLayout, or the cast throws
      // ClassCastException. A child id that is not found leaves its field null rather than raising
      // an error.
      return new ImageTextHolder(view.findViewById(com.selvozo.tc.R.id.image_view), view.findViewById(com.selvozo.tc.R.id.alarm_system_expander_icon),
          view.findViewById(com.selvozo.tc.R.id.layout), (android.widget.LinearLayout) view, view.findViewById(com.selvozo.tc.R.id.text_view));
    }
}
