/*
 * Groups no-argument click callbacks into one Function0, whose kind selects which cast and call is
 * made on the captured target. Kind 0, kind 3 and the default branch act and return Unit. Kind 1
 * returns the pager's page count. Kind 2 returns creation extras carrying a CallbackAction of kind
 * 2, the branch that builds the key tag pairing view model from the fragment's navigation args.
 */
package app.callbacks2;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.compose2.PasswordDialogKt;
import app.liveapp.PagerSource;
import com.selvozo.tc.ui.home.panel.PanelFragment;
import com.selvozo.tc.ui.panels.PanelListActivity;
import com.selvozo.ui.people.permanent.detail.PermanentUserDetailViewModel;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import com.selvozo.ui.people.permanent.detail.SaveEditedDataAltFunction;
import com.selvozo.ui.people.permanent.keytags.KeyTagsPairingDialogFragment;
import dagger.hilt.android.lifecycle.HiltViewModelExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public ClickAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Runs the callback selected by kind against the captured target.
    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                final PermanentUserFragment userFragment = (PermanentUserFragment)target;
                final SaveEditedDataAltFunction saveFunction = new SaveEditedDataAltFunction(1, userFragment.getDetailViewModel(), PermanentUserDetailViewModel.class, "saveEditedData", "saveEditedData(Ljava/lang/String;)V", 0);
                // Follows the same flow as ActionBinding kind 0 but uses
                // SaveEditedDataAltFunction. The reference still targets saveEditedData(String) on
                // the detail view model.
                PasswordDialogKt.showPasswordPicker(saveFunction, userFragment);
                return Unit.INSTANCE;
            case 1:
                // The page count itself is the result of invoke, in place of Unit.
                return ((PagerSource)target).getPageCount();
            case 2:
                final Fragment pairingFragment = (KeyTagsPairingDialogFragment)target;
                final CreationExtras extras = pairingFragment.getDefaultViewModelCreationExtras();
                final CallbackAction callback = new CallbackAction(2, pairingFragment);
                // The extras are returned to the caller, and the creation callback runs
                // CallbackAction kind 2 with this same fragment.
                return HiltViewModelExtensions.withCreationCallback(extras, callback);
            case 3:
                ((v2.H_2)target).g();
                return Unit.INSTANCE;
            default:
                final Fragment panelFragment = (PanelFragment)target;
                final FragmentActivity activity = panelFragment.getActivity();
                // getActivity is null when the fragment is not attached, and in that case no
                // Intent can be built and nothing starts.
                if (activity != null) {
                    int itemLimit = PanelListActivity.$stable;
                    // Request code 1 identifies this launch when its result comes back to the
                    // fragment.
                    panelFragment.startActivityForResult(new Intent(activity, PanelListActivity.class), 1);
                }

                return Unit.INSTANCE;
        }
    }
}
