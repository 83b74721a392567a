/*
 * Callback interface that receives the PermanentUserTcFragment when a user is selected.
 */
package app.people.userdetail;

import com.selvozo.ui.people.permanent.detail.userdetail.PermanentUserTcFragment;

public interface UserSelectionListener {
    void onUserSelected(PermanentUserTcFragment user);
}
