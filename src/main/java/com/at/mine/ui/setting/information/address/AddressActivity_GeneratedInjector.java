/*
 * Declares the method that injects dependencies into an AddressActivity.
 */
package com.at.mine.ui.setting.information.address;

public interface AddressActivity_GeneratedInjector {
  void injectAddressActivity(AddressActivity addressActivity);
}
