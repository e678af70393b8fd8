/*
 * Declares one method that injects dependencies into a given SpecialMoreActivity.
 */
package com.at.home.ui.special.more;

public interface SpecialMoreActivity_GeneratedInjector {
  void injectSpecialMoreActivity(SpecialMoreActivity specialMoreActivity);
}
