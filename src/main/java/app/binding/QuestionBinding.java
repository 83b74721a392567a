/*
 * Holds direct references to the views of a security-question layout, along with the question view
 * model that layout shows, so callers reach each view without a lookup. The constructor only
 * records the views it is handed, and bindQuestion is left for a concrete subclass to implement.
 * Two fields hold nested bindings rather than plain views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.selvozo.crow.onboarding.questions.OnBoardingSecurityQuestionViewModel;

public abstract class QuestionBinding extends ViewDataBinding {
  public static final int NO_FLAGS = 0;

  public final TextView counterView;

  public final TextView errorView;

  public final TextInputEditText inputField;

  public final TextInputLayout inputLayout;

  public final TextView labelView;

  public final TextView helperView;

  /**
   * Binding for a nested header-steps layout, so its views are reached through this object.
   */
  public final OnboardingHeaderStepsBinding choiceGroup;

  public final CircularProgressIndicator progressIndicator;

  public final TextInputEditText secondInputField;

  public final TextInputLayout secondInputLayout;

  public final TextView subtitleView;

  public final TextView hintView;

  /**
   * Binding for a nested curved-buttons layout at the foot of the screen.
   */
  public final CurvedButtonsBinding footerBinding;

  public QuestionBinding(DataBindingComponent bindingComponent, View root,
      TextInputLayout inputLayout, TextInputEditText inputField, TextView labelView,
      TextView subtitleView, TextView hintView, CircularProgressIndicator progressIndicator,
      OnboardingHeaderStepsBinding choiceGroup, CurvedButtonsBinding footerBinding,
      TextInputLayout secondInputLayout, TextInputEditText secondInputField, TextView errorView,
      TextView counterView, TextView helperView) {
    // The third argument, 4, is the count of observable local fields the ViewDataBinding base
    // tracks for this layout.
    super(bindingComponent, root, 4);
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.labelView = labelView;
    this.subtitleView = subtitleView;
    this.hintView = hintView;
    this.progressIndicator = progressIndicator;
    this.choiceGroup = choiceGroup;
    this.footerBinding = footerBinding;
    this.secondInputLayout = secondInputLayout;
    this.secondInputField = secondInputField;
    this.errorView = errorView;
    this.counterView = counterView;
    this.helperView = helperView;
  }

  /**
   * Starts null, and nothing in this class assigns it.
   */
  public OnBoardingSecurityQuestionViewModel question;

  /**
   * Each concrete layout binding implements this to attach a question view model.
   */
  public abstract void bindQuestion(OnBoardingSecurityQuestionViewModel question);
}
