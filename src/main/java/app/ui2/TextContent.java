/*
 * Restartable composable body for HeaderComponent.Header that stores a title, modifier, subtitle,
 * TextStyle, color, content description, shape lambda and two flag words. The untyped Function2
 * call unboxes its flag and forwards to the typed invoke, which rebuilds changedFlags and repeats
 * the Header call with the captured values.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
   public final String title;
   public final Modifier modifier;
   public final String subtitle;
   public final TextStyle textStyle;
   /**
    * Color is kept as a raw long and forwarded unchanged.
    */
   public final long color;
   public final String contentDescription;
   public final ComposableLambdaImpl shape;
   public final int changedFlags;
   public final int defaultFlags;

   public TextContent(String title, Modifier modifier, String subtitle, TextStyle textStyle, long color, String contentDescription, ComposableLambdaImpl shape, int changedFlags, int defaultFlags) {
      this.title = title;
      this.modifier = modifier;
      this.subtitle = subtitle;
      this.textStyle = textStyle;
      this.color = color;
      this.contentDescription = contentDescription;
      this.shape = shape;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Stored flags get bit 0 set, so 0 becomes 1; the changed argument does not feed in.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      String title = this.title;
      Modifier modifier = this.modifier;
      String subtitle = this.subtitle;
      TextStyle textStyle = this.textStyle;
      long color = this.color;
      String contentDescription = this.contentDescription;
      ComposableLambdaImpl shape = this.shape;
      int defaultFlags = this.defaultFlags;
      // title, subtitle and contentDescription are all Strings, so their positions must follow
      // Header's declared order or the compiler will not catch a swap.
      HeaderComponent.Header(title, modifier, subtitle, textStyle, color, contentDescription, shape, composer, updatedFlags, defaultFlags);
   }
}
