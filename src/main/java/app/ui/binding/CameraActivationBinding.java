/*
 * Binds a terms-style screen. The root-view constructor maps 11 slots, passes seven views to
 * TermsBinding by position and keeps three labels. invalidateAll marks bit 0 dirty and requests a
 * rebind. executeBindings clears the flags under the lock and, if bit 0 was set, applies four text
 * keys through the TextBinder and one translated string to the check box. Because no fields are
 * observed, text is refreshed only through invalidateAll.
 */
package app.ui.binding;

import android.view.View;
import com.selvozo.R;

public final class CameraActivationBinding extends TermsBinding  {
    // view id -> index in the mapped bindings array
    public static final android.util.SparseIntArray VIEW_ID_INDEX = new android.util.SparseIntArray();
    /**
     * Starts with every bit set, but only bit 0 is read. The constructor's invalidateAll leaves it
     * at 1 anyway.
     */
    public long mDirtyFlags = -1L;
    static {
        VIEW_ID_INDEX.put(R.id.camera_activation_binding, 6);
        VIEW_ID_INDEX.put(R.id.camera_setup_binding, 7);
        VIEW_ID_INDEX.put(R.id.camera_activation_binding_0542, 8);
        VIEW_ID_INDEX.put(R.id.terms_binding, 9);
        VIEW_ID_INDEX.put(R.id.camera_activation_binding_04d4, 10);
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and clear under one lock, so an invalidateAll call after this point is kept for the
            // next run.
            this.mDirtyFlags = 0L;
        }
        // When bit 0 is clear, for example on a second run without invalidateAll, no view is
        // touched.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBindingComponent.getTextBinder().localizeText(agreeButton, "onward");
            this.mBindingComponent.getTextBinder().localizeText(camera1Label, "camera_activation_info1");
            this.mBindingComponent.getTextBinder().localizeText(camera2Label, "camera_activation_info2");
            this.mBindingComponent.getTextBinder().localizeText(setupStepLabel, "setup_step");
            // the check box gets the same text as its content description
            com.selvozo.util.TextBinder translator = this.mBindingComponent.getTextBinder();
            // The translation is fetched once, so the text and the content description cannot
            // differ even if two lookups would return different strings.
            String termsText = translator.getTranslationService().translate("terms_info");
            termsCheck.setText(termsText);
            termsCheck.setContentDescription(termsText);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, so plain assignment has the same effect as setting the
                // bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This reads under the lock that both invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never requests a rebind.
        return false;
    }
    public final android.widget.TextView camera1Label;
    public final android.widget.TextView camera2Label;
    public final android.widget.TextView setupStepLabel;
    public CameraActivationBinding(androidx.databinding.DataBindingComponent presenter, View root) {
        // The 11 slots are the root at 0, the own labels at 1 to 3, the check box and button at 4
        // and 5 from tags, and slots 6 to 10 by the view ids in VIEW_ID_INDEX.
        this(presenter, root, androidx.databinding.ViewDataBinding.mapBindings(presenter, root, 11, null, VIEW_ID_INDEX));
    }

    private CameraActivationBinding(androidx.databinding.DataBindingComponent presenter, View root, Object[] bindings) {
        // Views are matched by position. Slot 9 becomes bottom and slot 7 becomes diyInfo, and
        // since both are LinearLayout, swapping them would still compile.
        super(presenter, root
            , (com.selvozo.ui.widget.CustomArcButton) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (com.selvozo.commons.views.Loader) bindings[10]
            , (android.webkit.WebView) bindings[8]
        );
        // Fails at construction when the component is null, because executeBindings relies on
        // getTextBinder().
        this.ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        this.agreeButton.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Slots 1 to 3 stay with this class, and executeBindings reads all three.
        this.camera1Label = ((android.widget.TextView) bindings[1]);
        this.camera1Label.setTag(null);
        this.camera2Label = ((android.widget.TextView) bindings[2]);
        this.camera2Label.setTag(null);
        this.setupStepLabel = ((android.widget.TextView) bindings[3]);
        this.setupStepLabel.setTag(null);
        this.termsCheck.setTag(null);
        this.setRootTag(root);
        // This runs after the three labels are assigned, so executeBindings finds them set.
        this.invalidateAll();
    }
}
