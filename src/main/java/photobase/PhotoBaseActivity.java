package photobase;

import app.consent2.BaseActivity;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import photo.ui.PhotoInjector;

/**
 * Injects through the photo injector with its own once-only flag, as InjectableLoaderActivity does
 * for the loader; the cast means only TakePhotoActivity may extend it.
 */
public abstract class PhotoBaseActivity extends BaseActivity {
    public boolean photoInjected = false;

    @Override
    public final void inject() {
        if (!photoInjected) {
            photoInjected = true;
            ((PhotoInjector) generatedComponent()).injectTakePhotoActivity((TakePhotoActivity) this);
        }
    }
}
