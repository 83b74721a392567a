/*
 * Binds an installation-date card layout. mapBindings collects the views into a nine-slot array,
 * the base class receives the header, icon and body views, and the title and info texts become
 * fields of this class. The constructor ends with invalidateAll, which sets bit 0 of dirtyFlags
 * and asks for a rebind. executeBindings then clears the flags under the object lock and sets both
 * texts through the component's TextBinder. invalidateAll, executeBindings and hasPendingBindings
 * all share dirtyFlags under that same lock.
 */
package app.ui.binding;

import android.view.View;
import com.selvozo.R;

public final class InstallationDateBinding extends app.ui.binding.InfoCardBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // bit 0 is set while the translated texts still have to be applied
    public long dirtyFlags = -1L;
    // views
    public final android.widget.TextView installationDateTitleText;
    public final android.widget.TextView installationDateInfoText;

    public InstallationDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The static block maps ids to values up to 8, and the private constructor reads up to
        // index 8, so the requested size of 9 must stay above 8.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private InstallationDateBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Fails at construction if no DataBindingComponent was given, instead of failing later in
        // executeBindings, where getTextBinder is called on it.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.installationDateTitleText = (android.widget.TextView) bindings[1];
        this.installationDateTitleText.setTag(null);
        this.installationDateInfoText = (android.widget.TextView) bindings[2];
        this.installationDateInfoText.setTag(null);
        setRootTag(root);
        // Sets bit 0 after both the title and info fields exist, so executeBindings can translate them.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long flags;
        // Snapshot, then clear under the lock. A concurrent invalidateAll sets the bit again, and the next executeBindings
        // picks it up.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if((flags & 1L) != 0L) {
            this.mBindingComponent.getTextBinder().localizeText(this.installationDateTitleText, "installation_date_title");
            this.mBindingComponent.getTextBinder().localizeText(this.installationDateInfoText, "cant_change_installation_date_info");
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int localFieldId) {
        // This binding registers no observable fields, so there is no change to handle.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1 from its initializer and is 1 after invalidateAll, so any
            // nonzero value means a rebind is pending.
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    static {
        sViewsWithIds.put(R.id.photo_bottom, 3);
        sViewsWithIds.put(R.id.installation_date_binding_023a, 4);
        sViewsWithIds.put(R.id.installation_date_binding_04af, 5);
        sViewsWithIds.put(R.id.installation_date_binding, 6);
        sViewsWithIds.put(R.id.account_binding_017e, 7);
        sViewsWithIds.put(R.id.installation_date_binding_04ae, 8);
    }
}
