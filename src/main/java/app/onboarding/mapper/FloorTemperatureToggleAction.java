/*
 * A Lambda0 that edits an OrderingList for one FloorTemperaturesModel. When add is false it
 * appends the model. When add is true it removes the entries matched by a FunctionPredicate built
 * around a LambdaDispatcher with code 3 and the model. It always returns Unit.INSTANCE.
 */
package app.onboarding.mapper;

import app.actions2.LambdaDispatcher;
import app.humidity.ui.FunctionPredicate;

import state.OrderingList;

import com.selvozo.domain.temperatures.model.FloorTemperaturesModel;

import functions.Lambda0;

import kotlin.Unit;

public final class FloorTemperatureToggleAction implements Lambda0 {

    public final boolean add;
    public final OrderingList entry;
    public final FloorTemperaturesModel model;

    public FloorTemperatureToggleAction(
            boolean addPanelName,
            OrderingList entry,
            FloorTemperaturesModel model) {

        this.add = addPanelName;
        this.entry = entry;
        this.model = model;
    }

    @Override
    public final Object call() {
        OrderingList list = entry;
        boolean needToBeMain = add;
        FloorTemperaturesModel mainModel = model;
        if (!needToBeMain) {
            list.add(mainModel);
        } else {
            LambdaDispatcher dispatcher = new LambdaDispatcher(3, mainModel);
            // Which entries match is decided inside FunctionPredicate and LambdaDispatcher, not in
            // this class.
            list.removeIf(new FunctionPredicate(1, dispatcher));
        }
        return Unit.INSTANCE;
    }

}
