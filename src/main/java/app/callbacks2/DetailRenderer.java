/*
 * Re-runs one of three composables with the Composer it is given, choosing by kind: kind 0 the key
 * tag section of the permanent user detail screen, kind 1 the temperature alert settings, and any
 * other kind an accent section. The three captured objects are cast differently per kind, so their
 * runtime types must match the kind chosen at construction, or a ClassCastException is thrown.
 */
package app.callbacks2;

import accent.AccentComposables;
import accentdata.AccentInfo;
import androidx.compose.ui.Modifier;
import com.selvozo.ui.people.permanent.detail.model.PermanentUserDetailUiModel;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import navhost.AccentState;
import androidx.compose.runtime.Composer;
import temperature.alert.settings.TemperatureAlertScreenData;
import temperaturealert.TemperatureAlertSettingsKt;
import temperature.alert.settings.TemperatureAlertSettingsViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DetailRenderer implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The fourth argument is discarded; only kind and the three objects are kept.
     */
    public DetailRenderer(Object first, Object second, Object third, int unused, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        switch (kind) {
            case 0: {
                // Every branch passes updateChangedFlags(385), so no caller-side change bits reach
                // the callee.
                int dirty = RecomposeScopeImplKt.updateChangedFlags(385);
                Function0 onFirst = (Function0) this.second;
                Function0 onSecond = (Function0) this.third;
                PermanentUserDetailScreen.KeyTagSection((PermanentUserDetailUiModel) this.first, onFirst, onSecond, composer, dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                int dirty = RecomposeScopeImplKt.updateChangedFlags(385);
                TemperatureAlertScreenData screenData = (TemperatureAlertScreenData) this.second;
                Modifier modifier = (Modifier) this.third;
                TemperatureAlertSettingsKt.TemperatureAlertSettings((TemperatureAlertSettingsViewModel) this.first, screenData, modifier, composer, dirty);
                return Unit.INSTANCE;
            }
            default: {
                int dirty = RecomposeScopeImplKt.updateChangedFlags(385);
                AccentState state = (AccentState) this.first;
                // Here third is the content lambda and second is the AccentInfo, which the call
                // places between state and content.
                ComposableLambda content = (ComposableLambda) this.third;
                AccentComposables.AccentSection(state, (AccentInfo) this.second, content, composer, dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
