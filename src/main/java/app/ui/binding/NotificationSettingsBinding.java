/*
 * Binds the notification settings screen: the mapped constructor gathers fourteen views, passes
 * ten to ListsBindingBase and keeps four text views. It then clears binding tags and schedules a
 * first pass with invalidateAll(). On a pass with bit 0x1, executeBindings() writes six localized
 * strings through the component's TextBinder. dirtyFlags is guarded by the instance lock in
 * invalidateAll(), executeBindings() and hasPendingBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.R;

public final class NotificationSettingsBinding extends ListsBindingBase{

    public NotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 is the root, 1 to 6 are the tagged text views, and 7 to 13 are views
        // matched by the ids in VIEWS_WITH_IDS.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEWS_WITH_IDS));
    }

    private NotificationSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order maps slots 12, 13, 9, 8, 0, 10, 11, 1, 2 and 7 onto layout1, listView,
        // layout2, loader, swipeRefreshLayout, layout3, listView2, headerText, infoText and
        // titleBar.
        super(bindingComponent, root, (LinearLayout) bindings[12], (ListView) bindings[13], 
        		(LinearLayout) bindings[9], (Loader) bindings[8], 
        		(SwipeRefreshLayout) bindings[0], (LinearLayout) bindings[10], 
        		(ListView) bindings[11], (TextView) bindings[1], 
        		(TextView) bindings[2], (TitleBar) bindings[7]);
        // Rejects a null component at construction, before executeBindings can call
        // getTextBinder() on it.
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        pushHeader = (TextView) bindings[3];
        pushHeader.setTag(null);
        pushInfo = (TextView) bindings[4];
        pushInfo.setTag(null);
        emailHeader = (TextView) bindings[5];
        emailHeader.setTag(null);
        emailInfo = (TextView) bindings[6];
        emailInfo.setTag(null);
        swipeRefreshLayout.setTag(null);
        headerText.setTag(null);
        infoText.setTag(null);
        // Records this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // invalidateAll() comes last, so every text field above is set before the first executeBindings().
        invalidateAll();
    }
    
    /**
     * The invalidateAll() call at the end of the constructor replaces -1 with 0x1.
     */
    public long dirtyFlags = -1;
    public final TextView emailInfo;
    public final TextView emailHeader;
    public final TextView pushInfo;
    public final TextView pushHeader;
    
    // view id -> index in the bindings array
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.notification_settings_binding_04f2, 7);
        VIEWS_WITH_IDS.put(R.id.notification_settings_binding_036f, 8);
        VIEWS_WITH_IDS.put(R.id.notification_settings_binding_036e, 9);
        VIEWS_WITH_IDS.put(R.id.notification_settings_binding_0407, 10);
        VIEWS_WITH_IDS.put(R.id.notification_settings_binding_0408, 11);
        VIEWS_WITH_IDS.put(R.id.notification_settings_binding, 12);
        VIEWS_WITH_IDS.put(R.id.notification_settings_binding_01d6, 13);
    }
    
    
    @Override public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: right after construction the copy is 0x1, so all six texts are set and the
        // field drops to 0. headerText and pushHeader both get "notification_push_header".
        if ((dirtyFlags & 0x1L) != 0) {
        	this.mBindingComponent.getTextBinder().localizeText(pushHeader, "notification_push_header");
        	this.mBindingComponent.getTextBinder().localizeText(pushInfo, "notification_push_info");
        	this.mBindingComponent.getTextBinder().localizeText(emailHeader, "notification_email_header");
        	this.mBindingComponent.getTextBinder().localizeText(emailInfo, "notification_email_info");
        	this.mBindingComponent.getTextBinder().localizeText(headerText, "notification_push_header");
        	this.mBindingComponent.getTextBinder().localizeText(infoText, "notifications_enable_push");
        }
    }
    
	@Override public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	    return false;
	}
	
	/**
	 * Returns true from an invalidateAll() call until executeBindings() clears the field; 0 means
	 * every text is current.
	 */
	@Override public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Replaces any value, including the initial -1, with 0x1 before requesting the rebind.
     */
    @Override public final void invalidateAll() {
        synchronized(this) {
        	dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
