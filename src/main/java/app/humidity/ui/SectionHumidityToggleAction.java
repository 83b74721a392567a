/*
 * Adds a section humidity model to an ordering list or removes entries tied to it, as chosen by
 * condition.
 */
package app.humidity.ui;

import com.selvozo.domain.humidity.model.SectionHumidityModel;

import kotlin.jvm.functions.Function0;
import snapshots.OrderingList;
import kotlin.Unit;

public final class SectionHumidityToggleAction implements Function0 {

    public final boolean condition;
    public final OrderingList component1;
    public final SectionHumidityModel component2;


    public SectionHumidityToggleAction(boolean humidityOrderingState, OrderingList list, SectionHumidityModel model) {
        this.condition = humidityOrderingState;
        this.component1 = list;
        this.component2 = model;
    }

    @Override
    public final Object invoke() {
        if (this.condition) {
            OrderingList list = this.component1;
            SectionHumidityModel model = this.component2;
            DispatchFunction function = new DispatchFunction(0, model);
            // Removes every entry the predicate built from the model accepts, not just the first;
            // if none match, the list is unchanged.
            list.removeIf(new DispatchingPredicate(0, function));
        } else {
            // Adds the model as given, with no check for an existing entry.
            this.component1.add(this.component2);
        }
        return Unit.INSTANCE;
    }
}
