package app.ui.binding;

import android.view.View;
import com.selvozo.R;

/**
 * Binds the administrator details layout and supplies translated text for its labels. The base
 * fields come from BaseListBinding.
 */
public final class AdministratorDetailsBinding extends BaseListBinding  {
    // view id -> index in the mapped bindings array
    public static final android.util.SparseIntArray VIEW_ID_INDEX = new android.util.SparseIntArray();
    /**
     * Starts at -1, so every bit reads as pending until the first executeBindings call clears it.
     */
    public long mDirtyFlags = -1L;
    static {
        // Only slots 6 to 17 are looked up by view id. Slots 0 to 5 are not in this map.
        VIEW_ID_INDEX.put(R.id.notification_settings_binding_04f2, 6);
        VIEW_ID_INDEX.put(R.id.administrator_details_binding_051c, 7);
        VIEW_ID_INDEX.put(R.id.alarm_systems_binding_039b, 8);
        VIEW_ID_INDEX.put(R.id.alarm_systems_binding_039d, 9);
        VIEW_ID_INDEX.put(R.id.alarm_systems_binding, 10);
        VIEW_ID_INDEX.put(R.id.alarm_systems_binding_0090, 11);
        VIEW_ID_INDEX.put(R.id.alarm_systems_binding_0516, 12);
        VIEW_ID_INDEX.put(R.id.alarm_systems_binding_0518, 13);
        VIEW_ID_INDEX.put(R.id.administrator_details_binding_01f6, 14);
        VIEW_ID_INDEX.put(R.id.administrator_details_binding, 15);
        VIEW_ID_INDEX.put(R.id.administrator_details_binding_008b, 16);
        VIEW_ID_INDEX.put(R.id.administrator_details_binding_006d, 17);
    }
    
    public AdministratorDetailsBinding(androidx.databinding.DataBindingComponent presenter, View root) {
        // The size of 18 covers slots 0 to 17, one past the highest index mapped above.
        this(presenter, root, androidx.databinding.ViewDataBinding.mapBindings(presenter, root, 18, null, VIEW_ID_INDEX));
    }

    private AdministratorDetailsBinding(androidx.databinding.DataBindingComponent presenter, View root, Object[] bindings) {
        super(presenter, root
            , (android.widget.LinearLayout) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ListView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ListView) bindings[9]
            , (com.selvozo.tc.ui.controls.TitleBar) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ListView) bindings[13]
            , (com.selvozo.commons.views.Loader) bindings[7]
        );
        this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        // Tags are cleared on the root and on exactly the five views whose text executeBindings sets.
        this.firstTitle.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Slots 4 and 5 are not handed to the base class, so this class keeps them as its own
        // fields.
        this.roleTitle = ((android.widget.TextView) bindings[4]);
        this.roleTitle.setTag(null);
        this.roleSubtitle = ((android.widget.TextView) bindings[5]);
        this.roleSubtitle.setTag(null);
        this.secondTitle.setTag(null);
        this.thirdTitle.setTag(null);
        this.setRootTag(root);
        // This runs last, after every field that executeBindings reads has been assigned, and it marks the text
        // as pending.
        this.invalidateAll();
    }
    public final android.widget.TextView roleTitle;
    public final android.widget.TextView roleSubtitle;
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under one lock. An invalidateAll call that lands after this point
            // sets the flag again instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(firstTitle, "administrator");
            this.mBindingComponent.getTextBinder().localizeText(roleTitle, "administrator");
            this.mBindingComponent.getTextBinder().localizeText(roleSubtitle, "user");
            this.mBindingComponent.getTextBinder().localizeText(secondTitle, "legal_owner");
            this.mBindingComponent.getTextBinder().localizeText(thirdTitle, "user");
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This reads under the same lock that invalidateAll and executeBindings write under.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding reports no change for any field id.
        return false;
    }
}
