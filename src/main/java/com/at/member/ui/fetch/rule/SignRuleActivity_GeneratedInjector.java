package com.at.member.ui.fetch.rule;

/**
 * Members-injection entry point; injected fields of SignRuleActivity are set through this call.
 */
public interface SignRuleActivity_GeneratedInjector {
  void injectSignRuleActivity(SignRuleActivity signRuleActivity);
}
