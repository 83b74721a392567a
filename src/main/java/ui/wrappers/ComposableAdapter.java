/*
 * A (composer, changed) callback that renders LockLanguageSelectorContent with the state, title,
 * body function and modifier captured in its constructor.
 */
package ui.wrappers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.ClampUtils;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableAdapter implements Function2 {
   public final LockLanguageSelectorUiState component;
   public final String title;
   public final Function1 body;
   public final Modifier modifier;
   public final int flags;

   public ComposableAdapter(LockLanguageSelectorUiState component, String title, Function1 body, Modifier modifier, int flags) {
      this.component = component;
      this.title = title;
      this.body = body;
      this.modifier = modifier;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer)composer;
      ((Integer)changed).getClass();
      // Bit 0 is always set on the stored flags before mixing. For example, flags 4 gives
      // mixBits(5).
      int updatedFlags = ClampUtils.mixBits(this.flags | 1);
      LockLanguageSelectorComponentsKt.LockLanguageSelectorContent(this.component, this.title, this.body, this.modifier, currentComposer, updatedFlags);
      return Unit.INSTANCE;
   }
}
