/*
 * Toggles a place humidity model in an ordering list: when selected it removes matching entries,
 * and otherwise it adds the model. Repeated calls flip list membership only if the caller flips
 * selected between them.
 */
package app.humidity.ui;

import com.selvozo.domain.humidity.model.PlaceHumidityModel;

import kotlin.jvm.functions.Function0;
import localization.StringProvider;
import snapshots.OrderingList;
import kotlin.Unit;

public final class PlaceHumidityToggleAction implements Function0 {

  public final boolean selected;
  public final OrderingList list;
  public final PlaceHumidityModel model;
  public final StringProvider element;


  public PlaceHumidityToggleAction(boolean selected, OrderingList humidityOrderingState, PlaceHumidityModel placeHumidityModel, StringProvider str) {
    this.selected = selected;
    this.list = humidityOrderingState;
    this.model = placeHumidityModel;
    this.element = str;
  }

  @Override
  public final Object invoke() {
    if (this.selected) {
      OrderingList list = this.list;
      PlaceHumidityModel placeHumidityModel = this.model;
      StringProvider str = this.element;
      PlaceHumidityToggleMatcher matcher = new PlaceHumidityToggleMatcher(0, placeHumidityModel, str);
      // Removes every entry accepted by the matcher, which is built from the model and the string
      // provider and wrapped as a predicate. Zero matches leave the list as is.
      list.removeIf(new DelegatingPredicate(0, matcher));
    } else {
      // Appends without checking for an existing entry, so a repeat call with selected false adds
      // the model again.
      this.list.add(this.model);
    }
    return Unit.INSTANCE;
  }
}
