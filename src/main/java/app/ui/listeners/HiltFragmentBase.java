package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.actions2.ParcelAndBundleUtils;
import app.consent2.BaseFragment;
import app.context.ContextHelper;
import app.hilt.ComponentManager;
import app.hilt.HiltContextWrappers;

import com.selvozo.tc.ui.settings.users.AppUsersFragment;

/**
 * Fragment base that swaps in a Hilt context wrapper and injects exactly once.
 */
public abstract class HiltFragmentBase extends BaseFragment {
   public HiltContextWrappers.FragmentContextWrapper componentContext;
   public boolean contextReady;
   public boolean injected3 = false;

   public HiltFragmentBase() {
   }

   /**
    * The wrapper is created only once. contextReady is captured at that moment and is not re-read
    * later.
    */
   public final void ensureInjected() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = new HiltContextWrappers.FragmentContextWrapper(context, this);
         this.contextReady = ContextHelper.isContextReady(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      HiltContextWrappers.FragmentContextWrapper wrapper = this.componentContext;
      // A re-attach must use the same activity, or checkState fails, so retained fragments are not
      // supported.
      ParcelAndBundleUtils.checkState(wrapper == null || ComponentManager.getActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureInjected();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.ensureInjected();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater so inflated views see the wrapper context.
      return inflater.cloneInContext(new HiltContextWrappers.FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void inject() {
      // Both onAttach overloads call inject(), and this flag keeps injection to a single run.
      if (!this.injected3) {
         this.injected3 = true;
         ((AppUsersCallback)this.generatedComponent()).showAppUsers((AppUsersFragment)this);
      }
   }

   @Override
   public final Context getContext() {
      // Returns null before attach unless contextReady was captured as true.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      }
      this.ensureInjected();
      return this.componentContext;
   }

   public HiltFragmentBase(int layoutId) {
      super(layoutId);
   }
}
