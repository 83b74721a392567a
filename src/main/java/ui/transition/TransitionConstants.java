/*
 * Holds the constant DEFAULT_VALUE, fixed at 0 in the static block.
 */
package ui.transition;

import android.graphics.RectF;

public final class TransitionConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new RectF();
    }
}
