/*
 * Groups unrelated static helpers: a composable confirm dialog, pointer velocity sampling,
 * modifier builders, view-tag lookup of a CompositionContext, a search for scrollable semantics
 * nodes, text line snapping, a paging separator wrapper, a small least-squares polynomial fit, a
 * 16-byte block doubling and type-projection substitution. Most helpers stand alone, but a few
 * call each other: fitPolynomialLeastSquares uses dotProduct, approximateCapturedTypes runs
 * substituteProjection on each argument, withTestTag ends in withSemantics, and
 * collectScrollableNodes calls itself. findCompositionContext and setCompositionContext read and
 * write the same view tag key. The one instance method, a(), picks its branch from the kind passed
 * to the constructor.
 */
package app.paging;

import android.text.Layout;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.Modifier;
import androidx.paging.TerminalSeparatorType;

import com.google.android.gms.internal.measurement.V5_2;
import com.google.android.gms.internal.measurement.W5_2;
import com.google.android.gms.internal.measurement.n5_2;

import java.util.ArrayList;
import java.util.List;

import app.bindings.KeyBindings;
import app.builtins.CapturedType;
import app.builtins.CapturedTypeConstructor;
import app.builtins.CapturingSubstitution;
import app.builtins.TaggedSupplier;
import app.callbacks.CallbackLambda;
import app.checks.Preconditions;
import app.collections.ArraysJvm;
import app.collections.CollectionSizeKt;
import app.collections.CollectionsEmpty;
import app.context.ContextScopeProvider;
import app.descriptors.TypeParameterDescriptor;
import app.flow.Flow;
import app.functions.Function0;
import app.functions.Function2;
import app.functions.Function3;
import app.geometry.IntRect;
import app.graphics.Shape;
import app.intrinsics.Intrinsics;
import app.node.LayoutCoordinatesKt;
import app.node.SemanticsNodeChecks;
import app.owners.CompositionContext;
import app.panel.ui.AppTheme;
import app.panel.ui.KeyTagsAndNavLambda;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.RuntimeErrors;
import app.runtime.ScopeUpdateScope;
import app.scattermap.MutableScatterMap;
import app.scroll.ScrollCaptureCallback;
import app.scroll.ScrollCaptureCandidate;
import app.semantics.ScrollAxisRange;
import app.semantics.SemanticsActions;
import app.semantics.SemanticsConfiguration;
import app.semantics.SemanticsModifiers;
import app.semantics.SemanticsNode;
import app.semantics.SemanticsProperties;
import app.semantics.SemanticsPropertyKey;
import app.settings.appearance.RestartGroupLambda;
import app.tuples.Pair;
import app.ui2.ConfirmDialogs;
import app.vector.MutableVector;
import panel.utils.PanelUtils;
import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.types.A_2;
import kotlin.reflect.jvm.internal.impl.types.E_2;
import kotlin.reflect.jvm.internal.impl.types.U_2;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.Z_2;
import kotlin.reflect.jvm.internal.impl.types.b0_2;
import kotlin.reflect.jvm.internal.impl.types.c0_2;
import kotlin.reflect.jvm.internal.impl.types.v_2;

public final class MeasurementValueProvider implements com.google.android.gms.measurement.internal.M_2 {
   public static final int KIND_ALPHA = 0;
   public static final int KIND_BETA = 0;
   public static final int KIND_GAMMA = 0;
   public static final int KIND_DELTA = 0;

   /**
    * Chooses the branch taken by a(): 11 and 12 each have their own case, and every other value
    * goes to the default case.
    */
   public final int kind;

   public MeasurementValueProvider(int kind) {
      this.kind = kind;
   }

