/*
 * Declares the Dagger component method that injects dependencies into a ReportFragment.
 */
package com.at.mine.ui.message.report;

public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}
