/*
 * Component contract that injects a PasswordDialogFragment. InjectableLayoutFragment calls it on
 * attach.
 */
package app.consent2;

public interface FragmentInjector {
    void injectFragment(PasswordDialogFragment passwordDialogFragment);
}
