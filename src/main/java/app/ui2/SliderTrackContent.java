/*
 * Restartable composable body that replays ComposeWidgets.LabeledSlider with a captured label,
 * BannerVariant state, modifier, bounds and Q_2 colors, using the same Function2 bridge as the
 * other slider wrappers.
 */
package app.ui2;

import G.Q_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderTrackContent implements Function2 {
   public final String label;
   public final BannerVariant sliderState;
   public final Modifier modifier;
   public final float min;
   public final float max;
   public final Q_2 colors;
   public final int changedFlags;
   public final int defaultFlags;

   public SliderTrackContent(String label, BannerVariant sliderState, Modifier modifier, float min, float max, Q_2 colors, int changedFlags, int defaultFlags) {
      this.label = label;
      this.sliderState = sliderState;
      this.modifier = modifier;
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
      // Bit 0 is forced on in the stored flags, so 4 becomes 5; the invoke argument is ignored.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      String label = this.label;
      BannerVariant sliderState = this.sliderState;
      Modifier modifier = this.modifier;
      float min = this.min;
      float max = this.max;
      Q_2 colors = this.colors;
      int defaultFlags = this.defaultFlags;
      // No enabled flag is captured, so LabeledSlider receives only the label, state, modifier,
      // bounds and colors.
      ComposeWidgets.LabeledSlider(label, sliderState, modifier, min, max, colors, composer, updatedFlags, defaultFlags);
   }
}
