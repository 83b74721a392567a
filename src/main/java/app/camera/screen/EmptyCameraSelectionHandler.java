package app.camera.screen;

import Zg.p_2;

import ah.k;

import com.selvozo.domain.camera.model.LanreDexCameraModel;

import kotlin.Unit;

/**
 * Casts both arguments and passes each to k.f, with no other effect. A wrong argument type throws
 * ClassCastException.
 */
public final class EmptyCameraSelectionHandler implements p_2
{
    @Override
    public final Object D(Object obj, Object obj2) {
        LanreDexCameraModel selectedCamera = (LanreDexCameraModel) obj;
        String selectedRoom = (String) obj2;
        k.f(selectedCamera, "<unused var>");
        k.f(selectedRoom, "<unused var>");
        return Unit.INSTANCE;
    }
}
