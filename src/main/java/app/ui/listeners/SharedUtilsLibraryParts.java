/*
 * Holds unrelated static helpers plus two instance methods. reportNullArgument always throws an
 * IllegalArgumentException naming a parameter and method. copyLayoutNodes recursively rebuilds a
 * TextGroup tree into TextBuilder and TextBlockBuilder nodes, and rememberTextState uses it to
 * build a TextState that Compose keeps until the font size or density changes. readAll drains a
 * reader, toExtractedText converts an input value into an ExtractedText, and escapeBytes renders
 * bytes as an escaped literal. The instance method a() chooses its lookup by the kind field.
 */
package app.ui.listeners;

import android.view.inputmethod.ExtractedText;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.I_2;
import androidx.compose.ui.text.input.G_2;
import androidx.compose.ui.unit.Density;
import app.text.TextHelper;
import app.ui.text.TextBlockBuilder;
import app.ui.text.TextBlockParams;
import app.ui.text.TextBuilder;
import app.ui.text.TextGroup;
import app.ui.text.TextNode;
import app.ui.text.TextState;
import app.ui.text.TextStyleParams;
import app.ui.text.TextStyleState;
import app.util.collections.CollectionSizeKt;
import app.value.ValueSource;
import com.google.android.gms.internal.fido.K_2;
import com.google.android.gms.internal.measurement.C5_2;
import com.google.android.gms.internal.measurement.D5_2;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.measurement.internal.M_2;
import com.google.android.gms.measurement.internal.O_2;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.ArrayDeque;
import kotlin.Unit;

/**
 * Members of SharedUtils, as given, that the app calls none of: copies of kotlin-reflect's type-checker
 * argument check, Compose text layout and text-input internals, measurement flag lookups and stream
 * helpers. Kept apart from the property-switcher helper and out of the build
 * (build/excluded-sources.txt).
 */
final class SharedUtilsLibraryParts {
   public static final int STABLE_MODIFIER = 0;
   public static final int STABLE_PROPERTY_SWITCHER = 0;
   public static String[] cachedStringArray;
   public static final int STABLE_TEXT_STATE = 0;
   public static final int STABLE_TEXT_INPUT = 0;
   /**
    * Chooses the branch in a(): 9, 10, or anything else.
    */
   int kind;

