/*
 * Binds the security-question wizard layout to the credential-form fields of
 * CredentialsFormBinding and localizes its submit button. The root constructor calls mapBindings
 * with BOUND_VIEWS and 12 slots. The private constructor casts the slots into the view
 * constructor, clears tags and calls invalidateAll. invalidateAll sets bit 0x1 in mDirtyFlags and
 * requests a rebind, and executeBindings takes and clears the flags under the lock before writing
 * the next_btn text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvozo.util.binding.BindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.selvozo.commons.views.Loader;
import com.selvozo.ui.widget.CustomArcButton;
import com.selvozo.tc.R;

public final class FormStepBinding extends CredentialsFormBinding {

    /**
     * Maps ids to slots 2 to 11. The root constructor below maps with BOUND_VIEWS, not with this
     * table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.email_value, 2);
        sViewsWithIds.put(R.id.password_value, 3);
        sViewsWithIds.put(R.id.details_label, 4);
        sViewsWithIds.put(R.id.email_label, 5);
        sViewsWithIds.put(R.id.password_label, 6);
        sViewsWithIds.put(R.id.create_btn, 7);
        sViewsWithIds.put(R.id.sign_in_btn, 8);
        sViewsWithIds.put(R.id.title_text_view, 9);
        sViewsWithIds.put(R.id.subtitle_text_view, 10);
        sViewsWithIds.put(R.id.part_of_service_text_view, 11);
    }

    /**
     * Starts at 0, so a binding built with the view constructor alone reports no pending bindings
     * until invalidateAll is called. The mapping constructor calls it.
     */
    public long mDirtyFlags;

    /**
     * Only forwards the views. It neither clears tags nor marks the binding dirty.
     */
    public FormStepBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextInputEditText emailInput, TextInputEditText passwordInput, TextView detailText, CustomArcButton nextButton, LinearLayout inputLayout, Loader loader, TextView partOfServiceText, TextView interactText, TextView forgotPasswordButton, TextView readMoreButton) {
        super(
                dataBindingComponent,
                view,
                emailInput,
                passwordInput,
                detailText,
                nextButton,
                inputLayout,
                loader,
                partOfServiceText,
                interactText,
                forgotPasswordButton,
                readMoreButton
        );
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock and the binding happens outside it. An
        // invalidateAll that arrives during binding therefore sets the bit again and is handled by
        // the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            {
                // Runs only while bit 0x1 is set, which invalidateAll sets. The text comes from
                // the component's text binder under the key next_btn.
                this.mBindingComponent.getTextBinder().localizeText(submitButton, "next_btn");
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object value, int component) {
        // No observed fields, so field changes never trigger a rebind.
        return false;
    }

    /**
     * The views of layout/wizard_security_question1 (the TC setup wizard's security question) by index, as the TC
     * mapper's inlined constructor casts them: 1 the next button (its binding tag), 2 the loader, 3 the form, 4 the
     * title, 5 and 6 the hint and link texts, 7 the question, 8 the image, 9 and 10 the footer and helper texts,
     * 11 the answer.
     */
    private static final SparseIntArray BOUND_VIEWS = new SparseIntArray();

    static {
        BOUND_VIEWS.put(R.id.wizard_question1_loader, 2);
        BOUND_VIEWS.put(R.id.wizard_question1_form, 3);
        BOUND_VIEWS.put(R.id.wizard_question1_title, 4);
        BOUND_VIEWS.put(R.id.wizard_question1_hint, 5);
        BOUND_VIEWS.put(R.id.wizard_question1_link, 6);
        BOUND_VIEWS.put(R.id.wizard_question1_question, 7);
        BOUND_VIEWS.put(R.id.wizard_question1_image, 8);
        BOUND_VIEWS.put(R.id.wizard_question1_footer, 9);
        BOUND_VIEWS.put(R.id.wizard_question1_helper, 10);
        BOUND_VIEWS.put(R.id.wizard_question1_answer, 11);
    }

    /** The binding of layout/wizard_security_question1, as the data-binding compiler's constructor makes it. */
    public FormStepBinding(androidx.databinding.DataBindingComponent component, View root) {
        // 12 slots: the highest index in BOUND_VIEWS, 11, plus slot 0 for the root. Slot 1 has no
        // entry in the table.
        this(component, root, mapBindings(component, root, 12, null, BOUND_VIEWS));
    }

    private FormStepBinding(androidx.databinding.DataBindingComponent component, View root, Object[] views) {
        // Slot 11 becomes emailInput and slot 7 passwordInput. Slot 8 is mapped but passed to no
        // parameter, so its view gets no field.
        this(component, root, (TextInputEditText) views[11], (TextInputEditText) views[7], (TextView) views[4],
                (CustomArcButton) views[1], (LinearLayout) views[3], (Loader) views[2], (TextView) views[5],
                (TextView) views[6], (TextView) views[9], (TextView) views[10]);
        // The root and the button are the views whose tags are cleared here. Both are cleared
        // before setRootTag registers the root.
        root.setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings localizes the button.
        invalidateAll();
    }
}
