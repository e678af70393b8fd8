/*
 * Builds the application's dependency-injection object graph with Dagger and Hilt. One root
 * component hands out child components for activity-retained scopes, services, activities,
 * fragments, views and ViewModels. Each child comes from a small builder that takes its parent
 * components and, for most levels, one required Android object, checks it is not null, and passes
 * everything to the child's constructor. Parents flow down the chain root, retained, activity,
 * fragment, view-with-fragment. ViewModels are resolved through the activity component, which
 * combines the Application, a set of 49 ViewModel keys and a ViewModel builder into a Hilt
 * factory. The ViewModel component maps fully qualified class names to providers, and only the
 * retained-lifecycle object is cached; every other provider call builds a new instance.
 */
package com.at.mvi_template;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.at.home.test.TestActivity;
import com.at.home.test.TestFragment;
import com.at.home.test.mvi_activity.Test1Activity;
import com.at.home.test.mvi_activity.Test1ViewModel;
import com.at.home.test.mvi_fragment.Test1Fragment;
import com.at.home.test.mvi_fragment.Test1ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.home.ui.fund.FoundFragment;
import com.at.home.ui.fund.FoundViewModel;
import com.at.home.ui.fund.FoundViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.home.ui.home.HomeFragment;
import com.at.home.ui.home.HomeViewModel;
import com.at.home.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.home.ui.home.dynamic.DynamicFragment;
import com.at.home.ui.home.dynamic.DynamicViewModel;
import com.at.home.ui.home.dynamic.DynamicViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.home.ui.home.search.SearchActivity;
import com.at.home.ui.home.search.SearchViewModel;
import com.at.home.ui.home.search.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.home.ui.home.sift.SiftFragment;
import com.at.home.ui.home.sift.SiftViewModel;
import com.at.home.ui.home.sift.SiftViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.home.ui.special.SpecialFragment;
import com.at.home.ui.special.SpecialViewModel;
import com.at.home.ui.special.SpecialViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.home.ui.special.more.SpecialMoreActivity;
import com.at.home.ui.special.more.SpecialMoreViewModel;
import com.at.home.ui.special.more.SpecialMoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.home.ui.star.ui.StarFragment;
import com.at.home.ui.star.ui.StarViewModel;
import com.at.home.ui.star.ui.StarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.home.ui.star.ui.detail.StarDetailActivity;
import com.at.home.ui.star.ui.detail.StarDetailViewModel;
import com.at.home.ui.star.ui.detail.StarDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.home.ui.star.ui.stars.StarsActivity;
import com.at.home.ui.star.ui.stars.StarsViewModel;
import com.at.home.ui.star.ui.stars.StarsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.MemberFragment;
import com.at.member.ui.MemberViewModel;
import com.at.member.ui.MemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.buy.confirmation.ConfirmationActivity;
import com.at.member.ui.buy.confirmation.ConfirmationViewModel;
import com.at.member.ui.buy.confirmation.ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.buy.gold.BuyGoldActivity;
import com.at.member.ui.buy.member.BuyMemberActivity;
import com.at.member.ui.buy.member.BuyMemberViewModel;
import com.at.member.ui.buy.member.BuyMemberViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.buy.pay.PayActivity;
import com.at.member.ui.buy.pay.PayViewModel;
import com.at.member.ui.buy.pay.PayViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.fetch.FetchGoldActivity;
import com.at.member.ui.fetch.FetchGoldViewModel;
import com.at.member.ui.fetch.FetchGoldViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.fetch.rule.SignRuleActivity;
import com.at.member.ui.gold.GoldActivity;
import com.at.member.ui.order.MyOrderActivity;
import com.at.member.ui.order.MyOrderViewModel;
import com.at.member.ui.order.MyOrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.order.feedback.OrderFeedBackActivity;
import com.at.member.ui.order.feedback.OrderFeedBackViewModel;
import com.at.member.ui.order.feedback.OrderFeedBackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.order.record.OrderRecordActivity;
import com.at.member.ui.order.record.OrderRecordViewModel;
import com.at.member.ui.order.record.OrderRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.proxy.ProxyActivity;
import com.at.member.ui.proxy.ProxyViewModel;
import com.at.member.ui.proxy.ProxyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.proxy.commission.CommissionActivity;
import com.at.member.ui.proxy.commission.CommissionViewModel;
import com.at.member.ui.proxy.commission.CommissionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawActivity;
import com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawViewModel;
import com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.proxy.illustrate.IllustrateActivity;
import com.at.member.ui.proxy.illustrate.IllustrateViewModel;
import com.at.member.ui.proxy.illustrate.IllustrateViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.proxy.rule.RuleActivity;
import com.at.member.ui.proxy.rule.RuleViewModel;
import com.at.member.ui.proxy.rule.RuleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.proxy.team.TeamActivity;
import com.at.member.ui.proxy.team.TeamViewModel;
import com.at.member.ui.proxy.team.TeamViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.proxy.withdraw.WithDrawActivity;
import com.at.member.ui.proxy.withdraw.WithDrawViewModel;
import com.at.member.ui.proxy.withdraw.WithDrawViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.member.ui.transaction.GoldTransactionActivity;
import com.at.member.ui.transaction.GoldTransactionViewModel;
import com.at.member.ui.transaction.GoldTransactionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.MineFragment;
import com.at.mine.ui.MineViewModel;
import com.at.mine.ui.MineViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.demand.DemandRecordActivity;
import com.at.mine.ui.demand.DemandRecordViewModel;
import com.at.mine.ui.demand.DemandRecordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.history.HistoryActivity;
import com.at.mine.ui.history.HistoryViewModel;
import com.at.mine.ui.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.login.AccountLoginFragment;
import com.at.mine.ui.login.EmailLoginFragment;
import com.at.mine.ui.login.LoginActivity;
import com.at.mine.ui.login.LoginViewModel;
import com.at.mine.ui.login.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.login.SmsLoginFragment;
import com.at.mine.ui.message.MessageActivity;
import com.at.mine.ui.message.MessageViewModel;
import com.at.mine.ui.message.MessageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.message.announcement.AnnouncementFragment;
import com.at.mine.ui.message.announcement.AnnouncementViewModel;
import com.at.mine.ui.message.announcement.AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.message.comment.CommentFragment;
import com.at.mine.ui.message.comment.CommentViewModel;
import com.at.mine.ui.message.comment.CommentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.message.feedback.FeedbackFragment;
import com.at.mine.ui.message.feedback.FeedbackViewModel;
import com.at.mine.ui.message.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.message.report.ReportFragment;
import com.at.mine.ui.message.report.ReportViewModel;
import com.at.mine.ui.message.report.ReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.register.AccountRegisterFragment;
import com.at.mine.ui.register.EmailRegisterFragment;
import com.at.mine.ui.register.RegisterActivity;
import com.at.mine.ui.register.RegisterViewModel;
import com.at.mine.ui.register.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.register.SmsRegisterFragment;
import com.at.mine.ui.setting.SettingActivity;
import com.at.mine.ui.setting.SettingViewModel;
import com.at.mine.ui.setting.SettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.setting.information.InformationFragment;
import com.at.mine.ui.setting.information.InformationViewModel;
import com.at.mine.ui.setting.information.InformationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.setting.information.address.AddressActivity;
import com.at.mine.ui.setting.information.address.AddressViewModel;
import com.at.mine.ui.setting.information.address.AddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.setting.information.address.ArrivalAddressActivity;
import com.at.mine.ui.setting.information.address.ArrivalAddressViewModel;
import com.at.mine.ui.setting.information.address.ArrivalAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.setting.information.fund.FundPwdActivity;
import com.at.mine.ui.setting.information.fund.FundPwdViewModel;
import com.at.mine.ui.setting.information.fund.FundPwdViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.setting.information.phone.PhoneActivity;
import com.at.mine.ui.setting.information.phone.PhoneViewModel;
import com.at.mine.ui.setting.information.phone.PhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.setting.information.signature.SignatureActivity;
import com.at.mine.ui.setting.information.signature.SignatureViewModel;
import com.at.mine.ui.setting.information.signature.SignatureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.setting.information.username.UsernameActivity;
import com.at.mine.ui.setting.information.username.UsernameViewModel;
import com.at.mine.ui.setting.information.username.UsernameViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.mine.ui.setting.safe.SafeFragment;
import com.at.mine.ui.setting.safe.SafeViewModel;
import com.at.mine.ui.setting.safe.SafeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.module_player.ui.PlayerActivity;
import com.at.module_player.ui.PlayerViewModel;
import com.at.module_player.ui.PlayerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.video.main.ui.main.MainActivity;
import com.at.video.main.ui.main.MainViewModel;
import com.at.video.main.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.at.video.main.ui.splash.SplashActivity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Root of the graph: it holds the application context module and creates the retained and service
 * child builders, passing itself as the root to each. Instances come only through Builder, because
 * the constructor is private.
 */