   /**
    * Shows the confirm dialog inside a restart group. The three string resources come from the
    * theme, and the confirm action is remembered across recompositions, so it is rebuilt only when
    * one of the callbacks changes.
    */
   public static final void showConfirmDialog(AppTheme theme, Function0 onConfirm, Function0 onDismiss, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(theme, "<this>");
      Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
      Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
      ComposerImpl groupComposer = composer.startRestartGroup(-1057378384);
      // Each parameter adds its own pair of bits: 4 or 2 for theme, 32 or 16 for onConfirm, and
      // 256 or 128 for onDismiss. The higher bit of each pair marks a changed value. These are
      // ORed into the bits the caller passed in.
      int dirty = changed | (groupComposer.changed(theme) ? 4 : 2) | (groupComposer.changedInstance(onConfirm) ? 32 : 16) | (groupComposer.changedInstance(onDismiss) ? 256 : 128);

      // With mask 147, the group is skipped only when the three "unchanged" bits (2, 16, 128) are
      // all set, bit 0 is clear, and the composer is skipping. If the theme changed, bit 4
      // replaces bit 2 and the body runs.
      if ((147 & dirty) == 146 && groupComposer.getSkipping()) {
         groupComposer.skipToGroupEnd();
      } else {
         // Shifting by 3 moves the theme's bits 1 to 3 into the 112 slot. For example, a dirty
         // value with bit 4 set becomes 32.
         int stringChanged = 112 & dirty << 3;
         String titleText = AppTheme.stringResource(2132017356, groupComposer, stringChanged);
         String confirmText = AppTheme.stringResource(2132017355, groupComposer, stringChanged);
         String messageText = AppTheme.stringResource(2132017718, groupComposer, stringChanged);
         String dismissText = AppTheme.stringResource(2132017553, groupComposer, stringChanged);
         groupComposer.startReplaceGroup(-1633490746);
         // Bits 896 hold onDismiss's state and bits 112 hold onConfirm's state. A value of 256 or
         // 32 means that callback was reported as a new instance.
         boolean dismissChanged = (dirty & 896) == 256;
         boolean confirmChanged = (dirty & 112) == 32;
         boolean invalid = dismissChanged | confirmChanged;
         Object remembered = groupComposer.rememberedValue();
         // The CallbackLambda is rebuilt on the first composition, when nothing is stored yet, or
         // when either callback changed. Otherwise the instance built earlier is reused.
         if (invalid || remembered == Composer.Companion.Empty) {
            remembered = new CallbackLambda(3, onDismiss, onConfirm);
            groupComposer.updateRememberedValue(remembered);
         }

         Function0 confirmAction = (Function0) remembered;
         groupComposer.end(false);
         // Shifting by 12 and masking with 3670016 moves onDismiss's bits 7 to 9 into bits 19 to
         // 21, which is the slot this call uses for its onDismiss argument.
         ConfirmDialogs.showConfirmDialog(titleText, messageText, confirmAction, null, confirmText, dismissText, onDismiss, groupComposer, dirty << 12 & 3670016, 8);
      }

      // The restart block calls the method again with the same arguments and the original changed
      // value, so a later recomposition can rerun only this group.
      ScopeUpdateScope restartScope = groupComposer.endRestartGroup();
      if (restartScope != null) {
         restartScope.block = new RestartGroupLambda(theme, onConfirm, onDismiss, changed, 1);
      }

   }

   /**
    * On a down change, c() is called on the tracker before any sample is added. While the pointer
    * is not going up, each historical sample is fed in list order, followed by the current sample
    * at event.b. A null history is treated as empty.
    */
   public static final void updateVelocityTracker(androidx.compose.ui.input.pointer.util.a_2 velocityTracker, androidx.compose.ui.input.pointer.w_2 event) {
      if (KeyBindings.changedToDownIgnoreConsumed(event)) {
         velocityTracker.c();
      }

      boolean changedToUp = KeyBindings.changedToUpIgnoreConsumed(event);
      long uptime = event.b;
      if (!changedToUp) {
         List historical = event.k;
         if (historical == null) {
            historical = CollectionsEmpty.INSTANCE;
         }

         int size = historical.size();

         for(int index = 0; index < size; ++index) {
            androidx.compose.ui.input.pointer.e_2 change = (androidx.compose.ui.input.pointer.e_2) historical.get(index);
            velocityTracker.a(change.a, change.c);
         }

         velocityTracker.a(uptime, event.l);
      }

      // A gap of more than 40 ms before the pointer goes up starts a new tracking.
      if (KeyBindings.changedToUpIgnoreConsumed(event) && uptime - velocityTracker.c > 40L) {
         velocityTracker.c();
      }

      // Field c is set on every call. The 40 ms check therefore measures against the previous
      // event. For example, a previous event at 1000 and an up at 1050 give a gap of 50, which is
      // over 40.
      velocityTracker.c = uptime;
   }

   /**
    * The tag is applied through d_2.a first, and withSemantics then wraps the result.
    */
   public static final Modifier withTestTag(Modifier modifier, String tag) {
      Intrinsics.checkNotNullParameter(modifier, "<this>");
      Intrinsics.checkNotNullParameter(tag, "tag");
      return withSemantics(androidx.compose.ui.platform.d_2.a(modifier, tag));
   }

