/*
 * Implements the onboarding welcome binding. Construction maps the inflated tree once into a
 * five-slot array, hands the typed views to the parent constructor and registers the included
 * header as a contained binding. A bitmask guarded by this object's monitor records what changed:
 * setting the view model sets 0x1 and invalidateAll sets 0x2. executeBindings clears the mask and
 * then runs the header's pending bindings, so the header refreshes together with this binding.
 */
package com.selvozo.crow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.OnboardingHeaderStepsBinding;
import com.selvozo.crow.BR;
import com.selvozo.crow.R;

public class OnBoardingWelcomeFragmentBindingImpl extends OnBoardingWelcomeFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, contains one include of on_boarding_steps_header whose binding is stored
    // in slot 2. The size 5 matches the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"on_boarding_steps_header"}, new int[] {2}, new int[] {R.layout.on_boarding_steps_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.onboardingInputGraph, 1);
    sViewsWithIds.put(R.id.message_text, 3);
    sViewsWithIds.put(R.id.start_button, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public OnBoardingWelcomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills the slots: 0 is the root, 2 the header binding,
    // and 3 and 4 the message text and start button taken from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private OnBoardingWelcomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[4]
        , (OnboardingHeaderStepsBinding) bindings[2]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the header to this binding, so the header's rebind requests go through this one.
    setContainedBinding(this.stepsHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    stepsHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With no local flags set, the binding still counts as pending while the included header has
    // work.
    return stepsHeader.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.selvozo.crow.onboarding.welcome.OnBoardingWelcomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.selvozo.crow.onboarding.welcome.OnBoardingWelcomeViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    stepsHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(stepsHeader);
  }

  /**
   * All bits start set once the superclass constructor returns; the constructor's invalidateAll
   * then narrows the value to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
