package app.paging;

import android.text.Layout;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.util.VelocityTracker;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.platform.WindowRecomposer_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import app.panel.ui.AppTheme;
import app.panel.ui.KeyTagsAndNavLambda;
import app.ui2.ConfirmDialogsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution;

public final class MeasurementValueProvider {
   public static final int KIND_ALPHA = 0;
   public static final int KIND_BETA = 0;
   public static final int KIND_GAMMA = 0;
   public static final int KIND_DELTA = 0;

   /**
    * Fixed at construction; a() returns a different value for 11, for 12, and for anything else.
    */
   public final int kind;

   public MeasurementValueProvider(int kind) {
      this.kind = kind;
   }

   public static final void showConfirmDialog(AppTheme theme, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(theme, "<this>");
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      Composer groupComposer = composer.startRestartGroup(-1057378384);
      // Each parameter owns a 3-bit slot starting at bit 1. theme reports 4 when changed and 2
      // when unchanged, onConfirm 32 or 16, and onDismiss 256 or 128.
      int dirty = changed | (groupComposer.changed(theme) ? 4 : 2) | (groupComposer.changedInstance(onConfirm) ? 32 : 16) | (groupComposer.changedInstance(onDismiss) ? 256 : 128);

      // 147 masks bit 0 and the "unchanged" bit of each of the three parameter slots. 146 means
      // all three are known unchanged and bit 0 is clear, so the whole body may be skipped.
      if ((147 & dirty) == 146 && groupComposer.getSkipping()) {
         groupComposer.skipToGroupEnd();
      } else {
         // Moves theme's slot (bits 1-3) into the second slot (bits 4-6) that stringResource
         // expects; an unchanged theme, 2, becomes 16.
         int stringChanged = 112 & dirty << 3;
         String titleText = theme.getStringById(2132017356, groupComposer, stringChanged);
         String confirmText = theme.getStringById(2132017355, groupComposer, stringChanged);
         String messageText = theme.getStringById(2132017718, groupComposer, stringChanged);
         String dismissText = theme.getStringById(2132017553, groupComposer, stringChanged);
         groupComposer.startReplaceGroup(-1633490746);
         boolean dismissChanged = (dirty & 896) == 256;
         boolean confirmChanged = (dirty & 112) == 32;
         boolean invalid = dismissChanged | confirmChanged;
         Object remembered = groupComposer.rememberedValue();
         // The combined callback is rebuilt only on first composition or when either callback
         // changed; a change to theme alone keeps it.
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = (Function0) () -> { onConfirm.invoke(); onDismiss.invoke(); return Unit.INSTANCE; };
            groupComposer.updateRememberedValue(remembered);
         }

         Function0 confirmAction = (Function0) remembered;
         groupComposer.endReplaceGroup();
         // Moves onDismiss's slot from bits 7-9 to bits 19-21, the seventh argument's slot; 256
         // becomes 1048576.
         ConfirmDialogsKt.showConfirmDialog(titleText, messageText, confirmAction, null, confirmText, dismissText, onDismiss, groupComposer, dirty << 12 & 3670016, 8);
      }

