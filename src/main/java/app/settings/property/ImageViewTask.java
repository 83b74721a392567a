/*
 * Bundles two deferred actions behind one no-argument callback, chosen by kind. Kind 0 passes a
 * security questions option, built from the settings panel name, to a callback. Any other kind
 * hides an image view and then runs a second callback.
 */
package app.settings.property;

import android.widget.ImageView;

import com.selvozo.crow.home.settings.property.PropertySettingsOption;
import com.selvozo.domain.settings.model.SettingsModel;
import com.selvozo.tc.ui.photo.TakePhotoActivity;

import kotlin.Unit;

import app.settings.temperature.SectorUtils;

public final class ImageViewTask implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled actions runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public ImageViewTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.first;
                SettingsModel settings = (SettingsModel) second;
                PropertySettingsOption.SecurityQuestions securityQuestionsOption = new PropertySettingsOption.SecurityQuestions(settings.getPanelName());
                function1.invoke(securityQuestionsOption);
                return Unit.INSTANCE;

            default:
                int i = TakePhotoActivity.DEFAULT_FLAGS;
                // The image is hidden before the callback runs, so the callback sees it already
                // invisible.
                SectorUtils.setInvisible((ImageView) this.first);
                ((kotlin.jvm.functions.Function0) this.second).invoke();
                return Unit.INSTANCE;
        }
    }
}
