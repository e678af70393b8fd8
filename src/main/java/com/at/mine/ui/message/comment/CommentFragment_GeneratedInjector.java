/*
 * Declares the Dagger component method that injects dependencies into a CommentFragment.
 */
package com.at.mine.ui.message.comment;

public interface CommentFragment_GeneratedInjector {
  void injectCommentFragment(CommentFragment commentFragment);
}
