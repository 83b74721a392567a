package app.base.hilt;

/**
 * Marks a {@link HiltBaseFragment} subclass that its component injects.
 */
public interface InjectedFragment {
}
