/*
 * Data binding for a layout whose six view ids are registered in VIEW_IDS under slots 1 to 6. Its
 * only state is pendingFlags, which is read and written under the instance lock, so
 * hasPendingBindings is true from an invalidateAll call until the next executeBindings. It
 * observes no fields and accepts no variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.BaseDataBinding;
import com.selvozo.R;

/**
 * executeBindings only clears pendingFlags and sets no view, yet invalidateAll still marks work
 * pending and calls requestRebind.
 * numBindings goes to BaseDataBinding unchanged.
 */
public final class ContentBinding extends BaseDataBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Zero means nothing is pending. invalidateAll writes 1, and executeBindings writes 0 back.
     */
    public long pendingFlags;

    public ContentBinding(Object component, View root, int numBindings) {
        super(component, root, numBindings);
    }

    static {
        VIEW_IDS.put(R.id.notification_settings_binding_04f2, 1);
        VIEW_IDS.put(R.id.content_binding_02d1, 2);
        VIEW_IDS.put(R.id.content_binding, 3);
        VIEW_IDS.put(R.id.content_binding_04f4, 4);
        VIEW_IDS.put(R.id.content_binding_0417, 5);
        VIEW_IDS.put(R.id.content_binding_02d2, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.pendingFlags = 0L;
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

        // The rebind is requested after the lock is released, so the flag is already visible to
        // the binding pass.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No fields are observed here, so every field change reports that nothing needs rebinding.
        return false;
    }
    /**
     * Returns false for every variable id, because the layout declares no variables to accept.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
