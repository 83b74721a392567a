/*
 * Member-injection contract that HiltDeleteAccountSuccessfulFragment casts its component to.
 */
package app.ui.deleteaccount;

public interface FragmentInjector {
    void inject(DeleteAccountSuccessfulFragment fragment);
}
