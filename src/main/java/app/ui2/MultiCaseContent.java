/*
 * Function2 shared by several call sites, switching on kind. Kinds 0 and 1 act as restartable
 * composable bodies that draw SnackbarComposables.SnackbarItem or a PermanentUserListTcFragment's
 * Content. The Function2 constructor sets kind 2, whose untyped call unboxes an int and a String
 * and forwards both to the wrapped function. Every kind except 2 reaches the typed composable
 * invoke, where any kind besides 0 and 1 renders DecoratorHelper.Decorator.
 */
package app.ui2;

import androidx.compose.material3.i3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.selvozo.ui.people.permanent.list.tc.PermanentUserListTcFragment;
import decorator.DecoratorC;
import decorator.DecoratorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MultiCaseContent implements Function2 {
   public final int kind;
   public final Object target;

   /**
    * kind comes from the caller and must match target's type: i3_2 for 0, the fragment for 1, and
    * DecoratorC for others taking the composable path.
    */
   public MultiCaseContent(int changed, int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public MultiCaseContent(Function2 target) {
      this.kind = 2;
      this.target = target;
   }

   @Override
   public Object invoke(Object first, Object second) {
      switch (this.kind) {
         case 2:
            // The first argument is unboxed as Integer and the second is cast to String; passing a
            // Composer here would fail the cast.
            this.invokeWithComment(((Integer) first).intValue(), (String) second);
            return Unit.INSTANCE;
         default:
            this.invoke((Composer) first, ((Integer) second).intValue());
            return Unit.INSTANCE;
      }
   }

   public final void invoke(Composer composer, int changed) {
      switch (this.kind) {
         case 0:
            // Each branch uses its own fixed flag constant rather than stored flags.
            int snackbarFlags = RecomposeScopeImplKt.updateChangedFlags(49);
            SnackbarComposables.SnackbarItem((i3_2) this.target, composer, snackbarFlags);
            return;
         case 1:
            int fragmentFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            ((PermanentUserListTcFragment) this.target).Content(composer, fragmentFlags);
            return;
         default:
            int decoratorFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            DecoratorHelper.Decorator((DecoratorC) this.target, composer, decoratorFlags);
            return;
      }
   }

   public final void invokeWithComment(int itemId, String comment) {
      ((Function2) this.target).invoke(itemId, comment);
   }
}
