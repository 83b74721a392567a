/*
 * Binds the language screen: the mapped constructor walks the root with mapBindings into ten
 * slots, hands seven to ListScreenBindingBase and keeps two labels itself. It then clears the
 * binding tags and calls invalidateAll(). executeBindings() later sends three localized strings
 * through the component's TextBinder. The instance lock guards dirtyFlags, which invalidateAll(),
 * executeBindings() and hasPendingBindings() share.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvozo.tc.ui.controls.DropDownList;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.R;

public final class LanguageBinding extends ListScreenBindingBase{

    public LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: index 0 is the root, 1 to 3 are views found by their binding tags, and 4 to 9
        // are views whose ids are in VIEWS_WITH_IDS.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
    }

    private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DropDownList) bindings[7], 
        		(ProgressBar) bindings[6], (LinearLayout) bindings[5], 
        		(ListView) bindings[8], (FrameLayout) bindings[9], (CustomArcButton) bindings[3], 
        		(TitleBar) bindings[4]);
        // Checked here because executeBindings calls mBindingComponent.getTextBinder(); a null
        // component fails at construction instead of on the first rebind.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        ((RelativeLayout) bindings[0]).setTag(null);
        languageLabel = (TextView) bindings[1];
        languageLabel.setTag(null);
        locksLabel = (TextView) bindings[2];
        locksLabel.setTag(null);
        saveButton.setTag(null);
        setRootTag(root);
        // invalidateAll() comes after all fields are set, so the first executeBindings() can write to both labels and the
        // button.
        invalidateAll();
    }
    
    /**
     * The invalidateAll() call at the end of the constructor replaces -1, leaving only bit 0x1 pending.
     */
    public long dirtyFlags = -1;
	public final TextView languageLabel;
	public final TextView locksLabel;
    
    // view id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each binding class has its own map, so this id goes to slot 4 here and to slot 7 in
        // NotificationSettingsBinding.
        VIEWS_WITH_IDS.put(R.id.notification_settings_binding_04f2, 4);
        VIEWS_WITH_IDS.put(R.id.language_binding_028a, 5);
        VIEWS_WITH_IDS.put(R.id.language_binding_0286, 6);
        VIEWS_WITH_IDS.put(R.id.language_binding, 7);
        VIEWS_WITH_IDS.put(R.id.add_timer_binding_0299, 8);
        VIEWS_WITH_IDS.put(R.id.language_binding_02ac, 9);
    }
    
    
    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x1, so the copy is 1, the field becomes 0,
        // and all three strings are applied. A second call with no new invalidateAll() copies 0
        // and writes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
        	this.mBindingComponent.getTextBinder().localizeText(languageLabel, "language");
        	this.mBindingComponent.getTextBinder().localizeText(locksLabel, "locks");
        	this.mBindingComponent.getTextBinder().localizeText(saveButton, "save");
        }
    }
    
	@Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    return false;
	}
	
	@Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Assigns 0x1 outright because it is the only bit executeBindings tests; requestRebind() runs
     * after the lock is released.
     */
    @Override public final void invalidateAll() {
        synchronized(this) {
        	dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
