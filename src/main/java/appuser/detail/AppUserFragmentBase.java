package appuser.detail;

import base.BaseFragment;

import Ci.U_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.o0_2;

import com.selvozo.ui.people.appuser.detail.AppUserFragment;

/**
 * BaseFragment subclass that injects AppUserFragment once and returns a wrapped context from w().
 */
public abstract class AppUserFragmentBase extends BaseFragment implements Kg.c_2 {
   public Hg.h_2.a_2 componentManager;
   /**
    * Declared volatile so the first check in p(), which runs without the lock, sees a fully
    * constructed component.
    */
   public volatile Hg.e_2 component;
   public final Object componentLock = new Object();
   public boolean injected = false;
   public boolean isHiltContext;

   public AppUserFragmentBase() {
   }

   public AppUserFragmentBase(int contentLayoutId) {
      super(contentLayoutId);
   }

   // Marks the attach as handled and refuses a retained fragment re-attached to another activity.
   @Override
   public final void L(Activity activity) {
      Z_3 = true;
      Hg.h_2.a_2 wrapper = this.componentManager;
      // Passes on a first attach, when no manager exists yet, or when Hg.e_2.b yields this same
      // activity.
      U_2.j(wrapper == null || Hg.e_2.b(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureComponentManager();
      // Shared guard with M(): injection happens only once, and the cast requires an
      // AppUserFragment instance.
      if (!this.injected) {
         this.injected = true;
         ((AppUserFragmentInjector) this.c()).injectAppUserFragment((AppUserFragment) this);
      }
   }

   @Override
   public final void M(Context context) {
      // Super runs first; after that, injection follows the same once-only rule as L().
      super.M(context);
      this.ensureComponentManager();
      if (!this.injected) {
         this.injected = true;
         ((AppUserFragmentInjector) this.c()).injectAppUserFragment((AppUserFragment) this);
      }
   }

   @Override
   public final LayoutInflater U(Bundle savedInstanceState) {
      LayoutInflater inflater = super.U(savedInstanceState);
      // The wrapper is created per call from the parent inflater and this fragment.
      return inflater.cloneInContext(new Hg.h_2.a_2(inflater, this));
   }

   public final void ensureComponentManager() {
      // Created only once; a later change of base context does not replace the manager.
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
      // Null only when there is no base context and isHiltContext was false when the manager was
      // created.
      if (super.w() == null && !this.isHiltContext) {
         return null;
      }
      this.ensureComponentManager();
      return this.componentManager;
   }
}
