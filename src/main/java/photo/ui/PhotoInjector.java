package photo.ui;

import com.selvozo.tc.ui.photo.TakePhotoActivity;

/**
 * Injects TakePhotoActivity through the activity component.
 */
public interface PhotoInjector {
    void injectTakePhotoActivity(TakePhotoActivity activity);
}
