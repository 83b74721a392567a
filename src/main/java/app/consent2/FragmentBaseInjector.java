/*
 * Component contract that injects a BaseFragment. InjectableFragment calls it once.
 */
package app.consent2;

public interface FragmentBaseInjector {

    void inject(BaseFragment fragment);
}
