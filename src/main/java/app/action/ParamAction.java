/*
 * A two-argument callback that runs one of four jobs on target, chosen by kind; target is cast to
 * a different type for each kind. Kind 0 sets a snapshot fragment's view-model loading flag, and
 * kind 1 launches a coroutine that applies a slider value. Kind 2 picks the temperature sensor for
 * an alert-settings dialog from a result bundle, and any other kind forwards two Integers with the
 * NEIGHBOUR contact type to a three-argument function. The casts throw ClassCastException when
 * kind, target and arguments do not match.
 */
package app.action;

import sliders.SliderHost;
import sliders.SliderValueAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import sliderstate.SliderInfo;
import temperature.alert.settings.TemperatureAlertSettingsViewModel;
import android.os.BaseBundle;
import android.os.Bundle;
import com.selvozo.crow.home.products.cameras.displaysnapshot.DisplaySnapshotFragment;
import com.selvozo.crow.home.products.temperatures.details.alerts.settings.TemperatureAlertSettingsDialogFragment;
import com.selvozo.domain.temperatures.model.RoomTemperaturesModel;
import com.selvozo.domain.temperatures.model.TemperatureDeviceModel;
import com.selvozo.models.people.ContactPersonDto;
import java.util.Iterator;
import kotlin.Unit;

public final class ParamAction implements Function2 {
    public final int kind;
    public final Object target;

    public ParamAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        return apply(a1, a2);
    }

    public final Object apply(Object a1, Object a2) {
        switch (kind) {
            case 0:
                {
                    DisplaySnapshotFragment this_ = (DisplaySnapshotFragment) this.target;
                    // Loading is the inverse of a1, so true clears the flag and false sets it.
                    if (((Boolean) a1).booleanValue()) {
                        this_.getViewModel().setLoading(false);
                    } else {
                        this_.getViewModel().setLoading(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    float floatValue = (Float) a1;
                    SliderInfo info = (SliderInfo) a2;
                    SliderHost host = (SliderHost) this.target;
                    // launch returns at once, and SliderValueAction runs in the host's scope with
                    // an empty context and default start, so the value is applied asynchronously.
                    BuildersKt.launch(host.coroutineScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SliderValueAction(host, floatValue, info, null));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    BaseBundle bundle = (Bundle) a2;
                    TemperatureAlertSettingsDialogFragment dialog = (TemperatureAlertSettingsDialogFragment) this.target;
                    TemperatureAlertSettingsViewModel viewModel = dialog.getViewModel();
                    Object found = null;
                    // Because the default is null, a bundle without NEW_SENSOR takes the else
                    // branch and stores a new TemperatureDeviceModel built mostly from null
                    // arguments instead of a room device.
                    String sensorId = bundle.getString("NEW_SENSOR", null);
                    RoomTemperaturesModel room = dialog.getArgs().roomTemperatures;
                    TemperatureDeviceModel model;
                    if (sensorId != null) {
                        // Pick the room's device matching the chosen sensor
                        Iterator<TemperatureDeviceModel> iterator = room.getComponents().iterator();
                        while (iterator.hasNext()) {
                            TemperatureDeviceModel next = iterator.next();
                            if (Intrinsics.areEqual(next.getDeviceId(), sensorId)) {
                                found = next;
                                break;
                            }
                        }
                        // found stays null when no component's device id equals sensorId, so the
                        // sensor is then set to null; when ids repeat, the first match wins.
                        model = (TemperatureDeviceModel) found;
                    } else {
                        model = new TemperatureDeviceModel(null, null, null, null, null, null, null, null, false, 511,
                                null);
                    }
                    viewModel.sensor.setValue(model);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Integer integer = (Integer) a1;
                    // The intValue calls unbox only so that a null argument throws
                    // NullPointerException here; the boxed Integers themselves are passed on.
                    integer.intValue();
                    Integer integer1 = (Integer) a2;
                    integer1.intValue();
                    ContactPersonDto.Type type = ContactPersonDto.Type.NEIGHBOUR;
                    ((Function3) this.target).invoke(type, integer, integer1);
                    return Unit.INSTANCE;
                }
        }
    }
}
