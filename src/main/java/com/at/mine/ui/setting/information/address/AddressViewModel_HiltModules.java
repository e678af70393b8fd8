/*
 * Registers AddressViewModel through Dagger multibindings. BindsModule puts the view model into a
 * String-keyed ViewModel map, and KeyModule adds the same string to a String set.
 */
package com.at.mine.ui.setting.information.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string KeyModule returns character for character, or the set would
     * name a map entry that does not exist.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.mine.ui.setting.information.address.AddressViewModel")
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.mine.ui.setting.information.address.AddressViewModel";
    }
  }
}
