/*
 * Restartable composable body that replays a ComposeWidgets.RangeSlider call with its captured
 * BannerVariant state, value, modifier, enabled flag, O_2 colors, step and shape lambda. Unlike
 * SliderContent, it keeps no changedFlags field: the constructor's changed argument is discarded
 * and each restart supplies a fixed constant. defaultFlags is stored and passed on as given.
 */
package app.ui2;

import G.O_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RangeSliderContent implements Function2 {
   public final BannerVariant sliderState;
   public final float value;
   public final Modifier modifier;
   public final boolean enabled;
   public final O_2 colors;
   public final float step;
   public final ComposableLambdaImpl shape;
   public final int defaultFlags;

   public RangeSliderContent(BannerVariant sliderState, float value, Modifier modifier, boolean enabled, O_2 colors, float step, ComposableLambdaImpl shape, int changed, int defaultFlags) {
      this.sliderState = sliderState;
      this.value = value;
      this.modifier = modifier;
      this.enabled = enabled;
      this.colors = colors;
      this.step = step;
      this.shape = shape;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Fixed constant, not derived from any stored or incoming flag.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1572865);
      BannerVariant sliderState = this.sliderState;
      float value = this.value;
      Modifier modifier = this.modifier;
      boolean enabled = this.enabled;
      O_2 colors = this.colors;
      float step = this.step;
      ComposableLambdaImpl shape = this.shape;
      int defaultFlags = this.defaultFlags;
      // sliderState, value and step are those captured at construction; drawing different ones
      // needs a new instance.
      ComposeWidgets.RangeSlider(sliderState, value, modifier, enabled, colors, step, shape, composer, updatedFlags, defaultFlags);
   }
}
