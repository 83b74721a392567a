/*
 * Kind 0 saves an edited contact from WizardEditContactActivity. Kind 1 launches ConsentRequest on
 * the terms dialog's view model, kind 2 reports a FAQ event and opens the FAQ url from the
 * fragment's login, and any other kind appends "5" to a CodePanelFragment. The save branch passes
 * through gates in a fixed order: all five fields must validate, the three phone fields must not
 * all be gone, the phone numbers must not repeat, and exactly one contact may carry the selected
 * dummy id. Only then are the trimmed texts copied into that contact and a save started, through
 * the wizard continuation or the plain edit coroutine depending on wizardMode.
 */
package app.wizard.coroutines;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.ui.binding.ContactFormBindingBase;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.crow.dialog.terms.ConsentRequest;
import com.selvozo.crow.dialog.terms.TermsDialog;
import com.selvozo.crow.dialog.terms.TermsViewModel;
import com.selvozo.models.Contact;
import com.selvozo.models.Login;
import com.selvozo.tc.ui.helpcenter.HelpCenterFragment;
import com.selvozo.tc.ui.wizard.WizardEditContactActivity;
import com.selvozo.trackingutils.HelpCenterEvent;
import com.selvozo.ui.widget.CustomArcButton;

import java.util.ArrayList;
import java.util.Iterator;

import app.contacts.ViewExtensionsKt;
import app.form.FormUtils;
import app.localstore.RealTranslationService;
import app.media.FileUtils;
import app.settings.temperature.SectorUtils;
import app.ui.listeners2.FieldCallbacks;
import app.wifi.settings.AppUtils;
import codepanel.CodePanelFragment;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import localization.StringProvider;
import scheduling.DefaultDispatchers;
import scope.ContextScopeProvider;
import app.tracking.TrackingListener;

