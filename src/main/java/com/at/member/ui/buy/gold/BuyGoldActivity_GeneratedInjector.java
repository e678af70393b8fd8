/*
 * Declares one callback that injects dependencies into a given BuyGoldActivity.
 */
package com.at.member.ui.buy.gold;

public interface BuyGoldActivity_GeneratedInjector {
  void injectBuyGoldActivity(BuyGoldActivity buyGoldActivity);
}
