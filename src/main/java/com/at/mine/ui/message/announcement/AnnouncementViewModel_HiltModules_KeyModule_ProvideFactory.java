/*
 * Presents AnnouncementViewModel_HiltModules.KeyModule.provide() as a Factory<String>. get() calls
 * the static provide(), which passes the module's string through checkNotNullFromProvides and
 * throws on null. create() reuses one instance held in a nested class.
 */
package com.at.mine.ui.message.announcement;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AnnouncementViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, when the JVM initializes this holder on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
