/*
 * Restartable composable body that replays a ComposeWidgets.StepSlider call with its captured
 * steps, BannerVariant state, modifier, min and max bounds, enabled flag and Q_2 colors. The
 * Function2 entry point unboxes the flag and forwards to the typed invoke, which recomputes
 * changedFlags and passes defaultFlags through.
 */
package app.ui2;

import G.Q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2 {
   /**
    * A boxed Integer, so a null value can be captured and forwarded to StepSlider as is.
    */
   public final Integer steps;
   public final BannerVariant sliderState;
   public final Modifier modifier;
   public final float min;
   public final float max;
   public final boolean enabled;
   public final Q_2 colors;
   public final int changedFlags;
   public final int defaultFlags;

   public SliderContent(Integer steps, BannerVariant sliderState, Modifier modifier, float min, float max, boolean enabled, Q_2 colors, int changedFlags, int defaultFlags) {
      this.steps = steps;
      this.sliderState = sliderState;
      this.modifier = modifier;
      this.min = min;
      this.max = max;
      this.enabled = enabled;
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
      // Stored flags get bit 0 set, so 8 becomes 9; the changed parameter is not consulted.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      Integer steps = this.steps;
      BannerVariant sliderState = this.sliderState;
      Modifier modifier = this.modifier;
      float min = this.min;
      float max = this.max;
      boolean enabled = this.enabled;
      Q_2 colors = this.colors;
      int defaultFlags = this.defaultFlags;
      ComposeWidgets.StepSlider(steps, sliderState, modifier, min, max, enabled, colors, composer, updatedFlags, defaultFlags);
   }
}
