/*
 * Declares the method that injects dependencies into a PhoneActivity.
 */
package com.at.mine.ui.setting.information.phone;

public interface PhoneActivity_GeneratedInjector {
  void injectPhoneActivity(PhoneActivity phoneActivity);
}
