/*
 * Declares the Dagger component method that injects dependencies into an AccountRegisterFragment.
 */
package com.at.mine.ui.register;

public interface AccountRegisterFragment_GeneratedInjector {
  void injectAccountRegisterFragment(AccountRegisterFragment accountRegisterFragment);
}
