/*
 * Handles the add-contact tap on the wizard contacts screen. It reads a per-type limit and
 * compares it with the activity's own contacts. Below the limit it opens WizardEditContactActivity
 * with the contacts serialized to JSON; otherwise it shows a toast. The listener holds only the
 * activity and reads its state fresh on each click.
 */
package app.wizard.coroutines;

import android.content.Intent;
import android.view.View;

import app.media.FileUtils;

import com.selvozo.models.util.MoshiExtensions;
import com.selvozo.tc.ui.wizard.WizardContactsActivity;
import com.selvozo.tc.ui.wizard.WizardEditContactActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import com.selvozo.R;

public final class ContactsAddClickListener implements View.OnClickListener {
   public final WizardContactsActivity activity;

   public ContactsAddClickListener(WizardContactsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      WizardContactsActivity activity = this.activity;
      int onlyType = activity.getOnlyType();
      // The type map is looked up by the current only-type, and a missing entry falls back to a
      // limit of 4. Example: with no entry for the type and four entries in myContacts, 4 < 4
      // fails and the toast is shown.
      Integer limit = (Integer)((Map)activity.getTypeMap()).get(onlyType);
      int maxContacts;
      if (limit != null) {
         maxContacts = limit;
      } else {
         maxContacts = 4;
      }

      ArrayList myContacts = activity.myContacts;
      // Null means the list was never set; the Kotlin runtime call then throws
      // UninitializedPropertyAccessException instead of returning.
      if (myContacts == null) {
         Intrinsics.throwUninitializedPropertyAccessException("myContacts");
      }

      // Only myContacts counts against the limit; entries in otherContacts use up no slots.
      int count = myContacts.size();
      if (count < maxContacts) {
         List itemList = activity.getBinding().dragListView.getAdapter().getItemList();
         Intrinsics.checkNotNullExpressionValue(itemList, "getItemList(...)");
         kotlin.sequences.Sequence sequence = kotlin.collections.CollectionsKt.asSequence(itemList);
         kotlin.jvm.functions.Function1 predicate = ContactInstancePredicateKt.getContactInstancePredicate();
         kotlin.sequences.Sequence filtered = kotlin.sequences.SequencesKt.filter(sequence, predicate);
         ArrayList otherContacts = activity.otherContacts;
         if (otherContacts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("otherContacts");
         }

         // The list sent is the drag-list items that pass the predicate, in on-screen order,
         // followed by all of otherContacts.
         List contacts = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.plus(filtered, (Iterable)otherContacts));
         Intent intent = new Intent(activity, WizardEditContactActivity.class);
         String json = MoshiExtensions.INSTANCE.getMoshi().adapter(List.class).toJson(contacts);
         Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
         Intent editIntent = intent.putExtra("com.selvozo.intent.extra.contacts_json", json).putExtra("com.selvozo.intent.extra.contact_type", onlyType).putExtra("com.selvozo.intent.extra.wizard_mode", true);
         Intrinsics.checkNotNullExpressionValue(editIntent, "putExtra(...)");
         // Request code 1 tags the result that comes back from the editor, and the zero transition
         // arguments turn off the animation.
         activity.startActivityForResult(editIntent, 1);
         activity.overridePendingTransition(0, 0);
      } else {
         FileUtils.showToast(activity, R.string.contacts_add_click_listener_show_toast, activity.getTranslationService());
      }

   }
}
