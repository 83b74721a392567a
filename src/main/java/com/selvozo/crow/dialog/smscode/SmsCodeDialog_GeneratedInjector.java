/*
 * Declares the hook a component uses to fill an SmsCodeDialog's injected fields.
 */
package com.selvozo.crow.dialog.smscode;

public interface SmsCodeDialog_GeneratedInjector {
  void injectSmsCodeDialog(SmsCodeDialog smsCodeDialog);
}
