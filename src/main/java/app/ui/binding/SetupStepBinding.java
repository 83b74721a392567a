package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.tc.ui.controls.TitleBar;
import com.selvozo.ui.widget.CustomArcButton;

import androidx.databinding.DataBindingComponent;
import com.selvozo.R;

/**
 * The view-forwarding constructor only passes views to the base class: it sets no flags and calls
 * nothing. The root-view constructor sets every flag and calls invalidateAll().
 */
public final class SetupStepBinding extends FormContentBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at 0 where the view-forwarding constructor is used. hasPendingBindings() is then false and
     * executeBindings() translates nothing until invalidateAll() is called.
     */
    public long dirtyFlags;

    static {
        viewIds.put(R.id.notification_settings_binding_04f2, 2);
        viewIds.put(R.id.setup_step_binding_0430, 3);
        viewIds.put(R.id.setup_step_binding, 4);
        viewIds.put(R.id.directions_binding2_026b, 5);
        viewIds.put(R.id.confirmation_binding_0540, 6);
        viewIds.put(R.id.confirmation_binding_0541, 7);
        viewIds.put(R.id.confirmation_binding_0105, 8);
        viewIds.put(R.id.confirmation_binding_02e3, 9);
        viewIds.put(R.id.confirmation_binding_056e, 10);
        viewIds.put(R.id.confirmation_binding_056f, 11);
        viewIds.put(R.id.confirmation_binding, 12);
    }

    public SetupStepBinding(DataBindingComponent dataBindingComponent, View view, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, CustomArcButton customArcButton, TextView textView, LinearLayout linearLayout, Loader loader, TitleBar titleBar, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(dataBindingComponent, view, textInputEditText, textInputEditText2, customArcButton, textView, linearLayout, loader, titleBar, textView2, textView3, textView4, textView5);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Cleared under the lock before translating, so an invalidateAll() that arrives mid-pass sets bit
            // 1 again for the next pass.
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            // Only the action button gets a text here.
            this.mBindingComponent.getTextBinder().localizeText(this.actionButton, "next_btn");
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The binding of layout/settings_security_question1 (the TC security question screen), built as the TC
    // mapper's case builds it (that case, kept out with the mapper's library parts, inlines this constructor)
    public SetupStepBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, null, viewIds));
    }

    private SetupStepBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        this(dataBindingComponent, view, (TextInputEditText) bindings[12], (TextInputEditText) bindings[8],
                (CustomArcButton) bindings[1], (TextView) bindings[5], (LinearLayout) bindings[4], (Loader) bindings[3],
                (TitleBar) bindings[2], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10],
                (TextView) bindings[11]);
        // Type check only, as in the mapper's case; the image is not kept.
        android.widget.ImageView imageView = (android.widget.ImageView) bindings[9];
        this.dirtyFlags = -1L;
        ensureBindingComponentIsNotNull(com.selvozo.util.TextBinder.class);
        this.actionButton.setTag(null);
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
