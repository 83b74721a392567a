/*
 * Restartable composable body for TitledListItemKt.TitledListItem, whose changed flags span two
 * int words. It captures a label, leading and trailing icon slots, a modifier, placeholder and
 * supporting text, two TextStyles, enabled and singleLine flags, an S_2 value, a text color, an
 * input value and a click handler. Whenever Function2.invoke is called, it replays them through
 * the typed invoke. Both flag words are normalized on each call; defaultFlags passes through
 * untouched.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import s0.S_2;

public final class TextFieldContent7 implements Function2 {
   public final String label;
   public final Function2 leadingIcon;
   public final Modifier modifier;
   public final Function2 trailingIcon;
   public final String placeholderText;
   public final TextStyle textStyle;
   public final boolean enabled;
   public final S_2 visualTransformation;
   public final String supportingText;
   public final long textColor;
   public final TextStyle supportingStyle;
   public final boolean singleLine;
   public final String inputValue;
   /**
    * Captured click handler, handed to TitledListItem as is; this class never calls it itself.
    */
   public final Function0 onClick;
   /**
    * Flag word for the leading parameters; bit 0 is forced on when replaying.
    */
   public final int changedFlags;
   /**
    * Flag word for the remaining parameters; it is normalized without adding any bit.
    */
   public final int changedFlags2;
   public final int defaultFlags;

   public TextFieldContent7(String label, Function2 leadingIcon, Modifier modifier, Function2 trailingIcon, String placeholderText, TextStyle textStyle, boolean enabled, S_2 visualTransformation, String supportingText, long textColor, TextStyle supportingStyle, boolean singleLine, String inputValue, Function0 onClick, int changedFlags, int changedFlags2, int defaultFlags) {
      this.label = label;
      this.leadingIcon = leadingIcon;
      this.modifier = modifier;
      this.trailingIcon = trailingIcon;
      this.placeholderText = placeholderText;
      this.textStyle = textStyle;
      this.enabled = enabled;
      this.visualTransformation = visualTransformation;
      this.supportingText = supportingText;
      this.textColor = textColor;
      this.supportingStyle = supportingStyle;
      this.singleLine = singleLine;
      this.inputValue = inputValue;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      this.invoke((Composer) composer, ((Integer) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Only the first word gets bit 0. For example, a first word of 2 is passed on as 3 while a
      // second word of 2 stays 2, and each then goes through updateChangedFlags.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      String label = this.label;
      Function2 leadingIcon = this.leadingIcon;
      Modifier modifier = this.modifier;
      Function2 trailingIcon = this.trailingIcon;
      String placeholderText = this.placeholderText;
      TextStyle textStyle = this.textStyle;
      boolean enabled = this.enabled;
      S_2 visualTransformation = this.visualTransformation;
      String supportingText = this.supportingText;
      long textColor = this.textColor;
      TextStyle supportingStyle = this.supportingStyle;
      boolean singleLine = this.singleLine;
      String inputValue = this.inputValue;
      Function0 onClick = this.onClick;
      int defaultFlags = this.defaultFlags;
      // Eighteen arguments in TitledListItem's declared order. The four Strings, two TextStyles
      // and two booleans could be swapped without a compile error, so keep their positions
      // aligned.
      TitledListItemKt.TitledListItem(label, leadingIcon, modifier, trailingIcon, placeholderText, textStyle, enabled, visualTransformation, supportingText, textColor, supportingStyle, singleLine, inputValue, onClick, composer, updatedFlags, updatedFlags2, defaultFlags);
   }
}
