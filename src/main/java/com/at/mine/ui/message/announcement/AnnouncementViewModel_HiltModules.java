/*
 * Registers AnnouncementViewModel with Dagger by its fully qualified class name. BindsModule puts
 * the view model into a String-keyed ViewModel map, and KeyModule adds the same name to a String
 * set, so the two bindings refer to one class.
 */
package com.at.mine.ui.message.announcement;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AnnouncementViewModel_HiltModules {
  private AnnouncementViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string in KeyModule.provide() exactly, or the map entry and the set
     * entry no longer name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.mine.ui.message.announcement.AnnouncementViewModel")
    public abstract ViewModel binds(AnnouncementViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.mine.ui.message.announcement.AnnouncementViewModel";
    }
  }
}
