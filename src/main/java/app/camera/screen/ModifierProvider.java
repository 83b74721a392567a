/*
 * Supplies the empty Modifier.Companion each time it is invoked, and holds no state.
 */
package app.camera.screen;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

public final class ModifierProvider implements Function0
{
    @Override
    public final Object invoke() {
        return Modifier.Companion;
    }
}
