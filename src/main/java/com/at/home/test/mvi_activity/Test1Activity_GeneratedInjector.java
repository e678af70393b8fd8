/*
 * Declares one method through which a Dagger component injects a Test1Activity's dependencies.
 */
package com.at.home.test.mvi_activity;

public interface Test1Activity_GeneratedInjector {
  void injectTest1Activity(Test1Activity test1Activity);
}
