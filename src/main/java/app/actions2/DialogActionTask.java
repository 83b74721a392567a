/*
 * Implements a no-argument Kotlin function whose behavior is chosen by the kind given to the
 * constructor. invoke casts the captured target to the type that branch expects and returns Unit
 * in every branch. Kind 2 passes the WiFi option to a callback, and kind 3 sends a Save event to a
 * fragment's view model. Kind 5 updates the photo screen, and any other kind simply calls the
 * target as a function. A target of the wrong type for its kind fails with ClassCastException when
 * invoked, not when constructed.
 */
package app.actions2;

import app.settings.property.DeferredActionTask;
import app.ui.binding.PhotoGridBinding;
import app.contacts.ViewExtensionsKt;
import app.settings.temperature.ViewVisibilityKt;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvozo.crow.home.settings.SettingsOptions;
import com.selvozo.crow.home.settings.property.PropertyEvent;
import com.selvozo.crow.home.settings.property.PropertyNameSettingsFragment;
import com.selvozo.tc.ui.photo.TakePhotoActivity;

import kotlin.Unit;
import com.selvozo.R;

// Runs one of several dialog and screen actions, chosen by kind, on the captured target.
public final class DialogActionTask implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch in invoke(): values 2, 3 and 5 each have their own case, and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Held as Object. Its runtime type depends on kind: a Function1 for kind 2, a
     * PropertyNameSettingsFragment for kind 3, a TakePhotoActivity for kind 5, and a Function0 for
     * any other kind.
     */
    public final Object target;

    public DialogActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                SettingsOptions.WiFi option = SettingsOptions.WiFi.INSTANCE;
                kotlin.jvm.functions.Function1 onSettingsOptionSelected = (kotlin.jvm.functions.Function1) this.target;
                onSettingsOptionSelected.invoke(option);
                return Unit.INSTANCE;
            case 3:
                ((PropertyNameSettingsFragment) this.target).getViewModel().getOnEvent().invoke(PropertyEvent.Save.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                TakePhotoActivity takePhotoActivity = (TakePhotoActivity) this.target;
                PhotoGridBinding takePhotoBinding = takePhotoActivity.binding;
                // binding is a late-initialized property, so a null value here makes the Kotlin
                // runtime throw UninitializedPropertyAccessException naming "binding". The throw
                // null after it is never reached.
                if (takePhotoBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = takePhotoBinding.loaderCheck;
                imageView.setImageResource(R.drawable.action_runner_set_image_resource);
                ViewVisibilityKt.setVisible(imageView);
                ImageView imageView2 = takePhotoBinding.loader1Check;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(imageView2, "loader1Check");
                // loader1Check is zoomed in with a callback that does nothing and returns Unit.
                takePhotoActivity.zoomInView(imageView2, () -> Unit.INSTANCE);
                // The binding is read from the activity again rather than reusing the first local,
                // so the null check is repeated before the caption is updated.
                PhotoGridBinding takePhotoBinding2 = takePhotoActivity.binding;
                if (takePhotoBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String translatedString = takePhotoActivity.getTranslatedString(R.string.dialog_action_task_translated_string);
                TextView textView = takePhotoBinding2.captionLabel;
                textView.setText(translatedString);
                // The caption animates from black to red.
                TakePhotoActivity.Companion.animateColor(takePhotoBinding2, Color.BLACK, Color.RED);
                // Schedules a DeferredActionTask of kind 2 with this binding and activity to run
                // after 900 ms. invoke returns without waiting for it.
                ViewExtensionsKt.postDelayed(900L, new DeferredActionTask(2, takePhotoBinding2, takePhotoActivity));
                return Unit.INSTANCE;
            default:
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
