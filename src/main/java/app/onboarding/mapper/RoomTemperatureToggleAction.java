/*
 * A Lambda0 that edits an OrderingList for one RoomTemperaturesModel. When add is false it appends
 * the model. When add is true it removes every entry for which a ModelUpdateCallback, built from
 * the model and the StringProvider, returns true. It always returns Unit.INSTANCE.
 */
package app.onboarding.mapper;

import state.OrderingList;
import localization.StringProvider;

import com.selvozo.domain.temperatures.model.RoomTemperaturesModel;

import functions.Lambda0;

import kotlin.Unit;

public final class RoomTemperatureToggleAction implements Lambda0 {

    public final boolean add;
    public final OrderingList man;
    public final StringProvider filter;
    public final RoomTemperaturesModel model;

    public RoomTemperatureToggleAction(
            boolean addMain,
            OrderingList man,
            RoomTemperaturesModel model,
            StringProvider filter) {

        this.add = addMain;
        this.man = man;
        this.model = model;
        this.filter = filter;
    }

    @Override
    public final Object call() {
        OrderingList list = this.man;
        final RoomTemperaturesModel panelName = this.model;
        boolean needToBeMain = add;
        StringProvider filter = this.filter;
        if (!needToBeMain) {
            list.add(panelName);
        } else {
            // The method reference adapts ModelUpdateCallback.invoke to the predicate that
            // removeIf expects, and a new callback is created on each call.
            list.removeIf((new ModelUpdateCallback(0, panelName, filter))::invoke);
        }
        return Unit.INSTANCE;
    }

}
