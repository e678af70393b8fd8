/*
 * Declares one callback that injects dependencies into a given BuyMemberActivity.
 */
package com.at.member.ui.buy.member;

public interface BuyMemberActivity_GeneratedInjector {
  void injectBuyMemberActivity(BuyMemberActivity buyMemberActivity);
}
