/*
 * Binds the users screen to RefreshListBinding's fields plus four labels of its own, and writes
 * six localized texts on each rebind. The public constructor maps 16 slots with sViewsWithIds. The
 * private one casts them into the base constructor, assigns and untags the four labels, untags the
 * refresh layout and both title texts, registers the root and calls invalidateAll. The flag
 * methods share mDirtyFlags under the instance lock, and only bit 0x1 triggers the text writes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.util.binding.BindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.tc.R;

public final class UsersDetailBinding extends RefreshListBinding {
    /**
     * The static block further down fills this table. Static initialisation finishes before any
     * constructor runs, so the block's place after the constructors does not matter.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView permanentLabel;
    public final TextView permanentInfo;
    public final TextView addPermanentUserLabel;
    public final TextView addTwentyFourHourUserLabel;
    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public UsersDetailBinding(BindingComponent dataBindingComponent, View view) {
        // 16 slots: the highest id slot, 15 for R.id.fab, plus the root.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 16, null, sViewsWithIds));
    }

    private UsersDetailBinding(BindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 0, the layout root, is itself the SwipeRefreshLayout passed to the base.
        // R.id.title_bar at 7 becomes the TitleBar and R.id.fab at 15 the FloatingActionButton.
        // Slots 1, 2, 5 and 6 have no id entry and become this class's labels below.
        super(
                dataBindingComponent,
                view,
                (LinearLayout) bindings[14],
                (LinearLayout) bindings[13],
                (Loader) bindings[8],
                (FloatingActionButton) bindings[15],
                (LinearLayout) bindings[12],
                (ListView) bindings[10],
                (SwipeRefreshLayout) bindings[0],
                (ScrollView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (ListView) bindings[11],
                (TitleBar) bindings[7]
        );
        this.initBindings();
        // The four labels are final fields of this class, so they can only be set here, after
        // super returns.
        this.permanentLabel = (TextView) bindings[1];
        this.permanentLabel.setTag(null);
        this.permanentInfo = (TextView) bindings[2];
        this.permanentInfo.setTag(null);
        this.addPermanentUserLabel = (TextView) bindings[5];
        this.addPermanentUserLabel.setTag(null);
        this.addTwentyFourHourUserLabel = (TextView) bindings[6];
        this.addTwentyFourHourUserLabel.setTag(null);
        // refreshLayout, titleText and subtitleText are base fields. Their tags are cleared along
        // with the labels before the root is registered.
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.users_loader, 8);
        sViewsWithIds.put(R.id.no_custom_user, 9);
        sViewsWithIds.put(R.id.existing_permanent_users, 10);
        sViewsWithIds.put(R.id.existing_permanent_container, 11);
        sViewsWithIds.put(R.id.permanent_user_view, 12);
        sViewsWithIds.put(R.id.add_permanent_user, 13);
        sViewsWithIds.put(R.id.info_container, 14);
        sViewsWithIds.put(R.id.fab, 15);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int component, Object value) {
        // No observed fields, so a field change never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only with bit 0x1 set. Each of the six views gets one key through the component's
        // text binder.
        if ((dirtyFlags & 0x1L) != 0) {
            {
                this.mBindingComponent.getTextBinder().localizeText(permanentLabel, "permanent");
                this.mBindingComponent.getTextBinder().localizeText(permanentInfo, "permanent_info");
                this.mBindingComponent.getTextBinder().localizeText(addPermanentUserLabel, "add_permanent_user");
                this.mBindingComponent.getTextBinder().localizeText(addTwentyFourHourUserLabel, "add_twenty_four_hour_user");
                this.mBindingComponent.getTextBinder().localizeText(titleText, "tewntyfour_hour");
                this.mBindingComponent.getTextBinder().localizeText(subtitleText, "twentyfour_info");
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set and outside the lock, so the rebind sees bit 0x1 and
        // writes all six texts.
        requestRebind();
    }
}
