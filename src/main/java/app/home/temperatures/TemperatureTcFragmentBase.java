package app.home.temperatures;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.selvozo.crow.home.tc.temperatures.TemperatureTcFragment;

/**
 * Fragment base that injects TemperatureTcFragment once and returns a wrapped context from getContext().
 */
public abstract class TemperatureTcFragmentBase extends androidx.fragment.app.Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public android.content.ContextWrapper componentContext;
   /**
    * Declared volatile so the unlocked first check in componentManager() sees a fully constructed component.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public boolean disableGetContextFix;

   public TemperatureTcFragmentBase() {
   }

   public TemperatureTcFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   // Marks the attach as handled and refuses a retained fragment re-attached to another activity.
   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper wrapper = this.componentContext;
      // Holds on a first attach, when no wrapper exists yet, or when FragmentComponentManager.findActivity gives back this same
      // activity.
      Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // The injected flag makes both attach paths inject only once. The cast requires this
      // instance to be a TemperatureTcFragment.
      if (!this.injected) {
         this.injected = true;
         ((TemperatureFragmentInjector) this.generatedComponent()).injectTemperatureFragment((TemperatureTcFragment) this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      // Calls super first, then runs the same once-only injection as the activity path.
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((TemperatureFragmentInjector) this.generatedComponent()).injectTemperatureFragment((TemperatureTcFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call builds a fresh wrapper around the parent inflater and this fragment.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initializeComponentContext() {
      // Built only once; later calls keep the first wrapper even if the base context changes.
      if (this.componentContext == null) {
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   // Lazily creates the component manager using double-checked locking.
   @Override
   public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final Context getContext() {
      // Returns null only when there is no base context and disableGetContextFix is false.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }
}
