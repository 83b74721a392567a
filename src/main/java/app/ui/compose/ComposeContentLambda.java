/*
 * Wraps one of three Compose screens as a two-argument function that a composition calls with its
 * Composer and an Integer. Kind 0 draws the disconnecting loader, kind 1 the notification settings
 * error view, and any other kind the app user detail screen. The payload, Modifier and Function0
 * stored at construction are passed straight through, and each call returns Unit. The first
 * constructor always yields kind 1; the second takes the kind from its last argument.
 */
package app.ui.compose;

import app.ui.ClampUtils;

import app.people.appuser.AppUserComposables;

import notifications.screen.NotificationErrorKt;

import com.selvozo.crow.home.settings.notifications.model.NotificationSettingsDataError;
import com.selvozo.ui.people.appuser.model.AppUserDetailTcUiModel;

public final class ComposeContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object payload;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed to each screen as its Function0 argument; ErrorView takes it after the modifier,
     * while the other two screens take it before.
     */
    public final kotlin.jvm.functions.Function0 composer;

    public ComposeContentLambda(NotificationSettingsDataError notificationsSettingsError, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = 1;
        this.payload = notificationsSettingsError;
        this.modifier = modifier;
        this.composer = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.kind;
        androidx.compose.ui.Modifier modifier = this.modifier;
        kotlin.jvm.functions.Function0 function0 = this.composer;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Kind 0 and the default cast the modifier to Modifier.Companion, which the second
                // constructor guarantees through its parameter type; kind 1 passes any Modifier
                // uncast.
                DisconnectingLoaderScreenKt.DisconnectingLoaderScreen((LoaderState) this.payload, function0, (androidx.compose.ui.Modifier.Companion) modifier, composer, ClampUtils.mixBits(1));
                return unit;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                NotificationErrorKt.ErrorView((NotificationSettingsDataError) this.payload, modifier, function0, composer2, ClampUtils.mixBits(1));
                return unit;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                AppUserComposables.AppUserDetailScreen((AppUserDetailTcUiModel) this.payload, function0, (androidx.compose.ui.Modifier.Companion) modifier, composer3, ClampUtils.mixBits(1));
                return unit;
        }
    }

    public ComposeContentLambda(Object obj, kotlin.jvm.functions.Function0 function0, androidx.compose.ui.Modifier.Companion modifier, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.composer = function0;
        this.modifier = modifier;
    }
}
