/*
 * Turns a camera selection into a navigation request. invoke first clears the panel-checking
 * status on the fragment's view model. It then builds CameraArgs from the captured camera's serial
 * and label plus the room name, wraps them in an OpenCamera event and sets that as the events
 * value. The Boolean argument is only cast and null-checked.
 */
package app.camera.screen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.selvozo.crow.home.products.cameras.CamerasFragment;
import com.selvozo.domain.camera.model.LanreDexCameraModel;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CameraSelectionHandler implements Function1
{
    public final CamerasFragment fragment;
    public final LanreDexCameraModel selectedCamera;
    public final String roomName;

    public CameraSelectionHandler(CamerasFragment fragment, LanreDexCameraModel selectedCamera, String roomName) {
        this.fragment = fragment;
        this.selectedCamera = selectedCamera;
        this.roomName = roomName;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).getClass();

        CamerasViewModel viewModel = fragment.getViewModel();
        viewModel.setCheckingPanelStatus(false);
        viewModel = fragment.getViewModel();

        LanreDexCameraModel selectedCamera = this.selectedCamera;
        // A null camera or room name throws here, after the panel status has already been cleared.
        Intrinsics.checkNotNullParameter(selectedCamera, "selectedCamera");
        String roomName = this.roomName;
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        CameraArgs args = new CameraArgs(selectedCamera.getSerial(), selectedCamera.getLabel(), roomName);
        CamerasEvent.OpenCamera event = new CamerasEvent.OpenCamera(args);
        // publishes the event to the view model's state flow
        MutableStateFlow events = viewModel.events;
        events.getClass();
        // A StateFlow holds only its latest value, so an event not yet collected is replaced by
        // this one.
        events.setValue(event);
        return Unit.INSTANCE;
    }
}
