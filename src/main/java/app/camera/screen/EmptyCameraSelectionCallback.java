package app.camera.screen;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import com.selvozo.domain.camera.model.LanreDexCameraModel;

import kotlin.Unit;

/**
 * Same behaviour as EmptyCameraSelectionHandler: both arguments are cast and passed to
 * Intrinsics.checkNotNullParameter, and nothing else happens.
 */
public final class EmptyCameraSelectionCallback implements Function2
{
    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanreDexCameraModel camera = (LanreDexCameraModel) obj;
        String roomName = (String) obj2;
        Intrinsics.checkNotNullParameter(camera, "<unused var>");
        Intrinsics.checkNotNullParameter(roomName, "<unused var>");
        return Unit.INSTANCE;
    }
}
