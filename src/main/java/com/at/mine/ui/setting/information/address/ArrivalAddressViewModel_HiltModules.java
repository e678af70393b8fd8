/*
 * Registers ArrivalAddressViewModel through Dagger multibindings. BindsModule puts the view model
 * into a String-keyed ViewModel map, and KeyModule adds the same name string to a String set.
 */
package com.at.mine.ui.setting.information.address;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ArrivalAddressViewModel_HiltModules {
  private ArrivalAddressViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must equal the literal returned by KeyModule.provide exactly, so that the key
     * set and the map agree.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.mine.ui.setting.information.address.ArrivalAddressViewModel")
    public abstract ViewModel binds(ArrivalAddressViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.mine.ui.setting.information.address.ArrivalAddressViewModel";
    }
  }
}
