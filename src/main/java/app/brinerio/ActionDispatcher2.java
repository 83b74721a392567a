package app.brinerio;

import Z.i_2;
import Zg.l_2;
import Zg.p_2;
import ah.k;
import android.widget.Toast;
import app.consent2.BaseActivity;
import app.media.FileUtils;
import app.placeholder.PreviewWrapper;
import app.ui.ClampUtils;
import com.selvozo.crow.home.products.cameras.brinerio.BrineRioViewModel;
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsAction;
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsChannelType;
import com.selvozo.crow.home.settings.notifications.model.NotificationsSettingsEventTypeUiModel;
import com.selvozo.tc.ui.photo.ShowPhotoActivity;

import kotlin.Unit;

/**
 * Four callbacks in one class. Tag picks the branch and fixes target's type: 0 view model, 1
 * modifier, 2 event-switch handler, otherwise the photo activity.
 */
public final class ActionDispatcher2 implements p_2 {
    public final Object target;
    public final int tag;

    /**
     * The first int is ignored; the second is the tag.
     */
    public ActionDispatcher2(int i, int i2, Object obj) {
        this.tag = i2;
        this.target = obj;
    }

    @Override // Zg.p_2
    public final Object D(Object pr1, Object value) {
        switch (this.tag) {
            case 0:
                i_2 composer = (i_2) pr1;
                // Throws NullPointerException when the second argument is null.
                value.getClass();
                int t = ClampUtils.mixBits(1);
                BrineRioKt.BrineRioScreen((BrineRioViewModel) this.target, composer, t);
                break;
            case 1:
                i_2 composer2 = (i_2) pr1;
                value.getClass();
                int t2 = ClampUtils.mixBits(1);
                PreviewWrapper.Preview((androidx.compose.ui.d_2.a_2) this.target, composer2, t2);
                break;
            case 2:
                NotificationsSettingsEventTypeUiModel eventType = (NotificationsSettingsEventTypeUiModel) pr1;
                boolean enabled = ((Boolean) value).booleanValue();
                k.f(eventType, "eventType");
                ((l_2) this.target).invoke(new NotificationsSettingsAction.SwitchNotificationEvent(NotificationsSettingsChannelType.Push, eventType, enabled));
                break;
            default:
                boolean success = ((Boolean) pr1).booleanValue();
                String filename = (String) value;
                int i = ShowPhotoActivity.defaultFlags2;
                k.f(filename, "fileName");
                BaseActivity showPhotoActivity = (ShowPhotoActivity) this.target;
                // On success, a long toast shows a translated message followed by the file name.
                // On failure, a separate translated message is shown instead.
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

    public ActionDispatcher2(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }
}
