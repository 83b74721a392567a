package app.start.ui;

import com.selvozo.ui.start.StartActivity;

/**
 * Implementations receive the StartActivity instance; this is the only callback declared.
 */
public interface StartActivityInjector {
  void onStartActivity(StartActivity act);
}
