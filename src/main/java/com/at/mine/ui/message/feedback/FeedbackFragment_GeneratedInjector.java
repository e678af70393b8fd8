/*
 * Declares the Dagger component method that injects dependencies into a FeedbackFragment.
 */
package com.at.mine.ui.message.feedback;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
