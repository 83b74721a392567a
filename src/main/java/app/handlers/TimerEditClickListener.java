/*
 * Opens the timer editor when a timer row is clicked. The listener keeps the plug serial, the
 * timer index and the timers JSON. On click it builds an explicit Intent for
 * EditSmartplugTimerActivity carrying the three values as extras. It then starts that activity for
 * a result from the SmartplugSettingsActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.selvozo.tc.ui.settings.evdavo.EditSmartplugTimerActivity;
import com.selvozo.tc.ui.settings.evdavo.SmartplugSettingsActivity;

public final class TimerEditClickListener implements View.OnClickListener {
   public final SmartplugSettingsActivity activity;
   public final String serial;
   /**
    * The index is sent as an int extra without any range check. The receiving activity has to cope
    * with an out-of-range value.
    */
   public final int timerIndex;
   public final String timersJson;

   public TimerEditClickListener(SmartplugSettingsActivity activity, String serial, int timerIndex, String timersJson) {
      this.activity = activity;
      this.serial = serial;
      this.timerIndex = timerIndex;
      this.timersJson = timersJson;
   }

   @Override
   public final void onClick(View view) {
      // Unused read of the activity's static array
      String[] keys = EditSmartplugTimerActivity.KEYS;
      d.i_2 context = this.activity;
      // The Kotlin null checks throw before any Intent is built if the activity, serial or
      // timersJson is null.
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
      String serial = this.serial;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serial, "serial");
      String timersJson = this.timersJson;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timersJson, "timersJson");
      Intent intent = new Intent(context, EditSmartplugTimerActivity.class);
      // The extra keys are string literals that must match, character for character, the keys the
      // editor activity reads.
      intent = intent.putExtra("com.selvozo.intent.extra.timer_index", this.timerIndex).putExtra("com.selvozo.intent.extra.plug_serial", serial)
            .putExtra("com,sector.intent.extra.timers_json", timersJson);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
      // Request code 1 is what the launching activity's onActivityResult receives when the editor
      // finishes.
      context.startActivityForResult(intent, 1);
   }
}
