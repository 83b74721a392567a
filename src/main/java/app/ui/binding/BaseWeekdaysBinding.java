/*
 * Holds nine labels, a header, a footer and one per weekday, for a layout with no variable and no
 * observed field; WeekdaysBinding sets the weekday texts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class BaseWeekdaysBinding extends androidx.databinding.ViewDataBinding {
  public final TextView headerLabel;
  public final TextView fridayLabel;
  public final TextView mondayLabel;
  public final TextView saturdayLabel;
  public final TextView sundayLabel;
  public final TextView thursdayLabel;
  public final TextView footerLabel;
  public final TextView tuesdayLabel;
  public final TextView wednesdayLabel;
  /**
   * Parameters run header, friday, monday, saturday, sunday, thursday, footer, tuesday, wednesday
   * rather than in week order; with nine TextView parameters a misplaced argument still compiles
   * and puts one day's text on another label.
   */
  public BaseWeekdaysBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
  , TextView headerLabel
  , TextView fridayLabel
  , TextView mondayLabel
  , TextView saturdayLabel
  , TextView sundayLabel
  , TextView thursdayLabel
  , TextView footerLabel
  , TextView tuesdayLabel
  , TextView wednesdayLabel
  ) {
    super(bindingComponent, root, 0);
    this.headerLabel = headerLabel;
    this.fridayLabel = fridayLabel;
    this.mondayLabel = mondayLabel;
    this.saturdayLabel = saturdayLabel;
    this.sundayLabel = sundayLabel;
    this.thursdayLabel = thursdayLabel;
    this.footerLabel = footerLabel;
    this.tuesdayLabel = tuesdayLabel;
    this.wednesdayLabel = wednesdayLabel;
  }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