      ScopeUpdateScope restartScope = groupComposer.endRestartGroup();
      if (restartScope != null) {
         // The restart lambda replays the caller's original changed flags, not the computed dirty
         // value.
         restartScope.updateScope((c, i) -> { showConfirmDialog(theme, onConfirm, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
      }

   }

   public static final void updateVelocityTracker(VelocityTracker velocityTracker, PointerInputChange event) {
      VelocityTrackerKt.addPointerInputChange(velocityTracker, event);
   }

   public static final Modifier withTestTag(Modifier modifier, String tag) {
      Intrinsics.checkNotNullParameter(modifier, "<this>");
      Intrinsics.checkNotNullParameter(tag, "tag");
      return withSemantics(TestTagKt.testTag(modifier, tag));
   }

   public static void checkNotNullElements(int count, Object[] buffer) {
      for(int index = 0; index < count; ++index) {
         // Only the first count elements are checked; the message names the first null index.
         if (buffer[index] == null) {
            throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
         }
      }

   }

   public static final Modifier withGraphicsLayerBrush(Modifier modifier, Shape value) {
      return ClipKt.clip(modifier, value);
   }

   public static final Modifier withoutGraphicsLayerBrush(Modifier modifier) {
      return ClipKt.clipToBounds(modifier);
   }

   // Shifts the 16-byte block left by one bit and folds the carried-out bit back with 0x87.
   public static byte[] doubleBlock(byte[] v) {
      if (v.length != 16) {
         throw new IllegalArgumentException("value must be a block.");
      } else {
         byte[] ret = new byte[16];

         for(int i = 0; i < 16; ++i) {
            byte shifted = ret[i] = (byte) (v[i] << 1 & 0xfe);
            if (i < 15) {
               // The top bit of the next byte becomes this byte's low bit. Byte 15 has no next
               // byte, so it takes its carry from v[0] below.
               ret[i] = (byte) ((byte) (v[i + 1] >> 7 & 1) | shifted);
            }
         }

         byte last = ret[15];
         // v[0] >> 7 sign-extends, so it is -1 when the top bit is set and 0 otherwise. Masking
         // with 0x87 applies the fold only in the first case; for example, v[0] = 0x80 flips
         // ret[15] by 0x87.
         ret[15] = (byte) ((byte) (v[0] >> 7 & 0x87) ^ last);
         return ret;
      }
   }

   /**
    * Iterates over a.length, so b must be at least as long or this throws.
    */
   public static final float dotProduct(float[] a, float[] b) {
      int length = a.length;
      float sum = 0.0F;

      for(int index = 0; index < length; ++index) {
         sum += a[index] * b[index];
      }

      return sum;
   }

   public static final CompositionContext findCompositionContext(View view) {
      return WindowRecomposer_androidKt.findViewTreeCompositionContext(view);
   }

   public static final int snapOffsetToLine(Layout layout, int offset, boolean towardLeading) {
      // Offsets at or before the start map to the first line, and those at or past the end map to
      // the last.
      if (offset <= 0) {
         return 0;
      } else if (offset >= layout.getText().length()) {
         return layout.getLineCount() - 1;
      } else {
         int line = layout.getLineForOffset(offset);
         int lineStart = layout.getLineStart(line);
         int lineEnd = layout.getLineEnd(line);
         // A boundary offset belongs to two lines. At a line start with towardLeading it moves to
         // the previous line; at a line end without towardLeading it moves to the next. For a line
         // at index 1 spanning 10..20, offset 10 with towardLeading gives 0. Because 0 < offset <
         // text length here, neither step leaves the valid range.
         if ((lineStart == offset || lineEnd == offset) && (lineStart == offset && towardLeading || lineStart != offset && !towardLeading)) {
            line += lineStart == offset ? -1 : 1;
         }

         return line;
      }
   }

   // Fits a polynomial of degree at most 2 by Gram-Schmidt QR decomposition and back substitution.
   public static final void fitPolynomialLeastSquares(float[] x, float[] y, int sampleCount, float[] target) {
      if (sampleCount == 0) {
         throw new IllegalArgumentException("At least one point must be provided");
      }

      int degree = 2;
      // The sample count caps the degree: one sample fits a constant, two a line, and three or
      // more a quadratic. target must hold degree + 1 coefficients, lowest power first, and later
      // entries are left untouched.
      if (2 >= sampleCount) {
         degree = sampleCount - 1;
      }

      int termCount = degree + 1;
      float[][] powers = new float[termCount][];
      for(int i = 0; i < termCount; ++i) {
         powers[i] = new float[sampleCount];
      }

      for(int i = 0; i < sampleCount; ++i) {
         powers[0][i] = 1.0F;
         for(int power = 1; power < termCount; ++power) {
            powers[power][i] = powers[power - 1][i] * x[i];
         }
      }

      float[][] orthonormal = new float[termCount][];
      for(int i = 0; i < termCount; ++i) {
         orthonormal[i] = new float[sampleCount];
      }

      float[][] upper = new float[termCount][];
      for(int i = 0; i < termCount; ++i) {
         upper[i] = new float[termCount];
      }

      for(int i = 0; i < termCount; ++i) {
         float[] column = orthonormal[i];
         float[] source = powers[i];
         Intrinsics.checkNotNullParameter(source, "<this>");
         Intrinsics.checkNotNullParameter(column, "destination");
         System.arraycopy(source, 0, column, 0, sampleCount);

         for(int j = 0; j < i; ++j) {
            float[] previous = orthonormal[j];
            // The orthonormal columns have exactly sampleCount entries, so only the first
            // sampleCount values of x and y are used even when those arrays are longer.
            float projection = dotProduct(column, previous);

            for(int k = 0; k < sampleCount; ++k) {
               column[k] -= previous[k] * projection;
            }
         }

         float norm = (float) Math.sqrt(dotProduct(column, column));
         // A column that is nearly a combination of earlier ones, such as x when every x is equal,
         // would have a zero norm. The floor keeps the division finite.
         if (norm < 1.0E-6F) {
            norm = 1.0E-6F;
         }

         float scale = 1.0F / norm;

         for(int k = 0; k < sampleCount; ++k) {
            column[k] *= scale;
         }

         float[] row = upper[i];

         for(int j = 0; j < termCount; ++j) {
            // Entries left of the diagonal are zero, so back substitution only reads row[j] for j
            // >= i.
            row[j] = j < i ? 0.0F : dotProduct(column, powers[j]);
         }
      }

      // Solves from the highest power down, so target[j] is already known for every j > i when row
      // i is used.
      for(int i = degree; i >= 0; --i) {
         float wy = dotProduct(orthonormal[i], y);
         float[] row = upper[i];

         for(int j = degree; j > i; --j) {
            wy -= row[j] * target[j];
         }

         target[i] = wy / row[i];
      }

   }

   public static final void setCompositionContext(View view, CompositionContext context) {
      WindowRecomposer_androidKt.setCompositionContext(view, context);
   }

   public static final Modifier withSemantics(Modifier modifier) {
      Intrinsics.checkNotNullParameter(modifier, "<this>");
      return SemanticsModifierKt.semantics(modifier, false, new KeyTagsAndNavLambda(4));
   }

   public static TypeSubstitution approximateCapturedTypes(TypeSubstitution substitution) {
      return CapturedTypeConstructorKt.wrapWithCapturingSubstitution(substitution, true);
   }

}