public final class DaggerGlobalApplication_HiltComponents_SingletonC extends GlobalApplication_HiltComponents.SingletonC {
  /**
   * Supplies the Application. ActivityCImpl and ViewModelCImpl read this field through singletonC
   * to pass the Application into the ViewModel factory and into every ViewModel constructor.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Alias of this, handed to every child builder and component, so each level reaches the root and
   * its application module through the same field name.
   */
  private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Only Builder.build calls this, and only after checking that the module was set, so the stored
   * module is never null.
   */
  private DaggerGlobalApplication_HiltComponents_SingletonC(
      ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
  }

  /**
   * Entry point for creating the root; the caller must set applicationContextModule before calling
   * build, or build fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The body is empty, so calling this leaves the application instance exactly as it was. The
   * method must exist because the parent component class declares it.
   */
  @Override
  public void injectGlobalApplication(GlobalApplication globalApplication) {
  }

  /**
   * Each call returns a new builder, and each build on it makes a separate retained component with
   * its own lifecycle cache; nothing earlier is reused.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  /**
   * Returns a fresh service builder bound to this root; the Service must be supplied before build.
   */
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  /**
   * Collects the one module the root needs. Passing null fails at once with a NullPointerException
   * from checkNotNull; never setting it fails at build time with an IllegalStateException from
   * checkBuilderRequirement.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Returns the same builder so calls can be chained; a second call replaces the module stored
     * by the first.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Each call creates a new root, so calling build twice gives two independent graphs that share
     * the same module instance.
     */
    public GlobalApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerGlobalApplication_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  /**
   * Builder for the activity-retained level; it needs no Android object, only the root, so build
   * can be called straight away.
   */
  private static final class ActivityRetainedCBuilder implements GlobalApplication_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerGlobalApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Every build returns a separate ActivityRetainedCImpl, which sets up its own memoized
     * lifecycle provider in its constructor.
     */
    @Override
    public GlobalApplication_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  /**
   * Builder for a service component; the Service is required, and build refuses to run without it.
   */
  private static final class ServiceCBuilder implements GlobalApplication_HiltComponents.ServiceC.Builder {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    /**
     * Stays null until service is called; build checks it before creating the component.
     */
    private Service service;

