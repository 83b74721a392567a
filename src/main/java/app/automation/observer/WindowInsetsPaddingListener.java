/*
 * Pads the window's decor view at the bottom by the keyboard height minus the navigation bar
 * height, and returns the insets unconsumed.
 */
package app.automation.observer;

import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

public final class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {

  public final Window window;

  public WindowInsetsPaddingListener(Window window) {
    this.window = window;
  }

  @Override
  public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    int bottomInset = insets.getInsets(WindowInsets.Type.ime()).bottom;
    int nav = insets.getInsets(WindowInsets.Type.navigationBars()).bottom;
    // For example, an IME inset of 900 and a navigation bar of 120 give 780. With the keyboard
    // hidden, the IME inset is 0, so the padding is 0.
    int adjustedBottom = bottomInset > 0 ? bottomInset - nav : 0;

    window.getDecorView().setPadding(0, 0, 0, adjustedBottom);

    return insets;
  }
}
