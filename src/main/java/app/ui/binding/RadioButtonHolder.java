package app.ui.binding;

/**
 * Holds one radio button, assigned once in the constructor.
 */
public final class RadioButtonHolder {
   // fields
   public final android.widget.RadioButton radioButton;
   // methods
   public RadioButtonHolder(android.widget.TextView textView, android.widget.RadioButton radioButton, android.widget.TextView textView2) {
      this.radioButton = radioButton;
   }
}
