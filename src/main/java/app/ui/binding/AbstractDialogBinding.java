package app.ui.binding;

/**
 * The constructor takes title before message, even though message is declared first.
 */
public abstract class AbstractDialogBinding extends S1.f_2 {
   public static final int sNoFlags = 0;
   // fields
   public final android.widget.ImageButton close;
   public final android.widget.TextView message;
   public final android.widget.TextView title;
   // methods
   public AbstractDialogBinding(S1.c_2 component, android.view.View root, android.widget.ImageButton close, android.widget.TextView title, android.widget.TextView message) {
      super(component, root, 0);
      this.close = close;
      this.title = title;
      this.message = message;
   }
}
