/*
 * Registers BuyMemberViewModel with Hilt's ViewModel multibindings. BindsModule enters the
 * instance into a string-keyed map under its class name, and KeyModule adds the same name to a
 * string set.
 */
package com.at.member.ui.buy.member;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BuyMemberViewModel_HiltModules {
  private BuyMemberViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.at.member.ui.buy.member.BuyMemberViewModel")
    public abstract ViewModel binds(BuyMemberViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to stay equal to the @StringKey string in BindsModule, since both use it to identify
      // this view model class.
      return "com.at.member.ui.buy.member.BuyMemberViewModel";
    }
  }
}
