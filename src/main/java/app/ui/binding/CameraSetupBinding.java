package app.ui.binding;

import android.view.View;
import com.selvozo.R;

public final class CameraSetupBinding extends app.ui.binding.LoaderButtonBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // bit 0 is set while the translated texts still have to be applied
    public long dirtyFlags = -1L;
    // views
    public final android.widget.TextView setupInfo1Text;
    public final android.widget.TextView setupInfo2Text;
    public final android.widget.TextView setupStepText;

    public CameraSetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 7 slots. The private constructor reads indexes 0 to 6, so this count must
        // stay above the highest index it uses.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CameraSetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.selvozo.commons.views.Loader) bindings[6]
            , (com.selvozo.ui.widget.CustomArcButton) bindings[4]
            );
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.setupInfo1Text = (android.widget.TextView) bindings[1];
        this.setupInfo1Text.setTag(null);
        this.setupInfo2Text = (android.widget.TextView) bindings[2];
        this.setupInfo2Text.setTag(null);
        this.setupStepText = (android.widget.TextView) bindings[3];
        this.setupStepText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // Runs last, after every view field that executeBindings reads has been assigned.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long flags;
        // Read and clear under the lock so that an invalidateAll arriving before the translations below is not
        // lost. The translations themselves run without the lock.
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if((flags & 1L) != 0L) {
            this.mBindingComponent.getTextBinder().localizeText(this.setupInfo1Text, "camera_setup_info1");
            this.mBindingComponent.getTextBinder().localizeText(this.setupInfo2Text, "camera_setup_info2");
            this.mBindingComponent.getTextBinder().localizeText(this.setupStepText, "setup_step");
            this.mBindingComponent.getTextBinder().localizeText(this.actionButton, "get_app_from_play_store");
        }
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int localFieldId) {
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    static {
        // Values 5 and 6 stay below the 7 slots requested from mapBindings.
        sViewsWithIds.put(R.id.camera_setup_binding, 5);
        sViewsWithIds.put(R.id.camera_setup_binding_01b9, 6);
    }
}
