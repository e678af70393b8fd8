/*
 * Declares one void method that takes a LoginActivity for member injection.
 */
package com.at.mine.ui.login;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
