/*
 * A Hilt component that implements this interface injects dependencies into a FetchGoldActivity.
 */
package com.at.member.ui.fetch;

public interface FetchGoldActivity_GeneratedInjector {
  void injectFetchGoldActivity(FetchGoldActivity fetchGoldActivity);
}
