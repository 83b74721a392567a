/*
 * Binds a time-slot list screen. mapBindings fills a 12-slot array, and nine views go to the list
 * base class, including the item list, two loaders and the action button. The two no-time-slots
 * texts become fields of this class. After clearing the binding tags and storing the binding on
 * the root, the constructor calls invalidateAll. executeBindings clears dirtyFlags under the lock
 * and, when bit 0 was set, localizes the action button, the footer text and both no-time-slots
 * texts. hasPendingBindings reports whether dirtyFlags is nonzero.
 */
package app.ui.binding;

import android.view.View;
import com.selvozo.R;

public final class TimeslotsBinding extends app.ui.binding.ListScreenBindingBase2 {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // bit 0 is set while the translated texts still have to be applied
    public long dirtyFlags = -1L;
    // views
    public final android.widget.TextView noTimeSlotsHeaderText;
    public final android.widget.TextView noTimeSlotsInfoText;

    public TimeslotsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 12 slots exceed the highest index read, 11, whose view comes from the static id map.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private TimeslotsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (com.selvozo.commons.views.Loader) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.selvozo.tc.ui.controls.ItemList) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.selvozo.commons.views.Loader) bindings[11]
            );
        // Checked here so that a missing DataBindingComponent fails at construction rather than
        // inside executeBindings.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        // actionButton and footerText are base-class fields that the super call has already set,
        // so their tags can be cleared here.
        this.actionButton.setTag(null);
        this.footerText.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.noTimeSlotsHeaderText = (android.widget.TextView) bindings[2];
        this.noTimeSlotsHeaderText.setTag(null);
        this.noTimeSlotsInfoText = (android.widget.TextView) bindings[3];
        this.noTimeSlotsInfoText.setTag(null);
        setRootTag(root);
        // Marks the texts pending only after both no-time-slot fields are set, since executeBindings translates
        // them.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long flags;
        // The flags are swapped to 0 under the lock. A later invalidateAll sets bit 0 again, and the next executeBindings
        // repeats all four translations.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if((flags & 1L) != 0L) {
            this.mBindingComponent.getTextBinder().localizeText(this.actionButton, "confirm");
            this.mBindingComponent.getTextBinder().localizeText(this.footerText, "available_timeslots_info");
            this.mBindingComponent.getTextBinder().localizeText(this.noTimeSlotsHeaderText, "no_time_slots_header");
            this.mBindingComponent.getTextBinder().localizeText(this.noTimeSlotsInfoText, "no_time_slots_info");
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int localFieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 rather than OR-ing the bit in is enough, since bit 0 is the only flag
            // that executeBindings reads.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    static {
        // The values here are array indexes: 5 to 11 come from these view ids. Indexes 1 to 4 are
        // not listed here and come only from binding tags in the layout.
        sViewsWithIds.put(R.id.timeslots_binding_0184, 5);
        sViewsWithIds.put(R.id.add_timer_binding_0299, 6);
        sViewsWithIds.put(R.id.timeslots_binding_0362, 7);
        sViewsWithIds.put(R.id.timeslots_binding, 8);
        sViewsWithIds.put(R.id.installation_date_binding, 9);
        sViewsWithIds.put(R.id.account_binding_017e, 10);
        sViewsWithIds.put(R.id.add_timer_binding_0436, 11);
    }
}
