/*
 * Wires SpecialViewModel into two Dagger multibindings. BindsModule enters it into a String-keyed
 * ViewModel map, and KeyModule enters the same class-name string into a String set.
 */
package com.at.home.ui.special;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecialViewModel_HiltModules {
  private SpecialViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.home.ui.special.SpecialViewModel")
    public abstract ViewModel binds(SpecialViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Matches the StringKey on BindsModule.binds character for character, keeping the key set
      // and the map aligned.
      return "com.at.home.ui.special.SpecialViewModel";
    }
  }
}
