/*
 * A (composer, changed) callback that renders LanguageList with the list, action function, label
 * and modifier captured in its constructor.
 */
package ui.wrappers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.ClampUtils;

import androidx.compose.ui.Modifier;
import collections.ImmutableList;

import kotlin.Unit;

public final class TitledComposable implements Function2 {
   public final ImmutableList header;
   public final Function1 onAction;
   public final String label;
   public final Modifier.Companion modifier;
   public final int flags;

   public TitledComposable(ImmutableList element, Function1 onAction, String label, Modifier.Companion modifier, int flags) {
      // The constructor's element argument is what LanguageList receives as its first parameter.
      this.header = element;
      this.onAction = onAction;
      this.label = label;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).getClass();
      // Bit 0 is set on the stored flags before mixing. For example, flags 0 gives mixBits(1) and
      // flags 6 gives mixBits(7).
      int updatedFlags = ClampUtils.mixBits(this.flags | 1);
      LockLanguageSelectorComponentsKt.LanguageList(this.header, this.onAction, this.label, this.modifier, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
