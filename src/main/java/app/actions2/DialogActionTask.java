package app.actions2;

import Ci.F0_2;
import Ci.z0_2;

import app.people.userdetail.ConstantSupplier;
import app.people.userdetail.UserDetailCallbacks;
import app.settings.property.DeferredActionTask;
import app.ui.binding.PhotoGridBinding;
import app.defaults.DefaultSupplier;
import settings.demo.SettingsDemoDataSource;
import app.descriptors.ActionCallback;
import smscode.SmsCodeDialogKt;
import app.contacts.ViewExtensionsKt;
import app.alarm.state.NotificationDefaultsAlt;
import app.fragment.ActionSupplier;
import app.settings.temperature.ViewVisibilityKt;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvozo.crow.dialog.dalsatro.DalsaTro;
import com.selvozo.crow.dialog.dalsatro.DalsaTroDialogFragment;
import com.selvozo.crow.home.settings.SettingsOptions;
import com.selvozo.crow.home.settings.property.PropertyEvent;
import com.selvozo.crow.home.settings.property.PropertyNameSettingsFragment;
import com.selvozo.data.dto.settings.ChannelSettingDto;
import com.selvozo.models.PanelUsers;
import com.selvozo.tc.ui.photo.TakePhotoActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

// Runs one of several dialog and screen actions, chosen by kind, on the captured target.
public final class DialogActionTask implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in e(): values 0 to 5 each have their own case, and any other value runs
     * the default branch.
     */
    public final int kind;
    public final Object target;

    public DialogActionTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 reads this. It stays null unless b is non-null.
        ArrayList obj = null;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                // z0_2.b receives null when b is null and an empty list otherwise.
                if (((F0_2) obj2).b != null) {
                    obj = new ArrayList(0);
                }
                return z0_2.b(obj);
            case 1:
                // Mirrors ScreenActionTask kind 2 but records Denied. The SMS code dialog follows
                // in both cases.
                DalsaTro dalsaTro = DalsaTro.Denied;
                DalsaTroDialogFragment dalsaTroDialogFragment = (DalsaTroDialogFragment) obj2;
                dalsaTroDialogFragment.getViewModel().setConsent(dalsaTro, true);
                SmsCodeDialogKt.showSmsCodeDialog(dalsaTroDialogFragment, new UserDetailCallbacks(1, dalsaTroDialogFragment, dalsaTro), new ActionCallback(2, dalsaTroDialogFragment), new ActionSupplier(3, dalsaTroDialogFragment));
                return Unit.INSTANCE;
            case 2:
                SettingsOptions.WiFi option = SettingsOptions.WiFi.INSTANCE;
                kotlin.jvm.functions.Function1 onSettingsOptionSelected = (kotlin.jvm.functions.Function1) obj2;
                // The captured callback always receives the Wi-Fi option, whatever state the
                // screen is in.
                onSettingsOptionSelected.invoke(option);
                return Unit.INSTANCE;
            case 3:
                ((PropertyNameSettingsFragment) obj2).getViewModel().events.invoke(PropertyEvent.Save.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                List<ChannelSettingDto> list = NotificationDefaultsAlt.channelSettings;
                // Resolved exactly as in ScreenActionTask's default branch, so the result must be
                // a Number.
                int intValue = ((Number) ((SettingsDemoDataSource) obj2).dataSource.resolve(new ConstantSupplier(3), new DefaultSupplier(0))).intValue();
                Ng.u_2 users = NotificationDefaultsAlt.users;
                users.getClass();
                return new PanelUsers(8, intValue, true, users);
            case 5:
                TakePhotoActivity takePhotoActivity = (TakePhotoActivity) obj2;
                PhotoGridBinding takePhotoBinding = takePhotoActivity.binding;
                // binding is read twice, and each read is checked. A null binding at either point
                // ends in throw null.
                if (takePhotoBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = takePhotoBinding.loaderCheck;
                imageView.setImageResource(2131230849);
                ViewVisibilityKt.setVisible(imageView);
                ImageView imageView2 = takePhotoBinding.loader1Check;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "loader1Check");
                takePhotoActivity.zoomInView(imageView2, () -> Unit.INSTANCE);
                PhotoGridBinding takePhotoBinding2 = takePhotoActivity.binding;
                if (takePhotoBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String translatedString = takePhotoActivity.getTranslatedString(2132019136);
                TextView textView = takePhotoBinding2.captionLabel;
                textView.setText(translatedString);
                // -65536 is the ARGB int 0xFFFF0000, which is opaque red, so the caption animates
                // from black to red.
                TakePhotoActivity.Companion.animateColor(takePhotoBinding2, Color.BLACK, -65536);
                // The follow-up runs 900 ms later through DeferredActionTask kind 2, after the
                // check icon, caption and color have been set.
                ViewExtensionsKt.postDelayed(900L, new DeferredActionTask(2, takePhotoBinding2, takePhotoActivity));
                return Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function0) obj2).invoke();
                return Unit.INSTANCE;
        }
    }
}
