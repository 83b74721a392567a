/*
 * Holds one shared GetKeypadsWithPropertyUseCase, created when the object is first accessed.
 */
package app.locale

import app.keypad.GetKeypadsWithPropertyUseCase

object LocaleHolder {
    val instance = GetKeypadsWithPropertyUseCase()
}
