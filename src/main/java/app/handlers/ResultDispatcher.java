package app.handlers;

import app.components.InjectedAppView;
import app.home.update.HomeUpdateInjector;
import app.start.ui.InjectingActivity;
import app.start.ui.StartActivityInjector;

import com.selvozo.tc.ui.settings.evdavo.EvdavoSettingsActivity;
import com.selvozo.tc.ui.settings.users.UserDetailsActivity;
import com.selvozo.ui.start.StartActivity;

/**
 * Forwards the callback to the inject step of the activity type chosen by kind; the context
 * argument is unused. kind must match the activity's runtime class, or the cast throws.
 */
public final class ResultDispatcher implements f.b_2 {
   public final int kind;
   public final j.e_2 activity;

   public ResultDispatcher(j.e_2 activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void a(d.i_2 context) {
      switch(this.kind) {
      case 0:
         ((EvdavoSettingsActivity)this.activity).inject();
         return;
      case 1:
         ((UserDetailsActivity)this.activity).inject();
         return;
      // Injects inline instead of calling inject(). It uses the same injected flag, so a start
      // activity already injected is not injected again.
      case 2:
         InjectingActivity startActivity = (InjectingActivity)this.activity;
         if(!startActivity.injected) {
            startActivity.injected = true;
            StartActivityInjector injector = (StartActivityInjector)startActivity.c();
            injector.onStartActivity((StartActivity)startActivity);
         }
         return;
      case 3:
         ((InjectedAppView)this.activity).inject();
         return;
      // Any kind above 3 is treated as HomeUpdateInjector.
      default:
         ((HomeUpdateInjector)this.activity).inject();
         return;
      }
   }
}
