/*
 * Declares one void method that takes an AccountLoginFragment for member injection.
 */
package com.at.mine.ui.login;

public interface AccountLoginFragment_GeneratedInjector {
  void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment);
}
