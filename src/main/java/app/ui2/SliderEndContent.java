/*
 * Restartable composable body for ComposeWidgets.PainterSlider that retains a b_2 brush,
 * BannerVariant state, modifier, enabled flag, min and max bounds and O_2 colors. It replays them,
 * with a freshly normalized flag word, whenever it is invoked through Function2.
 */
package app.ui2;

import G.O_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import x0.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderEndContent implements Function2 {
   public final b_2 brush;
   public final BannerVariant sliderState;
   public final Modifier modifier;
   public final boolean enabled;
   /**
    * min and max are forwarded as captured; nothing here orders or checks them.
    */
   public final float min;
   public final float max;
   public final O_2 colors;
   public final int changedFlags;
   public final int defaultFlags;

   public SliderEndContent(b_2 brush, BannerVariant sliderState, Modifier modifier, boolean enabled, float min, float max, O_2 colors, int changedFlags, int defaultFlags) {
      this.brush = brush;
      this.sliderState = sliderState;
      this.modifier = modifier;
      this.enabled = enabled;
      this.min = min;
      this.max = max;
      this.colors = colors;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // ORs 1 into the stored flags before normalizing, so 0 becomes 1 and odd values stay
      // unchanged.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      b_2 brush = this.brush;
      BannerVariant sliderState = this.sliderState;
      Modifier modifier = this.modifier;
      boolean enabled = this.enabled;
      float min = this.min;
      float max = this.max;
      O_2 colors = this.colors;
      int defaultFlags = this.defaultFlags;
      // Positional order differs from SliderContent: here enabled comes before min and max.
      ComposeWidgets.PainterSlider(brush, sliderState, modifier, enabled, min, max, colors, composer, updatedFlags, defaultFlags);
   }
}
