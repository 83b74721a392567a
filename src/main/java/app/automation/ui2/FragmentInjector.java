/*
 * Component contract that BaseInjectableFragment.inject casts its generated component to before
 * injecting.
 */
package app.automation.ui2;

public interface FragmentInjector {
    void inject(AutomationFragmentBase automationfragmentbase);
}
