/*
 * Declares one void method that takes a MessageActivity for member injection.
 */
package com.at.mine.ui.message;

public interface MessageActivity_GeneratedInjector {
  void injectMessageActivity(MessageActivity messageActivity);
}
