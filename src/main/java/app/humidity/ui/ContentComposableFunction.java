/*
 * Adapts three composable screens to the two-argument shape of a composer plus a changed-flag
 * Integer. Kind 0 renders place humidity content, kind 1 a permanent-user dialog, and any other
 * kind a camera list. The untyped model, text and modifier fields are cast to each screen's
 * parameter types only when invoked, so the constructor arguments must match the chosen kind. The
 * second constructor always produces kind 2.
 */
package app.humidity.ui;

import android.os.Parcelable;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selvozo.crow.home.products.video.VideoScreenKt;
import com.selvozo.domain.humidity.model.PlaceHumidityModel;
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;

import app.people.userdetail.PermanentUserDetailComposables;

import kotlin.Unit;

public final class ContentComposableFunction implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object model;
    public final Object text;
    public final Object modifier;

    /**
     * Only stores the arguments: the int i is dropped and i2 becomes kind.
     */
    public ContentComposableFunction(Parcelable parcelable, Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.model = parcelable;
        this.text = obj;
        this.modifier = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // The received changed Integer is only null-checked; every branch passes flags
                // derived from a constant through updateChangedFlags instead.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                HumidityScreensKt2Kt.PlaceHumidityContent((PlaceHumidityModel) this.model, (String) this.text, (androidx.compose.ui.Modifier.Companion) this.modifier, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int dialogChanged = RecomposeScopeImplKt.updateChangedFlags(49);
                // For kind 1, text and modifier hold the dialog's two Function0 callbacks rather
                // than a string and a modifier.
                PermanentUserDetailComposables.PermanentUserDialog((PermanentUserDetailTcUiModel) this.model, (kotlin.jvm.functions.Function0) this.text, (kotlin.jvm.functions.Function0) this.modifier, composer, dialogChanged);
                return Unit.INSTANCE;
            default:
                int listChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order differs from the other screens: flags and composer come first,
                // then the callback held in text, the modifier, and the list held in model.
                VideoScreenKt.CameraList(listChanged, composer, (kotlin.jvm.functions.Function1) this.text, (androidx.compose.ui.Modifier.Companion) this.modifier, (ii.b_2) this.model);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 2 so invoke takes the camera-list branch; the trailing int is ignored.
     */
    public ContentComposableFunction(ii.b_2 immutableList, androidx.compose.ui.Modifier.Companion element, kotlin.jvm.functions.Function1 function1, int i) {
        this.kind = 2;
        this.model = immutableList;
        this.modifier = element;
        this.text = function1;
    }
}
