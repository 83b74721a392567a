/*
 * Binds a camera and a room name into a no-argument callback. invoke passes both to the captured
 * two-argument handler, ignores whatever it returns, and always returns Unit.
 */
package app.camera.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.selvozo.domain.camera.model.LanreDexCameraModel;

import kotlin.Unit;

public final class LanreDexCameraAction implements Function0 {
    public final Function2 handler;
    public final LanreDexCameraModel camera;
    public final String roomName;

    public LanreDexCameraAction(Function2 handler, LanreDexCameraModel camera,
                                  String roomName) {
        this.handler = handler;
        this.camera = camera;
        this.roomName = roomName;
    }

    @Override
    public final Object invoke() {
        handler.invoke(camera, roomName);
        return Unit.INSTANCE;
    }
}
