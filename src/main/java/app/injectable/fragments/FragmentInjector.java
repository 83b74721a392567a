package app.injectable.fragments;

/**
 * The component returned by InjectableFragment.generatedComponent() is cast to this type to inject the fragment.
 */
public interface FragmentInjector {
  void injectFragment(BaseScreenFragment baseScreenFragment);
}
