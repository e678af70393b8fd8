/*
 * Declares the Dagger component method that injects dependencies into a RegisterActivity.
 */
package com.at.mine.ui.register;

public interface RegisterActivity_GeneratedInjector {
  void injectRegisterActivity(RegisterActivity registerActivity);
}
