/*
 * Click callback that hands onCheckedChange the opposite of the captured checked state.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanToggleAction implements Function0 {
   public final Function1 onCheckedChange;
   public final boolean checked;

   public BooleanToggleAction(Function1 onCheckedChange, boolean checked) {
      this.onCheckedChange = onCheckedChange;
      this.checked = checked;
   }

   @Override
   public Object invoke() {
      Function1 onCheckedChange = this.onCheckedChange;
      // Uses the value captured at construction, so one instance always sends the same value:
      // built with true, it sends false on every call.
      Boolean toggled = !this.checked;
      onCheckedChange.invoke(toggled);
      return Unit.INSTANCE;
   }
}
