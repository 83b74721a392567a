/*
 * Holds a settings dialog's views: two radio options in a radio group, two buttons and three
 * texts. VideoControlDialogBinding fills these from mapped views and sets their translated texts.
 */
package app.ui.binding;

public abstract class AbstractVideoControlDialogBinding extends androidx.databinding.ViewDataBinding {
   public static final int sNoFlags = 0;
   // fields
   public final android.widget.Button firstButton;
   public final android.widget.RadioButton firstOption;
   public final android.widget.Button secondButton;
   public final android.widget.RadioButton secondOption;
   public final android.widget.RadioGroup settingsOptions;
   public final android.widget.TextView title;
   public final android.widget.TextView videoDialogContent;
   public final android.widget.TextView videoDialogContentTitle;
   // methods
   public AbstractVideoControlDialogBinding(androidx.databinding.DataBindingComponent component, android.view.View root, android.widget.RadioButton firstOption, android.widget.Button firstButton, android.widget.RadioButton secondOption, android.widget.Button secondButton, android.widget.RadioGroup settingsOptions, android.widget.TextView title, android.widget.TextView videoDialogContent, android.widget.TextView videoDialogContentTitle) {
      // Each option comes before its button here (firstOption, firstButton, secondOption,
      // secondButton), unlike the field order, so positional arguments must follow this parameter
      // list; VideoControlDialogBinding passes slots 10, 4, 11 and 5.
      super(component, root, 0);
      this.firstOption = firstOption;
      this.firstButton = firstButton;
      this.secondOption = secondOption;
      this.secondButton = secondButton;
      this.settingsOptions = settingsOptions;
      this.title = title;
      this.videoDialogContent = videoDialogContent;
      this.videoDialogContentTitle = videoDialogContentTitle;
   }
    /**
     * No variables are accepted, so every id returns false.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
