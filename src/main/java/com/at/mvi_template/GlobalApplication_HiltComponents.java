/*
 * Sets up the application's dependency-injection graph with Dagger and Hilt: one root component
 * and seven child components, each matched to an Android lifetime. The root SingletonC installs
 * builder modules that make the retained-activity and service components its children. The
 * retained component does the same for the activity and ViewModel components, the activity
 * component does it for the fragment and view components, and the fragment component does it for
 * the view-with-fragment component. Each nested Builder is bound to Hilt's matching builder
 * interface by a small @Binds module, and Hilt's component managers reach those builders through
 * entry-point interfaces that the parent component implements. Screens join the graph by listing
 * their injector interfaces on the activity or fragment component and their ViewModel modules on
 * the retained and ViewModel components.
 */
package com.at.mvi_template;

import com.at.home.test.TestActivity_GeneratedInjector;
import com.at.home.test.TestFragment_GeneratedInjector;
import com.at.home.test.mvi_activity.Test1Activity_GeneratedInjector;
import com.at.home.test.mvi_activity.Test1ViewModel_HiltModules;
import com.at.home.test.mvi_fragment.Test1Fragment_GeneratedInjector;
import com.at.home.ui.fund.FoundFragment_GeneratedInjector;
import com.at.home.ui.fund.FoundViewModel_HiltModules;
import com.at.home.ui.home.HomeFragment_GeneratedInjector;
import com.at.home.ui.home.HomeViewModel_HiltModules;
import com.at.home.ui.home.dynamic.DynamicFragment_GeneratedInjector;
import com.at.home.ui.home.dynamic.DynamicViewModel_HiltModules;
import com.at.home.ui.home.search.SearchActivity_GeneratedInjector;
import com.at.home.ui.home.search.SearchViewModel_HiltModules;
import com.at.home.ui.home.sift.SiftFragment_GeneratedInjector;
import com.at.home.ui.home.sift.SiftViewModel_HiltModules;
import com.at.home.ui.special.SpecialFragment_GeneratedInjector;
import com.at.home.ui.special.SpecialViewModel_HiltModules;
import com.at.home.ui.special.more.SpecialMoreActivity_GeneratedInjector;
import com.at.home.ui.special.more.SpecialMoreViewModel_HiltModules;
import com.at.home.ui.star.ui.StarFragment_GeneratedInjector;
import com.at.home.ui.star.ui.StarViewModel_HiltModules;
import com.at.home.ui.star.ui.detail.StarDetailActivity_GeneratedInjector;
import com.at.home.ui.star.ui.detail.StarDetailViewModel_HiltModules;
import com.at.home.ui.star.ui.stars.StarsActivity_GeneratedInjector;
import com.at.home.ui.star.ui.stars.StarsViewModel_HiltModules;
import com.at.member.ui.MemberFragment_GeneratedInjector;
import com.at.member.ui.MemberViewModel_HiltModules;
import com.at.member.ui.buy.confirmation.ConfirmationActivity_GeneratedInjector;
import com.at.member.ui.buy.confirmation.ConfirmationViewModel_HiltModules;
import com.at.member.ui.buy.gold.BuyGoldActivity_GeneratedInjector;
import com.at.member.ui.buy.member.BuyMemberActivity_GeneratedInjector;
import com.at.member.ui.buy.member.BuyMemberViewModel_HiltModules;
import com.at.member.ui.buy.pay.PayActivity_GeneratedInjector;
import com.at.member.ui.buy.pay.PayViewModel_HiltModules;
import com.at.member.ui.fetch.FetchGoldActivity_GeneratedInjector;
import com.at.member.ui.fetch.FetchGoldViewModel_HiltModules;
import com.at.member.ui.fetch.rule.SignRuleActivity_GeneratedInjector;
import com.at.member.ui.gold.GoldActivity_GeneratedInjector;
import com.at.member.ui.order.MyOrderActivity_GeneratedInjector;
import com.at.member.ui.order.MyOrderViewModel_HiltModules;
import com.at.member.ui.order.feedback.OrderFeedBackActivity_GeneratedInjector;
import com.at.member.ui.order.feedback.OrderFeedBackViewModel_HiltModules;
import com.at.member.ui.order.record.OrderRecordActivity_GeneratedInjector;
import com.at.member.ui.order.record.OrderRecordViewModel_HiltModules;
import com.at.member.ui.proxy.ProxyActivity_GeneratedInjector;
import com.at.member.ui.proxy.ProxyViewModel_HiltModules;
import com.at.member.ui.proxy.commission.CommissionActivity_GeneratedInjector;
import com.at.member.ui.proxy.commission.CommissionViewModel_HiltModules;
import com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawActivity_GeneratedInjector;
import com.at.member.ui.proxy.commisssion2widthdraw.CommissionWithdrawViewModel_HiltModules;
import com.at.member.ui.proxy.illustrate.IllustrateActivity_GeneratedInjector;
import com.at.member.ui.proxy.illustrate.IllustrateViewModel_HiltModules;
import com.at.member.ui.proxy.rule.RuleActivity_GeneratedInjector;
import com.at.member.ui.proxy.rule.RuleViewModel_HiltModules;
import com.at.member.ui.proxy.team.TeamActivity_GeneratedInjector;
import com.at.member.ui.proxy.team.TeamViewModel_HiltModules;
import com.at.member.ui.proxy.withdraw.WithDrawActivity_GeneratedInjector;
import com.at.member.ui.proxy.withdraw.WithDrawViewModel_HiltModules;
import com.at.member.ui.transaction.GoldTransactionActivity_GeneratedInjector;
import com.at.member.ui.transaction.GoldTransactionViewModel_HiltModules;
import com.at.mine.ui.MineFragment_GeneratedInjector;
import com.at.mine.ui.MineViewModel_HiltModules;
import com.at.mine.ui.demand.DemandRecordActivity_GeneratedInjector;
import com.at.mine.ui.demand.DemandRecordViewModel_HiltModules;
import com.at.mine.ui.history.HistoryActivity_GeneratedInjector;
import com.at.mine.ui.history.HistoryViewModel_HiltModules;
import com.at.mine.ui.login.AccountLoginFragment_GeneratedInjector;
import com.at.mine.ui.login.EmailLoginFragment_GeneratedInjector;
import com.at.mine.ui.login.LoginActivity_GeneratedInjector;
import com.at.mine.ui.login.LoginViewModel_HiltModules;
import com.at.mine.ui.login.SmsLoginFragment_GeneratedInjector;
import com.at.mine.ui.message.MessageActivity_GeneratedInjector;
import com.at.mine.ui.message.MessageViewModel_HiltModules;
import com.at.mine.ui.message.announcement.AnnouncementFragment_GeneratedInjector;
import com.at.mine.ui.message.announcement.AnnouncementViewModel_HiltModules;
import com.at.mine.ui.message.comment.CommentFragment_GeneratedInjector;
import com.at.mine.ui.message.comment.CommentViewModel_HiltModules;
import com.at.mine.ui.message.feedback.FeedbackFragment_GeneratedInjector;
import com.at.mine.ui.message.feedback.FeedbackViewModel_HiltModules;
import com.at.mine.ui.message.report.ReportFragment_GeneratedInjector;
import com.at.mine.ui.message.report.ReportViewModel_HiltModules;
import com.at.mine.ui.register.AccountRegisterFragment_GeneratedInjector;
import com.at.mine.ui.register.EmailRegisterFragment_GeneratedInjector;
import com.at.mine.ui.register.RegisterActivity_GeneratedInjector;
import com.at.mine.ui.register.RegisterViewModel_HiltModules;
import com.at.mine.ui.register.SmsRegisterFragment_GeneratedInjector;
import com.at.mine.ui.setting.SettingActivity_GeneratedInjector;
import com.at.mine.ui.setting.SettingViewModel_HiltModules;
import com.at.mine.ui.setting.information.InformationFragment_GeneratedInjector;
import com.at.mine.ui.setting.information.InformationViewModel_HiltModules;
import com.at.mine.ui.setting.information.address.AddressActivity_GeneratedInjector;
import com.at.mine.ui.setting.information.address.AddressViewModel_HiltModules;
import com.at.mine.ui.setting.information.address.ArrivalAddressActivity_GeneratedInjector;
import com.at.mine.ui.setting.information.address.ArrivalAddressViewModel_HiltModules;
import com.at.mine.ui.setting.information.fund.FundPwdActivity_GeneratedInjector;
import com.at.mine.ui.setting.information.fund.FundPwdViewModel_HiltModules;
import com.at.mine.ui.setting.information.phone.PhoneActivity_GeneratedInjector;
import com.at.mine.ui.setting.information.phone.PhoneViewModel_HiltModules;
import com.at.mine.ui.setting.information.signature.SignatureActivity_GeneratedInjector;
import com.at.mine.ui.setting.information.signature.SignatureViewModel_HiltModules;
import com.at.mine.ui.setting.information.username.UsernameActivity_GeneratedInjector;
import com.at.mine.ui.setting.information.username.UsernameViewModel_HiltModules;
import com.at.mine.ui.setting.safe.SafeFragment_GeneratedInjector;
import com.at.mine.ui.setting.safe.SafeViewModel_HiltModules;
import com.at.module_player.ui.PlayerActivity_GeneratedInjector;
import com.at.module_player.ui.PlayerViewModel_HiltModules;
import com.at.video.main.ui.main.MainActivity_GeneratedInjector;
import com.at.video.main.ui.main.MainViewModel_HiltModules;
import com.at.video.main.ui.splash.SplashActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested component and module types; it holds no state and no
 * logic of its own.
 */
