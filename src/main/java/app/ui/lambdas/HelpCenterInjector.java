package app.ui.lambdas;

import com.selvozo.crow.helpcenter.HelpCenterFragment;

/**
 * getComponent() results are cast to this; inject runs at most once per fragment instance.
 */
public interface HelpCenterInjector {
    void inject(HelpCenterFragment fragment);
}
