/*
 * Registers CommissionWithdrawViewModel with Dagger in two parts: BindsModule places it in a
 * String-keyed ViewModel map, while KeyModule contributes that key String to a set. The key is the
 * class name spelled with this package's name exactly as written.
 */
package com.at.member.ui.proxy.commisssion2widthdraw;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommissionWithdrawViewModel_HiltModules {
  private CommissionWithdrawViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must equal the string KeyModule provides, including the package spelling
     * commisssion2widthdraw.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawViewModel")
    public abstract ViewModel binds(CommissionWithdrawViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawViewModel";
    }
  }
}
