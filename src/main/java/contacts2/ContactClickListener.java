/*
 * Reports a tapped contact row to the adapter's repository callback, together with the row's index
 * counted among contact entries only, so other item kinds before it are skipped.
 */
package contacts2;

import android.view.View;

import com.selvozo.ui.people.model.ContactUserItemModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactClickListener implements View.OnClickListener {

    public final ContactDependencies adapter;
    public final ContactUserItemModel contact;
    public final ContactUsersListAdapter.ContactViewHolder holder;

    public ContactClickListener(ContactDependencies adapter, ContactUserItemModel contactUserItemModel, ContactUsersListAdapter.ContactViewHolder viewHolder) {
        this.adapter = adapter;
        this.contact = contactUserItemModel;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Counts the contact entries above this holder to get its position among contacts.
        ArrayList arrayList = new ArrayList();
        // Takes the items before this holder's adapter position, so the holder must be bound: an
        // unbound position of -1 makes subList throw.
        Iterable iterable = ((List) holder.items).subList(0, holder.getAbsoluteAdapterPosition());
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof ContactListItem.ContactItem) {
                arrayList.add(next);
            }
        }
        // For example, items [header, contact, contact, header, contact] with this holder at
        // position 4 give 2, a zero-based contact index.
        Integer contactPosition = Integer.valueOf(arrayList.size());
        ContactDependencies adapter = this.adapter;
        // Fails with NullPointerException before the callback if adapter is null.
        adapter.getClass();
        ContactUserItemModel contact = this.contact;
        Intrinsics.checkNotNullParameter(contact, "contactUser");
        adapter.repository.invoke(contact, contactPosition);
    }

}
