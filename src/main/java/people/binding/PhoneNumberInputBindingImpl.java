/*
 * Renders a PhoneNumberInputView.ViewState into the phone entry row. setState stores the state and
 * sets dirty bit 1, and invalidateAll() sets bit 2; the constructor calls invalidateAll() after
 * mapping eleven binding positions from the roots. executeBindings() snapshots and clears the
 * bits, then pulls the country code, number, error text and remove-button state from the state. It
 * writes the button text, the number field, the submit button's enabled and visibility flags and
 * the input layout's error in one block.
 */
package people.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.ui.people.view.PhoneNumberInputView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvozo.R;
/**
 * Dirty bits: 1 state changed, 2 full rebind from invalidateAll(). Every view update sits under mask 3.
 */
public final class PhoneNumberInputBindingImpl extends PhoneNumberInputBinding {
  
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_input_binding_03d6, 8);
    sViewsWithIds.put(R.id.phone_input_binding, 9);
    sViewsWithIds.put(R.id.phone_number_input_binding_impl, 10);
  }
  

  
  public long dirtyFlags = -1L;
  
  
  /**
   * Takes several root views. setRootTag(roots) in the private constructor tags all of them, and
   * roots[0] becomes the binding's root.
   */
  public PhoneNumberInputBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 11, null, sViewsWithIds));
  }

  // The views are mapped once from the layout and indexed by binding position.
  private PhoneNumberInputBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Positions: 9 is the icon, 5 the action button, 7 the barrier, 4 the number input, 0 the
    // guideline, 2 and 1 the two containers, 6 the submit button, 8 the error label and 3 the
    // input layout.
    super(bindingComponent, roots[0], (ImageView) bindings[9], (Button) bindings[5], (Barrier) bindings[7], (TextInputEditText) bindings[4], (Guideline) bindings[0], (ConstraintLayout) bindings[2], (MaterialButton) bindings[6], (TextView) bindings[8], (TextInputLayout) bindings[3], (ConstraintLayout) bindings[1]);
    actionButton.setTag(null);
    barrier.setTag(null);
    numberInput.setTag(null);
    guideline.setTag(null);
    container.setTag(null);
    submitButton.setTag(null);
    inputLayout.setTag(null);
    bottomContainer.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
              dirtyFlags = this.dirtyFlags;
              this.dirtyFlags = 0L;
      }
    PhoneNumberInputView.ViewState state = this.state;
            boolean inputLayoutErrorEnabled = false;
            boolean submitButtonEnabled = false;
            int submitButtonVisibility = 0;
               
    
    // With these defaults, a null state binds empty texts, a hidden and disabled submit button,
    // and no error.
    PhoneNumberInputView.RemoveButtonState removeButtonState = null;
            String errorText = null;
            String countryCode = null;
            String number = null;
    
    if ((dirtyFlags & 3L) != 0) {
      
      
      if (state!= null) {
        
                                removeButtonState = state.getRemoveButtonState();
            errorText = state.getErrorText();
            countryCode = state.getCountryCode();
            number = state.getNumber();
      }

      
      
      
            boolean removeButtonStateIsVisible = false;
      // The remove-button state drives the submit button: its visible flag picks VISIBLE or GONE,
      // and its enabled flag sets the enabled state. Example: visible true with enabled false
      // shows a disabled button.
      if (removeButtonState != null) {
        removeButtonStateIsVisible = removeButtonState.getVisible();
        submitButtonEnabled = removeButtonState.getEnabled();
      }
      if ((dirtyFlags & 3L) != 0) {
        if(removeButtonStateIsVisible) {
                    dirtyFlags |= 8L;
        } else {
                    dirtyFlags |= 4L;
        }

      }
                submitButtonVisibility = removeButtonStateIsVisible ? View.VISIBLE : View.GONE;
                // Error display is on exactly when the state carries error text, and an empty
                // string still counts as error text.
                inputLayoutErrorEnabled = (null != errorText);
    }

        int submitButtonEnabledVoid = (submitButtonEnabled) ? 1 : 0;
    if ((dirtyFlags & 3L) != 0L) {
            // The action button shows the country code, and it is updated in the same pass as the
            // typed number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, countryCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberInput, number);
            this.submitButton.setEnabled(submitButtonEnabledVoid != 0);
            this.submitButton.setVisibility(submitButtonVisibility);
            // The error text is set before error display is toggled, so clearing an error passes
            // null first and then disables the error.
            this.inputLayout.setError(errorText);
            this.inputLayout.setErrorEnabled(inputLayoutErrorEnabled);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
            if (dirtyFlags == 0) {
        return false;
      }
        }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
          dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setState(PhoneNumberInputView.ViewState state) {
    this.state = state;
    synchronized (this) {
            dirtyFlags |= 1L;
    }
    // 22 is the variable id that setVariable maps back to setState.
    notifyPropertyChanged(22);
    requestRebind();
  }

  /** Variable 22, the one whose change setState notifies, is the state. */
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (variableId == 22) {
      setState((PhoneNumberInputView.ViewState) variable);
      return true;
    }
    return false;
  }
}
