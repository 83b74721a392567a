/*
 * Holds the views of on_boarding_welcome_fragment (a message text, a start button and the binding
 * of an included steps header) plus one bindable view model. The abstract setter is implemented by
 * OnBoardingWelcomeFragmentBindingImpl, which records the value, flags it dirty and schedules a
 * rebind; getViewModel returns the stored field. The factories inflate by layout id or bind an
 * existing view, and the data-binding library chooses the concrete class.
 */
package com.selvozo.crow.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.OnboardingHeaderStepsBinding;
import com.selvozo.crow.R;

/**
 * Views of on_boarding_welcome_fragment.
 */
public abstract class OnBoardingWelcomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageText;

  @NonNull
  public final android.widget.Button startButton;

  /**
   * The included layout gets its own binding object rather than a view, so its views are reached
   * through the fields of stepsHeader.
   */
  @NonNull
  public final OnboardingHeaderStepsBinding stepsHeader;

  @Bindable
  protected com.selvozo.crow.onboarding.welcome.OnBoardingWelcomeViewModel mViewModel;

  protected OnBoardingWelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView messageText, android.widget.Button startButton, OnboardingHeaderStepsBinding stepsHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.startButton = startButton;
    this.stepsHeader = stepsHeader;
  }

  /**
   * Accepts null, which clears the stored model; the subclass still marks it changed and schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable com.selvozo.crow.onboarding.welcome.OnBoardingWelcomeViewModel viewModel);

  @Nullable
  public com.selvozo.crow.onboarding.welcome.OnBoardingWelcomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OnBoardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnBoardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is passed on to the created binding as its DataBindingComponent.
    return ViewDataBinding.<OnBoardingWelcomeFragmentBinding>inflateInternal(inflater, R.layout.on_boarding_welcome_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnBoardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnBoardingWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OnBoardingWelcomeFragmentBinding>inflateInternal(inflater, R.layout.on_boarding_welcome_fragment, null, false, component);
  }

  public static OnBoardingWelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnBoardingWelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (OnBoardingWelcomeFragmentBinding) bind(component, view, R.layout.on_boarding_welcome_fragment);
  }
}
