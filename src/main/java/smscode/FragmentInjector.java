/*
 * Injection entry point for SmsCodeDialog, reached by casting the Hilt-generated component.
 */
package smscode;

public interface FragmentInjector {
    void inject(SmsCodeDialog smsCodeDialog);
}
