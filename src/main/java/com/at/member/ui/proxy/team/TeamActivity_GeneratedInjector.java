/*
 * Declares the one method through which the component injects a TeamActivity.
 */
package com.at.member.ui.proxy.team;

public interface TeamActivity_GeneratedInjector {
  void injectTeamActivity(TeamActivity teamActivity);
}
