/*
 * Builds MemberViewModel objects for Dagger. create wraps a Provider of Application. Each get call
 * takes the Application from that provider and hands it to newInstance, which calls the
 * constructor.
 */
package com.at.member.ui;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberViewModel_Factory implements Factory<MemberViewModel> {
  private final Provider<Application> applicationProvider;

  public MemberViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MemberViewModel get() {
    // A fresh MemberViewModel comes back on every call, because this factory keeps no cached
    // instance.
    return newInstance(applicationProvider.get());
  }

  public static MemberViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MemberViewModel_Factory(applicationProvider);
  }

  public static MemberViewModel newInstance(Application application) {
    return new MemberViewModel(application);
  }
}
