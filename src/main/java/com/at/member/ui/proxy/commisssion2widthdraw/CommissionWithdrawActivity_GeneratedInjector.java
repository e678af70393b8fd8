/*
 * Declares the one method an injector uses to fill a CommissionWithdrawActivity.
 */
package com.at.member.ui.proxy.commisssion2widthdraw;

public interface CommissionWithdrawActivity_GeneratedInjector {
  void injectCommissionWithdrawActivity(CommissionWithdrawActivity commissionWithdrawActivity);
}
