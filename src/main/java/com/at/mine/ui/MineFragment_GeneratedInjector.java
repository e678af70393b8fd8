/*
 * Declares one void method that takes a MineFragment for member injection.
 */
package com.at.mine.ui;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
