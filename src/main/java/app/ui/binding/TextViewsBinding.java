/*
 * Holds three text views as final fields for subclasses; InstallationPriceBinding, for example,
 * passes mapped slots 5, 4 and 3 as textView1 to textView3. It observes no fields and accepts no
 * variables.
 */
package app.ui.binding;

public abstract class TextViewsBinding extends androidx.databinding.ViewDataBinding {
   public static final int sNoFlags = 0;
   // fields
   public final android.widget.TextView textView1;
   public final android.widget.TextView textView2;
   public final android.widget.TextView textView3;
   // methods
   public TextViewsBinding(androidx.databinding.DataBindingComponent component, android.view.View root, android.widget.TextView textView1, android.widget.TextView textView2, android.widget.TextView textView3) {
      super(component, root, 0);
      this.textView1 = textView1;
      this.textView2 = textView2;
      this.textView3 = textView3;
   }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
