package app.wizard.coroutines;

import android.app.AlertDialog;
import android.view.View;

import codepanel.CodePanelFragment;
import app.localstore.RealTranslationService;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.ui.binding.DragListBindingBase;

import com.selvozo.models.Contact;
import com.selvozo.tc.ui.wizard.WizardContactsActivity;
import com.selvozo.ui.people.view.PhoneNumberInputView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 advances the contacts step, kind 1 reports a number-type click, and any other kind types
 * "1" on the code panel. The target must match its kind.
 */
public final class ContactsNextClickListener implements View.OnClickListener {
   public final int kind;
   public final GeneratedComponentManagerHolder target;

   public ContactsNextClickListener(GeneratedComponentManagerHolder target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      GeneratedComponentManagerHolder target = this.target;
      switch(this.kind) {
      case 0:
         WizardContactsActivity activity = (WizardContactsActivity)target;
         int defaultCode = WizardContactsActivity.DEFAULT_CODE;
         DragListBindingBase binding = activity.getBinding();
         Iterable itemList = binding.dragListView.getAdapter().getItemList();
         Intrinsics.checkNotNullExpressionValue(itemList, "getItemList(...)");
         ArrayList contacts = new ArrayList<>();
         // Only Contact rows count. Any other list items are left out.
         for (Object item : itemList) {
            if (item instanceof Contact) {
               contacts.add(item);
            }
         }

         // Type 0 needs at least one contact. An empty list shows an alert with an OK button and
         // nothing moves on.
         if (activity.onlyType == 0 && contacts.isEmpty()) {
            RealTranslationService translations = (RealTranslationService)activity.getTranslationService();
            String message = translations.getStringById(2132017377);
            String okText = translations.getStringById(android.R.string.ok);
            (new AlertDialog.Builder(activity)).setMessage(message).setIcon(android.R.drawable.ic_dialog_alert).setNeutralButton(okText, null).show();
         } else {
            ArrayList otherContacts = activity.otherContacts;
            if (otherContacts == null) {
               // Throws if otherContacts was never assigned.
               Intrinsics.throwUninitializedPropertyAccessException("otherContacts");
            }

            ArrayList allContacts = Ng.s_2.o0(contacts, otherContacts);
            // In wizard mode the combined list goes to ContactsNextCoroutine. Otherwise the
            // activity moves on with startNextStep.
            if (activity.wizardMode) {
               ni.e_2.c(Eg.a_2.m(activity), null, null, new ContactsNextCoroutine(null, binding, activity, allContacts), 3);
            } else {
               activity.startNextStep();
            }
         }
         break;
      case 1:
         ((PhoneNumberInputView)target).onEvent.invoke(PhoneNumberInputView.Event.ClickedNumberType.INSTANCE);
         break;
      default:
         CodePanelFragment.addChar((CodePanelFragment)target, "1");
      }

   }
}
