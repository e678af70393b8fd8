/*
 * A Hilt component that implements this interface injects dependencies into a MyOrderActivity.
 */
package com.at.member.ui.order;

public interface MyOrderActivity_GeneratedInjector {
  void injectMyOrderActivity(MyOrderActivity myOrderActivity);
}
