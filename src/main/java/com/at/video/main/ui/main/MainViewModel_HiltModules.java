/*
 * Registers MainViewModel with Hilt's ViewModel lookup in two parts. BindsModule puts the instance
 * into a map keyed by the class's full name, and KeyModule adds that same name to a set of keys.
 * The private constructors keep the outer class and both modules from being instantiated.
 */
package com.at.video.main.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string in KeyModule and the class's full name, or lookup by class
     * name fails.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.video.main.ui.main.MainViewModel")
    public abstract ViewModel binds(MainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to a set that lists which ViewModels are bound here.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.video.main.ui.main.MainViewModel";
    }
  }
}
