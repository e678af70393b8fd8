/*
 * Declares the one method through which the app's component injects a MainActivity.
 */
package com.at.video.main.ui.main;

/**
 * Hilt calls this to fill injected fields of a MainActivity instance.
 */
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
