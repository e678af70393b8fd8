/*
 * A Hilt component that implements this interface injects dependencies into an
 * OrderRecordActivity.
 */
package com.at.member.ui.order.record;

public interface OrderRecordActivity_GeneratedInjector {
  void injectOrderRecordActivity(OrderRecordActivity orderRecordActivity);
}
