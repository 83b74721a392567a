/*
 * Dispatches a click by kind. Kind 0 deletes the selected contact on WizardEditContactActivity.
 * Kind 1 records a help-center chat event and opens BraroRixActivity. Kind 2 appends "4" to a
 * CodePanelFragment. Any other kind starts ScheduledAddAdmin from a Context. The Object target is
 * cast per kind, so it must match the kind given at construction.
 */
package app.wizard.coroutines;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import codepanel.CodePanelFragment;
import app.settings.temperature.SectorUtils;
import app.tracking.TrackingListener;
import app.ui.binding.ContactFormBindingBase;

import com.selvozo.chatbot.presentation.view.BraroRixActivity;
import com.selvozo.commons.views.Loader;
import com.selvozo.models.Contact;
import com.selvozo.trackingutils.HelpCenterEvent;
import com.selvozo.tc.ui.helpcenter.HelpCenterFragment;
import com.selvozo.tc.ui.scheduled.ScheduledAddAdmin;
import com.selvozo.tc.ui.wizard.WizardEditContactActivity;
import com.selvozo.ui.widget.CustomArcButton;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class EditContactClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public EditContactClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      Object target = this.target;
      switch(this.kind) {
      case 0:
         WizardEditContactActivity activity = (WizardEditContactActivity)target;
         int defaultCode = WizardEditContactActivity.defaultCode;
         ContactFormBindingBase binding = activity.getBinding();
         ArrayList contacts = activity.contacts;
         // If contacts is unset, UninitializedPropertyAccessException is thrown before anything
         // changes.
         if (contacts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contacts");
         }

         // Drop the contact being edited
         ArrayList remaining = new ArrayList<>();
         // Every contact whose dummy id equals selectedDummyId is dropped, so repeated ids all go.
         // Example: ids [1, 2, 2] with selection 2 leave [1].
         for (Object contact : contacts) {
            if (((Contact)contact).getDummyId() == activity.selectedDummyId) {
               continue;
            }
            remaining.add(contact);
         }

         // The field is replaced before either branch, so later reads of activity.contacts no
         // longer hold the deleted contact.
         activity.contacts = Ng.s_2.F0(remaining);
         // In wizard mode the loader replaces the delete and done buttons before the load
         // continuation is passed on, so neither button can be tapped again. Outside wizard mode
         // the views stay and a different continuation is used.
         if (activity.wizardMode) {
            Loader saveContactLoader = binding.progressLoader;
            Intrinsics.checkNotNullExpressionValue(saveContactLoader, "saveContactLoader");
            SectorUtils.setVisible(saveContactLoader);
            TextView deleteButton = binding.deleteText;
            Intrinsics.checkNotNullExpressionValue(deleteButton, "deleteButton");
            SectorUtils.setGone(deleteButton);
            CustomArcButton saveContact = binding.doneButton;
            Intrinsics.checkNotNullExpressionValue(saveContact, "saveContact");
            SectorUtils.setGone(saveContact);
            Eg.a_2.m(activity).b(new WizardEditContactDeleteLoadContinuation(activity, null));
         } else {
            ni.e_2.c(Eg.a_2.m(activity), null, null, new WizardEditContactDeleteWaitContinuation(activity, null), 3);
         }
         break;
      case 1:
         HelpCenterFragment fragment = (HelpCenterFragment)target;
         TrackingListener trackingUtil = fragment.dependency;
         // If dependency is unset, the click throws before any event is tracked or screen opened.
         if (trackingUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trackingUtil");
         }

         // The ChatWithUs event goes through onError before the chat screen is opened.
         trackingUtil.onError(HelpCenterEvent.ChatWithUs.INSTANCE);
         fragment.startActivity(new Intent(fragment.i0(), BraroRixActivity.class));
         break;
      case 2:
         CodePanelFragment.addChar((CodePanelFragment)target, "4");
         break;
      default:
         int initialValue = ScheduledAddAdmin.INITIAL_VALUE;
         // Any Context target works here, and no extras are added.
         Context context = (Context)target;
         context.startActivity(new Intent(context, ScheduledAddAdmin.class));
      }

   }
}
