/*
 * Function2 whose two constructors set up two unrelated composable replays that share one set of
 * fields. Kind 0 re-invokes SnackbarComposables.DualSnackbarHost with two p3_2 values and three
 * ComposableLambdaImpl slots. Kind 1 re-invokes CommunicationHubScreenKt.CommunicationHubScreen
 * with an immutable list, a selection callback, a back callback, two composable slots and a
 * modifier. In the typed invoke, each branch casts the shared fields back to the types its
 * constructor stored.
 */
package app.ui2;

import androidx.compose.material3.p3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.notification.CommunicationHubScreenKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseLambda implements Function2 {
   public final int kind;
   /**
    * Holds a p3_2 for kind 0 and an ImmutableList for kind 1.
    */
   public final Object first;
   public final Object second;
   /**
    * Declared as the common Function supertype so it can hold a ComposableLambdaImpl for kind 0 or
    * a Function0 back handler for kind 1.
    */
   public final Function shape;
   public final Function2 icon;
   public final Modifier modifier;
   public final Function2 content;

   public MultiCaseLambda(p3_2 first, p3_2 second, ComposableLambdaImpl shape, ComposableLambdaImpl icon, Modifier modifier, ComposableLambdaImpl content, int changed) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.shape = shape;
      this.icon = icon;
      this.modifier = modifier;
      this.content = content;
   }

   /**
    * Parameter order differs from the first constructor: the second Function2 goes to content, and
    * the Modifier.Companion comes last. The changed argument is not kept.
    */
   public MultiCaseLambda(kotlinx.collections.immutable.ImmutableList first, Function1 second, Function0 shape, Function2 icon, Function2 content, Modifier.Companion modifier, int changed) {
      this.kind = 1;
      this.first = first;
      this.second = second;
      this.shape = shape;
      this.icon = icon;
      this.content = content;
      this.modifier = modifier;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      switch (this.kind) {
         case 0:
            // Fixed flag constant for this call; neither stored nor incoming flags contribute.
            int hostFlags = RecomposeScopeImplKt.updateChangedFlags(200119);
            p3_2 firstState = (p3_2) this.first;
            p3_2 secondState = (p3_2) this.second;
            ComposableLambdaImpl shape = (ComposableLambdaImpl) this.shape;
            ComposableLambdaImpl icon = (ComposableLambdaImpl) this.icon;
            Modifier modifier = this.modifier;
            ComposableLambdaImpl content = (ComposableLambdaImpl) this.content;
            SnackbarComposables.DualSnackbarHost(firstState, secondState, shape, icon, modifier, content, composer, hostFlags);
            return;
         default:
            int screenFlags = RecomposeScopeImplKt.updateChangedFlags(1);
            kotlinx.collections.immutable.ImmutableList items = (kotlinx.collections.immutable.ImmutableList) this.first;
            Function1 onSelect = (Function1) this.second;
            // In kind 1, shape carries the back callback, icon the header and content the footer.
            Function0 onBack = (Function0) this.shape;
            Function2 header = this.icon;
            Function2 footer = this.content;
            // The cast holds because the kind 1 constructor only accepts a Modifier.Companion.
            Modifier.Companion screenModifier = (Modifier.Companion) this.modifier;
            CommunicationHubScreenKt.CommunicationHubScreen(items, onSelect, onBack, header, footer, screenModifier, composer, screenFlags);
            return;
      }
   }
}