   /**
    * Always throws. The subtype picks the parameter name and the method name independently: 4
    * gives 'b' of assertEqualTypeConstructors, 3 gives 'a' of the same method, and 0 or any
    * unlisted value gives 'a' of assertEqualTypes.
    */
   public static void reportNullArgument(int subtype) {
      Object[] args = new Object[3];

      switch(subtype) {
      case 1:
      case 4:
         args[0] = "b";
         break;
      case 2:
      case 7:
         args[0] = "typeCheckingProcedure";
         break;
      case 5:
      case 10:
         args[0] = "subtype";
         break;
      case 6:
      case 11:
         args[0] = "supertype";
         break;
      case 8:
         args[0] = "type";
         break;
      case 9:
         args[0] = "typeProjection";
         break;
      default:
         args[0] = "a";
         break;
      }

      // The class name is the same for every subtype and is written in slash form.
      args[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl";
      switch(subtype) {
      case 3:
      case 4:
         args[2] = "assertEqualTypeConstructors";
         break;
      case 5:
      case 6:
      case 7:
         args[2] = "assertSubtype";
         break;
      case 8:
      case 9:
         args[2] = "capture";
         break;
      case 10:
      case 11:
         args[2] = "noCorrespondingSupertype";
         break;
      default:
         args[2] = "assertEqualTypes";
         break;
      }

      // For subtype 8 this reads "Argument for @NotNull parameter 'type' of
      // …TypeCheckerProcedureCallbacksImpl.capture must not be null".
      String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
      throw new IllegalArgumentException(message);
   }

   /**
    * Walks the group's children in order. Each TextBlockParams becomes a TextBlockBuilder and each
    * TextGroup becomes a TextBuilder, and each new node is inserted into target at the index its
    * source had in the group. Other node types produce nothing.
    */
   public static final void copyLayoutNodes(TextBuilder target, TextGroup group) {
      int index = 0;

      // The child count is read once, before the loop starts.
      for(int count = group.children.size(); index < count; ++index) {
         TextNode node = (TextNode)group.children.get(index);
         if (node instanceof TextBlockParams) {
            TextBlockBuilder block = new TextBlockBuilder();
            TextBlockParams params = (TextBlockParams)node;
            block.options = params.options;
            block.optionsChanged = true;
            // Every field copy is followed by invalidate(). The optionsChanged, spacingChanged and
            // scaleChanged flags are set together with the fields grouped under each of them.
            block.invalidate();
            // maxLines is applied through lineConfig rather than through a field of the block.
            block.lineConfig.setMaxLines(params.maxLines);
            block.invalidate();
            block.invalidate();
            block.leadingIcon = params.leadingIcon;
            block.invalidate();
            block.leadingIconSize = params.leadingIconSize;
            block.invalidate();
            block.trailingIcon = params.trailingIcon;
            block.invalidate();
            block.trailingIconSize = params.trailingIconSize;
            block.invalidate();
            block.paddingStart = params.paddingStart;
            block.spacingChanged = true;
            block.invalidate();
            block.minLines = params.minLines;
            block.spacingChanged = true;
            block.invalidate();
            block.softWrap = params.softWrap;
            block.spacingChanged = true;
            block.invalidate();
            block.letterSpacing = params.letterSpacing;
            block.spacingChanged = true;
            block.invalidate();
            block.lineHeight = params.lineHeight;
            block.scaleChanged = true;
            block.invalidate();
            block.baselineShift = params.baselineShift;
            block.scaleChanged = true;
            block.invalidate();
            block.fontScale = params.fontScale;
            block.scaleChanged = true;
            block.invalidate();
            target.insertAt(index, block);
         } else if (node instanceof TextGroup) {
            // Only the fields listed below are copied from the source group. Every style field
            // also sets styleChanged, and textAlign sets alignChanged.
            TextBuilder child = new TextBuilder();
            TextGroup childGroup = (TextGroup)node;
            child.label = childGroup.label;
            child.invalidate();
            child.options = childGroup.options;
            child.styleChanged = true;
            child.invalidate();
            child.fontSize = childGroup.fontSize;
            child.styleChanged = true;
            child.invalidate();
            child.fontWeight = childGroup.fontWeight;
            child.styleChanged = true;
            child.invalidate();
            child.fontStyle = childGroup.fontStyle;
            child.styleChanged = true;
            child.invalidate();
            child.fontFamily = childGroup.fontFamily;
            child.styleChanged = true;
            child.invalidate();
            child.textColor = childGroup.textColor;
            child.styleChanged = true;
            child.invalidate();
            child.background = childGroup.background;
            child.styleChanged = true;
            child.invalidate();
            child.textAlign = childGroup.textAlign;
            child.alignChanged = true;
            child.invalidate();
            // The child is filled recursively before it is inserted, so it goes into target
            // complete. The recursion is as deep as the nesting of groups.
            copyLayoutNodes(child, childGroup);
            target.insertAt(index, child);
         }
      }

   }

   public static final Modifier applyDefaultModifier(Modifier modifier) {
      return androidx.compose.ui.c_2.a(modifier, new TextHelper.ModifierFactory(3));
   }

   /**
    * Reads in 8192-char chunks until read returns -1, then returns everything read. The reader is
    * left open. Any exception, including a checked IOException, reaches the caller unwrapped
    * through sneakyThrow.
    */
   public static final String readAll(InputStreamReader reader) {
      try {
         StringWriter writer = new StringWriter();
         char[] buffer = new char[8192];

         for(int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
            writer.write(buffer, 0, read);
         }

         String result = writer.toString();
         Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
         return result;
      } catch (Throwable thrown) {
         // sneakyThrow itself throws; the throw keyword only satisfies the compiler, so this line
         // never completes normally.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Returns the TextState remembered at this point of the composition. It is rebuilt only when
    * the density or font-size key changes or nothing is remembered yet, so a change to any other
    * field of params alone keeps the old state.
    */
   public static final TextState rememberTextState(TextStyleParams params, Composer composer) {
      Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
      float fontSize = params.fontSize;
      float densityValue = density.getDensity();
      // The long type lets the shift by 32 below keep all of the font-size bits. The mask on the
      // density bits stops a negative int from sign-extending into the high half. For example, 16f
      // and density 2f give the key 0x4180000040000000.
      long fontSizeBits = Float.floatToRawIntBits(fontSize);
      // Font size and density are packed into one key, so a change of either rebuilds the state.
      boolean changed = composer.changed(Float.floatToRawIntBits(densityValue) & 0xffffffffL | fontSizeBits << 32);
      Object remembered = composer.rememberedValue();
      // getEmpty() means nothing is remembered yet, so the first composition always builds the
      // state.
      if (changed || remembered == Composer.Companion.getEmpty()) {
         TextBuilder builder = new TextBuilder();
         copyLayoutNodes(builder, params.children);
         Unit unit = Unit.INSTANCE;
         // Both paddings are turned into pixels with the current density, so a density change also
         // changes them; that change is part of the key above.
         float horizontalPx = density.toPx(params.horizontalPadding);
         float verticalPx = density.toPx(params.verticalPadding);
         // Packs the horizontal padding into the high 32 bits and the vertical padding into the
         // low 32 bits.
         long padding = (long)Float.floatToRawIntBits(horizontalPx) << 32 | Float.floatToRawIntBits(verticalPx) & 0xffffffffL;
         float width = params.width;
         // A NaN width falls back to the horizontal padding from the high half, and a NaN height
         // to the vertical padding from the low half. For example, width NaN with 24 px horizontal
         // padding gives resolvedWidth 24.
         float resolvedWidth = Float.isNaN(width) ? Float.intBitsToFloat((int)(padding >> 32)) : width;
         float height = params.height;
         float resolvedHeight = Float.isNaN(height) ? Float.intBitsToFloat((int)(padding & 0xffffffffL)) : height;
         long size = (long)Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
         TextState state = new TextState(builder);
         long color = params.color;
         // A color equal to 16L leaves the value for shadowState null. Any other color is paired
         // with params.alpha.
         s0.q_2 shadow = color != 16L ? new s0.q_2(params.alpha, color) : null;
         r0.f_2 paddingSize = new r0.f_2(padding);
         state.paddingState.setValue(paddingSize);
         Boolean wrap = params.wrap;
         state.wrapState.setValue(wrap);
         TextStyleState style = state.styleState;
         style.shadowState.setValue(shadow);
         r0.f_2 sizeValue = new r0.f_2(size);
         style.sizeState.setValue(sizeValue);
         style.alignment = params.alignment;
         // All of the state's values are set before this line, so the stored state is complete
         // when later compositions with the same key reuse it.
         composer.updateRememberedValue(state);
         remembered = state;
      }

      return (TextState)remembered;
   }

   /**
    * Reports the whole text. startOffset is 0, and partialStartOffset -1 marks a full report
    * rather than a changed range; partialEndOffset is the text length.
    */
   public static final ExtractedText toExtractedText(G_2 value) {
      ExtractedText extracted = new ExtractedText();
      String text = value.a_5.u;
      extracted.text = text;
      extracted.startOffset = 0;
      extracted.partialEndOffset = text.length();
      extracted.partialStartOffset = -1;
      long selection = value.b_4;
      extracted.selectionStart = I_2.e(selection);
      extracted.selectionEnd = I_2.d(selection);
      // Single-line flag when the text holds no line break.
      extracted.flags = !fi.r_2.I(value.a_5.u, '\n') ? 1 : 0;
      return extracted;
   }

   /**
    * Escapes quote, apostrophe and backslash with a backslash, writes bytes 7 to 13 as letter
    * escapes, and copies printable ASCII 32 to 126 as it is. Every other byte becomes a
    * three-digit octal escape, so 0 gives "\000". The builder is sized to the byte count, which is
    * the shortest possible output.
    */
   public static String escapeBytes(K_2 bytes) {
      StringBuilder builder = new StringBuilder(bytes.g());

      for(int index = 0; index < bytes.g(); ++index) {
         byte current = bytes.e(index);
         // 34, 39 and 92 are the double quote, apostrophe and backslash, handled in the else
         // branches from the innermost outward.
         if (current != 34) {
            if (current != 39) {
               if (current != 92) {
                  switch(current) {
                  case 7:
                     builder.append("\\a");
                     continue;
                  case 8:
                     builder.append("\\b");
                     continue;
                  case 9:
                     builder.append("\\t");
                     continue;
                  case 10:
                     builder.append("\\n");
                     continue;
                  case 11:
                     builder.append("\\v");
                     continue;
                  case 12:
                     builder.append("\\f");
                     continue;
                  case 13:
                     builder.append("\\r");
                     continue;
                  default:
                     if (current >= 32 && current <= 126) {
                        builder.append((char)current);
                     } else {
                        // Octal escape for non-printable bytes.
                        builder.append('\\');
                        // Bytes are signed, so -1 reaches here sign-extended. The mask of 3 on the
                        // top digit keeps it within 0 to 3, and -1 prints as "\377".
                        builder.append((char)((current >>> 6 & 3) + 48));
                        builder.append((char)((current >>> 3 & 7) + 48));
                        builder.append((char)((current & 7) + 48));
                     }
                  }
               } else {
                  builder.append("\\\\");
               }
            } else {
               builder.append("\\'");
            }
         } else {
            builder.append("\\\"");
         }
      }

      return builder.toString();
   }

   /**
    * Each branch returns one lookup. Kind 10 and every kind other than 9 narrow their value to
    * int, so the caller receives a boxed Integer in those cases.
    */
   public Object a() {
      switch(this.kind) {
      case 9: {
         List ignored = O_2.a;
         return ((D5_2)C5_2.u.t.t).c();
      }
      case 10: {
         List ignored = O_2.a;
         return (int)n5_2.u.get().k();
      }
      default: {
         List ignored = O_2.a;
         return (int)n5_2.u.get().B();
      }
      }
   }

   /**
    * Returns a new, empty, unbounded ArrayDeque on each call. Nothing is shared between calls.
    */
   public Object createQueue() {
      return new ArrayDeque<>();
   }

   /**
    * T is inferred as RuntimeException at the call site. The unchecked cast therefore lets any
    * Throwable escape without being declared or wrapped, and the method never returns.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
