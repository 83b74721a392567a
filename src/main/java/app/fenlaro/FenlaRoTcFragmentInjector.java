package app.fenlaro;

import com.selvozo.ui.people.home.ui.tc.FenlaRoTcFragment;

/**
 * Injects the members of a {@link FenlaRoTcFragment}. Used in {@link HiltFragmentBase}.
 */
public interface FenlaRoTcFragmentInjector {
  /**
   * Called at most once per fragment, guarded by the injected flag in HiltFragmentBase.
   */
  void inject(FenlaRoTcFragment fragment);
}
