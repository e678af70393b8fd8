/*
 * Declares the method that injects dependencies into an ArrivalAddressActivity.
 */
package com.at.mine.ui.setting.information.address;

public interface ArrivalAddressActivity_GeneratedInjector {
  void injectArrivalAddressActivity(ArrivalAddressActivity arrivalAddressActivity);
}
