/*
 * Serves two separate callbacks through one target. As a fragment result listener it reacts to the
 * consent chosen in a dialog. A delayed answer finishes the activity, and any other answer is
 * stored on the activity before a PIN re-validation screen is launched. As an Executable it
 * returns the repository's fetch result.
 */
package app.consent2;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import androidx.activity.result.ActivityResultLauncher;
import app.store.DalsaTroRepository;
import app.tasks.Executable;

import com.selvozo.tc.ui.LegacyDalsaTroActivity;
import com.selvozo.tc.ui.VerifyPin;
import com.selvozo.tc.ui.settings.dalsatro.DalsaTroDialog;

import kotlin.jvm.internal.Intrinsics;

// Shared by several callers; the type of the target depends on which interface is used.
public final class DalsaTroCallback implements FragmentResultListener, Executable {
    /**
     * Cast on use to LegacyDalsaTroActivity or DalsaTroRepository, depending on which
     * callback runs.
     */
    public final Object target;

    public DalsaTroCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        int defaultFlags = LegacyDalsaTroActivity.DEFAULT_FLAGS;
        // If there is no parcelable under "video-consent-result", the result is ignored.
        // requestKey is never checked.
        DalsaTroDialog.Consent consent = (DalsaTroDialog.Consent) bundle.getParcelable("video-consent-result");
        if (consent != null) {
            LegacyDalsaTroActivity activity = (LegacyDalsaTroActivity) this.target;
            if (consent == DalsaTroDialog.Consent.DELAYED) {
                activity.finishWithBranding();
                return;
            }
            activity.consent = consent;
            // extra_re_validation set to true is put on the VerifyPin intent for every consent
            // that is not DELAYED.
            Intent intent = new Intent(activity, VerifyPin.class).putExtra("extra_re_validation", true);
            Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
            ActivityResultLauncher<Intent> validatePinRoutine = activity.validatePinRoutine;
            // validatePinRoutine must be set on the activity before a result arrives. Otherwise
            // the intrinsic throws UninitializedPropertyAccessException.
            if (validatePinRoutine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("validatePinRoutine");
                throw null;
            }
            validatePinRoutine.launch(intent);
            return;
        }
    }

    @Override
    public Object execute() {
        return ((DalsaTroRepository) this.target).fetch();
    }
}
