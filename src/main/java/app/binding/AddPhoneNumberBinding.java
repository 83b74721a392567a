/*
 * Binds a form made of an avatar, a title, a description, two text inputs, three optional
 * phone-number rows, a text-button row and a group picker. Dirty bit 1 << n stands for observed
 * slot n (n from 0 to 10), and 0x1000 stands for invalidateAll. executeBindings snapshots and
 * clears the bits, re-registers the slots whose groups are dirty, then updates each group of views
 * under its own mask. Every pass ends by flushing the five included bindings, and
 * hasPendingBindings and invalidateAll cover them as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.commons.views.AvatarView;

import app.media.BasePresenter;
import people.binding.ContactGroupPickerBinding;
import app.settings.temperature.ViewVisibilityKt;

public final class AddPhoneNumberBinding extends FormBaseBinding
{
    /**
     * There are 22 slots: 0 to 15 come from view tags and includes, and 16 to 21 come from
     * viewIdToKey.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(22);
    public static final SparseIntArray viewIdToKey;
    public final TextView descriptionView;
    public long mDirtyFlags;

    public AddPhoneNumberBinding(final DataBindingComponent component, final View view) {
        this(component, view, mapBindings(component, view, 22, includes, viewIdToKey));
    }

    private AddPhoneNumberBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // Slots 11 to 15 hold the included bindings: the three phone rows, the text-button row and
        // the group picker, matching the static block.
        super(component, view, (AvatarView)array[4], (Button)array[1], (CoordinatorLayout)array[0], (Button)array[2], (TextInputLayout)array[7], (ContactGroupPickerBinding)array[15], (TextInputLayout)array[8], (CircularProgressIndicator)array[3], (TextView)array[6], (TextButtonBinding)array[14], (PhoneNumberInputBindingBase)array[11], (TextView)array[9], (PhoneNumberInputBindingBase)array[12], (PhoneNumberInputBindingBase)array[13]);
        // The value only lasts until invalidateAll sets 0x1000 at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.ensureBindingComponentIsNotNull(app.media.BasePresenter.class);
        this.avatarView.setTag(null);
        this.primaryButton.setTag(null);
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.firstInput.setTag(null);
        // Each included binding is registered as a child, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.extraHolder);
        this.secondInput.setTag(null);
        this.progressIndicator.setTag(null);
        this.titleView.setTag(null);
        this.setContainedBinding(this.contentBinding);
        this.setContainedBinding(this.rowOne);
        this.subtitleView.setTag(null);
        (this.descriptionView = (TextView)array[10]).setTag(null);
        ((ConstraintLayout)array[5]).setTag(null);
        this.setContainedBinding(this.rowTwo);
        this.setContainedBinding(this.rowThree);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean clickEnabled = false;
        int visibility = 0;
        flagsResolved: {
            noRegistrations: {
                // 0x1B95 is the union of the registration masks below. When none is set, the
                // labeled break skips all registrations and leaves clickEnabled false and
                // visibility 0, which is View.VISIBLE.
                if ((0x1B95L & dirtyFlags) == 0x0L) {
                    break noRegistrations;
                }
                // Each mask pairs one slot bit with 0x1000 and 0x800, so a full invalidation
                // re-registers every slot. Each registration here is passed null, which leaves the
                // slot without an observed LiveData.
                if ((dirtyFlags & 0x1801L) != 0x0L) {
                    this.updateLiveDataRegistration(0, null);
                }
                if ((dirtyFlags & 0x1804L) != 0x0L) {
                    this.updateLiveDataRegistration(2, null);
                }
                if ((dirtyFlags & 0x1810L) != 0x0L) {
                    this.updateLiveDataRegistration(4, null);
                }
                if ((dirtyFlags & 0x1880L) != 0x0L) {
                    this.updateLiveDataRegistration(7, null);
                    // clickEnabled only becomes true on this path; it feeds
                    // extraHolder.setClickEnabled under the same 0x1880 mask.
                    clickEnabled = true;
                }
                if ((dirtyFlags & 0x1900L) != 0x0L) {
                    this.updateLiveDataRegistration(8, null);
                }
                if ((dirtyFlags & 0x1A00L) != 0x0L) {
                    this.updateLiveDataRegistration(9, null);
                    if ((dirtyFlags & 0x1A00L) != 0x0L) {
                        dirtyFlags |= 0x2000L;
                    }
                    // 4 is View.INVISIBLE, so this hides the secondary button without freeing its
                    // space. Example: a change in slot 9 sets 0x200, and only the 0x1A00 group
                    // matches. Slot 9 is re-registered and the button is disabled and hidden.
                    visibility = 4;
                    // Both exits jump past clickEnabled = false, so the values set above survive.
                    // The 0x1A00 check comes last, so leaving here skips no other registration.
                    break flagsResolved;
                }
                break flagsResolved;
            }
            clickEnabled = false;
        }
        if ((dirtyFlags & 0x1900L) != 0x0L) {
            this.avatarView.setInitials(null);
        }
        // The localized texts are set only when 0x1000 marks a full invalidation.
        if ((dirtyFlags & 0x1000L) != 0x0L) {
            this.mBindingComponent.getBasePresenter().setTextByKey(this.primaryButton, "cancel");
            this.mBindingComponent.getBasePresenter().setTextByKey(this.secondaryButton, "done");
            this.mBindingComponent.getBasePresenter().setTextByKey(this.titleView, "add_contact");
            this.mBindingComponent.getBasePresenter().setTextByKey(this.descriptionView, "select_contact_group_description");
        }
        if ((dirtyFlags & 0x1A00L) != 0x0L) {
            this.secondaryButton.setEnabled(false);
            this.secondaryButton.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x1810L) != 0x0L) {
            // For each input, the same string fetched from the localizer with 0 becomes both the
            // error and its content description. The picker is refreshed between the two inputs.
            final BasePresenter value = this.mBindingComponent.getBasePresenter();
            final TextInputLayout firstInput = this.firstInput;
            final String string = value.localizer.getString(0);
            firstInput.setError(string);
            firstInput.setErrorContentDescription(string);
            this.extraHolder.refreshPicker();
            final BasePresenter value2 = this.mBindingComponent.getBasePresenter();
            final TextInputLayout secondInput = this.secondInput;
            final String string2 = value2.localizer.getString(0);
            secondInput.setError(string2);
            secondInput.setErrorContentDescription(string2);
        }
        if ((dirtyFlags & 0x1880L) != 0x0L) {
            this.extraHolder.setClickEnabled(clickEnabled);
            ViewVisibilityKt.setVisible(this.progressIndicator, false);
        }
        if ((dirtyFlags & 0x1801L) != 0x0L) {
            this.extraHolder.setPersonType(null);
        }
        // 0x1800 contains no slot bit, so updateText on the button row runs only on a full
        // invalidation or when bit 0x800 is set.
        if ((dirtyFlags & 0x1800L) != 0x0L) {
            this.contentBinding.updateText();
        }
        // Slot 2 drives this group: the button row, the subtitle and rows two and three are passed
        // false for visibility, and all three rows refresh their phone number state.
        if ((dirtyFlags & 0x1804L) != 0x0L) {
            ViewVisibilityKt.setVisible(this.contentBinding.getRoot(), false);
            this.rowOne.refreshPhoneNumberState();
            ViewVisibilityKt.setVisible(this.subtitleView, false);
            ViewVisibilityKt.setVisible(this.rowTwo.getRoot(), false);
            this.rowTwo.refreshPhoneNumberState();
            ViewVisibilityKt.setVisible(this.rowThree.getRoot(), false);
            this.rowThree.refreshPhoneNumberState();
        }
        // The children are flushed after this layout's own updates, so they apply in this pass
        // what was just pushed into them.
        this.rowOne.executePendingBindings();
        this.rowTwo.executePendingBindings();
        this.rowThree.executePendingBindings();
        this.contentBinding.executePendingBindings();
        this.extraHolder.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first child that has pending work.
        return this.rowOne.hasPendingBindings() || this.rowTwo.hasPendingBindings() || this.rowThree.hasPendingBindings() || this.contentBinding.hasPendingBindings() || this.extraHolder.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x1000, which every mask in executeBindings includes, and invalidates each
            // child so the next pass rebinds the whole tree.
            this.mDirtyFlags = 4096L;
        }
        this.rowOne.invalidateAll();
        this.rowTwo.invalidateAll();
        this.rowThree.invalidateAll();
        this.contentBinding.invalidateAll();
        this.extraHolder.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // A whole-value change (fieldId 0) in slot n sets bit 1 << n; for example, slot 7 sets
        // 128. Any other field id, or a slot above 10, returns false and schedules nothing. Bits
        // for slots 1, 3, 5, 6 and 10 appear in no mask of executeBindings, so they only keep
        // hasPendingBindings true until the next pass clears them.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x400L;
                        return true;
                    }
                }
                return false;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x200L;
                        return true;
                    }
                }
                return false;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x100L;
                        return true;
                    }
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    static {
        // Five includes sit in the container at slot 5, with their bindings in slots 11 to 15.
        // Names, slots and layout ids are paired by position, and the three phone rows share one
        // layout.
        includes.setIncludes(5, new String[] { "phone_number_optional", "phone_number_optional", "phone_number_optional", "add_phone_number", "contact_group_picker_layout" }, new int[] { 11, 12, 13, 14, 15 }, new int[] { 2131558598, 2131558598, 2131558598, 2131558439, 2131558463 });
        viewIdToKey = new SparseIntArray();
        // These views are found by id rather than by tag and stored in slots 16 to 21.
        viewIdToKey.put(2131361917, 16);
        viewIdToKey.put(2131361918, 17);
        viewIdToKey.put(2131361916, 18);
        viewIdToKey.put(2131361907, 19);
        viewIdToKey.put(2131361911, 20);
        viewIdToKey.put(2131361910, 21);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled without storing the value.
        return true;
    }
}