    private ServiceCBuilder(DaggerGlobalApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    /**
     * Rejects null immediately, then returns this builder typed as ServiceCBuilder so calls can be
     * chained.
     */
    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    /**
     * Throws IllegalStateException if no service was set; otherwise creates a new ServiceCImpl for
     * that service.
     */
    @Override
    public GlobalApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  /**
   * Builder for a view that sits inside a fragment. It carries all four ancestor components, so
   * the child sees the whole chain from root to fragment, and it needs the View itself.
   */
  private static final class ViewWithFragmentCBuilder implements GlobalApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * Created only by FragmentCImpl.viewWithFragmentComponentBuilder, which passes its own
     * ancestors plus itself as the fragment.
     */
    private ViewWithFragmentCBuilder(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires the view to be set. The ancestors were fixed when the builder was made, so only the
     * view can differ between builds.
     */
    @Override
    public GlobalApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for a fragment component under one activity. ActivityCImpl.fragmentComponentBuilder
   * creates it, and the fragment must be supplied before build.
   */
  private static final class FragmentCBuilder implements GlobalApplication_HiltComponents.FragmentC.Builder {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Null is rejected here at once rather than at build; the builder is returned for chaining.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Throws IllegalStateException if no fragment was set; otherwise creates a FragmentCImpl under
     * this builder's activity and retained components.
     */
    @Override
    public GlobalApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for a view attached directly to an activity. Unlike ViewWithFragmentCBuilder it
   * carries no fragment component.
   */
  private static final class ViewCBuilder implements GlobalApplication_HiltComponents.ViewC.Builder {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Fails if no view was set; the resulting ViewCImpl can reach the activity, retained and root
     * components, but no fragment.
     */
    @Override
    public GlobalApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for a ViewModel component. It hangs under the activity-retained component, not the
   * activity, so ViewModels built from it hold no reference to the activity component. Each
   * ActivityCImpl method that hands one out creates a new builder per call.
   */
  private static final class ViewModelCBuilder implements GlobalApplication_HiltComponents.ViewModelC.Builder {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Required input; each ViewModel component is built for exactly one SavedStateHandle.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * Throws IllegalStateException if no handle was given; otherwise creates a ViewModelCImpl,
     * whose constructor sets up all 49 providers.
     */
    @Override
    public GlobalApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * Builder for an activity component. ActivityRetainedCImpl.activityComponentBuilder creates it,
   * so all activities built from one retained component share that component's lifecycle object.
   */
  private static final class ActivityCBuilder implements GlobalApplication_HiltComponents.ActivityC.Builder {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects a null activity immediately and returns the builder for chaining.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if no activity was set; otherwise creates an ActivityCImpl
     * under this builder's retained component.
     */
    @Override
    public GlobalApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps references to all its ancestors and declares
   * no injection methods or bindings of its own.
   */
  private static final class ViewWithFragmentCImpl extends GlobalApplication_HiltComponents.ViewWithFragmentC {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Fragment component: it hands ViewModel factory requests up to its activity component and
   * creates view-with-fragment builders that carry itself as the fragment ancestor.
   */
  private static final class FragmentCImpl extends GlobalApplication_HiltComponents.FragmentC {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Alias of this, passed to view-with-fragment builders as their fragment ancestor.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels use the same key set and the
     * same retained parent as its activity's; each call builds a fresh factory object there.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component as the fragment ancestor, so every view component built from here is
     * tied to this fragment and its activity.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * This and every other fragment inject method below has an empty body, so calling it leaves
     * the fragment unchanged. Each must still be defined because the parent class declares it.
     */
    @Override
    public void injectAccountLoginFragment(AccountLoginFragment accountLoginFragment) {
    }

    @Override
    public void injectAccountRegisterFragment(AccountRegisterFragment accountRegisterFragment) {
    }

    @Override
    public void injectAnnouncementFragment(AnnouncementFragment announcementFragment) {
    }

    @Override
    public void injectCommentFragment(CommentFragment commentFragment) {
    }

    @Override
    public void injectDynamicFragment(DynamicFragment dynamicFragment) {
    }

    @Override
    public void injectEmailLoginFragment(EmailLoginFragment emailLoginFragment) {
    }

    @Override
    public void injectEmailRegisterFragment(EmailRegisterFragment emailRegisterFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectFoundFragment(FoundFragment foundFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectInformationFragment(InformationFragment informationFragment) {
    }

    @Override
    public void injectMemberFragment(MemberFragment memberFragment) {
    }

    @Override
    public void injectMineFragment(MineFragment mineFragment) {
    }

    @Override
    public void injectReportFragment(ReportFragment reportFragment) {
    }

    @Override
    public void injectSafeFragment(SafeFragment safeFragment) {
    }

    @Override
    public void injectSiftFragment(SiftFragment siftFragment) {
    }

    @Override
    public void injectSmsLoginFragment(SmsLoginFragment smsLoginFragment) {
    }

    @Override
    public void injectSmsRegisterFragment(SmsRegisterFragment smsRegisterFragment) {
    }

    @Override
    public void injectSpecialFragment(SpecialFragment specialFragment) {
    }

    @Override
    public void injectStarFragment(StarFragment starFragment) {
    }

    @Override
    public void injectTest1Fragment(Test1Fragment test1Fragment) {
    }

    @Override
    public void injectTestFragment(TestFragment testFragment) {
    }
  }

  /**
   * Component for a view attached to an activity; like the fragment-view level, it only stores its
   * ancestors.
   */
  private static final class ViewCImpl extends GlobalApplication_HiltComponents.ViewC {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Activity component and the hub for ViewModels. It assembles the Hilt ViewModel factory from
   * the Application, the key set and a ViewModel builder tied to the retained parent, and it
   * creates fragment and view builders that carry itself.
   */
  private static final class ActivityCImpl extends GlobalApplication_HiltComponents.ActivityC {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Every activity inject method in this class has an empty body, so injecting an activity
     * changes nothing on that instance.
     */
    @Override
    public void injectAddressActivity(AddressActivity addressActivity) {
    }

    @Override
    public void injectArrivalAddressActivity(ArrivalAddressActivity arrivalAddressActivity) {
    }

    @Override
    public void injectBuyGoldActivity(BuyGoldActivity buyGoldActivity) {
    }

    @Override
    public void injectBuyMemberActivity(BuyMemberActivity buyMemberActivity) {
    }

    @Override
    public void injectCommissionActivity(CommissionActivity commissionActivity) {
    }

    @Override
    public void injectCommissionWithdrawActivity(
        CommissionWithdrawActivity commissionWithdrawActivity) {
    }

    @Override
    public void injectConfirmationActivity(ConfirmationActivity confirmationActivity) {
    }

    @Override
    public void injectDemandRecordActivity(DemandRecordActivity demandRecordActivity) {
    }

    @Override
    public void injectFetchGoldActivity(FetchGoldActivity fetchGoldActivity) {
    }

    @Override
    public void injectFundPwdActivity(FundPwdActivity fundPwdActivity) {
    }

    @Override
    public void injectGoldActivity(GoldActivity goldActivity) {
    }

    @Override
    public void injectGoldTransactionActivity(GoldTransactionActivity goldTransactionActivity) {
    }

    @Override
    public void injectHistoryActivity(HistoryActivity historyActivity) {
    }

    @Override
    public void injectIllustrateActivity(IllustrateActivity illustrateActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMessageActivity(MessageActivity messageActivity) {
    }

    @Override
    public void injectMyOrderActivity(MyOrderActivity myOrderActivity) {
    }

    @Override
    public void injectOrderFeedBackActivity(OrderFeedBackActivity orderFeedBackActivity) {
    }

    @Override
    public void injectOrderRecordActivity(OrderRecordActivity orderRecordActivity) {
    }

    @Override
    public void injectPayActivity(PayActivity payActivity) {
    }

    @Override
    public void injectPhoneActivity(PhoneActivity phoneActivity) {
    }

    @Override
    public void injectPlayerActivity(PlayerActivity playerActivity) {
    }

    @Override
    public void injectProxyActivity(ProxyActivity proxyActivity) {
    }

    @Override
    public void injectRegisterActivity(RegisterActivity registerActivity) {
    }

    @Override
    public void injectRuleActivity(RuleActivity ruleActivity) {
    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {
    }

    @Override
    public void injectSettingActivity(SettingActivity settingActivity) {
    }

    @Override
    public void injectSignRuleActivity(SignRuleActivity signRuleActivity) {
    }

    @Override
    public void injectSignatureActivity(SignatureActivity signatureActivity) {
    }

    @Override
    public void injectSpecialMoreActivity(SpecialMoreActivity specialMoreActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectStarDetailActivity(StarDetailActivity starDetailActivity) {
    }

    @Override
    public void injectStarsActivity(StarsActivity starsActivity) {
    }

    @Override
    public void injectTeamActivity(TeamActivity teamActivity) {
    }

    @Override
    public void injectTest1Activity(Test1Activity test1Activity) {
    }

    @Override
    public void injectTestActivity(TestActivity testActivity) {
    }

    @Override
    public void injectUsernameActivity(UsernameActivity usernameActivity) {
    }

    @Override
    public void injectWithDrawActivity(WithDrawActivity withDrawActivity) {
    }

    /**
     * Builds a new factory on every call, so the factory is not shared between callers. Fragments
     * reach this method through FragmentCImpl.getHiltInternalFactoryFactory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // The three arguments are the Application from the root's module, the 49 keys from
      // getViewModelKeys, and a new ViewModelCBuilder bound to this activity's retained parent.
      // That builder is how the factory obtains a ViewModelCImpl for each SavedStateHandle.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    /**
     * Returns a new set on each call. It must list the same 49 ViewModel classes as
     * getHiltViewModelMap. A new ViewModel needs an entry here, a map entry, a provider field, a
     * factory method, an id in initialize and a switch case.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Sized for 49 entries, one key from each ViewModel key module. Two classes share the name
      // Test1ViewModel. The fully qualified call is the mvi_activity one, and the short name
      // resolves through the imports to the mvi_fragment one.
      return SetBuilder.<String>newSetBuilder(49).add(AddressViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(AnnouncementViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ArrivalAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(BuyMemberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommentViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(CommissionViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommissionWithdrawViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(ConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DemandRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(DynamicViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(FetchGoldViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FoundViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(FundPwdViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(GoldTransactionViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(IllustrateViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(InformationViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MemberViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MessageViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(MineViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyOrderViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(OrderFeedBackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OrderRecordViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PayViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(PlayerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ProxyViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ReportViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(RuleViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SafeViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SiftViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignatureViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(SpecialMoreViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SpecialViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(StarDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StarViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(StarsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TeamViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(com.at.home.test.mvi_activity.Test1ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(Test1ViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .add(UsernameViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(WithDrawViewModel_HiltModules_KeyModule_ProvideFactory.provide())
          .build();
    }

    /**
     * Returns a fresh ViewModel builder tied to the same retained parent that
     * getHiltInternalFactoryFactory passes to its factory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Passes this activity component and its retained parent, so every fragment built from here
     * shares this activity's ViewModel factory inputs.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Creates a builder for views owned directly by this activity; views inside fragments go
     * through the fragment component instead.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * ViewModel component, created once per SavedStateHandle. Its constructor fills 49 provider
   * fields, each a SwitchingProvider with a fixed id. getHiltViewModelMap exposes them by class
   * name, and each provider's get dispatches back into one of the private factory methods here.
   */
  private static final class ViewModelCImpl extends GlobalApplication_HiltComponents.ViewModelC {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * All provider fields are assigned only in initialize, which the constructor runs. They are
     * therefore set before getHiltViewModelMap can be reached.
     */
    private Provider<AddressViewModel> addressViewModelProvider;

    private Provider<AnnouncementViewModel> announcementViewModelProvider;

    private Provider<ArrivalAddressViewModel> arrivalAddressViewModelProvider;

    private Provider<BuyMemberViewModel> buyMemberViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<CommissionViewModel> commissionViewModelProvider;

    private Provider<CommissionWithdrawViewModel> commissionWithdrawViewModelProvider;

    private Provider<ConfirmationViewModel> confirmationViewModelProvider;

    private Provider<DemandRecordViewModel> demandRecordViewModelProvider;

    private Provider<DynamicViewModel> dynamicViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<FetchGoldViewModel> fetchGoldViewModelProvider;

    private Provider<FoundViewModel> foundViewModelProvider;

    private Provider<FundPwdViewModel> fundPwdViewModelProvider;

    private Provider<GoldTransactionViewModel> goldTransactionViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<IllustrateViewModel> illustrateViewModelProvider;

    private Provider<InformationViewModel> informationViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MemberViewModel> memberViewModelProvider;

    private Provider<MessageViewModel> messageViewModelProvider;

    private Provider<MineViewModel> mineViewModelProvider;

    private Provider<MyOrderViewModel> myOrderViewModelProvider;

    private Provider<OrderFeedBackViewModel> orderFeedBackViewModelProvider;

    private Provider<OrderRecordViewModel> orderRecordViewModelProvider;

    private Provider<PayViewModel> payViewModelProvider;

    private Provider<PhoneViewModel> phoneViewModelProvider;

    private Provider<PlayerViewModel> playerViewModelProvider;

    private Provider<ProxyViewModel> proxyViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<RuleViewModel> ruleViewModelProvider;

    private Provider<SafeViewModel> safeViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<SiftViewModel> siftViewModelProvider;

    private Provider<SignatureViewModel> signatureViewModelProvider;

    private Provider<SpecialMoreViewModel> specialMoreViewModelProvider;

    private Provider<SpecialViewModel> specialViewModelProvider;

    private Provider<StarDetailViewModel> starDetailViewModelProvider;

    private Provider<StarViewModel> starViewModelProvider;

    private Provider<StarsViewModel> starsViewModelProvider;

    private Provider<TeamViewModel> teamViewModelProvider;

    /**
     * Provider for the mvi_activity Test1ViewModel, the one imported under the short name.
     */
    private Provider<Test1ViewModel> test1ViewModelProvider;

    /**
     * Provider for the mvi_fragment Test1ViewModel, written fully qualified to keep it apart from
     * the imported class of the same name.
     */
    private Provider<com.at.home.test.mvi_fragment.Test1ViewModel> test1ViewModelProvider2;

    private Provider<UsernameViewModel> usernameViewModelProvider;

    private Provider<WithDrawViewModel> withDrawViewModelProvider;

    private ViewModelCImpl(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Must run after the two ancestor fields are assigned, because every SwitchingProvider made
      // in initialize captures singletonC and activityRetainedCImpl. Calling it earlier would
      // leave those references null in every provider.
      initialize(savedStateHandleParam);

    }

    /**
     * Builds a new AddressViewModel on each call, passing the Application from the root's module.
     * The methods below follow the same one-line pattern for each of the other ViewModels.
     */
    private AddressViewModel addressViewModel() {
      return new AddressViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private AnnouncementViewModel announcementViewModel() {
      return new AnnouncementViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private ArrivalAddressViewModel arrivalAddressViewModel() {
      return new ArrivalAddressViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private BuyMemberViewModel buyMemberViewModel() {
      return new BuyMemberViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private CommentViewModel commentViewModel() {
      return new CommentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private CommissionViewModel commissionViewModel() {
      return new CommissionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private CommissionWithdrawViewModel commissionWithdrawViewModel() {
      return new CommissionWithdrawViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private ConfirmationViewModel confirmationViewModel() {
      return new ConfirmationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private DemandRecordViewModel demandRecordViewModel() {
      return new DemandRecordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private DynamicViewModel dynamicViewModel() {
      return new DynamicViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private FeedbackViewModel feedbackViewModel() {
      return new FeedbackViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private FetchGoldViewModel fetchGoldViewModel() {
      return new FetchGoldViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private FoundViewModel foundViewModel() {
      return new FoundViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private FundPwdViewModel fundPwdViewModel() {
      return new FundPwdViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private GoldTransactionViewModel goldTransactionViewModel() {
      return new GoldTransactionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private HistoryViewModel historyViewModel() {
      return new HistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * Reached from SwitchingProvider id 16, which is the provider stored under the key
     * com.at.home.ui.home.HomeViewModel in the map.
     */
    private HomeViewModel homeViewModel() {
      return new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private IllustrateViewModel illustrateViewModel() {
      return new IllustrateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private InformationViewModel informationViewModel() {
      return new InformationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private LoginViewModel loginViewModel() {
      return new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private MainViewModel mainViewModel() {
      return new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private MemberViewModel memberViewModel() {
      return new MemberViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private MessageViewModel messageViewModel() {
      return new MessageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private MineViewModel mineViewModel() {
      return new MineViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private MyOrderViewModel myOrderViewModel() {
      return new MyOrderViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private OrderFeedBackViewModel orderFeedBackViewModel() {
      return new OrderFeedBackViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private OrderRecordViewModel orderRecordViewModel() {
      return new OrderRecordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private PayViewModel payViewModel() {
      return new PayViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private PhoneViewModel phoneViewModel() {
      return new PhoneViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private PlayerViewModel playerViewModel() {
      return new PlayerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private ProxyViewModel proxyViewModel() {
      return new ProxyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private RegisterViewModel registerViewModel() {
      return new RegisterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private ReportViewModel reportViewModel() {
      return new ReportViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private RuleViewModel ruleViewModel() {
      return new RuleViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private SafeViewModel safeViewModel() {
      return new SafeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private SearchViewModel searchViewModel() {
      return new SearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private SettingViewModel settingViewModel() {
      return new SettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private SiftViewModel siftViewModel() {
      return new SiftViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private SignatureViewModel signatureViewModel() {
      return new SignatureViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private SpecialMoreViewModel specialMoreViewModel() {
      return new SpecialMoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private SpecialViewModel specialViewModel() {
      return new SpecialViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private StarDetailViewModel starDetailViewModel() {
      return new StarDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private StarViewModel starViewModel() {
      return new StarViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private StarsViewModel starsViewModel() {
      return new StarsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private TeamViewModel teamViewModel() {
      return new TeamViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * Builds the mvi_activity Test1ViewModel; reached through id 45.
     */
    private Test1ViewModel test1ViewModel() {
      return new Test1ViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * Builds the mvi_fragment Test1ViewModel, reached through id 46; the trailing 2 keeps the
     * method name apart from test1ViewModel.
     */
    private com.at.home.test.mvi_fragment.Test1ViewModel test1ViewModel2() {
      return new com.at.home.test.mvi_fragment.Test1ViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private UsernameViewModel usernameViewModel() {
      return new UsernameViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private WithDrawViewModel withDrawViewModel() {
      return new WithDrawViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * Assigns ids 0 to 48 in the same order as the switch in SwitchingProvider.get, so each
     * field's id selects the factory method for its own type. A mismatched id would make that map
     * key hand back a different ViewModel class.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Providers are created once per component here. None is wrapped in DoubleCheck, so every
      // get builds a new ViewModel instead of returning a cached one.
      this.addressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.announcementViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.arrivalAddressViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.buyMemberViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.commentViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.commissionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.commissionWithdrawViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.confirmationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.demandRecordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.dynamicViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.fetchGoldViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.foundViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.fundPwdViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.goldTransactionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
      this.illustrateViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
      this.informationViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
      this.memberViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
      this.messageViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
      this.mineViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
      this.myOrderViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
      this.orderFeedBackViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
      this.orderRecordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
      this.payViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
      this.phoneViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
      this.playerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
      this.proxyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
      this.reportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
      this.ruleViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
      this.safeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
      this.settingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
      this.siftViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
      this.signatureViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
      this.specialMoreViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
      this.specialViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
      this.starDetailViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
      this.starViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
      this.starsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
      this.teamViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
      // Ids 45 and 46 cover the two Test1ViewModel classes: 45 the mvi_activity one, 46 the
      // mvi_fragment one.
      this.test1ViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
      this.test1ViewModelProvider2 = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
      this.usernameViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
      // 48 is the last id; the switch in get has cases 0 through 48 and throws for anything else.
      this.withDrawViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
    }

    /**
     * Maps each ViewModel's fully qualified class name to its provider, sized for 49 entries. The
     * raw Provider casts let a Provider<AddressViewModel> and the others sit in a map typed
     * Provider<ViewModel>. This holds only as long as every listed class is a ViewModel.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Example: the key com.at.home.ui.home.HomeViewModel leads to homeViewModelProvider, whose
      // id 16 makes get call homeViewModel(), which returns a new HomeViewModel built with the
      // Application. A new map is built on each call, but the providers in it are the ones created
      // in initialize.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(49).put("com.at.mine.ui.setting.information.address.AddressViewModel", ((Provider) addressViewModelProvider)).put("com.at.mine.ui.message.announcement.AnnouncementViewModel", ((Provider) announcementViewModelProvider)).put("com.at.mine.ui.setting.information.address.ArrivalAddressViewModel", ((Provider) arrivalAddressViewModelProvider)).put("com.at.member.ui.buy.member.BuyMemberViewModel", ((Provider) buyMemberViewModelProvider)).put("com.at.mine.ui.message.comment.CommentViewModel", ((Provider) commentViewModelProvider)).put("com.at.member.ui.proxy.commission.CommissionViewModel", ((Provider) commissionViewModelProvider)).put("com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawViewModel", ((Provider) commissionWithdrawViewModelProvider)).put("com.at.member.ui.buy.confirmation.ConfirmationViewModel", ((Provider) confirmationViewModelProvider)).put("com.at.mine.ui.demand.DemandRecordViewModel", ((Provider) demandRecordViewModelProvider)).put("com.at.home.ui.home.dynamic.DynamicViewModel", ((Provider) dynamicViewModelProvider)).put("com.at.mine.ui.message.feedback.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.at.member.ui.fetch.FetchGoldViewModel", ((Provider) fetchGoldViewModelProvider)).put("com.at.home.ui.fund.FoundViewModel", ((Provider) foundViewModelProvider)).put("com.at.mine.ui.setting.information.fund.FundPwdViewModel", ((Provider) fundPwdViewModelProvider)).put("com.at.member.ui.transaction.GoldTransactionViewModel", ((Provider) goldTransactionViewModelProvider)).put("com.at.mine.ui.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("com.at.home.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.at.member.ui.proxy.illustrate.IllustrateViewModel", ((Provider) illustrateViewModelProvider)).put("com.at.mine.ui.setting.information.InformationViewModel", ((Provider) informationViewModelProvider)).put("com.at.mine.ui.login.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.at.video.main.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.at.member.ui.MemberViewModel", ((Provider) memberViewModelProvider)).put("com.at.mine.ui.message.MessageViewModel", ((Provider) messageViewModelProvider)).put("com.at.mine.ui.MineViewModel", ((Provider) mineViewModelProvider)).put("com.at.member.ui.order.MyOrderViewModel", ((Provider) myOrderViewModelProvider)).put("com.at.member.ui.order.feedback.OrderFeedBackViewModel", ((Provider) orderFeedBackViewModelProvider)).put("com.at.member.ui.order.record.OrderRecordViewModel", ((Provider) orderRecordViewModelProvider)).put("com.at.member.ui.buy.pay.PayViewModel", ((Provider) payViewModelProvider)).put("com.at.mine.ui.setting.information.phone.PhoneViewModel", ((Provider) phoneViewModelProvider)).put("com.at.module_player.ui.PlayerViewModel", ((Provider) playerViewModelProvider)).put("com.at.member.ui.proxy.ProxyViewModel", ((Provider) proxyViewModelProvider)).put("com.at.mine.ui.register.RegisterViewModel", ((Provider) registerViewModelProvider)).put("com.at.mine.ui.message.report.ReportViewModel", ((Provider) reportViewModelProvider)).put("com.at.member.ui.proxy.rule.RuleViewModel", ((Provider) ruleViewModelProvider)).put("com.at.mine.ui.setting.safe.SafeViewModel", ((Provider) safeViewModelProvider)).put("com.at.home.ui.home.search.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.at.mine.ui.setting.SettingViewModel", ((Provider) settingViewModelProvider)).put("com.at.home.ui.home.sift.SiftViewModel", ((Provider) siftViewModelProvider)).put("com.at.mine.ui.setting.information.signature.SignatureViewModel", ((Provider) signatureViewModelProvider)).put("com.at.home.ui.special.more.SpecialMoreViewModel", ((Provider) specialMoreViewModelProvider)).put("com.at.home.ui.special.SpecialViewModel", ((Provider) specialViewModelProvider)).put("com.at.home.ui.star.ui.detail.StarDetailViewModel", ((Provider) starDetailViewModelProvider)).put("com.at.home.ui.star.ui.StarViewModel", ((Provider) starViewModelProvider)).put("com.at.home.ui.star.ui.stars.StarsViewModel", ((Provider) starsViewModelProvider)).put("com.at.member.ui.proxy.team.TeamViewModel", ((Provider) teamViewModelProvider)).put("com.at.home.test.mvi_activity.Test1ViewModel", ((Provider) test1ViewModelProvider)).put("com.at.home.test.mvi_fragment.Test1ViewModel", ((Provider) test1ViewModelProvider2)).put("com.at.mine.ui.setting.information.username.UsernameViewModel", ((Provider) usernameViewModelProvider)).put("com.at.member.ui.proxy.withdraw.WithDrawViewModel", ((Provider) withDrawViewModelProvider)).build();
    }

    /**
     * One provider class serves all 49 ViewModels. The id chosen in initialize picks a branch in
     * get, so no separate provider class is needed per ViewModel.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; only 0 to 48 lead to a ViewModel.
       */
      private final int id;

      SwitchingProvider(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The unchecked cast is sound only because initialize pairs each id with a provider field of
       * the matching type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case numbers must match the ids handed out in initialize; the trailing comment on each
        // case names the class that branch builds.
        switch (id) {
          case 0: // com.at.mine.ui.setting.information.address.AddressViewModel 
          return (T) viewModelCImpl.addressViewModel();

          case 1: // com.at.mine.ui.message.announcement.AnnouncementViewModel 
          return (T) viewModelCImpl.announcementViewModel();

          case 2: // com.at.mine.ui.setting.information.address.ArrivalAddressViewModel 
          return (T) viewModelCImpl.arrivalAddressViewModel();

          case 3: // com.at.member.ui.buy.member.BuyMemberViewModel 
          return (T) viewModelCImpl.buyMemberViewModel();

          case 4: // com.at.mine.ui.message.comment.CommentViewModel 
          return (T) viewModelCImpl.commentViewModel();

          case 5: // com.at.member.ui.proxy.commission.CommissionViewModel 
          return (T) viewModelCImpl.commissionViewModel();

          case 6: // com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawViewModel 
          return (T) viewModelCImpl.commissionWithdrawViewModel();

          case 7: // com.at.member.ui.buy.confirmation.ConfirmationViewModel 
          return (T) viewModelCImpl.confirmationViewModel();

          case 8: // com.at.mine.ui.demand.DemandRecordViewModel 
          return (T) viewModelCImpl.demandRecordViewModel();

          case 9: // com.at.home.ui.home.dynamic.DynamicViewModel 
          return (T) viewModelCImpl.dynamicViewModel();

          case 10: // com.at.mine.ui.message.feedback.FeedbackViewModel 
          return (T) viewModelCImpl.feedbackViewModel();

          case 11: // com.at.member.ui.fetch.FetchGoldViewModel 
          return (T) viewModelCImpl.fetchGoldViewModel();

          case 12: // com.at.home.ui.fund.FoundViewModel 
          return (T) viewModelCImpl.foundViewModel();

          case 13: // com.at.mine.ui.setting.information.fund.FundPwdViewModel 
          return (T) viewModelCImpl.fundPwdViewModel();

          case 14: // com.at.member.ui.transaction.GoldTransactionViewModel 
          return (T) viewModelCImpl.goldTransactionViewModel();

          case 15: // com.at.mine.ui.history.HistoryViewModel 
          return (T) viewModelCImpl.historyViewModel();

          // Worked case: homeViewModelProvider was built with id 16 in initialize, so its get
          // lands here.
          case 16: // com.at.home.ui.home.HomeViewModel 
          return (T) viewModelCImpl.homeViewModel();

          case 17: // com.at.member.ui.proxy.illustrate.IllustrateViewModel 
          return (T) viewModelCImpl.illustrateViewModel();

          case 18: // com.at.mine.ui.setting.information.InformationViewModel 
          return (T) viewModelCImpl.informationViewModel();

          case 19: // com.at.mine.ui.login.LoginViewModel 
          return (T) viewModelCImpl.loginViewModel();

          case 20: // com.at.video.main.ui.main.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 21: // com.at.member.ui.MemberViewModel 
          return (T) viewModelCImpl.memberViewModel();

          case 22: // com.at.mine.ui.message.MessageViewModel 
          return (T) viewModelCImpl.messageViewModel();

          case 23: // com.at.mine.ui.MineViewModel 
          return (T) viewModelCImpl.mineViewModel();

          case 24: // com.at.member.ui.order.MyOrderViewModel 
          return (T) viewModelCImpl.myOrderViewModel();

          case 25: // com.at.member.ui.order.feedback.OrderFeedBackViewModel 
          return (T) viewModelCImpl.orderFeedBackViewModel();

          case 26: // com.at.member.ui.order.record.OrderRecordViewModel 
          return (T) viewModelCImpl.orderRecordViewModel();

          case 27: // com.at.member.ui.buy.pay.PayViewModel 
          return (T) viewModelCImpl.payViewModel();

          case 28: // com.at.mine.ui.setting.information.phone.PhoneViewModel 
          return (T) viewModelCImpl.phoneViewModel();

          case 29: // com.at.module_player.ui.PlayerViewModel 
          return (T) viewModelCImpl.playerViewModel();

          case 30: // com.at.member.ui.proxy.ProxyViewModel 
          return (T) viewModelCImpl.proxyViewModel();

          case 31: // com.at.mine.ui.register.RegisterViewModel 
          return (T) viewModelCImpl.registerViewModel();

          case 32: // com.at.mine.ui.message.report.ReportViewModel 
          return (T) viewModelCImpl.reportViewModel();

          case 33: // com.at.member.ui.proxy.rule.RuleViewModel 
          return (T) viewModelCImpl.ruleViewModel();

          case 34: // com.at.mine.ui.setting.safe.SafeViewModel 
          return (T) viewModelCImpl.safeViewModel();

          case 35: // com.at.home.ui.home.search.SearchViewModel 
          return (T) viewModelCImpl.searchViewModel();

          case 36: // com.at.mine.ui.setting.SettingViewModel 
          return (T) viewModelCImpl.settingViewModel();

          case 37: // com.at.home.ui.home.sift.SiftViewModel 
          return (T) viewModelCImpl.siftViewModel();

          case 38: // com.at.mine.ui.setting.information.signature.SignatureViewModel 
          return (T) viewModelCImpl.signatureViewModel();

          case 39: // com.at.home.ui.special.more.SpecialMoreViewModel 
          return (T) viewModelCImpl.specialMoreViewModel();

          case 40: // com.at.home.ui.special.SpecialViewModel 
          return (T) viewModelCImpl.specialViewModel();

          case 41: // com.at.home.ui.star.ui.detail.StarDetailViewModel 
          return (T) viewModelCImpl.starDetailViewModel();

          case 42: // com.at.home.ui.star.ui.StarViewModel 
          return (T) viewModelCImpl.starViewModel();

          case 43: // com.at.home.ui.star.ui.stars.StarsViewModel 
          return (T) viewModelCImpl.starsViewModel();

          case 44: // com.at.member.ui.proxy.team.TeamViewModel 
          return (T) viewModelCImpl.teamViewModel();

          case 45: // com.at.home.test.mvi_activity.Test1ViewModel 
          return (T) viewModelCImpl.test1ViewModel();

          case 46: // com.at.home.test.mvi_fragment.Test1ViewModel 
          return (T) viewModelCImpl.test1ViewModel2();

          case 47: // com.at.mine.ui.setting.information.username.UsernameViewModel 
          return (T) viewModelCImpl.usernameViewModel();

          case 48: // com.at.member.ui.proxy.withdraw.WithDrawViewModel 
          return (T) viewModelCImpl.withDrawViewModel();

          // Any id outside 0 to 48 throws AssertionError carrying that id; for example, id 49
          // would fail with AssertionError(49) on the first get.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained component, which in Hilt's model survives configuration changes of an
   * activity. It owns one memoized lifecycle object, builds activity components beneath it, and is
   * the parent passed to every ViewModel builder.
   */
  private static final class ActivityRetainedCImpl extends GlobalApplication_HiltComponents.ActivityRetainedC {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    /**
     * Alias of this, passed to activity builders and to its own switching provider as their
     * retained ancestor.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Raw Provider holding the memoized lifecycle; getActivityRetainedLifecycle casts what it
     * returns.
     */
    private Provider lifecycleProvider;

    private ActivityRetainedCImpl(DaggerGlobalApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
      // Runs after singletonC is assigned, because the provider made in initialize captures it.
      initialize();

    }

    /**
     * The unchecked warning is suppressed because the switching provider is typed Object while the
     * field is a raw Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck.provider wraps the switching provider, so the lifecycle object is created on
      // the first get and the same instance is returned afterwards, even with concurrent callers.
      // Without the wrapper each call would create a new lifecycle.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<Object>(singletonC, activityRetainedCImpl, 0));
    }

    /**
     * Creates a new activity builder under this retained component; every activity built from it
     * shares this component's lifecycle object.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    /**
     * Returns the one lifecycle instance of this retained component; two different retained
     * components hold two different instances.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The cast holds because case 0 of the switching provider returns the object made by
      // ActivityRetainedComponentManager_Lifecycle_Factory.newInstance.
      return ((ActivityRetainedLifecycle) lifecycleProvider.get());
    }

    /**
     * Same id-dispatch scheme as the ViewModel provider, but with a single case. It needs no
     * ViewModel component, so it carries only the root and this retained component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Any id other than 0 throws AssertionError with that id; initialize creates only id 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component; it stores only the root and declares no injection methods or bindings of
   * its own.
   */
  private static final class ServiceCImpl extends GlobalApplication_HiltComponents.ServiceC {
    private final DaggerGlobalApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerGlobalApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;


    }
  }
}
