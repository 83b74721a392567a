/*
 * Holds two behaviours in one Function2, picked by kind. Kind 1 takes a camera model and a camera
 * id, checks that both are non-null and does nothing else. Kind 0 draws KeyBoxPreview with the
 * Composer passed as the first argument.
 */
package app.onboarding.contacts;

import com.selvozo.domain.camera.model.LanreDexCameraModel;

import kotlin.Unit;

public final class LanreDexCameraPlaceholderAction implements kotlin.jvm.functions.Function2 {
    // 1: no-op camera callback, 0: key box preview content
    public final int kind;

    public LanreDexCameraPlaceholderAction() {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                // A null model or id throws here, before anything else happens.
                LanreDexCameraModel lanreDexCameraModel = (LanreDexCameraModel) obj;
                String cameraId = (String) obj2;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lanreDexCameraModel, "<unused var>");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cameraId, "<unused var>");
                break;
            // Any kind other than 1 lands here, and only the int constructor produces such a kind.
            default:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                KeyBoxPreviewKt.KeyBoxPreview(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * kind is set to 0 whatever value i has.
     */
    public LanreDexCameraPlaceholderAction(int i) {
        this.kind = 0;
    }
}
