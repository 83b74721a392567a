/*
 * Serves as a Hilt-style fragment base. It lazily creates one FragmentComponentManager and wraps
 * its context and layout inflater with that manager. On first attach it injects itself as a
 * PeopleFragment. The component context is built before injection in both onAttach overloads.
 * getContext() and onGetLayoutInflater then hand out that wrapped context. View models come from
 * Hilt's fragment factory layered over the default one.
 */
package app.people.home;

import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvozo.ui.people.home.ui.PeopleFragment;

/**
 * Fragment base that injects itself as a PeopleFragment on attach. Both onAttach overloads may run,
 * and the injected flag keeps injection to a single time.
 */
public abstract class InjectableFragment extends Fragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   /**
    * Guards only the first creation of componentManager.
    */
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   /**
    * volatile lets the unlocked null check in componentManager() see a fully built manager created
    * on another thread.
    */
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   /**
    * Built once and kept for the fragment's life. It is returned from getContext() in place of the
    * base context.
    */
   public android.content.ContextWrapper componentContext;
   public boolean disableGetContextFix;

   public InjectableFragment() {
   }

   public InjectableFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // The context wrapper must exist before injection, so that injected objects see the
      // component context.
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         PeopleFragmentInjector injector = (PeopleFragmentInjector)this.generatedComponent();
         PeopleFragment fragment = (PeopleFragment)this;
         injector.inject(fragment);
      }
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      android.content.ContextWrapper contextWrapper = this.componentContext;
      // A second attach is allowed only to the same activity the existing wrapper was built on. A
      // different activity throws IllegalStateException.
      Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if(!this.injected) {
         this.injected = true;
         PeopleFragmentInjector injector = (PeopleFragmentInjector)this.generatedComponent();
         PeopleFragment fragment = (PeopleFragment)this;
         injector.inject(fragment);
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The inflater is cloned with a component-aware context, so views inflated by this fragment
      // receive that context.
      android.content.ContextWrapper wrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this);
      return inflater.cloneInContext(wrapper);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's fragment factory wraps the default factory, so view models the default factory can
      // build still resolve.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
      // Double-checked creation: the fast path skips the lock once the manager exists, and the
      // second check inside the lock prevents two managers being made.
      if(this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if(this.componentManager == null) {
               this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
            }
         }
      }
      return this.componentManager;
   }

   public final void initializeComponentContext() {
      // Built once. disableGetContextFix is read from the base context at the same moment and is
      // never updated later.
      if(this.componentContext == null) {
         Context context = super.getContext();
         this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Context getContext() {
      // Before attach the base context is null. In that case, unless the fix is disabled, this
      // returns null. Otherwise it returns the wrapper, building it first if needed. For example,
      // a detached fragment with the fix enabled gets null, while an attached one gets
      // componentContext.
      if(super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }
}
