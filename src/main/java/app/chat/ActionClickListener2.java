/*
 * Runs one of three click actions chosen by type, casting the two untyped payload fields to what
 * that action needs. Type 0 opens a link string as a VIEW intent through a fragment and records an
 * external-link event. Type 1 starts a prepared intent. Any other type opens the app's
 * notification settings screen through a NotificationsFragment.
 */
package app.chat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvozo.tc.ui.home.DomonialActivity;
import com.selvozo.tc.ui.scheduled.ScheduledChangeDateCall;
import com.selvozo.tc.ui.settings.notifications.NotificationsFragment;

import no.vellevik.sdk.UI.Events.BoostUIEvents;

public final class ActionClickListener2 implements View.OnClickListener {
    // Selects which of the click actions this listener performs.
    public final int type;
    /**
     * Its class depends on type: the link string for 0, a ScheduledChangeDateCall for 1, and a
     * DomonialActivity otherwise. A wrong pairing throws ClassCastException only at click time.
     */
    public final Object first;
    /**
     * For type 0 this is the fragment that sends the intent, for type 1 the Intent to start, and
     * otherwise the NotificationsFragment.
     */
    public final Object second;

   public ActionClickListener2(int type, Object first, Object second) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void onClick(View view) {
      Object second = this.second;
      Object first = this.first;

      switch (this.type) {
         case 0: {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) second;
            String link = (String) first;
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(link));
            fragment.n0(intent);
            // The event is recorded after the intent is handed over, with the same link string.
            BoostUIEvents.a(BoostUIEvents.Event.externalLinkClicked, link);
            break;
         }
         case 1:
            ((ScheduledChangeDateCall) first).startActivity((Intent) second);
            break;
         default: {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // The package name goes under both the app_package key and the android.provider key,
            // and the uid goes alongside them.
            intent.putExtra("app_package", ((DomonialActivity) first).getPackageName());
            intent.putExtra("app_uid", ((DomonialActivity) first).getApplicationInfo().uid);
            intent.putExtra("android.provider.extra.APP_PACKAGE", ((DomonialActivity) first).getPackageName());

            ((NotificationsFragment) second).n0(intent);
         }
      }

   }
}