public final class ContactFormClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ContactFormClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                final WizardEditContactActivity activity = (WizardEditContactActivity) target;
                ContactFormBindingBase viewBinding = activity.getBinding();
                // The five inputs are read from the same binding used later for the save. Each
                // must be non-null, or checkNotNullExpressionValue throws before any validation
                // runs.
                TextInputEditText firstNameField = viewBinding.firstNameField;
                Intrinsics.checkNotNullExpressionValue(firstNameField, "firstNameInput");
                TextInputEditText lastNameField = viewBinding.lastNameField;
                Intrinsics.checkNotNullExpressionValue(lastNameField, "lastNameInput");
                TextInputEditText homeField = viewBinding.homeField;
                Intrinsics.checkNotNullExpressionValue(homeField, "homeInput");
                TextInputEditText mobileField = viewBinding.mobileField;
                Intrinsics.checkNotNullExpressionValue(mobileField, "mobileInput");
                TextInputEditText workField = viewBinding.workField;
                Intrinsics.checkNotNullExpressionValue(workField, "workInput");
                StringProvider stringProvider = activity.getTranslationService();
                Intrinsics.checkNotNullParameter(firstNameField, "fnInput");
                Intrinsics.checkNotNullParameter(lastNameField, "lnInput");
                Intrinsics.checkNotNullParameter(homeField, "homeInput");
                Intrinsics.checkNotNullParameter(mobileField, "mobileInput");
                Intrinsics.checkNotNullParameter(workField, "workInput");
                // A fresh FieldCallbacks is built on every click, and its onFieldError is set to
                // the string provider before its phone validations run.
                final FieldCallbacks inputHandler = new FieldCallbacks();
                inputHandler.onFieldError = stringProvider;
                // All five results are stored before they are combined, so every field is
                // validated on each click even when an earlier one already failed. This differs
                // from the admin form, which stops at the first failure.
                final boolean isFirstValid = FormUtils.validateRequiredLatin(firstNameField, 2132017947, stringProvider);
                final boolean isLastValid = FormUtils.validateRequiredLatin(lastNameField, 2132018182, stringProvider);
                final boolean isHomeValid = inputHandler.validatePhoneNumber(homeField, 2131362386);
                final boolean isMobileValid = inputHandler.validatePhoneNumber(mobileField, 2131362521);
                final boolean isWorkValid = inputHandler.validatePhoneNumber(workField, 2131363171);
                if (isFirstValid && isLastValid && isHomeValid && isMobileValid && isWorkValid) {
                    // If FieldCallbacks.isViewGone is true for all three phone fields, only an
                    // alert with a single neutral OK button is shown, and nothing is checked
                    // further or saved.
                    if (FieldCallbacks.isViewGone(homeField, 2131362386) && FieldCallbacks.isViewGone(mobileField, 2131362521) && FieldCallbacks.isViewGone(workField, 2131363171)) {
                        Context context = homeField.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // The cast requires the activity's StringProvider to be a
                        // RealTranslationService. Any other implementation throws
                        // ClassCastException here.
                        final RealTranslationService realTranslationService = (RealTranslationService) stringProvider;
                        String result = realTranslationService.getStringById(2132017376);
                        String str = realTranslationService.getStringById(android.R.string.ok);
                        new AlertDialog.Builder(context).setMessage(result).setIcon(android.R.drawable.ic_dialog_alert).setNeutralButton(str, null).show();
                    }
                    else {
                        String homeText = ViewExtensionsKt.getTrimmedText(homeField);
                        String mobileText = ViewExtensionsKt.getTrimmedText(mobileField);
                        // Example: home "123" with mobile "123" puts the error on mobile. Mobile
                        // "" with home "" passes, because an empty mobile is never treated as a
                        // duplicate.
                        if (mobileText.length() > 0 && mobileText.equals(homeText)) {
                            AppUtils.setErrorFromService(mobileField, 2132018772, stringProvider);
                        }
                        else {
                            String workText = ViewExtensionsKt.getTrimmedText(workField);
                            // Work passes when it is empty or differs from both home and mobile.
                            // Example: work "555" with mobile "555" fails, and the error goes on
                            // work. The mobile check runs first, so only one duplicate error is
                            // raised per click.
                            if (workText.length() <= 0 || !workText.equals(homeText) && !workText.equals(mobileText)) {
                                // Errors are cleared only on mobile and work, since these are the
                                // only two fields the duplicate checks ever mark.
                                AppUtils.clearError(mobileField);
                                AppUtils.clearError(workField);
                                // contacts is read directly as a field. Null means it was never
                                // set, and the branch throws instead of saving.
                                final ArrayList arrayList = activity.contacts;
                                if (arrayList == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("contacts");
                                    throw null;
                                }
                                // The only contact with the selected dummy id, or null when none or several match
                                Iterator iterator = arrayList.iterator();
                                boolean found = false;
                                Object matchingContact = null;
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    if (((Contact) item).getDummyId() != activity.selectedDummyId) {
                                        continue;
                                    }
                                    // A second match clears the first one and stops the scan, so
                                    // duplicates give null just like no match. Example: two
                                    // contacts with dummy id 4 and selectedDummyId 4 yield null.
                                    if (found) {
                                        matchingContact = null;
                                        break;
                                    }
                                    found = true;
                                    matchingContact = item;
                                }
                                Contact contact = (Contact) matchingContact;
                                // Without a single match, a translated toast is shown and the
                                // activity finishes without saving anything.
                                if (contact == null) {
                                    FileUtils.showToast(activity, 2132018604, activity.getTranslationService());
                                    activity.finish();
                                    return;
                                }
                                TextInputEditText firstNameInput = viewBinding.firstNameField;
                                Intrinsics.checkNotNullExpressionValue(firstNameInput, "firstNameInput");
                                // The setters change the Contact object that is still held in
                                // activity.contacts. The coroutines launched below receive only
                                // the activity, not this object.
                                contact.setFirstName(ViewExtensionsKt.getTrimmedText(firstNameInput));
                                contact.setLastName(ViewExtensionsKt.getTrimmedText(lastNameField));
                                contact.setHome(ViewExtensionsKt.getTrimmedText(homeField));
                                contact.setWork(ViewExtensionsKt.getTrimmedText(workField));
                                contact.setMobile(ViewExtensionsKt.getTrimmedText(mobileField));
                                // In wizard mode the loader is shown and the delete and done
                                // controls are hidden before WizardEditContactSaveContinuation
                                // starts. Outside wizard mode EditContactSaveCoroutine starts
                                // through CoroutineLauncher, and these views are left untouched.
                                if (activity.wizardMode) {
                                    Loader loader = viewBinding.progressLoader;
                                    Intrinsics.checkNotNullExpressionValue(loader, "saveContactLoader");
                                    SectorUtils.setVisible(loader);
                                    final TextView textView = viewBinding.deleteText;
                                    Intrinsics.checkNotNullExpressionValue(textView, "deleteButton");
                                    SectorUtils.setGone(textView);
                                    final CustomArcButton customArcButton = viewBinding.doneButton;
                                    Intrinsics.checkNotNullExpressionValue(customArcButton, "saveContact");
                                    SectorUtils.setGone(customArcButton);
                                    ContextScopeProvider.scopeFor(activity).launch(new WizardEditContactSaveContinuation(activity, null));
                                    return;
                                }
                                CoroutineLauncher.launch(ContextScopeProvider.scopeFor(activity), null, null, new EditContactSaveCoroutine(activity, null), 3);
                                return;
                            }
                            // Reached when work repeats home or mobile. The contact is not changed
                            // and no save starts.
                            AppUtils.setErrorFromService(workField, 2132018772, stringProvider);
                        }
                    }
                }
                return;
            }
            case 1: {
                final TermsDialog dialog = (TermsDialog) target;
                final TermsViewModel viewModel = dialog.getViewModel();
                // ConsentRequest runs in the view model's scope on DefaultDispatchers.IO, so its
                // lifetime follows the view model rather than the dialog.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), DefaultDispatchers.IO, null, new ConsentRequest(viewModel, null), 2);
                return;
            }
            case 2: {
                final HelpCenterFragment fragment = (HelpCenterFragment) target;
                final TrackingListener trackingUtil = fragment.dependency;
                // Both dependency and login must be set before this click. Either one being null
                // throws the uninitialised-property exception before anything opens.
                if (trackingUtil == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");
                    throw null;
                }
                // The FAQ event is reported through onError before the FAQ url is opened.
                trackingUtil.onError(HelpCenterEvent.Faq.INSTANCE);
                final Context context2 = fragment.requireContext();
                final Login login = fragment.login;
                if (login == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("login");
                    throw null;
                }
                FileUtils.openUrl(context2, login.getFaqPageUrl());
                return;
            }
            default:
                // Appends "5" to the code panel.
                CodePanelFragment.addChar((CodePanelFragment) target, "5");
                return;
        }
    }
}
