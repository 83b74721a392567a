package app.camera.screen;

import Zg.p_2;

import ah.k;

import com.selvozo.domain.camera.model.LanreDexCameraModel;

import kotlin.Unit;

/**
 * Same behaviour as EmptyCameraSelectionHandler: both arguments are cast and passed to k.f, and
 * nothing else happens.
 */
public final class EmptyCameraSelectionCallback implements p_2
{
    @Override
    public final Object D(Object obj, Object obj2) {
        LanreDexCameraModel camera = (LanreDexCameraModel) obj;
        String roomName = (String) obj2;
        k.f(camera, "<unused var>");
        k.f(roomName, "<unused var>");
        return Unit.INSTANCE;
    }
}
