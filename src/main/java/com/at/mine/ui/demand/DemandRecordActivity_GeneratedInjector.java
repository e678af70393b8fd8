/*
 * Declares one void method that takes a DemandRecordActivity for member injection.
 */
package com.at.mine.ui.demand;

public interface DemandRecordActivity_GeneratedInjector {
  void injectDemandRecordActivity(DemandRecordActivity demandRecordActivity);
}
