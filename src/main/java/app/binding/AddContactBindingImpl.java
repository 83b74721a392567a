/*
 * Keeps the add-contact form in step with its view model. Three LiveData values (loading, form
 * validity and role) drive the add button, the progress indicator and the included group picker.
 * Four localized texts are set on a full invalidation. Each source owns one dirty bit: 0x1
 * loading, 0x4 form validity, 0x8 role, 0x10 a new view model and 0x20 invalidateAll.
 * onFieldChange and setViewModel set bits and request a rebind; executeBindings snapshots and
 * clears them, re-registers observers, updates only the views whose bits are set, then flushes the
 * picker binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.crow.onboarding.contacts.add.OnBoardingAddContactViewModel;
import com.selvozo.models.people.ContactPersonDto;
import com.selvozo.ui.people.view.PhoneNumberInputView;

import people.binding.ContactGroupPickerBinding;
import app.settings.temperature.ViewVisibilityKt;
import com.selvozo.R;

public final class AddContactBindingImpl extends AddContactBinding
{
    public static final IncludedLayouts sIncludes = new IncludedLayouts(14);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully dirty; the constructor's invalidateAll then sets it to 0x20.
     */
    public long mDirtyFlags = -1L;
    public final TextView groupTitleView;

    public AddContactBindingImpl(final DataBindingComponent component, final View view) {
        // There are 14 slots: 0 to 7 come from view tags and the include, and 8 to 13 come from
        // the view-id map in the static block.
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    private AddContactBindingImpl(final DataBindingComponent component, final View view, final Object[] array) {
        // Slots 9, 11 and 13 are found by id rather than by tag, so the constructor has no tag of
        // theirs to clear.
        super(component, view, (Button)array[2], (Button)array[1], (CoordinatorLayout)array[0], (CircularProgressIndicator)array[3], (PhoneNumberInputView)array[13], (TextInputLayout)array[9], (ContactGroupPickerBinding)array[7], (TextInputLayout)array[11], (TextView)array[5]);
        this.ensureBindingComponentIsNotNull(app.media.BasePresenter.class);
        this.addButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout.setTag(null);
        this.progressIndicator.setTag(null);
        ((LinearLayout)array[4]).setTag(null);
        (this.groupTitleView = (TextView)array[6]).setTag(null);
        // Registers the included picker as a child binding, so the picker's rebind requests are
        // routed through this binding.
        this.setContainedBinding(this.contactGroupPicker);
        this.titleView.setTag(null);
        this.setRootTag(view);
        // Sets 0x20 and also invalidates the picker, so the first pass fills every view.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final OnBoardingAddContactViewModel viewModel = this.viewModel;
        ContactPersonDto.Type personType = null;
        boolean loading;
        boolean notLoading;
        boolean addEnabled;
        // 0x3D is the union of the three value masks below. When none of them is set, all three
        // values keep their defaults of false or null.
        if ((mDirtyFlags & 0x3DL) != 0L) {
            // 0x31 covers loading (0x1), a new view model (0x10) and invalidateAll (0x20); 0x34
            // and 0x38 have the same shape for form validity and role. Example: when loading
            // changes, onFieldChange sets 0x1. This pass then recomputes loading alone, because
            // 0x1 & 0x34 and 0x1 & 0x38 are both zero.
            if ((mDirtyFlags & 0x31L) != 0L) {
                LiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.getLoading();
                }
                else {
                    isLoading = null;
                }
                // Registering even a null LiveData matters, because it drops whatever LiveData a
                // previous view model left observed in slot 0.
                this.updateLiveDataRegistration(0, isLoading);
                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // value shows the not-loading state.
                loading = safeUnbox(isLoading != null ? isLoading.getValue() : null);
                // notLoading is only the inverse of loading on this path. Elsewhere both stay
                // false, but the block that reads them runs under the same 0x31 mask and is then
                // skipped.
                notLoading = !loading;
            }
            else {
                loading = false;
                notLoading = false;
            }
            if ((mDirtyFlags & 0x34L) != 0L) {
                LiveData<Boolean> isAddEnabled;
                if (viewModel != null) {
                    isAddEnabled = viewModel.isFormValid();
                }
                else {
                    isAddEnabled = null;
                }
                this.updateLiveDataRegistration(2, isAddEnabled);
                addEnabled = safeUnbox(isAddEnabled != null ? isAddEnabled.getValue() : null);
            }
            else {
                addEnabled = false;
            }
            if ((mDirtyFlags & 0x38L) != 0L) {
                LiveData<ContactPersonDto.Type> contactType;
                if (viewModel != null) {
                    contactType = viewModel.getRole();
                }
                else {
                    contactType = null;
                }
                // Slot 3 is the localFieldId that onFieldChange maps to bit 0x8.
                this.updateLiveDataRegistration(3, contactType);
                if (contactType != null) {
                    personType = contactType.getValue();
                }
            }
        }
        else {
            addEnabled = false;
            loading = false;
            notLoading = false;
        }
        if ((mDirtyFlags & 0x34L) != 0L) {
            this.addButton.setEnabled(addEnabled);
        }
        if ((mDirtyFlags & 0x31L) != 0L) {
            final View view = this.addButton;
            // While loading the button keeps its place but is hidden behind the progress indicator
            if (loading) {
                view.setVisibility(View.INVISIBLE);
            }
            else {
                view.setVisibility(View.VISIBLE);
            }
            ViewVisibilityKt.setVisible(this.progressIndicator, loading);
            this.contactGroupPicker.setClickEnabled(notLoading);
        }
        // The texts are looked up by key and set only on invalidateAll, because they do not depend
        // on the view model.
        if ((mDirtyFlags & 0x20L) != 0L) {
            this.mBindingComponent.getBasePresenter().setTextByKey(this.addButton, "onboarding_add_contact_add");
            this.mBindingComponent.getBasePresenter().setTextByKey(this.cancelButton, "cancel");
            this.mBindingComponent.getBasePresenter().setTextByKey(this.groupTitleView, "onboarding_add_contact_select_group_title");
            this.mBindingComponent.getBasePresenter().setTextByKey(this.titleView, "onboarding_add_contact_title");
        }
        if ((mDirtyFlags & 0x38L) != 0L) {
            this.contactGroupPicker.setPersonType(personType);
        }
        // Runs on every pass, so the included picker applies what was just pushed into it (click
        // state, person type) within the same pass as this layout.
        this.contactGroupPicker.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included picker counts too, so this reports true while either
        // binding is dirty.
        return this.contactGroupPicker.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.contactGroupPicker.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // A whole-value change (fieldId 0) in observed slot n sets bit 1 << n: slot 0 gives 0x1, 1
        // gives 0x2, 2 gives 0x4 and 3 gives 0x8. Returning true makes the caller schedule a
        // rebind, while other field ids return false. Bit 0x2 appears in no mask that
        // executeBindings tests.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 0x8L;
                                return true;
                            }
                        }
                    }
                }
                else {
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 0x4L;
                            return true;
                        }
                    }
                }
            }
            else {
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        else {
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included picker's LiveData bindings observe under the same
        // lifecycle as this one.
        this.contactGroupPicker.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final OnBoardingAddContactViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 appears in all three value masks, so a new view model makes the next pass
            // re-read loading, form validity and role and re-register their observers.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(28);
        this.requestRebind();
    }

    /** The view model is the one variable of the layout. */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (variableId == com.selvozo.crow.BR.viewModel) {
            setViewModel((OnBoardingAddContactViewModel) variable);
            return true;
        }
        return false;
    }

    static {
        // The include sits in the container at slot 4, and its binding is stored in slot 7. Names,
        // slots and layout ids are paired by position.
        sIncludes.setIncludes(4, new String[] { "contact_group_picker_layout" }, new int[] { 7 }, new int[] { R.layout.add_contact_binding_impl });
        sViewsWithIds = new SparseIntArray();
        // Views that carry no binding tag are looked up by these ids and placed in slots 8 to 13.
        sViewsWithIds.put(R.id.add_contact_binding_impl_04fc, 8);
        sViewsWithIds.put(R.id.add_contact_binding_impl_02fc, 9);
        sViewsWithIds.put(R.id.add_contact_binding_impl, 10);
        sViewsWithIds.put(R.id.add_contact_binding_impl_04b0, 11);
        sViewsWithIds.put(R.id.add_contact_binding_impl_0288, 12);
        sViewsWithIds.put(R.id.add_contact_binding_impl_02d8, 13);
    }
}
