package app.ui.deleteaccount;

/**
 * The generated component is cast to this type when DeleteAccountFailedFragment attaches.
 */
public interface FragmentComponentProvider {
}
