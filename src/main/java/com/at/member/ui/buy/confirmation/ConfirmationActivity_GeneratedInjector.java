/*
 * Declares one callback that injects dependencies into a given ConfirmationActivity.
 */
package com.at.member.ui.buy.confirmation;

public interface ConfirmationActivity_GeneratedInjector {
  void injectConfirmationActivity(ConfirmationActivity confirmationActivity);
}
