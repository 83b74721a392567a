package app.start.ui;

import com.selvozo.ui.start.StartActivity;

/**
 * Implementations receive the StartActivity instance through injectStartActivity, the name the
 * generated injectors use; onStartActivity forwards to it.
 */
public interface StartActivityInjector {
  void injectStartActivity(StartActivity act);

  default void onStartActivity(StartActivity act) {
    injectStartActivity(act);
  }
}
