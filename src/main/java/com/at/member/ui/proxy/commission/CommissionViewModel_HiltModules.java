/*
 * Adds CommissionViewModel to a String-keyed ViewModel map through BindsModule and adds the
 * matching key String to a set through KeyModule. Both use the same fully qualified class name, so
 * each set entry names a map entry.
 */
package com.at.member.ui.proxy.commission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommissionViewModel_HiltModules {
  private CommissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string returned at the KeyModule provide method must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.at.member.ui.proxy.commission.CommissionViewModel")
    public abstract ViewModel binds(CommissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.at.member.ui.proxy.commission.CommissionViewModel";
    }
  }
}
