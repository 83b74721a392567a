package app.injectable.fragments;

/**
 * The component returned by InjectableFragment.c() is cast to this type to inject the fragment.
 */
public interface FragmentInjector {
  void injectFragment(BaseScreenFragment baseScreenFragment);
}
