/*
 * Captures every argument of CameraListItem, including its two callbacks and a changed-flags
 * value, so Compose can later call invoke with a composer to draw that list item again. invoke
 * checks the Integer argument only by cast. It then forwards the fields in constructor order,
 * adding the composer and recomputed flags at the end.
 */
package app.camera.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import com.selvozo.domain.camera.model.LanreDexCameraModel;
import com.selvozo.models.lanredex.PlaceKey;

import kotlin.Unit;

public final class CameraContent implements Function2
{
    public final LanreDexCameraModel camera;
    public final PlaceKey placeKey;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final int index;
    public final boolean isSelected;
    public final Function2 onSelect;
    public final Function0 onDismiss;
    public final Modifier.Companion modifier;
    public final int changed;

    /**
     * The parameters map one to one, in order, onto the fields, and the last int becomes changed.
     */
    public CameraContent(LanreDexCameraModel lanreDexCameraModel, PlaceKey placeKey, boolean z, boolean z2, int i, boolean z3, Function2 function2, Function0 function0, Modifier.Companion modifier, int i2) {
        this.camera = lanreDexCameraModel;
        this.placeKey = placeKey;
        this.isEnabled = z;
        this.isVisible = z2;
        this.index = i;
        this.isSelected = z3;
        this.onSelect = function2;
        this.onDismiss = function0;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the captured flags before updateChangedFlags runs, so for example
        // a captured value of 2 goes in as 3.
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 function0 = this.onDismiss;
        Modifier.Companion modifier = this.modifier;
        CameraScreenKt.CameraListItem(this.camera, this.placeKey, this.isEnabled, this.isVisible, this.index, this.isSelected, this.onSelect, function0, modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
