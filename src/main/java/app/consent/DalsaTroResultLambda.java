/*
 * Serves two unrelated callbacks behind one Function2, chosen by which constructor ran. Variant 0
 * reads a DalsaTroResult from a result Bundle and passes it, along with the stored Fragment and
 * callback, into a LaunchConsentCoroutine. Variant 1 renders SmartPlugActionSelector for a stored
 * SmartPlugActionUiModel. The Bundle key video-consent-result is the same key that
 * DalsaTroResultReader reads.
 */
package app.consent;

import app.automation.ui5.EventBasedRulesScreens;
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult;
import com.selvozo.crow.home.products.automation.v2.model.SmartPlugActionUiModel;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DalsaTroResultLambda implements Function2 {
    public final int variant;
    public final Object target;
    public final Function1 callback;

    public DalsaTroResultLambda(Function1 callback, androidx.fragment.app.Fragment fragment) {
        variant = 0;
        this.target = fragment;
        this.callback = callback;
    }

    /**
     * flags is not kept. The model is stored in target and cast back in invoke.
     */
    public DalsaTroResultLambda(SmartPlugActionUiModel model, Function1 callback, int flags) {
        variant = 1;
        this.target = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (variant) {
            case 0:
                {
                    // In this branch the first argument is unused and the second must be a Bundle.
                    Bundle bundle = (Bundle) arg2;
                    Parcelable parcelable;
                    // The typed getParcelable exists only from API 33. Older releases read untyped
                    // and keep the value only if it is a DalsaTroResult.
                    if (Build.VERSION.SDK_INT >= 33) {
                        parcelable = (Parcelable) DalsaTroResultReader.getConsentResult(bundle);
                    } else {
                        Parcelable legacy = bundle.getParcelable("video-consent-result");
                        parcelable = legacy instanceof DalsaTroResult ? legacy : null;
                    }
                    // result is null when the key is absent or, on older releases, when the key
                    // holds a different Parcelable type. That null is passed on to
                    // LaunchConsentCoroutine.
                    DalsaTroResult result = (DalsaTroResult) parcelable;
                    androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) target;
                    ni.e_2.c(Eg.a_2.m(fragment), null, null, new DalsaTroDialogKt.LaunchConsentCoroutine(fragment, callback, result, null), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    // The second argument is ignored here, and the changed value is fixed at
                    // updateChangedFlags(1).
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    EventBasedRulesScreens.SmartPlugActionSelector((SmartPlugActionUiModel) target, callback, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
