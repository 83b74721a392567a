package app.people.home;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.selvozo.ui.people.home.ui.PeopleFragment;

/**
 * Fragment base that injects itself as a PeopleFragment on attach. Both M and L may run, and the
 * injected flag keeps injection to a single time.
 */
public abstract class InjectableFragment extends Fragment implements Kg.c_2 {
   public final Object componentManagerLock = new Object();
   public boolean injected = false;
   public volatile Hg.e_2 componentManager;
   public Hg.h_2.a_2 contextWrapper;
   public boolean getContextFixDisabled;

   public InjectableFragment() {
   }

   public InjectableFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public final void M(Context context) {
      super.M(context);
      this.initializeContext();
      if(!this.injected) {
         this.injected = true;
         PeopleFragmentInjector injector = (PeopleFragmentInjector)this.c();
         PeopleFragment fragment = (PeopleFragment)this;
         injector.inject(fragment);
      }
   }

   @Override
   public final void L(Activity activity) {
      this.Z_3 = true;
      Hg.h_2.a_2 contextWrapper = this.contextWrapper;
      // Fails with the quoted message when a wrapper from an earlier attach exists and does not
      // match this activity.
      U_2.j(contextWrapper == null || Hg.e_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      if(!this.injected) {
         this.injected = true;
         PeopleFragmentInjector injector = (PeopleFragmentInjector)this.c();
         PeopleFragment fragment = (PeopleFragment)this;
         injector.inject(fragment);
      }
   }

   @Override
   public final LayoutInflater U(Bundle savedInstanceState) {
      LayoutInflater inflater = super.U(savedInstanceState);
      Hg.h_2.a_2 wrapper = new Hg.h_2.a_2(inflater, this);
      return inflater.cloneInContext(wrapper);
   }

   @Override
   public final Object c() {
      return this.p().c();
   }

   @Override
   public final ViewModelProvider.Factory d() {
      return Gg.a_2.b(this, super.d());
   }

   @Override
   public final Hg.e_2 p() {
      // componentManager is volatile, so the unlocked first check sees a fully built instance. The
      // second check under the lock stops two threads from each creating one.
      if(this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized(lock) {
            if(this.componentManager == null) {
               this.componentManager = new Hg.e_2(this);
            }
         }
      }
      return this.componentManager;
   }

   public final void initializeContext() {
      // Built once. getContextFixDisabled is read from the base context at the same moment and is
      // never updated later.
      if(this.contextWrapper == null) {
         Context context = super.w();
         this.contextWrapper = new Hg.h_2.a_2(context, this);
         this.getContextFixDisabled = Dg.a_2.a(super.w());
      }
   }

   @Override
   public final Context w() {
      // Returns null only while the base context is absent and the flag is false. Otherwise the
      // wrapper is returned, and it may wrap a null base context.
      if(super.w() == null && !this.getContextFixDisabled) {
         return null;
      } else {
         this.initializeContext();
         return this.contextWrapper;
      }
   }
}
