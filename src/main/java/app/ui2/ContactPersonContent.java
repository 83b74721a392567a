/*
 * Two-mode Function2 whose constructor picks the mode. Built from a Modifier.Companion, it is a
 * restartable composable body for PreviewContent.DefaultPreview. Built from a Function3, it
 * forwards two integer arguments to that function with ContactPersonDto.Type.ICE prepended.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.selvozo.models.people.ContactPersonDto;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContactPersonContent implements Function2 {
   public final int kind;
   /**
    * Holds a Modifier.Companion for kind 0 or a Function3 for kind 1; each path casts it according
    * to kind.
    */
   public final Object target;

   public ContactPersonContent(Function3 target) {
      this.kind = 1;
      this.target = target;
   }

   public ContactPersonContent(Modifier.Companion target, int changed) {
      this.kind = 0;
      this.target = target;
   }

   @Override
   public Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 0:
            this.invoke((Composer) first, ((Integer) second).intValue());
            return Unit.INSTANCE;
         default:
            // Both arguments are unboxed as Integer here, so callers of a kind 1 instance must
            // pass two Integers, not a Composer.
            this.invokeWithPosition(((Integer) first).intValue(), ((Integer) second).intValue());
            return Unit.INSTANCE;
      }
   }

   public final void invoke(Composer composer, int changed) {
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
      Modifier.Companion modifier = (Modifier.Companion) this.target;
      PreviewContent.DefaultPreview(modifier, composer, updatedFlags);
   }

   public final void invokeWithPosition(int index, int viewType) {
      // Always tags the call with ICE; for example, arguments 3 and 0 become (ICE, 3, 0).
      ContactPersonDto.Type type = ContactPersonDto.Type.ICE;
      ((Function3) this.target).invoke(type, index, viewType);
   }
}
