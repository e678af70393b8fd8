/*
 * A Hilt component that implements this interface injects dependencies into a GoldActivity.
 */
package com.at.member.ui.gold;

public interface GoldActivity_GeneratedInjector {
  void injectGoldActivity(GoldActivity goldActivity);
}
