/*
 * Binds the inflated drag-lists layout to typed view fields and never writes any text or data into
 * them. The short constructor asks mapBindings for a 19-slot array, using sViewsWithIds to find
 * views by id. The private constructor casts each slot to its field type and passes it up to
 * DragListsBaseBinding. The dirty-flag methods share mDirtyFlags under the instance lock:
 * invalidateAll marks bit 0x1 and requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.woxthebox.draglistview.DragListView;
import com.selvozo.tc.R;

public final class DragListsBinding extends DragListsBaseBinding {

    /**
     * Maps each layout id to its slot in the mapBindings array, with slot 0 left for the root. The
     * slots here run from 1 to 18, so the array needs 19 entries, which is the count passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.project_view, 2);
        sViewsWithIds.put(R.id.project_value, 3);
        sViewsWithIds.put(R.id.action_view, 4);
        sViewsWithIds.put(R.id.select_action_value, 5);
        sViewsWithIds.put(R.id.action_de_view, 6);
        sViewsWithIds.put(R.id.click_action_value, 7);
        sViewsWithIds.put(R.id.add_action_view, 8);
        sViewsWithIds.put(R.id.requested_action_value, 9);
        sViewsWithIds.put(R.id.no_details_text, 10);
        sViewsWithIds.put(R.id.permanent_user_view, 11);
        sViewsWithIds.put(R.id.relative_layout, 12);
        sViewsWithIds.put(R.id.worklogs_title_info, 13);
        sViewsWithIds.put(R.id.description_title_info, 14);
        sViewsWithIds.put(R.id.actions_title_info, 15);
        sViewsWithIds.put(R.id.drag_lists_title, 16);
        sViewsWithIds.put(R.id.first_title, 17);
        sViewsWithIds.put(R.id.fab, 18);
    }

    /**
     * Nonzero while a rebind is pending. It is read and written only inside synchronized blocks on
     * this binding.
     */
    public long mDirtyFlags;

    public DragListsBinding(BindingComponent dataBindingComponent, View view, LinearLayout firstContainer, TextView firstLabel, LinearLayout secondContainer, TextView secondLabel, LinearLayout thirdContainer, TextView thirdLabel, ScrollView scrollView, Loader loader, FloatingActionButton fab, LinearLayout fourthContainer, TextView fourthLabel, DragListView firstDragList, TextView fifthLabel, TextView sixthLabel, DragListView secondDragList, TextView seventhLabel, DragListView thirdDragList, TitleBar titleBar) {
        super(
                dataBindingComponent,
                view,
                firstContainer,
                firstLabel,
                secondContainer,
                secondLabel,
                thirdContainer,
                thirdLabel,
                scrollView,
                loader,
                fab,
                fourthContainer,
                fourthLabel,
                firstDragList,
                fifthLabel,
                sixthLabel,
                secondDragList,
                seventhLabel,
                thirdDragList,
                titleBar
        );
    }

    // The TC contact persons (layout/settings_contacts), mapped again in the TC mapper through this constructor;
    // the indices are those of the mapper's kept-out settings_contacts case.
    public DragListsBinding(BindingComponent component, View view) {
        // 19 is the highest slot in sViewsWithIds, 18 for R.id.fab, plus one for the root at slot
        // 0. A new id at slot 19 would need this count raised to 20.
        this(component, view, mapBindings(component, view, 19, null, sViewsWithIds));
    }

    private DragListsBinding(BindingComponent component, View view, Object[] bindings) {
        // The casts must follow the id table: R.id.title_bar is put at 1, so bindings[1] becomes
        // the TitleBar, and R.id.fab at 18 becomes the FloatingActionButton. Moving an index in
        // the static block without moving the matching cast gives a ClassCastException or fills
        // the wrong field.
        this(component, view, (LinearLayout) bindings[14], (TextView) bindings[15], (LinearLayout) bindings[16],
                (TextView) bindings[17], (LinearLayout) bindings[12], (TextView) bindings[13], (ScrollView) bindings[3],
                (Loader) bindings[2], (FloatingActionButton) bindings[18], (LinearLayout) bindings[11], (TextView) bindings[9],
                (DragListView) bindings[10], (TextView) bindings[4], (TextView) bindings[7], (DragListView) bindings[8],
                (TextView) bindings[5], (DragListView) bindings[6], (TitleBar) bindings[1]);
        // invalidateAll overwrites this at the end of the constructor, so a new binding ends with
        // mDirtyFlags at 1 and hasPendingBindings true.
        mDirtyFlags = -1L;
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound in this layout, so executing only clears the pending flag.
            mDirtyFlags = 0;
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int component, Object value) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }
}
