/*
 * Declares one void method that takes an EmailLoginFragment for member injection.
 */
package com.at.mine.ui.login;

public interface EmailLoginFragment_GeneratedInjector {
  void injectEmailLoginFragment(EmailLoginFragment emailLoginFragment);
}
