/*
 * Declares the Dagger component method that injects dependencies into an EmailRegisterFragment.
 */
package com.at.mine.ui.register;

public interface EmailRegisterFragment_GeneratedInjector {
  void injectEmailRegisterFragment(EmailRegisterFragment emailRegisterFragment);
}
