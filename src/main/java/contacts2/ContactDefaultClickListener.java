/*
 * Click listener whose handler only reads ContactViewHolder.INITIAL_VALUE into a local and
 * returns.
 */
package contacts2;

import android.view.View;

public final class ContactDefaultClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int value = ContactUsersListAdapter.ContactViewHolder.INITIAL_VALUE;
    }

}
