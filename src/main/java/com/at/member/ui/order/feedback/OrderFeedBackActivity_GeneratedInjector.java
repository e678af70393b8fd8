/*
 * A Hilt component that implements this interface injects dependencies into an
 * OrderFeedBackActivity.
 */
package com.at.member.ui.order.feedback;

public interface OrderFeedBackActivity_GeneratedInjector {
  void injectOrderFeedBackActivity(OrderFeedBackActivity orderFeedBackActivity);
}
