/*
 * Acts as an OnContextAvailableListener that injects its activity once the context is ready. Kind
 * 2 performs start-activity injection inline, with its own injected flag. Every other kind
 * delegates to the activity's own inject().
 */
package app.handlers;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import app.consent2.InjectableActivity;
import app.start.ui.InjectingActivity;
import app.start.ui.StartActivityInjector;

import com.selvozo.ui.start.StartActivity;

public final class ResultDispatcher implements OnContextAvailableListener {
   public final int kind;
   public final ComponentActivity activity;

   /**
    * The arguments come in the order activity, kind, while the fields are assigned kind first.
    */
   public ResultDispatcher(ComponentActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      switch(this.kind) {
      case 2:
         // For kind 2 the activity must be both an InjectingActivity and a StartActivity, or one
         // of the casts throws.
         InjectingActivity startActivity = (InjectingActivity)this.activity;
         if(!startActivity.injected) {
            // The flag is set before the injector call, so repeated context-available events
            // inject only once.
            startActivity.injected = true;
            StartActivityInjector injector = (StartActivityInjector)startActivity.generatedComponent();
            injector.onStartActivity((StartActivity)startActivity);
         }
         return;
      // Every other kind injects through the InjectableActivity base (kind 3: ComponentListFragmentBase).
      default:
         ((InjectableActivity)this.activity).inject();
         return;
      }
   }
}
