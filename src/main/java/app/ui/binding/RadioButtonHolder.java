package app.ui.binding;

/**
 * Holds the views of list_item_radio_button (item_date, selected, text_view), assigned once in the constructor.
 */
public final class RadioButtonHolder {
   // fields
   public final android.widget.TextView dateItem;
   public final android.widget.RadioButton radioButton;
   public final android.widget.TextView textView;
   // methods
   public RadioButtonHolder(android.widget.TextView dateItem, android.widget.RadioButton radioButton, android.widget.TextView textView) {
      this.dateItem = dateItem;
      this.radioButton = radioButton;
      this.textView = textView;
   }
}
