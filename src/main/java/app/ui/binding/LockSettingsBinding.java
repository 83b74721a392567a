/*
 * Binds the lock settings form: the mapped constructor collects twelve views with mapBindings,
 * passes six to VolumeFormBindingBase and keeps five labels. It then clears binding tags and calls
 * invalidateAll(). Each executeBindings() pass with bit 0x1 set localizes the five labels, the
 * hint of nameInput and the text of saveButton through the component's TextBinder.
 * invalidateAll(), executeBindings() and hasPendingBindings() share dirtyFlags under the instance
 * lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.DropDownList;
import com.selvozo.tc.ui.controls.Slider;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.R;

public final class LockSettingsBinding extends VolumeFormBindingBase{

    public LockSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 8 to 11 come from VIEWS_WITH_IDS; slot 0 is the root and slots 1 to 7 are tagged
        // views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEWS_WITH_IDS));
    }

    private LockSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional mapping: slot 8 to slider, 2 to nameInput, 7 to saveButton, 10 to textView,
        // 11 to the loader stored as settingsLockLoader, and 9 to dropDownList.
        super(bindingComponent, root, (Slider) bindings[8], 
        		(TextInputEditText) bindings[2], (CustomArcButton) bindings[7], (TextView) bindings[10], 
        		(Loader) bindings[11], (DropDownList) bindings[9]);
        // Fails construction with a null component, since every write in executeBindings goes
        // through getTextBinder().
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        ((RelativeLayout) bindings[0]).setTag(null);
        nameLabel = (TextView) bindings[1];
        nameLabel.setTag(null);
        autolockLabel = (TextView) bindings[3];
        autolockLabel.setTag(null);
        autolockInfo = (TextView) bindings[4];
        autolockInfo.setTag(null);
        volumeLabel = (TextView) bindings[5];
        volumeLabel.setTag(null);
        volumeInfo = (TextView) bindings[6];
        volumeInfo.setTag(null);
        // Tags are cleared on the root and on each view that executeBindings writes.
        nameInput.setTag(null);
        saveButton.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every label field is assigned, so the first executeBindings() can reach them all.
        invalidateAll();
    }

    /**
     * The field initializer runs before the constructor body, and the invalidateAll() call at the end of the
     * constructor replaces -1 with 0x1.
     */
    public long dirtyFlags = -1;
    public final TextView autolockInfo;
    public final TextView autolockLabel;
    public final TextView volumeInfo;
    public final TextView volumeLabel;
    public final TextView nameLabel;

    // view id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.lock_settings_binding, 8);
        VIEWS_WITH_IDS.put(R.id.lock_settings_binding_053f, 9);
        VIEWS_WITH_IDS.put(R.id.lock_settings_binding_0466, 10);
        VIEWS_WITH_IDS.put(R.id.lock_settings_binding_046b, 11);
    }
    
    
    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With bit 0x1 set, seven writes follow. "name" is used twice, as the text of nameLabel
        // and as the hint of nameInput. The textView from slot 10 is never localized.
        if ((dirtyFlags & 0x1L) != 0) {
        	this.mBindingComponent.getTextBinder().localizeText(nameLabel, "name");
        	this.mBindingComponent.getTextBinder().localizeText(autolockLabel, "automatick_lock");
        	this.mBindingComponent.getTextBinder().localizeText(autolockInfo, "lock_settings_autolock_info_text");
        	this.mBindingComponent.getTextBinder().localizeText(volumeLabel, "volume");
        	this.mBindingComponent.getTextBinder().localizeText(volumeInfo, "lock_settings_volume_info_text");
        	this.mBindingComponent.getTextBinder().localizeHint(nameInput, "name");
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
     * Sets exactly 0x1, the only bit executeBindings tests, and calls requestRebind() after
     * leaving the lock.
     */
    @Override public final void invalidateAll() {
        synchronized(this) {
        	dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
