/*
 * Declares one void method that takes a HistoryActivity for member injection.
 */
package com.at.mine.ui.history;

public interface HistoryActivity_GeneratedInjector {
  void injectHistoryActivity(HistoryActivity historyActivity);
}