public final class GlobalApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since Dagger only reads the
   * nested types.
   */
  private GlobalApplication_HiltComponents() {
  }

  /**
   * ViewModelC becomes a child of ActivityRetainedC through ViewModelCBuilderModule, so its
   * ViewModels can use any binding from the retained and singleton components. Its modules are
   * each screen's BindsModule plus Hilt's ViewModel factory module, and the
   * ViewModelFactoriesEntryPoint interface exposes the resulting bindings to HiltViewModelFactory.
   * The same ViewModel classes appear here as BindsModule and on ActivityRetainedC as KeyModule,
   * so a new ViewModel needs an entry in both lists. The two Test1ViewModel entries come from
   * different packages, and the second is written fully qualified because its simple name collides
   * with the imported one.
   */
  @Subcomponent(
      modules = {
          AddressViewModel_HiltModules.BindsModule.class,
          AnnouncementViewModel_HiltModules.BindsModule.class,
          ArrivalAddressViewModel_HiltModules.BindsModule.class,
          BuyMemberViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          CommissionViewModel_HiltModules.BindsModule.class,
          CommissionWithdrawViewModel_HiltModules.BindsModule.class,
          ConfirmationViewModel_HiltModules.BindsModule.class,
          DemandRecordViewModel_HiltModules.BindsModule.class,
          DynamicViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          FetchGoldViewModel_HiltModules.BindsModule.class,
          FoundViewModel_HiltModules.BindsModule.class,
          FundPwdViewModel_HiltModules.BindsModule.class,
          GoldTransactionViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          IllustrateViewModel_HiltModules.BindsModule.class,
          InformationViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MemberViewModel_HiltModules.BindsModule.class,
          MessageViewModel_HiltModules.BindsModule.class,
          MineViewModel_HiltModules.BindsModule.class,
          MyOrderViewModel_HiltModules.BindsModule.class,
          OrderFeedBackViewModel_HiltModules.BindsModule.class,
          OrderRecordViewModel_HiltModules.BindsModule.class,
          PayViewModel_HiltModules.BindsModule.class,
          PhoneViewModel_HiltModules.BindsModule.class,
          PlayerViewModel_HiltModules.BindsModule.class,
          ProxyViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ReportViewModel_HiltModules.BindsModule.class,
          RuleViewModel_HiltModules.BindsModule.class,
          SafeViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SettingViewModel_HiltModules.BindsModule.class,
          SiftViewModel_HiltModules.BindsModule.class,
          SignatureViewModel_HiltModules.BindsModule.class,
          SpecialMoreViewModel_HiltModules.BindsModule.class,
          SpecialViewModel_HiltModules.BindsModule.class,
          StarDetailViewModel_HiltModules.BindsModule.class,
          StarViewModel_HiltModules.BindsModule.class,
          StarsViewModel_HiltModules.BindsModule.class,
          TeamViewModel_HiltModules.BindsModule.class,
          Test1ViewModel_HiltModules.BindsModule.class,
          com.at.home.test.mvi_fragment.Test1ViewModel_HiltModules.BindsModule.class,
          UsernameViewModel_HiltModules.BindsModule.class,
          WithDrawViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Extending ViewModelComponentBuilder lets Hilt create this component through its own builder
    // type; ViewModelCBuilderModule maps that type onto this Builder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * ActivityC is created once per activity instance as a child of ActivityRetainedC. Installing
   * FragmentCBuilderModule and ViewCBuilderModule makes FragmentC and ViewC its children. Each
   * *_GeneratedInjector interface adds that activity's inject method to this component, so the
   * list must include every activity that receives dependencies from it.
   * DefaultViewModelFactories.ActivityEntryPoint and the ActivityCreatorEntryPoint supply the
   * activity's default ViewModel factory. The two builder entry points let the fragment and view
   * component managers obtain child builders from an activity's component.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements TestActivity_GeneratedInjector,
      Test1Activity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SpecialMoreActivity_GeneratedInjector,
      StarDetailActivity_GeneratedInjector,
      StarsActivity_GeneratedInjector,
      ConfirmationActivity_GeneratedInjector,
      BuyGoldActivity_GeneratedInjector,
      BuyMemberActivity_GeneratedInjector,
      PayActivity_GeneratedInjector,
      FetchGoldActivity_GeneratedInjector,
      SignRuleActivity_GeneratedInjector,
      GoldActivity_GeneratedInjector,
      MyOrderActivity_GeneratedInjector,
      OrderFeedBackActivity_GeneratedInjector,
      OrderRecordActivity_GeneratedInjector,
      ProxyActivity_GeneratedInjector,
      CommissionActivity_GeneratedInjector,
      CommissionWithdrawActivity_GeneratedInjector,
      IllustrateActivity_GeneratedInjector,
      RuleActivity_GeneratedInjector,
      TeamActivity_GeneratedInjector,
      WithDrawActivity_GeneratedInjector,
      GoldTransactionActivity_GeneratedInjector,
      DemandRecordActivity_GeneratedInjector,
      HistoryActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MessageActivity_GeneratedInjector,
      RegisterActivity_GeneratedInjector,
      SettingActivity_GeneratedInjector,
      AddressActivity_GeneratedInjector,
      ArrivalAddressActivity_GeneratedInjector,
      FundPwdActivity_GeneratedInjector,
      PhoneActivity_GeneratedInjector,
      SignatureActivity_GeneratedInjector,
      UsernameActivity_GeneratedInjector,
      PlayerActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Bound by ActivityCBuilderModule, which only ActivityRetainedC installs;
    // ActivityComponentManager reaches it through the ActivityComponentBuilderEntryPoint on that
    // retained component.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * ActivityRetainedC sits between the singleton and activity levels, so anything bound here is
   * shared by an activity across configuration changes. It installs each screen's KeyModule, which
   * places the set of ViewModel keys at this level where both activities and fragments can reach
   * them, while the matching bindings live in ViewModelC. ActivityCBuilderModule and
   * ViewModelCBuilderModule make ActivityC and ViewModelC its children. The lifecycle module
   * together with the lifecycle entry point exposes the retained lifecycle. Dagger ignores the
   * order of the modules array, so new entries can go anywhere in it.
   */
  @Subcomponent(
      modules = {
          AddressViewModel_HiltModules.KeyModule.class,
          AnnouncementViewModel_HiltModules.KeyModule.class,
          ArrivalAddressViewModel_HiltModules.KeyModule.class,
          BuyMemberViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          CommissionViewModel_HiltModules.KeyModule.class,
          CommissionWithdrawViewModel_HiltModules.KeyModule.class,
          ConfirmationViewModel_HiltModules.KeyModule.class,
          DemandRecordViewModel_HiltModules.KeyModule.class,
          DynamicViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          FetchGoldViewModel_HiltModules.KeyModule.class,
          FoundViewModel_HiltModules.KeyModule.class,
          FundPwdViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GoldTransactionViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          IllustrateViewModel_HiltModules.KeyModule.class,
          InformationViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MemberViewModel_HiltModules.KeyModule.class,
          MessageViewModel_HiltModules.KeyModule.class,
          MineViewModel_HiltModules.KeyModule.class,
          MyOrderViewModel_HiltModules.KeyModule.class,
          OrderFeedBackViewModel_HiltModules.KeyModule.class,
          OrderRecordViewModel_HiltModules.KeyModule.class,
          PayViewModel_HiltModules.KeyModule.class,
          PhoneViewModel_HiltModules.KeyModule.class,
          PlayerViewModel_HiltModules.KeyModule.class,
          ProxyViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ReportViewModel_HiltModules.KeyModule.class,
          RuleViewModel_HiltModules.KeyModule.class,
          SafeViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SettingViewModel_HiltModules.KeyModule.class,
          SiftViewModel_HiltModules.KeyModule.class,
          SignatureViewModel_HiltModules.KeyModule.class,
          SpecialMoreViewModel_HiltModules.KeyModule.class,
          SpecialViewModel_HiltModules.KeyModule.class,
          StarDetailViewModel_HiltModules.KeyModule.class,
          StarViewModel_HiltModules.KeyModule.class,
          StarsViewModel_HiltModules.KeyModule.class,
          TeamViewModel_HiltModules.KeyModule.class,
          Test1ViewModel_HiltModules.KeyModule.class,
          com.at.home.test.mvi_fragment.Test1ViewModel_HiltModules.KeyModule.class,
          UsernameViewModel_HiltModules.KeyModule.class,
          WithDrawViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound by ActivityRetainedCBuilderModule on SingletonC and fetched through the
    // retained-component builder entry point that SingletonC implements.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * ServiceC installs no modules and lists no injector interfaces, so it only exposes bindings
   * inherited from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC,
     * which installs ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * ViewC hangs directly off ActivityC, so views created under it can see activity-level bindings
   * but nothing from any fragment.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewComponentManager obtains this builder through the ViewComponentBuilderEntryPoint that
     * ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * FragmentC is a child of ActivityC, so each fragment can use its host activity's bindings. Each
   * *_GeneratedInjector interface adds one fragment's inject method, and a fragment left out of
   * the list has no inject method here. DefaultViewModelFactories.FragmentEntryPoint supplies the
   * fragment's default ViewModel factory. Installing ViewWithFragmentCBuilderModule makes
   * ViewWithFragmentC its child, and the ViewWithFragmentComponentBuilderEntryPoint lets views
   * hosted in a fragment fetch that builder.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements TestFragment_GeneratedInjector,
      Test1Fragment_GeneratedInjector,
      FoundFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      DynamicFragment_GeneratedInjector,
      SiftFragment_GeneratedInjector,
      SpecialFragment_GeneratedInjector,
      StarFragment_GeneratedInjector,
      MemberFragment_GeneratedInjector,
      MineFragment_GeneratedInjector,
      AccountLoginFragment_GeneratedInjector,
      EmailLoginFragment_GeneratedInjector,
      SmsLoginFragment_GeneratedInjector,
      AnnouncementFragment_GeneratedInjector,
      CommentFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      ReportFragment_GeneratedInjector,
      AccountRegisterFragment_GeneratedInjector,
      EmailRegisterFragment_GeneratedInjector,
      SmsRegisterFragment_GeneratedInjector,
      InformationFragment_GeneratedInjector,
      SafeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Bound by FragmentCBuilderModule on ActivityC and obtained through
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, which ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * ViewWithFragmentC is the deepest level of the chain SingletonC, ActivityRetainedC, ActivityC,
   * FragmentC, ViewWithFragmentC. Views built under it therefore see fragment bindings, unlike
   * views built under ViewC. It declares no modules or injectors of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * The view component manager reaches this builder through the entry point that FragmentC
     * implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GlobalApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each builder module follows the same pattern: subcomponents names the child, so whichever
   * component installs the module becomes its parent. This one is installed only by FragmentC.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only by ActivityC, which makes FragmentC one level below it.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Requests for FragmentComponentBuilder at or below ActivityC resolve to FragmentC's Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only by ActivityC, so ViewC shares FragmentC's parent and is a sibling of it rather
   * than a child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder onto ViewC's Builder for the view component manager.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC rather than ActivityC, so ViewModels cannot depend on
   * activity-scoped bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's ViewModel factory ask for ViewModelComponentBuilder and receive ViewModelC's
     * Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed only by ActivityRetainedC, so each activity component is created beneath a retained
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Requests for ActivityComponentBuilder resolve to ActivityC's Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on SingletonC, which links the retained level to the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Requests for ActivityRetainedComponentBuilder resolve to ActivityRetainedC's Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, which gives ServiceC the root as its direct parent.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Requests for ServiceComponentBuilder resolve to ServiceC's Builder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
