/*
 * Adapts three two-argument callbacks to Kotlin's Function2, and kind picks which body runs. Kind
 * 0 redraws a lock's manufacturer info inside a composition. Kind 1 reports a mini-app click to a
 * view model. Any other kind starts a camera selection behind a panel-state dialog. The receiver
 * is cast to a different type in each body, so kind and receiver must agree or invoke fails with
 * ClassCastException.
 */
package app.lock.callbacks;

import androidx.compose.runtime.Composer;
import androidx.fragment.app.Fragment;

import app.camera.screen.CameraSelectionHandler;
import app.localstore.RealTranslationService;
import app.panelstate.CheckPanelStateDialogKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui2.MultiAction;

import com.selvozo.crow.home.miniapps.MiniAppsFragment;
import com.selvozo.crow.home.products.cameras.CamerasFragment;
import com.selvozo.crow.home.products.locks.model.LockUiModel;
import com.selvozo.domain.camera.model.LanreDexCameraModel;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.trackingutils.CommunicationHubEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionLambda implements Function2 {
    // Selects which of the callback bodies runs.
    public final int kind;

    /**
     * Cast at invoke time to LockUiModel for kind 0, to MiniAppsFragment for kind 1 and to
     * CamerasFragment for any other kind.
     */
    public final Object receiver;

    public ActionLambda(int kind, Fragment fragment) {
        this.kind = kind;
        this.receiver = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // The second argument is unboxed but not used, and the changed mask is always
                // updateChangedFlags(1), not the caller's flags.
                LockConfigScreenKt.ManufacturerInfo((LockUiModel) receiver, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                String code = (String) first;
                String id = (String) second;
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(id, "id");
                ((MiniAppsFragment) receiver).getViewModel().trackEvent(CommunicationHubEvent.MiniApp.Click.INSTANCE, code, id);
                return Unit.INSTANCE;
            default:
                LanreDexCameraModel selectedCamera = (LanreDexCameraModel) first;
                String roomName = (String) second;
                Intrinsics.checkNotNullParameter(selectedCamera, "selectedCamera");
                Intrinsics.checkNotNullParameter(roomName, "roomName");
                CamerasFragment camerasFragment = (CamerasFragment) receiver;
                // Loading is turned on before the translationService check, so it stays set even
                // when that check throws.
                camerasFragment.getViewModel().setLoading(true);
                RealTranslationService translation = camerasFragment.translationService;
                if (translation != null) {
                    // Both dialog texts are looked up in translationService by resource id, and
                    // the handler built here receives the chosen camera and room name.
                    CheckPanelStateDialogKt.showCheckPanelStateDialog(camerasFragment, translation.getStringById(2132019126), translation.getStringById(2132017258), PanelArmStatusModel.ArmedTotal, new CameraSelectionHandler(camerasFragment, selectedCamera, roomName), new MultiAction(5, camerasFragment));
                    return Unit.INSTANCE;
                }
                // Reached only when translationService was never assigned; the helper throws, so
                // the throw null after it never runs.
                Intrinsics.throwUninitializedPropertyAccessException("translationService");
                throw null;
        }
    }

    /**
     * Sets kind to 0 whatever kind is passed, so an instance built here always runs the
     * manufacturer-info body.
     */
    public ActionLambda(LockUiModel lock, int kind) {
        this.kind = 0;
        this.receiver = lock;
    }
}