   /**
    * Only the first count slots are checked. For example, count 3 and buffer {a, null, b} throws
    * "at index 1". A count larger than buffer.length fails with the array bounds error before the
    * null check.
    */
   public static void checkNotNullElements(int count, Object[] buffer) {
      for(int index = 0; index < count; ++index) {
         if (buffer[index] == null) {
            throw new NullPointerException(new StringBuilder(20).append("at index ").append(index).toString());
         }
      }

   }

   public static final Modifier withGraphicsLayerBrush(Modifier modifier, Shape value) {
      return androidx.compose.ui.graphics.c_2.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, value, true, 124927);
   }

   /**
    * Makes the same call as withGraphicsLayerBrush, but passes null in place of the shape and uses
    * a different final integer.
    */
   public static final Modifier withoutGraphicsLayerBrush(Modifier modifier) {
      return androidx.compose.ui.graphics.c_2.b(modifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, true, 126975);
   }

   /**
    * The projection is returned unchanged when parameter is null or b() is INVARIANT. It is
    * unwrapped into a b0_2 when b() matches the parameter's variance. In every other case it is
    * wrapped as a CapturedType.
    */
   public static final Z_2 substituteProjection(Z_2 projection, TypeParameterDescriptor parameter) {
      if (parameter != null && projection.b() != Variance.INVARIANT) {
         if (parameter.getVariance() == projection.b()) {
            // When d() holds, the type is not read now. It is wrapped in an E_2 that computes it
            // through a TaggedSupplier under the lock-free storage manager.
            if (projection.d()) {
               LockBasedStorageManager storageManager = LockBasedStorageManager.e;
               Intrinsics.checkNotNullExpressionValue(storageManager, "NO_LOCKS");
               TaggedSupplier computation = new TaggedSupplier(0, projection);
               E_2 lazyType = new E_2(storageManager, computation);
               return new b0_2(lazyType);
            }
            A_2 type = projection.a();
            return new b0_2(type);
         }
         CapturedTypeConstructor capturedSubstitution = new CapturedTypeConstructor(projection);
         U_2 attributes = U_2.v;
         CapturedType capturedType = new CapturedType(projection, capturedSubstitution, false, attributes);
         return new b0_2(capturedType);
      } else {
         return projection;
      }
   }

   // Shifts the 16-byte block left by one bit and folds the carried-out bit back with 0x87.
   public static byte[] doubleBlock(byte[] v) {
      // Anything other than exactly 16 bytes is rejected. The result is a new array, and v is left
      // unchanged.
      if (v.length != 16) {
         throw new IllegalArgumentException("value must be a block.");
      } else {
         byte[] ret = new byte[16];

         for(int i = 0; i < 16; ++i) {
            byte shifted = ret[i] = (byte) (v[i] << 1 & 0xfe);
            if (i < 15) {
               // Every byte except the last takes its low bit from the top bit of the next byte,
               // so bits cross byte boundaries the way a 128-bit big-endian shift would.
               ret[i] = (byte) ((byte) (v[i + 1] >> 7 & 1) | shifted);
            }
         }

         byte last = ret[15];
         // v[0] >> 7 sign-extends to -1 when the top bit is set and to 0 otherwise. The mask
         // therefore yields 0x87 or 0. For example, v[0] = 0x80 XORs 0x87 into the last byte.
         ret[15] = (byte) ((byte) (v[0] >> 7 & 0x87) ^ last);
         return ret;
      }
   }

   /**
    * Runs over a.length, so b must be at least as long. Two empty arrays give 0.
    */
   public static final float dotProduct(float[] a, float[] b) {
      int length = a.length;
      float sum = 0.0F;

      for(int index = 0; index < length; ++index) {
         sum += a[index] * b[index];
      }

      return sum;
   }

   /**
    * Walks from the view outward, checking each view's tag and using getParentOrDisjointParent for
    * the next step. It returns the first CompositionContext found, or null once the chain reaches
    * a parent that is not a View.
    */
   public static final CompositionContext findCompositionContext(View view) {
      Intrinsics.checkNotNullParameter(view, "<this>");

      while (view != null) {
         Object tag = view.getTag(2131363131);
         CompositionContext context;
         if (tag instanceof CompositionContext) {
            context = (CompositionContext) tag;
         } else {
            context = null;
         }

         if (context != null) {
            return context;
         }

         ViewParent parent = ContextScopeProvider.getParentOrDisjointParent(view);
         if (parent instanceof View) {
            view = (View) parent;
         } else {
            view = null;
         }
      }

      return null;
   }

   public static final int snapOffsetToLine(Layout layout, int offset, boolean towardLeading) {
      if (offset <= 0) {
         return 0;
      } else if (offset >= layout.getText().length()) {
         return layout.getLineCount() - 1;
      } else {
         int line = layout.getLineForOffset(offset);
         int lineStart = layout.getLineStart(line);
         int lineEnd = layout.getLineEnd(line);
         if ((lineStart == offset || lineEnd == offset) && (lineStart == offset && towardLeading || lineStart != offset && !towardLeading)) {
            line += lineStart == offset ? -1 : 1;
         }

         return line;
      }
   }

   /**
    * Builds a new state rather than changing the given one. The flow is wrapped in a SeparatorFlow
    * driven by a TerminalSeparatorState, the ui and hint receivers are kept, and the last argument
    * is set to NullPagingSourceFactory.EMPTY.
    */
   public static final PagingDataState withTerminalSeparator(PagingDataState pagingDataState, TerminalSeparatorType terminalSeparatorType, Function3 generator) {
      Intrinsics.checkNotNullParameter(pagingDataState, "<this>");
      Intrinsics.checkNotNullParameter(terminalSeparatorType, "terminalSeparatorType");
      Flow pagingData = pagingDataState.pagingData;
      Intrinsics.checkNotNullParameter(pagingData, "<this>");
      SeparatorGeneratorLambda generatorLambda = new SeparatorGeneratorLambda(generator, null);
      TerminalSeparatorState separatorState = new TerminalSeparatorState<>(terminalSeparatorType, generatorLambda);
      SeparatorFlow separatorFlow = new SeparatorFlow(pagingData, separatorState);
      return new PagingDataState<>(separatorFlow, pagingDataState.uiReceiver, pagingDataState.hintReceiver, NullPagingSourceFactory.EMPTY);
   }

   // Fits a polynomial of degree at most 2 by Gram-Schmidt QR decomposition and back substitution.
   public static final void fitPolynomialLeastSquares(float[] x, float[] y, int sampleCount, float[] target) {
      // The call to Preconditions.throwIllegalArgumentException rejects zero samples, so degree is
      // never below 0 in the rest of the method.
      if (sampleCount == 0) {
         Preconditions.throwIllegalArgumentException("At least one point must be provided");
      }

      int degree = 2;
      // degree is the smaller of 2 and sampleCount - 1: one point fits a constant, two fit a line,
      // and three or more fit a parabola.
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
            // powers[p][i] ends up as x[i] raised to the power p, with powers[0] all ones.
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
            float projection = dotProduct(column, previous);

            for(int k = 0; k < sampleCount; ++k) {
               column[k] -= previous[k] * projection;
            }
         }

         float norm = (float) Math.sqrt(dotProduct(column, column));
         // The norm is clamped to 1e-6. This avoids dividing by zero when a column depends on
         // earlier ones, for example when every x is equal.
         if (norm < 1.0E-6F) {
            norm = 1.0E-6F;
         }

         float scale = 1.0F / norm;

         for(int k = 0; k < sampleCount; ++k) {
            column[k] *= scale;
         }

         float[] row = upper[i];

         for(int j = 0; j < termCount; ++j) {
            // upper becomes the triangular factor: entries below the diagonal are 0, and the rest
            // are the projections of the basis columns onto the orthonormal column.
            row[j] = j < i ? 0.0F : dotProduct(column, powers[j]);
         }
      }

      // Back substitution runs from the highest term down, and target[i] receives the coefficient
      // of x^i. target needs degree + 1 slots, and slots above degree are left alone. For example,
      // x = {0, 1} and y = {1, 3} give target {1, 2}, which is y = 1 + 2x.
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
      Intrinsics.checkNotNullParameter(view, "<this>");
      // Stores the context under the same tag key that findCompositionContext reads. Passing null
      // clears the tag.
      view.setTag(2131363131, context);
   }

   public static final Modifier withSemantics(Modifier modifier) {
      Intrinsics.checkNotNullParameter(modifier, "<this>");
      return SemanticsModifiers.semantics(modifier, false, new KeyTagsAndNavLambda(4));
   }

   /**
    * Runs a depth-first search over semantics nodes using a stack, starting from the root's
    * children. The last child pushed is popped first. Hidden nodes, nodes with the skip marker and
    * zero-area nodes are dropped together with their subtrees.
    */
   public static final void collectScrollableNodes(SemanticsNode root, int depth, ScrollCaptureCallback consumer) {
      MutableVector stack = new MutableVector<>(new SemanticsNode[16]);
      List children = root.getChildren(false, false);

      while(true) {
         stack.addAll(stack.size, children);

         while(true) {
            int size = stack.size;
            if (size == 0) {
               return;
            }

            size--;
            SemanticsNode node = (SemanticsNode) stack.removeAt(size);
            if (!SemanticsNodeChecks.isHidden(node)) {
               SemanticsPropertyKey<Unit> skipMarker = SemanticsProperties.skipMarker;
               SemanticsConfiguration config = node.config;
               MutableScatterMap props = config.props;
               if (props.containsKey(skipMarker)) {
                  continue;
               }

               androidx.compose.ui.node.W_2 coordinator = node.findCoordinator();
               if (coordinator == null) {
                  // Every node that is not skipped must have a coordinator, because its bounds in
                  // the root are computed from it.
                  throw RuntimeErrors.newIllegalStateException("Expected semantics node to have a coordinator.");
               }

               IntRect nodeBounds = PanelUtils.toRect(LayoutCoordinatesKt.boundsInRoot(coordinator));
               if (nodeBounds.left < nodeBounds.right && nodeBounds.top < nodeBounds.bottom) {
                  SemanticsPropertyKey scrollKey = SemanticsActions.scrollByOffset;
                  Function2 scrollAction = (Function2) config.props.get(scrollKey);
                  ScrollAxisRange scrollAxisRange = (ScrollAxisRange) props.get(SemanticsProperties.scrollAxisRange);
                  // A node counts as scrollable only when it has a scrollByOffset action and its
                  // axis range's maxValue is above 0. It is reported at depth + 1, and its own
                  // subtree is searched by the recursive call instead of this stack.
                  if (scrollAction != null && scrollAxisRange != null && ((Number) ((Function0) scrollAxisRange.maxValue).invoke()).floatValue() > 0.0F) {
                     int childDepth = depth + 1;
                     consumer.invoke(new ScrollCaptureCandidate(node, childDepth, nodeBounds, coordinator));
                     collectScrollableNodes(node, childDepth, consumer);
                     continue;
                  }

                  // For a node that is not scrollable, the break returns to the outer loop, which
                  // pushes the node's children. Depth therefore grows only below scrollable nodes.
                  children = node.getChildren(false, false);
                  break;
               }
            }
         }
      }
   }

   /**
    * An indexed substitution v_2 has each pair from ArraysJvm.zip of c and b passed through
    * substituteProjection, and keeps the same parameters. Any other substitution is wrapped in a
    * CapturingSubstitution.
    */
   public static c0_2 approximateCapturedTypes(c0_2 substitution) {
      if (substitution instanceof v_2) {
         v_2 indexedSubstitution = (v_2) substitution;
         Z_2[] arguments = indexedSubstitution.c;
         TypeParameterDescriptor[] parameters = indexedSubstitution.b;
         ArrayList pairs = ArraysJvm.zip(arguments, parameters);
         // The list is presized from the pair count, with 10 used when that count cannot be read.
         ArrayList projections = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(pairs, 10));

         for (Pair pair : (ArrayList<Pair>) pairs) {
            projections.add(substituteProjection((Z_2) pair.first, (TypeParameterDescriptor) pair.second));
         }

         Z_2[] substituted = (Z_2[]) projections.toArray(new Z_2[0]);
         return new v_2(parameters, substituted, true);
      }

      return new CapturingSubstitution(substitution);
   }

   @Override
   public Object a() {
      switch (kind) {
         case 11:
            return ((W5_2) V5_2.u.t.t).a();
         case 12:
            {
               // Reads the flag list before the value is fetched.
               List flags = com.google.android.gms.measurement.internal.O_2.a;
               return n5_2.u.get().Z();
            }
         default:
            {
               List flags = com.google.android.gms.measurement.internal.O_2.a;
               // The default case covers every kind other than 11 and 12. The value from I() is
               // narrowed to int, so the result is returned as a boxed Integer.
               return (int) n5_2.u.get().I();
            }
      }
   }

}
