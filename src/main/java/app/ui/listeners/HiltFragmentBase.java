/*
 * Gives a fragment a Hilt context wrapper and one-time member injection. Both onAttach overloads
 * build the wrapper lazily through initializeComponentContext and then call inject. The injected
 * flag limits inject to a single call, which also requires this instance to be an
 * AppUsersFragment. getContext and the layout inflater both hand out wrapped contexts, so code
 * asking this fragment for a context sees the Hilt wrapper.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;
import app.consent2.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import com.selvozo.tc.ui.settings.users.AppUsersFragment;

public abstract class HiltFragmentBase extends BaseFragment {
   /**
    * Null until the first attach, or a getContext call that gets past the null check; once set it
    * is reused for the fragment's lifetime.
    */
   public ViewComponentManager.FragmentContextWrapper componentContext;
   public boolean disableGetContextFix;
   public boolean injected = false;

   public HiltFragmentBase() {
   }

   /**
    * The wrapper is created only once. disableGetContextFix is captured at that moment and is not
    * re-read later.
    */
   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
      // A wrapper left from an earlier attach must belong to this same activity; otherwise the
      // state check throws before anything is rebuilt.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call builds a fresh wrapper around the inflater instead of reusing componentContext.
      return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void inject() {
      if (!this.injected) {
         // The flag is set before the component call, so a later onAttach skips injection even if
         // this call throws.
         this.injected = true;
         ((AppUsersCallback)this.generatedComponent()).showAppUsers((AppUsersFragment)this);
      }
   }

   @Override
   public final Context getContext() {
      // Returns null before attach unless disableGetContextFix was captured as true.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }

   public HiltFragmentBase(int layoutId) {
      super(layoutId);
   }
}
