/*
 * Declares one void method that takes a SmsLoginFragment for member injection.
 */
package com.at.mine.ui.login;

public interface SmsLoginFragment_GeneratedInjector {
  void injectSmsLoginFragment(SmsLoginFragment smsLoginFragment);
}
