package databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Base for the tooltip's layout, which exposes the text view that shows the tooltip.
 */
public abstract class TooltipViewBinding extends ViewDataBinding {
   public final TextView tooltipText;

   public TooltipViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView tooltipText) {
      super(bindingComponent, root, 0);
      this.tooltipText = tooltipText;
   }
}
