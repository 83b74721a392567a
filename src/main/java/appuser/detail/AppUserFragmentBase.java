package appuser.detail;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.Preconditions;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import com.selvozo.ui.people.appuser.detail.AppUserFragment;

/**
 * Bottom-sheet base that injects AppUserFragment once and returns a wrapped context from getContext().
 */
public abstract class AppUserFragmentBase extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;
   /**
    * Declared volatile so the first check in componentManager(), which runs without the lock, sees a fully
    * constructed manager.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public boolean disableGetContextFix;

   public AppUserFragmentBase() {
   }

   public AppUserFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   // Marks the attach as handled and refuses a retained fragment re-attached to another activity.
   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper wrapper = this.componentContext;
      // Passes on a first attach, when no wrapper exists yet, or when dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity yields this same
      // activity.
      Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      // Shared guard with onAttach(Context): injection happens only once, and the cast requires an
      // AppUserFragment instance.
      if (!this.injected) {
         this.injected = true;
         ((AppUserFragmentInjector) this.generatedComponent()).injectAppUserFragment((AppUserFragment) this);
      }
   }

   @Override
   public final void onAttach(Context context) {
      // Super runs first; after that, injection follows the same once-only rule as onAttach(Activity).
      super.onAttach(context);
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         ((AppUserFragmentInjector) this.generatedComponent()).injectAppUserFragment((AppUserFragment) this);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The wrapper is created per call from the parent inflater and this fragment.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public final void initializeComponentContext() {
      // Created only once; a later change of base context does not replace the wrapper.
      if (this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = (dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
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
      ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, factory);
   }

   @Override
   public final Context getContext() {
      // Null only when there is no base context and disableGetContextFix was false when the wrapper
      // was created.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      }
      this.initializeComponentContext();
      return this.componentContext;
   }
}
