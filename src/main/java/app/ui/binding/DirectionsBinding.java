/*
 * Binding for a form with a directions input, a next button, helper text and a loader. The
 * two-argument constructor maps the root into a five-slot array and hands slots 1 to 4 to the
 * superclass. It then clears tags and calls invalidateAll. invalidateAll sets bit 1 and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and, if bit 1 was set,
 * localizes the input hint and the button text through the component's text binder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.R;

/**
 * VIEW_IDS maps two view ids to slots 3 and 4. pendingFlags starts at 0, so nothing is pending
 * until invalidateAll runs.
 */
public final class DirectionsBinding extends InputFormBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long pendingFlags;

    public DirectionsBinding(androidx.databinding.DataBindingComponent component, View root, Loader loader, EditText directionsInput, TextView helperText, CustomArcButton nextButton) {
        super(component, root, loader, directionsInput, helperText, nextButton);
    }

    static {
        VIEW_IDS.put(R.id.directions_binding2_026b, 3);
        VIEW_IDS.put(R.id.directions_binding, 4);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. An invalidateAll that arrives while
            // views are being set is then kept for the next pass instead of being wiped.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Bit 1 is the only bit invalidateAll sets, so a full invalidate always relocalizes both
        // views.
        if ((flags & 1L) != 0L) {
            this.mBindingComponent.getTextBinder().localizeHint(this.directionsInput, "directions_hint");
            this.mBindingComponent.getTextBinder().localizeText(this.nextButton, "next_btn");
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

        // Called outside the lock, after the flag is set, so the pass it triggers sees pending
        // work.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The binding of layout/wizard_directions (the TC setup wizard's directions), as the TC mapper's inlined
     * constructor makes it: 1 the directions field, 2 the next button, 3 the helper text, 4 the loader.
     */
    public DirectionsBinding(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings builds an array of 5 slots, indices 0 to 4, which the private constructor
        // unpacks by index.
        this(component, root, mapBindings(component, root, 5, null, VIEW_IDS));
    }

    private DirectionsBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // Slots are reordered here. views[4] becomes the loader, which the six-argument
        // constructor takes first.
        this(component, root, (Loader) views[4], (EditText) views[1], (TextView) views[3], (CustomArcButton) views[2]);
        directionsInput.setTag(null);
        root.setTag(null);
        nextButton.setTag(null);
        setRootTag(root);
        // Runs last, after the superclass has stored every view, because executeBindings reads
        // directionsInput and nextButton.
        invalidateAll();
    }
}
