package app.home.temperatures;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.crow.home.tc.temperatures.TemperatureTcFragment;

/**
 * Fragment base that injects TemperatureTcFragment once and returns a wrapped context from w().
 */
public abstract class TemperatureTcFragmentBase extends androidx.fragment.app.c_2 implements Kg.c_2 {
   public Hg.h_2.a_2 componentManager;
   /**
    * Declared volatile so the unlocked first check in p() sees a fully constructed component.
    */
   public volatile Hg.e_2 component;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public boolean isHiltContext;

   public TemperatureTcFragmentBase() {
   }

   public TemperatureTcFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   // Marks the attach as handled and refuses a retained fragment re-attached to another activity.
   @Override
   public final void L(Activity activity) {
      Z_3 = true;
      Hg.h_2.a_2 wrapper = this.componentManager;
      // Holds on a first attach, when no manager exists yet, or when Hg.e_2.b gives back this same
      // activity.
      U_2.j(wrapper == null || Hg.e_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      // The injected flag makes both attach paths inject only once. The cast requires this
      // instance to be a TemperatureTcFragment.
      if (!this.injected) {
         this.injected = true;
         ((TemperatureFragmentInjector) this.c()).injectTemperatureFragment((TemperatureTcFragment) this);
      }
   }

   @Override
   public final void M(Context context) {
      // Calls super first, then runs the same once-only injection as the activity path.
      super.M(context);
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         ((TemperatureFragmentInjector) this.c()).injectTemperatureFragment((TemperatureTcFragment) this);
      }
   }

   @Override
   public final LayoutInflater U(Bundle savedInstanceState) {
      LayoutInflater inflater = super.U(savedInstanceState);
      // Each call builds a fresh wrapper around the parent inflater and this fragment.
      return inflater.cloneInContext(new Hg.h_2.a_2(inflater, this));
   }

   public final void ensureComponentManager() {
      // Built only once; later calls keep the first manager even if the base context changes.
      if (this.componentManager == null) {
         Context context = super.w();
         this.componentManager = new Hg.h_2.a_2(context, this);
         this.isHiltContext = Dg.a_2.a(super.w());
      }
   }

   // Lazily creates the component manager using double-checked locking.
   @Override
   public final Hg.e_2 p() {
      if (this.component == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.component == null) {
               this.component = new Hg.e_2(this);
            }
         }
      }
      return this.component;
   }

   @Override
   public final Object c() {
      return this.p().c();
   }

   @Override
   public final o0_2.c_2 d() {
      o0_2.c_2 factory = super.d();
      return Gg.a_2.b(this, factory);
   }

   @Override
   public final Context w() {
      // Returns null only when there is no base context and the context was not recorded as a Hilt
      // context.
      if (super.w() == null && !this.isHiltContext) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }
}
