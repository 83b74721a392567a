/*
 * Defers one of three actions until invoke, each using the captured values first and second with
 * types chosen by kind. Kind 0 opens a panel-state check that expects a disarmed panel and hands
 * it ValueAction kind 0, which opens the password picker for removePermanentUser. Kind 1 passes
 * the ids of closable communication items to a callback and then empties the list. Any other kind
 * sets a status text on the photo screen and schedules a follow-up after 7000 ms. Every branch
 * returns Unit.
 */
package app.callbacks2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.consent2.BaseActivity;
import app.contacts.ViewExtensionsKt;
import app.ui.binding.PhotoGridBinding;
import com.selvozo.domain.branelor.model.CommunicationModel;
import com.selvozo.domain.panel.model.PanelArmStatusModel;
import com.selvozo.tc.ui.photo.TakePhotoActivity;
import com.selvozo.ui.people.permanent.detail.PermanentUserFragment;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import localization.StringProvider;
import app.panelstate.CheckPanelStateDialogKt;
import com.selvozo.R;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Runs the callback selected by kind against the two captured values.
    @Override
    public final Object invoke() {
        Object second = this.second;
        switch (this.kind) {
            case 0:
                final PanelArmStatusModel disarmed = PanelArmStatusModel.Disarmed;
                final StringProvider strings = (StringProvider)this.first;
                String title = strings.getStringById(R.string.nav_graph_lambda_023d);
                String subtitle = strings.getStringById(R.string.nav_graph_lambda);
                PermanentUserFragment userFragment = (PermanentUserFragment)second;
                // The fragment is captured in the ValueAction so the follow-up can reach its
                // detail view model. A MultiAction of kind 1 is passed alongside it.
                CheckPanelStateDialogKt.showCheckPanelStateDialog(userFragment, title, subtitle, disarmed, new ValueAction(0, userFragment), new app.action.MultiAction(1));
                return Unit.INSTANCE;
            case 1:
                // Collects the closable items, passes their ids on and clears the list.
                ArrayList closable = new ArrayList();

                // Example: items A (closable), B (not closable) and C (closable) give the ids of A
                // and C. The callback receives those ids with TRUE, and the clear afterwards
                // removes B as well.
                Iterator iterator = ((SnapshotStateList)second).iterator();

                while(true) {
                    CommunicationModel item;

                    // The inner loop skips non-closable items. Only when the iterator is exhausted
                    // does the branch build the ids and return.
                    do {
                        if (!iterator.hasNext()) {
                            // closable is a Collection, so collectionSizeOrDefault returns its
                            // size, and the ids list is sized to the number of closable items.
                            int capacity = CollectionsKt.collectionSizeOrDefault(closable, 10);
                            ArrayList ids = new ArrayList(capacity);

                            for(CommunicationModel closableItem : (List<CommunicationModel>) closable) {
                                ids.add(closableItem.getId());
                            }

                            ((Function2)this.first).invoke(ids, Boolean.TRUE);
                            ((SnapshotStateList)second).clear();
                            return Unit.INSTANCE;
                        }

                        item = (CommunicationModel)iterator.next();
                    } while(!item.getClosable());

                    closable.add(item);
                }
            default:
                int defaultFlags = TakePhotoActivity.DEFAULT_FLAGS;
                PhotoGridBinding binding = (PhotoGridBinding)this.first;
                BaseActivity activity = (TakePhotoActivity)second;
                // The status label is updated immediately. The follow-up with the same binding and
                // activity runs only after the 7000 ms delay.
                binding.statusLabel.setText(activity.getTranslatedString(R.string.deferred_action_get_translated_string));
                ViewExtensionsKt.postDelayed(7000L, new MultiAction(3, binding, activity));
                return Unit.INSTANCE;
        }
    }
}
