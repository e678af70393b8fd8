/*
 * Hilt calls this single method to inject dependencies into a UsernameActivity.
 */
package com.at.mine.ui.setting.information.username;

public interface UsernameActivity_GeneratedInjector {
  void injectUsernameActivity(UsernameActivity usernameActivity);
}
