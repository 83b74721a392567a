/*
 * Converts the value it receives into what the wrapped callback expects, and the kind field
 * selects the conversion. Kind 0 turns any Boolean into ADMINISTRATOR. Every other kind wraps a
 * String time in RuleEditAction.EditRuleTime.
 */
package appuser.detail;

import app.automation.rules.RuleEditAction;

import com.selvozo.ui.people.appuser.model.AppUserPermissionLevelUiModel;

import kotlin.Unit;

public final class PermissionLevelCallback implements kotlin.jvm.functions.Function1 {
   public final int kind;
   public final kotlin.jvm.functions.Function1 callback;

   public PermissionLevelCallback(int kind, kotlin.jvm.functions.Function1 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0:
         ((Boolean) value).booleanValue();
         value = AppUserPermissionLevelUiModel.ADMINISTRATOR;
         this.callback.invoke(value);
         break;
      default:
         String time = (String) value;
         // A null string fails this check with an exception, so the callback never runs.
         kotlin.jvm.internal.Intrinsics.checkNotNullParameter(time, "it");
         value = new RuleEditAction.EditRuleTime(time);
         this.callback.invoke(value);
      }

      return Unit.INSTANCE;
   }
}
