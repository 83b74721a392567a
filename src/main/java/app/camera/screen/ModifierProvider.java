package app.camera.screen;

import Zg.a_2;

import androidx.compose.ui.d_2;

/**
 * Holds no state and returns the same static field on every call.
 */
public final class ModifierProvider implements a_2
{
    @Override
    public final Object e() {
        return d_2.a_2.t;
    }
}
