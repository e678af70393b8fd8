/*
 * Declares the one method an injector uses to fill a CommissionActivity.
 */
package com.at.member.ui.proxy.commission;

public interface CommissionActivity_GeneratedInjector {
  void injectCommissionActivity(CommissionActivity commissionActivity);
}
