/*
 * Holds two images, an action button and a title; no field is observed, and ImageButtonBinding
 * only localizes the button text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvozo.ui.widget.CustomArcButton;

public abstract class BaseImageButtonBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView logoImage;
  public final ImageView secondaryImage;
  public final CustomArcButton actionButton;
  public final TextView titleText;
  /**
   * The two ImageView parameters come first and share a type, so swapping them still compiles.
   */
  public BaseImageButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  , ImageView logoImage
  , ImageView secondaryImage
  , CustomArcButton actionButton
  , TextView titleText
  ) {
    super(bindingComponent, root, 0);
    this.logoImage = logoImage;
    this.secondaryImage = secondaryImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
    /**
     * Returns false for each id; the layout takes no variable.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
