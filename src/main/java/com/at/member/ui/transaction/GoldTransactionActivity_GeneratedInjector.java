/*
 * Declares the one method through which the component injects a GoldTransactionActivity.
 */
package com.at.member.ui.transaction;

public interface GoldTransactionActivity_GeneratedInjector {
  void injectGoldTransactionActivity(GoldTransactionActivity goldTransactionActivity);
}
