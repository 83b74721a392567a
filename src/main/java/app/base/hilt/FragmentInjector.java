package app.base.hilt;

/**
 * The component's injector for fragments built on {@link HiltBaseFragment}; it injects no members.
 */
public interface FragmentInjector {
}
