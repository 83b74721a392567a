/*
 * Click callback that forwards to onClick only when the captured enabled flag is true.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
   public final boolean enabled;
   public final Function0 onClick;

   public ConditionalAction(Function0 onClick, boolean enabled) {
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public Object invoke() {
      // A disabled instance and a null handler both end as a no-op returning Unit.
      if (this.enabled) {
         Function0 onClick = this.onClick;
         if (onClick != null) {
            onClick.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
