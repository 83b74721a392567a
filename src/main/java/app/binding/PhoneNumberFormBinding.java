/*
 * Wires a phone number input view and two image buttons to listener objects, and clears the
 * input's error whenever its state is refreshed. Two dirty bits drive executeBindings. Bit 0x2,
 * set by invalidateAll, attaches the event listener, the number-changed listener and the secondary
 * button's click listener. Bit 0x1, set by refreshPhoneNumberState or by setting variable 19, only
 * resets the error. Either bit triggers the error reset, so the first pass after construction does
 * both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import kotlin.jvm.internal.FunctionAdapter;

import com.selvozo.ui.people.view.PhoneNumberInputView;

import ui.listeners.ClickListener;
import ui.listeners.FunctionListener;

public final class PhoneNumberFormBinding extends PhoneNumberInputBindingBase implements ClickListener.ItemClickHandler {

    public static final SparseIntArray sIdsToViews = new SparseIntArray();

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public final ClickListener onClickListener;

    public final FunctionListener onEventListener;

    public final FunctionListener onPhoneChangedListener;

    static {
        sIdsToViews.put(2131362270, 4);
    }

    public PhoneNumberFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Maps five view slots: the root layout at 0, the input and the two buttons at 1 to 3, and
        // the id in sIdsToViews at slot 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sIdsToViews));
    }

    private PhoneNumberFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (PhoneNumberInputView) bindings[1], (ImageButton) bindings[2],
                (ImageButton) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.phoneNumberInput.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(view);
        this.onClickListener = new ClickListener(this, 3);
        this.onEventListener = new FunctionListener(this, 1);
        this.onPhoneChangedListener = new FunctionListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is folded into the full pass, which
            // clears the error anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value passed for variable 19 is ignored and only triggers a refresh. Any other id
        // reports false.
        if (19 == variableId) {
            refreshPhoneNumberState();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void refreshPhoneNumberState() {
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Masks both bits. A refresh alone gives 1 and a full pass gives 2; in either case the
        // error is reset.
        long refreshFlags = flags & 0x3L;

        if ((flags & 0x2) != 0) {
            this.phoneNumberInput.setOnEvent(this.onEventListener);
            this.phoneNumberInput.setOnNumberChanged$people_release(new FunctionAdapter(2, this.onPhoneChangedListener));
            this.secondaryButton.setOnClickListener(this.onClickListener);
        }
        if (refreshFlags != 0) {
            PhoneNumberInputView view0 = this.phoneNumberInput;
            // The bound phone number is null here, so only the error is cleared.
            view0.setErrorRes(null);
        }
    }

    @Override
    public final void onItemClick(int index) {
    }
}
