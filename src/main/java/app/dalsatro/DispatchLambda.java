package app.dalsatro;



import com.selvozo.crow.home.UserViewModel;


import app.ui.binding.PhotoGridBinding;

import app.consent.DalsaTroDialogKt;


import com.selvozo.crow.dialog.terms.TermsDialogKt;
import com.selvozo.crow.dialog.dalsatro.DalsaTro;
import com.selvozo.crow.dialog.dalsatro.DalsaTroFlow;
import com.selvozo.crow.dialog.dalsatro.DalsaTroResult;
import com.selvozo.crow.home.settings.dalsatro.DalsaTroUpdateTask;
import com.selvozo.crow.home.settings.dalsatro.VideoPrivacySettingsFragment;
import com.selvozo.domain.panel.model.PanelModel;
import com.selvozo.domain.panel.model.ProductTypeModel;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import com.selvozo.ui.people.contacts.detail.ContactDetailViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import com.selvozo.R;

/**
 * Runs one of several captured actions, selected by {@code kind}, on the captured
 * {@code target} and {@code argument}.
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Values of kind: 0 is a fragment and a DalsaTro, 1 is a PanelModel and an ArrayList, 2 is
     * a ContactDetailViewModel and a String, and anything else is a PhotoGridBinding and a
     * TakePhotoActivity. Mismatched types throw ClassCastException at the casts.
     */
    public final int    kind;
    public final Object target;
    public final Object argument;

    public DispatchLambda(int kind, Object target, Object argument) {
        this.kind     = kind;
        this.target   = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                VideoPrivacySettingsFragment fragment = (VideoPrivacySettingsFragment) target;
                // One launcher serves both branches, either directly or through
                // ConsentResultHandler after the terms are accepted.
                kotlin.jvm.functions.Function1<DalsaTroResult, Unit> flowLauncher = result -> {
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment),
                            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new DalsaTroUpdateTask(fragment, result));
                    return Unit.INSTANCE;
                };

                boolean updatedTermsRequired = fragment.getUpdatedTermsRequired();
                DalsaTro consentGranted = (DalsaTro) argument;
                // Updated terms have to be accepted before the video consent dialog is shown.
                if (updatedTermsRequired) {
                    TermsDialogKt.showTermsDialog(fragment, new androidx.navigation.ActionOnlyNavDirections(R.id.dispatch_lambda_a_2), new ConsentResultHandler(fragment, consentGranted, flowLauncher));
                } else {
                    DalsaTroFlow dalsaTroFlow = DalsaTroFlow.Settings;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dalsaTroFlow, "dalsaTroFlow");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(consentGranted, "dalsaTroGranted");
                    DalsaTroDialogKt.launchDalsaTroDialog(fragment, new NavigateToDalsaTroDialog(dalsaTroFlow, consentGranted),
                            flowLauncher);
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The caller's list is changed in place. Nothing is added when the panel has no
                // humidity.
                if (((PanelModel) target).getHasHumidity()) {
                    ((ArrayList) argument).add(ProductTypeModel.Humidity.INSTANCE);
                }
                return Unit.INSTANCE;
            case 2: {
                // saveContact tracks the save, adds the form's contact to the list and saves it with the SMS code.
                ((ContactDetailViewModel) target).saveContact((String) argument);
                return Unit.INSTANCE;
            }
            // Catches every kind other than 0, 1 and 2, including negative values.
            default: {
                PhotoGridBinding binding = (PhotoGridBinding) target;
                TakePhotoActivity activity = (TakePhotoActivity) argument;
                // The caption is set again on every run from the activity's translated string.
                binding.captionLabel.setText(activity.getTranslatedString(R.string.dispatch_lambda_get_translated_string));
                return Unit.INSTANCE;
            }
        }
    }
}
