/*
 * Declares one void method that takes an AnnouncementFragment for member injection.
 */
package com.at.mine.ui.message.announcement;

public interface AnnouncementFragment_GeneratedInjector {
  void injectAnnouncementFragment(AnnouncementFragment announcementFragment);
}
