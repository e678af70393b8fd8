/*
 * Declares the Dagger component method that injects dependencies into an SmsRegisterFragment.
 */
package com.at.mine.ui.register;

public interface SmsRegisterFragment_GeneratedInjector {
  void injectSmsRegisterFragment(SmsRegisterFragment smsRegisterFragment);
}
