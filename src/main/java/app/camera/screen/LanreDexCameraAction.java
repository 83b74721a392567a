package app.camera.screen;

import Zg.a_2;
import Zg.p_2;

import com.selvozo.domain.camera.model.LanreDexCameraModel;

import kotlin.Unit;

/**
 * Zero-argument callback that passes the camera and room name fixed at construction to the
 * handler, once per call.
 */
public final class LanreDexCameraAction implements a_2 {
    public final p_2 handler;
    public final LanreDexCameraModel camera;
    public final String roomName;

    public LanreDexCameraAction(p_2 handler, LanreDexCameraModel camera,
                                  String roomName) {
        this.handler = handler;
        this.camera = camera;
        this.roomName = roomName;
    }

    @Override
    public final Object e() {
        handler.D(camera, roomName);
        return Unit.INSTANCE;
    }
}
