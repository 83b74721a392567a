/*
 * Groups four unrelated two-argument callbacks in one class, chosen by tag. Tag 0 renders
 * BrineRioScreen for a view model, and tag 1 renders a Preview with a modifier. Tag 2 turns an
 * event type and a Boolean into a push-channel SwitchNotificationEvent and hands it to a stored
 * Function1. Any other tag reports a photo-save result on a ShowPhotoActivity. The single target
 * field holds whatever object the chosen branch casts it to.
 */
package app.brinerio;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;
import app.consent2.BaseActivity;
import app.media.FileUtils;
import app.placeholder.PreviewWrapper;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioViewModel;
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction;
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsChannelType;
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEventTypeUiModel;
import com.selvozo.tc.ui.photo.ShowPhotoActivity;

import kotlin.Unit;

public final class ActionDispatcher2 implements Function2 {
    public final Object target;
    public final int tag;

    /**
     * The first int is ignored; only the second becomes tag.
     */
    public ActionDispatcher2(int i, int i2, Object obj) {
        this.tag = i2;
        this.target = obj;
    }

    @Override // Function2
    public final Object invoke(Object pr1, Object value) {
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) pr1;
                // Rejects a null second argument with NullPointerException before rendering.
                value.getClass();
                int t = RecomposeScopeImplKt.updateChangedFlags(1);
                BrineRioKt.BrineRioScreen((BrineRioViewModel) this.target, composer, t);
                break;
            case 1:
                Composer composer2 = (Composer) pr1;
                value.getClass();
                int t2 = RecomposeScopeImplKt.updateChangedFlags(1);
                PreviewWrapper.Preview((androidx.compose.ui.Modifier.Companion) this.target, composer2, t2);
                break;
            case 2:
                NotificationsSettingsEventTypeUiModel eventType = (NotificationsSettingsEventTypeUiModel) pr1;
                // Unboxing throws NullPointerException if the Boolean argument is null.
                boolean enabled = ((Boolean) value).booleanValue();
                Intrinsics.checkNotNullParameter(eventType, "eventType");
                ((Function1) this.target).invoke(new NotificationsSettingsAction.SwitchNotificationEvent(NotificationsSettingsChannelType.Push, eventType, enabled));
                break;
            default:
                boolean success = ((Boolean) pr1).booleanValue();
                String filename = (String) value;
                int i = ShowPhotoActivity.defaultFlags2;
                Intrinsics.checkNotNullParameter(filename, "fileName");
                BaseActivity showPhotoActivity = (ShowPhotoActivity) this.target;
                // On success shows a translated message followed by a space and the file name,
                // with duration 1 (Toast.LENGTH_LONG); otherwise shows a different translated
                // message through FileUtils.showToast.
                if (success) {
                    Toast.makeText(showPhotoActivity, showPhotoActivity.getTranslatedString(2132018784) + " " + filename, 1).show();
                    break;
                } else {
                    FileUtils.showToast(showPhotoActivity, 2132018604, showPhotoActivity.getTranslationService());
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Used when no extra int is needed; i becomes tag directly.
     */
    public ActionDispatcher2(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }
}
