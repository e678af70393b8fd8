/*
 * Declares one callback that injects dependencies into a given PayActivity.
 */
package com.at.member.ui.buy.pay;

public interface PayActivity_GeneratedInjector {
  void injectPayActivity(PayActivity payActivity);
}
