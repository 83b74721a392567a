package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;

/**
 * VIEW_IDS maps two view ids to slots 3 and 4. pendingFlags starts at 0, so nothing is pending
 * until L runs.
 */
public final class DirectionsBinding extends InputFormBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long pendingFlags;

    public DirectionsBinding(S1.c_2 component, View root, Loader loader, EditText directionsInput, TextView helperText, CustomArcButton nextButton) {
        super(component, root, loader, directionsInput, helperText, nextButton);
    }

    static {
        VIEW_IDS.put(2131362411, 3);
        VIEW_IDS.put(2131362219, 4);
    }

    /**
     * directionsInput gets a translated hint, not text, and nextButton gets translated text. Both
     * depend on bit 1.
     */
    @Override
    public final void G() {
        long flags;
        synchronized(this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        if ((flags & 1L) != 0L) {
            Translator.getInstance().translateHint(this.directionsInput, "directions_hint");
            Translator.getInstance().translate(this.nextButton, "next_btn");
        }

    }

    @Override
    public final boolean J() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void L() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        this.R();
    }

    @Override
    public final boolean P(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
