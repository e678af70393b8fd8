/*
 * Declares the method that injects dependencies into a FundPwdActivity.
 */
package com.at.mine.ui.setting.information.fund;

public interface FundPwdActivity_GeneratedInjector {
  void injectFundPwdActivity(FundPwdActivity fundPwdActivity);
}
