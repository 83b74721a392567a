/*
 * Abstract binding for the phone entry row. It exposes the views mapped from the layout as final
 * fields, and the implementation drives them all from one PhoneNumberInputView.ViewState.
 */
package people.binding;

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
/**
 * Phone entry row. state is the last ViewState given to setState and is read on the next executeBindings().
 */
public abstract class PhoneNumberInputBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  /**
   * This field is public and is written by setState. A direct write skips the dirty bit, so it is
   * bound only when another change or invalidateAll() triggers a pass.
   */
  public PhoneNumberInputView.ViewState state;

  public final ImageView iconView;

  public final Button actionButton;

  public final Barrier barrier;

  public final TextInputEditText numberInput;

  public final Guideline guideline;

  public final ConstraintLayout container;

  public final MaterialButton submitButton;

  public final TextView errorLabel;

  public final TextInputLayout inputLayout;

  public final ConstraintLayout bottomContainer;

  /**
   * Each view argument is stored as given. The implementation passes them from fixed binding
   * positions, and some, such as the guideline and the barrier, get no values from the state.
   */
  public PhoneNumberInputBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconView, Button actionButton, Barrier barrier, TextInputEditText numberInput,
      Guideline guideline, ConstraintLayout container, MaterialButton submitButton,
      TextView errorLabel, TextInputLayout inputLayout, ConstraintLayout bottomContainer) {
    // The 0 is the local field count, meaning no observable fields are tracked; this matches
    // onFieldChange returning false in the implementation.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.barrier = barrier;
    this.numberInput = numberInput;
    this.guideline = guideline;
    this.container = container;
    this.submitButton = submitButton;
    this.errorLabel = errorLabel;
    this.inputLayout = inputLayout;
    this.bottomContainer = bottomContainer;
  }

  /**
   * Setting state only marks it dirty. Views change when executeBindings() runs.
   */
  public abstract void setState(PhoneNumberInputView.ViewState state);

}
