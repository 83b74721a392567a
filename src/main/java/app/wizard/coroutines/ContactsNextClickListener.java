/*
 * Advances the wizard contacts step on kind 0 by collecting the Contact items from the drag list.
 * In only-type 0 with none of them, it shows an alert instead. Otherwise it either launches a
 * coroutine with the combined list or calls startNextStep. Any other kind does nothing.
 */
package app.wizard.coroutines;

import android.app.AlertDialog;
import android.view.View;

import app.localstore.RealTranslationService;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.ui.binding.DragListBindingBase;

import com.selvozo.models.Contact;
import com.selvozo.tc.ui.wizard.WizardContactsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import com.selvozo.R;

/**
 * Kind 0 advances the contacts step; no other kind is used (the number-type and code-panel clicks
 * it once also served are handled by those views themselves). The target must match its kind.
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
         DragListBindingBase binding = activity.getBinding();
         Iterable itemList = binding.dragListView.getAdapter().getItemList();
         Intrinsics.checkNotNullExpressionValue(itemList, "getItemList(...)");
         ArrayList contacts = new ArrayList<>();
         // Non-Contact entries in the adapter are skipped, and list order is kept so a drag
         // reorder carries through.
         for (Object item : itemList) {
            if (item instanceof Contact) {
               contacts.add(item);
            }
         }

         // Only-type 0 with no Contact items is refused with a translated message and OK button;
         // for any other type an empty list may proceed.
         if (activity.getOnlyType() == 0 && contacts.isEmpty()) {
            RealTranslationService translations = (RealTranslationService)activity.getTranslationService();
            String message = translations.getStringById(R.string.contacts_next_click_listener);
            String okText = translations.getStringById(android.R.string.ok);
            (new AlertDialog.Builder(activity)).setMessage(message).setIcon(android.R.drawable.ic_dialog_alert).setNeutralButton(okText, null).show();
         } else {
            ArrayList otherContacts = activity.otherContacts;
            // If otherContacts is unset, UninitializedPropertyAccessException is thrown here
            // rather than a partial list being built.
            if (otherContacts == null) {
               Intrinsics.throwUninitializedPropertyAccessException("otherContacts");
            }

            // On-screen contacts come first, then otherContacts. Example: dragged items A and B
            // plus one other contact C give [A, B, C].
            ArrayList allContacts = new ArrayList(kotlin.collections.CollectionsKt.plus((java.util.Collection)contacts, (Iterable)otherContacts));
            // After a drag the reordered list goes to ContactsNextCoroutine. Otherwise the
            // activity moves on with startNextStep.
            if (activity.getItemDragged()) {
               // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
               // activity is destroyed.
               kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)(scope, continuation) -> ContactsNextCoroutineKt.ContactsNextCoroutine(activity, binding, allContacts, continuation));
            } else {
               activity.startNextStep();
            }
         }
         break;
      }

   }
}
