/*
 * A Function1 whose invoke returns null for any argument. The constructor keeps neither of its
 * arguments.
 */
package ui.listeners;

import kotlin.jvm.functions.Function1;

import app.binding.PhoneNumberFormBinding;

public final class UnitFunction implements Function1 {
  public UnitFunction(PhoneNumberFormBinding binding, int position) {

  }

  @Override
  public final Object invoke(Object argument) {
    return null;
  }
}
