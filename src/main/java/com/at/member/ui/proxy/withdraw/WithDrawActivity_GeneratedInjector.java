/*
 * Declares the one method through which the component injects a WithDrawActivity.
 */
package com.at.member.ui.proxy.withdraw;

public interface WithDrawActivity_GeneratedInjector {
  void injectWithDrawActivity(WithDrawActivity withDrawActivity);
}
