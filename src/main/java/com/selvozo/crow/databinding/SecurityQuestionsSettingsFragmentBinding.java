/*
 * Gives typed access to the views of the security_questions_settings_fragment layout. These are a
 * title and description, a question block with its title, description and input layout, an answer
 * block that also has an edit text, and two guidelines. The layout has no variables, so the class
 * holds only final view references set once in the constructor. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with the same layout id, and the
 * component-free ones pass DataBindingUtil.getDefaultComponent().
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvozo.crow.R;

public abstract class SecurityQuestionsSettingsFragmentBinding extends ViewDataBinding {
  /**
   * The input layout around answerEdit; the subclass gives it the answer hint text, while typing
   * happens in answerEdit.
   */
  @NonNull
  public final TextInputLayout answer;

  @NonNull
  public final TextView answerDescription;

  @NonNull
  public final TextInputEditText answerEdit;

  @NonNull
  public final TextView answerTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline endGuide;

  /**
   * Input layout for the question; unlike the answer, no separate edit-text field is held for it.
   */
  @NonNull
  public final TextInputLayout question;

  @NonNull
  public final TextView questionDescription;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match the casts in the subclass constructor, since each view is taken from
   * a fixed slot of the mapped bindings array.
   */
  protected SecurityQuestionsSettingsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputLayout answer, TextView answerDescription,
      TextInputEditText answerEdit, TextView answerTitle, TextView description, Guideline endGuide,
      TextInputLayout question, TextView questionDescription, TextView questionTitle,
      Guideline startGuide, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.answerDescription = answerDescription;
    this.answerEdit = answerEdit;
    this.answerTitle = answerTitle;
    this.description = description;
    this.endGuide = endGuide;
    this.question = question;
    this.questionDescription = questionDescription;
    this.questionTitle = questionTitle;
    this.startGuide = startGuide;
    this.title = title;
  }

  @NonNull
  public static SecurityQuestionsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityQuestionsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecurityQuestionsSettingsFragmentBinding>inflateInternal(inflater, R.layout.security_questions_settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SecurityQuestionsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecurityQuestionsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view.
    return ViewDataBinding.<SecurityQuestionsSettingsFragmentBinding>inflateInternal(inflater, R.layout.security_questions_settings_fragment, null, false, component);
  }

  public static SecurityQuestionsSettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecurityQuestionsSettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view comes from security_questions_settings_fragment.
    return (SecurityQuestionsSettingsFragmentBinding)bind(component, view, R.layout.security_questions_settings_fragment);
  }
}
