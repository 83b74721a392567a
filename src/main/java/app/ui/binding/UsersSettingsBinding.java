/*
 * Binds a settings layout through a fourteen-slot view map. bind wraps an existing view, and the
 * public constructor maps that view's children using VIEW_IDS. The private constructor splits the
 * slots between ListScreenBinding and three extra text fields, clears their tags and then
 * invalidates. executeBindings takes and clears the pending flags under the lock. On bit 1 it
 * localizes four texts with fixed keys through the component's text binder. getTitle returns the
 * view that receives the settings key.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.R;

public final class UsersSettingsBinding extends ListScreenBinding {
    /**
     * Entries cover slots 5 through 13 of the fourteen-slot array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts at -1, so hasPendingBindings reports pending work even before the constructor's
     * invalidateAll call.
     */
    public long pendingFlags = -1L;
    public final TextView usersText;
    public final TextView systemText;
    public final TextView devicesText;

    public UsersSettingsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 14 slots, indices 0 to 13, matching the highest index the private constructor reads.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 14, null, VIEW_IDS));
    }

    // Maps the views once and hands the same array to the superclass and this constructor
    private UsersSettingsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] mappedViews) {
        // Slot order matters. For example, slot 13 becomes topList, slot 1 becomes summaryText and
        // slot 5 becomes titleBar, while slots 2 to 4 go to this class's own fields.
        super(component, root, (ListView) mappedViews[13], (LinearLayout) mappedViews[12], (ScrollView) mappedViews[7], (FrameLayout) mappedViews[6], (ListView) mappedViews[11], (LinearLayout) mappedViews[10], (TextView) mappedViews[1], (TitleBar) mappedViews[5], (ListView) mappedViews[9], (LinearLayout) mappedViews[8]);
        // Checks at construction that a binding component was supplied, because executeBindings
        // calls mBindingComponent.getTextBinder().
        this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        ((LinearLayout) mappedViews[0]).setTag(null);
        this.usersText = (TextView) mappedViews[2];
        this.usersText.setTag(null);
        this.systemText = (TextView) mappedViews[3];
        this.systemText.setTag(null);
        this.devicesText = (TextView) mappedViews[4];
        this.devicesText.setTag(null);
        // summaryText is assigned by the superclass, so its tag is cleared here alongside this
        // class's own text views.
        this.summaryText.setTag(null);
        this.setRootTag(root);
        // invalidateAll runs last, after every text view field is assigned, because executeBindings
        // reads those fields.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Copy and clear happen in one locked step, so an invalidate during the pass is kept
            // for the next one.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Bit 1 is what invalidateAll sets. The initial value -1 also has bit 1 set (-1 & 1 is 1),
        // so a pass that runs before invalidateAll still applies all four keys.
        if ((flags & 1L) != 0L) {
            this.mBindingComponent.getTextBinder().localizeText(this.usersText, "users");
            this.mBindingComponent.getTextBinder().localizeText(this.systemText, "system");
            this.mBindingComponent.getTextBinder().localizeText(this.devicesText, "devices");
            this.mBindingComponent.getTextBinder().localizeText(this.summaryText, "settings");
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        // Called outside the lock, after the flag is written.
        this.requestRebind();
    }

    static {
        VIEW_IDS.put(R.id.notification_settings_binding_04f2, 5);
        VIEW_IDS.put(R.id.users_settings_binding_046d, 6);
        VIEW_IDS.put(R.id.users_settings_binding_044a, 7);
        VIEW_IDS.put(R.id.users_settings_binding_0519, 8);
        VIEW_IDS.put(R.id.alarm_systems_binding_0518, 9);
        VIEW_IDS.put(R.id.users_settings_binding_04b4, 10);
        VIEW_IDS.put(R.id.users_settings_binding_04b3, 11);
        VIEW_IDS.put(R.id.users_settings_binding_01a5, 12);
        VIEW_IDS.put(R.id.users_settings_binding, 13);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The TC settings home binds its layout (layout/settings) through this and calls its
    // heading view, the one the "settings" text is bound to, title.
    public static UsersSettingsBinding bind(View view) {
        // The generic binding is cast to this class, so the layout passed must be one whose
        // binding is UsersSettingsBinding, or a ClassCastException follows.
        return (UsersSettingsBinding) androidx.databinding.ViewDataBinding.bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.selvozo.tc.R.layout.settings);
    }

    /**
     * Returns the same object as the summaryText field, not a separate view.
     */
    public final TextView getTitle() {
        return summaryText;
    }
}
