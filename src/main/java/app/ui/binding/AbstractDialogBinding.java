package app.ui.binding;

/**
 * The constructor takes title before message, even though message is declared first.
 */
public abstract class AbstractDialogBinding extends androidx.databinding.ViewDataBinding {
   public static final int sNoFlags = 0;
   // fields
   public final android.widget.ImageButton close;
   public final android.widget.TextView message;
   public final android.widget.TextView title;
   // methods
   public AbstractDialogBinding(androidx.databinding.DataBindingComponent component, android.view.View root, android.widget.ImageButton close, android.widget.TextView title, android.widget.TextView message) {
      super(component, root, 0);
      this.close = close;
      this.title = title;
      this.message = message;
   }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
