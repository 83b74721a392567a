/*
 * A Compose content lambda that draws one of two screens, chosen by kind. Kind 0 draws the
 * permanent-user detail screen with its model, a no-argument action and a companion Modifier. Any
 * other kind draws the sounds settings screen with its state, a one-argument callback and a
 * Modifier. The data, action and modifier fields are stored untyped and cast in each branch, so
 * whoever builds this object must pass objects that match the kind.
 */
package people.permanent.ui;

import app.ui.ClampUtils;
import app.ui.settings.SoundsSettingsState;

import androidx.compose.ui.Modifier;
import callbacks.CallbackHolder;

import com.selvozo.crow.home.settings.sounds.SoundsSettingsScreenKt;
import com.selvozo.ui.people.permanent.detail.model.tc.PermanentUserDetailTcUiModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// detail/sounds compose forwarders
public final class DetailScreenAction implements Function2 {
    public final int kind;
    public final Object data;
    public final CallbackHolder action;
    public final Modifier modifier;

    /**
     * The mask argument is accepted but not kept; invoke passes fixed values to ClampUtils.mixBits
     * instead.
     */
    public DetailScreenAction(Object data, CallbackHolder action, Modifier modifier, int mask, int kind) {
        this.kind = kind;
        this.data = data;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        int kind = this.kind;
        Composer composer = (Composer) a;
        ((Integer) b).getClass();
        switch (kind) {
            case 0: {
              int bits = ClampUtils.mixBits(1);
              Function0 action = (Function0) this.action;
              // Kind 0 casts to Modifier.Companion, so it needs the bare companion Modifier; any
              // other Modifier instance throws ClassCastException here.
              Modifier.Companion modifier = (Modifier.Companion) this.modifier;
              PermanentUserScreens.INSTANCE.detailScreen((PermanentUserDetailTcUiModel) data, action, modifier, composer, bits);
              return Unit.INSTANCE;
           }
           default: {
              int bits = ClampUtils.mixBits(385);
              Function1 action = (Function1) this.action;
              Modifier modifier = this.modifier;
              SoundsSettingsScreenKt.SoundsSettingsScreen((SoundsSettingsState) data, action, modifier, composer, bits);
              return Unit.INSTANCE;
           }
        }
    }
}
