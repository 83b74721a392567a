package app.camera.screen;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.selvozo.domain.camera.model.LanreDexCameraModel;

import kotlin.Unit;

/**
 * Casts both arguments and passes each to Intrinsics.checkNotNullParameter, with no other effect.
 * A wrong argument type throws ClassCastException.
 */
public final class EmptyCameraSelectionHandler implements Function2
{
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanreDexCameraModel selectedCamera = (LanreDexCameraModel) obj;
        String selectedRoom = (String) obj2;
        Intrinsics.checkNotNullParameter(selectedCamera, "<unused var>");
        Intrinsics.checkNotNullParameter(selectedRoom, "<unused var>");
        return Unit.INSTANCE;
    }
}
