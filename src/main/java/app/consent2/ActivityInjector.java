package app.consent2;

/**
 * Component contract that injects dependencies into a BaseActivity.
 */
public interface ActivityInjector {
    void inject(BaseActivity baseActivity);
}
