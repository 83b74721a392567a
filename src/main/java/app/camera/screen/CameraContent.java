package app.camera.screen;

import B.m_2;

import Z.i_2;

import Zg.a_2;
import Zg.p_2;

import androidx.compose.ui.d_2;

import com.selvozo.domain.camera.model.LanreDexCameraModel;
import com.selvozo.models.lanredex.PlaceKey;

import kotlin.Unit;

/**
 * Calls CameraListItem again with the values captured at construction. The composer comes from the
 * first argument, and the second argument is only cast.
 */
public final class CameraContent implements p_2
{
    public final LanreDexCameraModel camera;
    public final PlaceKey placeKey;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final int index;
    public final boolean isSelected;
    public final p_2 onSelect;
    public final a_2 onDismiss;
    public final d_2.a_2 modifier;
    public final int changed;

    /**
     * The three booleans share a type, so swapping them at a call site compiles but changes
     * behaviour. The third one, after the index, becomes isSelected.
     */
    public CameraContent(LanreDexCameraModel lanreDexCameraModel, PlaceKey placeKey, boolean z, boolean z2, int i, boolean z3, p_2 function2, a_2 function0, d_2.a_2 modifier, int i2) {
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
    public final Object D(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on, so a captured 4 is passed as 5.
        int changedBits = m_2.x(this.changed | 1);
        a_2 function0 = this.onDismiss;
        d_2.a_2 modifier = this.modifier;
        CameraScreenKt.CameraListItem(this.camera, this.placeKey, this.isEnabled, this.isVisible, this.index, this.isSelected, this.onSelect, function0, modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
