/*
 * Wraps a context in a ThemedContextWrapper when the view's attributes name an overlay theme, then
 * applies a second theme on top, taken from android:theme or, failing that, the other attribute.
 * The context is returned unchanged when there is no overlay or it is already wrapped with that
 * same overlay.
 */
package theme.wrap;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themed.ThemedContextWrapper;

public final class ThemeOverlayHelper {
  public static final int[] THEME_ATTRS = {android.R.attr.theme, 2130969829};
  public static final int[] OVERLAY_ATTRS = {2130969421};

  public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray theme = context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    int themeId = theme.getResourceId(0, 0);
    // Recycled before the early return paths so the TypedArray is released in every case.
    theme.recycle();

    // Prevents nesting a second wrapper with the same overlay when the context was already
    // wrapped.
    boolean alreadyFallback = (context instanceof ThemedContextWrapper)
        && ((ThemedContextWrapper) context).themeResId == themeId;

    if (themeId != 0 && !alreadyFallback) {
      ThemedContextWrapper themeContext = new ThemedContextWrapper(context, themeId);

      // Read from the original context, with no default style, so only explicit attributes and the
      // context's theme count.
      TypedArray ta = context.obtainStyledAttributes(attrs, THEME_ATTRS);

      int overrideTheme = ta.getResourceId(0, 0);
      int fallbackTheme = ta.getResourceId(1, 0);
      // android:theme takes precedence; for example, if both ids are set, the first one wins.
      themeId = overrideTheme != 0 ? overrideTheme : fallbackTheme;

      ta.recycle();

      if (themeId != 0) {
        boolean extend = true;
        // Passing true lets this style overwrite attributes the overlay already set.
        themeContext.getTheme().applyStyle(themeId, extend);
      }

      return themeContext;
    } else {
      return context;
    }
  }
}
