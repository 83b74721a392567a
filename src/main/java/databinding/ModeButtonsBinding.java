/*
 * Base binding that holds the armed and home-mode CustomArcButtons, which HomeModeBinding passes
 * up from its mapped views. It registers no observable fields.
 */
package databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.selvozo.ui.widget.CustomArcButton;

public abstract class ModeButtonsBinding extends ViewDataBinding {
   /**
    * Always 0, assigned once in the static block.
    */
   public static final int DEFAULT_FLAGS;
   public final CustomArcButton armedButton;
   public final CustomArcButton homeModeButton;

   static {
      DEFAULT_FLAGS = 0;
   }

   public ModeButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, CustomArcButton armedButton, CustomArcButton homeModeButton) {
      super(bindingComponent, root, 0);
      this.armedButton = armedButton;
      this.homeModeButton = homeModeButton;
   }
}
