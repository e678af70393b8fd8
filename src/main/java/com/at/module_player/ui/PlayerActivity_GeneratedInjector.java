/*
 * One method through which generated injection code fills a PlayerActivity's fields.
 */
package com.at.module_player.ui;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
