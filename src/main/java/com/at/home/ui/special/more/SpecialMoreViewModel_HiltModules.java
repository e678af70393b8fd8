/*
 * Registers SpecialMoreViewModel in two Dagger multibindings. BindsModule places it in a ViewModel
 * map under its full class-name key, and KeyModule places that same string in a String set of
 * keys.
 */
package com.at.home.ui.special.more;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SpecialMoreViewModel_HiltModules {
  private SpecialMoreViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.home.ui.special.more.SpecialMoreViewModel")
    public abstract ViewModel binds(SpecialMoreViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey on binds above. Changing only one of the two makes the set name
      // a key that the map lacks.
      return "com.at.home.ui.special.more.SpecialMoreViewModel";
    }
  }
}
