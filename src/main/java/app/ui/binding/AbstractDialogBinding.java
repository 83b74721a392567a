/*
 * Holds the close button, title text and right-hand text of a title bar layout as final fields
 * that subclasses such as ImageDialogBinding fill. inflate() builds one from layout title_bar
 * using the default binding component.
 */
package app.ui.binding;

/**
 * The constructor takes titleView before rightButton, even though rightButton is declared first.
 */
public abstract class AbstractDialogBinding extends androidx.databinding.ViewDataBinding {
   public static final int sNoFlags = 0;
   // fields
   public final android.widget.ImageButton closeButton;
   public final android.widget.TextView rightButton;
   public final android.widget.TextView titleView;
   // methods
   public AbstractDialogBinding(androidx.databinding.DataBindingComponent component, android.view.View root, android.widget.ImageButton closeButton, android.widget.TextView titleView, android.widget.TextView rightButton) {
      // The 0 tells the base class there are no observable fields to watch, so no field change
      // ever triggers a rebind.
      super(component, root, 0);
      this.closeButton = closeButton;
      this.titleView = titleView;
      this.rightButton = rightButton;
   }
   public static AbstractDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return androidx.databinding.ViewDataBinding.<AbstractDialogBinding>inflateInternal(inflater, com.selvozo.tc.R.layout.title_bar, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
