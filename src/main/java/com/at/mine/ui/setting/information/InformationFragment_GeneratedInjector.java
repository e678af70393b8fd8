/*
 * Declares the Dagger component method that injects dependencies into an InformationFragment.
 */
package com.at.mine.ui.setting.information;

public interface InformationFragment_GeneratedInjector {
  void injectInformationFragment(InformationFragment informationFragment);
}
