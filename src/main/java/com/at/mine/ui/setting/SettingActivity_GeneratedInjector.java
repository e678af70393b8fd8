/*
 * Declares the Dagger component method that injects dependencies into a SettingActivity.
 */
package com.at.mine.ui.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
