/*
 * Four settings callbacks share one class; kind chooses the branch, and target and argument are
 * cast to that branch's types. The branches compute a lock's status text, open the video privacy
 * option, clear a boolean state before calling back, or record a checkpoint and open the locks
 * settings screen.
 */
package app.locks;

import androidx.compose.runtime.MutableState;

import app.consent2.BaseActivity;
import app.consent2.BaseFragment;

import com.selvozo.crow.home.products.locks.model.LockUiExtKt;
import com.selvozo.crow.home.products.locks.model.LockUiModel;
import com.selvozo.crow.home.settings.property.PropertySettingsOption;
import com.selvozo.domain.settings.model.SettingsModel;
import com.selvozo.models.Login;
import com.selvozo.models.MainFragment;
import com.selvozo.tc.ui.home.settings.SettingsFragment;
import com.selvozo.tc.ui.settings.locks.LocksSettingsFragment;

import java.util.Locale;

import kotlin.Unit;

import localization.StringProvider;

public final class SettingsActionRunnable implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object argument;
    public final Object target;

    public SettingsActionRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.argument;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // The default locale is read at call time, so the text follows a locale change on
                // the next invoke.
                Locale locale = Locale.getDefault();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                return LockUiExtKt.getStatusText((LockUiModel) target, (StringProvider) argument, locale);
            case 1:
                // The option carries only the panel name from the settings model and is handed to
                // the target callback.
                PropertySettingsOption.VideoPrivacyOption videoPrivacyOption = new PropertySettingsOption.VideoPrivacyOption(((SettingsModel) argument).getPanelName());
                ((kotlin.jvm.functions.Function1) target).invoke(videoPrivacyOption);
                return Unit.INSTANCE;
            // The state is set to false before the callback runs, so the callback already sees it
            // cleared.
            case 2:
                ((MutableState) argument).setValue(Boolean.FALSE);
                ((kotlin.jvm.functions.Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                kotlin.reflect.KProperty<Object>[] properties = SettingsFragment.delegatedProperties;
                BaseFragment fragment = (SettingsFragment) target;
                Login login = fragment.getLogin();
                MainFragment settings = MainFragment.Settings;
                // The checkpoint, naming the Settings screen with a fixed numeric value, is stored
                // on the login before the fragment is started.
                login.setCheckpoint((BaseActivity) argument, settings, 2132018232);
                BaseFragment.startFragmentWithBundle(fragment, LocksSettingsFragment.class);
                return Unit.INSTANCE;
        }
    }
}
