/*
 * Resolves the data-binding class for each of this app's layouts, starting from either a layout
 * resource id or a layout tag string. A tag such as "layout/activity_main_0" goes through
 * getLayoutId, which switches on the tag's hashCode and confirms the match with equals, yielding
 * an R.layout id. That id, with a root view and a DataBindingComponent, goes through
 * getDataBinder, which calls the static bind(view, component) of the one binding class for that
 * layout. A miss returns 0 or null instead of throwing. convertBrIdToString maps a binding-field
 * id to its name through a one-entry table, and no instance state is kept, so each result depends
 * only on the arguments.
 */
package android.databinding;

import android.view.View;

import com.welritor.ysj.R;
import com.welritor.ysj.base.databinding.ActivityBaseBinding;
import com.welritor.ysj.base.databinding.ActivityHomeDetailBinding;
import com.welritor.ysj.base.databinding.ActivityWebviewBinding;
import com.welritor.ysj.base.databinding.AlertBackTopWindowBinding;
import com.welritor.ysj.base.databinding.ChangeWebTextWindowBinding;
import com.welritor.ysj.base.databinding.DialogLoadingBinding;
import com.welritor.ysj.base.databinding.DialogMarketMonthKBinding;
import com.welritor.ysj.base.databinding.DialogWebCopyUrlBinding;
import com.welritor.ysj.base.databinding.DialogWebTextBinding;
import com.welritor.ysj.base.databinding.FragmentBaseBinding;
import com.welritor.ysj.base.databinding.ItemBannerImageBinding;
import com.welritor.ysj.base.databinding.LayoutEmptyBinding;
import com.welritor.ysj.base.databinding.LayoutErrorBinding;
import com.welritor.ysj.base.databinding.LayoutLoadingBinding;
import com.welritor.ysj.databinding.ActivityAboutUsBinding;
import com.welritor.ysj.databinding.ActivityAlarmSettingBinding;
import com.welritor.ysj.databinding.ActivityCustomServiceBinding;
import com.welritor.ysj.databinding.ActivityCustomServiceStockBinding;
import com.welritor.ysj.databinding.ActivityDatePickBinding;
import com.welritor.ysj.databinding.ActivityForgetPwdBinding;
import com.welritor.ysj.databinding.ActivityFragmentContainerBinding;
import com.welritor.ysj.databinding.ActivityGoldenHouseBinding;
import com.welritor.ysj.databinding.ActivityGuideBinding;
import com.welritor.ysj.databinding.ActivityHotBinding;
import com.welritor.ysj.databinding.ActivityInvestmentHallBinding;
import com.welritor.ysj.databinding.ActivityLoginBinding;
import com.welritor.ysj.databinding.ActivityMainBinding;
import com.welritor.ysj.databinding.ActivityMyselfAddressListBinding;
import com.welritor.ysj.databinding.ActivityMyselfCollectionBinding;
import com.welritor.ysj.databinding.ActivityMyselfEditAddressBinding;
import com.welritor.ysj.databinding.ActivityMyselfEditBinding;
import com.welritor.ysj.databinding.ActivityMyselfEditNameBinding;
import com.welritor.ysj.databinding.ActivityMyselfEditPwdBinding;
import com.welritor.ysj.databinding.ActivityMyselfFeedbackBinding;
import com.welritor.ysj.databinding.ActivityMyselfSubscribeDetailBinding;
import com.welritor.ysj.databinding.ActivityOptionalEditBinding;
import com.welritor.ysj.databinding.ActivityPickStockListBinding;
import com.welritor.ysj.databinding.ActivityRecyclerListBinding;
import com.welritor.ysj.databinding.ActivityRegisterBinding;
import com.welritor.ysj.databinding.ActivitySearchStockBinding;
import com.welritor.ysj.databinding.ActivitySelectStrategyBinding;
import com.welritor.ysj.databinding.ActivitySettingAlarmBinding;
import com.welritor.ysj.databinding.ActivitySettingRefreshBinding;
import com.welritor.ysj.databinding.ActivitySettingsBinding;
import com.welritor.ysj.databinding.ActivityShowImageBinding;
import com.welritor.ysj.databinding.ActivityStartBinding;
import com.welritor.ysj.databinding.ActivityStrategyAddBinding;
import com.welritor.ysj.databinding.ActivityStrategyDetailBinding;
import com.welritor.ysj.databinding.ActivityTeacherDetailBinding;
import com.welritor.ysj.databinding.ActivityTextLiveBinding;
import com.welritor.ysj.databinding.ActivityTextPopularLiveBinding;
import com.welritor.ysj.databinding.ActivityUpdateVersionBinding;
import com.welritor.ysj.databinding.ActivityVideoDetailBinding;
import com.welritor.ysj.databinding.ActivityVideoLiveListBinding;
import com.welritor.ysj.databinding.ActivityZhangdieBinding;
import com.welritor.ysj.databinding.CardMarketHotItemBinding;
import com.welritor.ysj.databinding.CardMarketZhangfuItemBinding;
import com.welritor.ysj.databinding.ChangeAvatarWindowBinding;
import com.welritor.ysj.databinding.ClearHistroyBinding;
import com.welritor.ysj.databinding.CollectionInforItemBinding;
import com.welritor.ysj.databinding.CollectionVideoItemBinding;
import com.welritor.ysj.databinding.CustomServiceItemBinding;
import com.welritor.ysj.databinding.CustomServiceMoreItemBinding;
import com.welritor.ysj.databinding.CustomServiceStockItemBinding;
import com.welritor.ysj.databinding.Dialog0MarketOneDetailBinding;
import com.welritor.ysj.databinding.Dialog1MarketOneDetailBinding;
import com.welritor.ysj.databinding.Dialog2MarketOneDetailBinding;
import com.welritor.ysj.databinding.DialogMakeStrategyBinding;
import com.welritor.ysj.databinding.DialogMyselfCallBinding;
import com.welritor.ysj.databinding.DialogNoticeBinding;
import com.welritor.ysj.databinding.DialogPickStockBinding;
import com.welritor.ysj.databinding.DialogPublicStatusBinding;
import com.welritor.ysj.databinding.DialogUpdateVersionBinding;
import com.welritor.ysj.databinding.FindLiveBinding;
import com.welritor.ysj.databinding.FragmentCardRecyclerviewBinding;
import com.welritor.ysj.databinding.FragmentCommodityRecommendBinding;
import com.welritor.ysj.databinding.FragmentCustomServiceBinding;
import com.welritor.ysj.databinding.FragmentDiscoveryBinding;
import com.welritor.ysj.databinding.FragmentExpertsRecommendBinding;
import com.welritor.ysj.databinding.FragmentFeaturedInforBinding;
import com.welritor.ysj.databinding.FragmentGoldMarketAddBinding;
import com.welritor.ysj.databinding.FragmentGoldMarketBinding;
import com.welritor.ysj.databinding.FragmentGoldMarketScrollBinding;
import com.welritor.ysj.databinding.FragmentHomeMessageBinding;
import com.welritor.ysj.databinding.FragmentImportaneNewsDetInforBinding;
import com.welritor.ysj.databinding.FragmentImportaneNewsInforBinding;
import com.welritor.ysj.databinding.FragmentInformationBinding;
import com.welritor.ysj.databinding.FragmentInvestmentHallListBinding;
import com.welritor.ysj.databinding.FragmentListviewBinding;
import com.welritor.ysj.databinding.FragmentLiveCourseBinding;
import com.welritor.ysj.databinding.FragmentLiveOnlineBinding;
import com.welritor.ysj.databinding.FragmentMarketGzBinding;
import com.welritor.ysj.databinding.FragmentMarketHsNewBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailCapitalBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailCapitalControlBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailCapitalFlowBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailCapitalPowerBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailFinanceBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailFinanceContentBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailMx2Binding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailMxItem2Binding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailSurveyBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailSurveyDividendBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailSurveyDividendItemBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailSurveyStockownerBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailSurveySummaryBinding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailWd2Binding;
import com.welritor.ysj.databinding.FragmentMarketOneDetailWdItem2Binding;
import com.welritor.ysj.databinding.FragmentMarketSilverBinding;
import com.welritor.ysj.databinding.FragmentMyselfBinding;
import com.welritor.ysj.databinding.FragmentOptionalBinding;
import com.welritor.ysj.databinding.FragmentOptionalEditFirstBinding;
import com.welritor.ysj.databinding.FragmentOptionalEditStockindexBinding;
import com.welritor.ysj.databinding.FragmentOptionalEditTdBinding;
import com.welritor.ysj.databinding.FragmentOptionalMainBinding;
import com.welritor.ysj.databinding.FragmentOptionalMarketBinding;
import com.welritor.ysj.databinding.FragmentPickStockStrategyBinding;
import com.welritor.ysj.databinding.FragmentRecyclerListBinding;
import com.welritor.ysj.databinding.FragmentTextLiveBaseBinding;
import com.welritor.ysj.databinding.FragmentTextLiveImBinding;
import com.welritor.ysj.databinding.FragmentTransactionBinding;
import com.welritor.ysj.databinding.GoldItemMarketBinding;
import com.welritor.ysj.databinding.HallExpressionItemBinding;
import com.welritor.ysj.databinding.ItemCommodityRecommendBinding;
import com.welritor.ysj.databinding.ItemExpertsRecommendBinding;
import com.welritor.ysj.databinding.ItemGoldenHouseBinding;
import com.welritor.ysj.databinding.ItemImAdvBinding;
import com.welritor.ysj.databinding.ItemImImagesVideoBinding;
import com.welritor.ysj.databinding.ItemImMultiImageBinding;
import com.welritor.ysj.databinding.ItemImOperateinforBinding;
import com.welritor.ysj.databinding.ItemImSendTextBinding;
import com.welritor.ysj.databinding.ItemImSendVoiceBinding;
import com.welritor.ysj.databinding.ItemImStockBinding;
import com.welritor.ysj.databinding.ItemImTextImageBinding;
import com.welritor.ysj.databinding.ItemImVideoBinding;
import com.welritor.ysj.databinding.ItemImVoiceBinding;
import com.welritor.ysj.databinding.ItemImageBinding;
import com.welritor.ysj.databinding.ItemImageTextBinding;
import com.welritor.ysj.databinding.ItemImagesBinding;
import com.welritor.ysj.databinding.ItemInvestmentHallBinding;
import com.welritor.ysj.databinding.ItemLiveOnlineBinding;
import com.welritor.ysj.databinding.ItemMenuBinding;
import com.welritor.ysj.databinding.ItemRelatedStockBinding;
import com.welritor.ysj.databinding.ItemRelatedVideoBinding;
import com.welritor.ysj.databinding.ItemSelectStrategyBinding;
import com.welritor.ysj.databinding.ItemStrategyAddBinding;
import com.welritor.ysj.databinding.ItemStrategySizeBinding;
import com.welritor.ysj.databinding.ItemTextLiveCurriculumBinding;
import com.welritor.ysj.databinding.ItemTextLiveImageBinding;
import com.welritor.ysj.databinding.ItemTextLiveListBinding;
import com.welritor.ysj.databinding.ItemTextLiveRoomListBinding;
import com.welritor.ysj.databinding.ItemVideoGridBinding;
import com.welritor.ysj.databinding.ItemsHotLiveBinding;
import com.welritor.ysj.databinding.ItemsShenjingbaizhanBinding;
import com.welritor.ysj.databinding.LayoutActivityTitleBinding;
import com.welritor.ysj.databinding.LayoutBaseRecyclerviewBinding;
import com.welritor.ysj.databinding.LayoutHotGoodsFragmentBinding;
import com.welritor.ysj.databinding.LayoutHotItemBinding;
import com.welritor.ysj.databinding.LayoutMarketCardHotBinding;
import com.welritor.ysj.databinding.LayoutMarketCardZhangdieBinding;
import com.welritor.ysj.databinding.LayoutMarketGzItemBinding;
import com.welritor.ysj.databinding.LayoutMarketOneDetailFinaceItemBinding;
import com.welritor.ysj.databinding.LayoutMyselfInformation1Binding;
import com.welritor.ysj.databinding.LayoutMyselfInformation2Binding;
import com.welritor.ysj.databinding.LayoutOptionalEditStockItemBinding;
import com.welritor.ysj.databinding.LayoutOptionalEditStockindexItemAllBinding;
import com.welritor.ysj.databinding.LayoutOptionalEditStockindexItemChoiceBinding;
import com.welritor.ysj.databinding.LayoutPlateIntoItemBinding;
import com.welritor.ysj.databinding.LayoutQxFragmentBinding;
import com.welritor.ysj.databinding.LayoutScrolltableListItemBinding;
import com.welritor.ysj.databinding.LayoutStrategyPassDataBinding;
import com.welritor.ysj.databinding.LayoutStrategyTitleBinding;
import com.welritor.ysj.databinding.LayoutStrategyWayBinding;
import com.welritor.ysj.databinding.MarketOneDetailBigbuyBinding;
import com.welritor.ysj.databinding.MarketOneDetailBigbuyItemBinding;
import com.welritor.ysj.databinding.MarketOneDetailBinding;
import com.welritor.ysj.databinding.MarketOneDetailHorizontalBinding;
import com.welritor.ysj.databinding.MarketOneDetailHorizontalSmallBinding;
import com.welritor.ysj.databinding.MarketOneDetailInfoListBinding;
import com.welritor.ysj.databinding.MarketOneDetailInfoListItemBinding;
import com.welritor.ysj.databinding.MarketOneDetailListitemBinding;
import com.welritor.ysj.databinding.MarketOneDetailRankBinding;
import com.welritor.ysj.databinding.MarketOneDetailRankItemBinding;
import com.welritor.ysj.databinding.MarketOneDetailRzrqBinding;
import com.welritor.ysj.databinding.MarketOneDetailSmallBinding;
import com.welritor.ysj.databinding.MarketOneDetailTop10StockOwnerBinding;
import com.welritor.ysj.databinding.MarketOneDetailTop10StockOwnerItemBinding;
import com.welritor.ysj.databinding.MarketRefreshItemBinding;
import com.welritor.ysj.databinding.MsgListItemActivityBinding;
import com.welritor.ysj.databinding.MsgListItemInforBinding;
import com.welritor.ysj.databinding.MsgListItemNoticeBinding;
import com.welritor.ysj.databinding.MsgListItemWarningBinding;
import com.welritor.ysj.databinding.MyselfAddressItemBinding;
import com.welritor.ysj.databinding.MyselfSubscribeItemBinding;
import com.welritor.ysj.databinding.PickStockItemBinding;
import com.welritor.ysj.databinding.PlateIndustryDetailBinding;
import com.welritor.ysj.databinding.ProductCardRecycleviewBinding;
import com.welritor.ysj.databinding.PublishAdviceItemBinding;
import com.welritor.ysj.databinding.SubscribeDetailItemBinding;
import com.welritor.ysj.databinding.TdmarketOneDetailBinding;
import com.welritor.ysj.databinding.TdmarketOneDetailHorizontalSmallBinding;
import com.welritor.ysj.databinding.VideoFilterItemBinding;
import com.welritor.ysj.databinding.VideoFilterWindowBinding;
import com.welritor.ysj.databinding.VideoReviewViewBinding;
import com.welritor.ysj.databinding.VideoTeacherItemBinding;

/**
 * The class is package-private, so even its public getDataBinder can only be reached from code in
 * android.databinding, and its other lookups are package-private as well. All the work is done by
 * switches over constants, so one instance can serve any number of calls in any order.
 */
class DataBinderMapper {
  /**
   * A static final int set from a literal is a compile-time constant, so any class that reads it
   * gets 19 copied in when that class is compiled; changing the value means recompiling those
   * readers too.
   */
  final static int TARGET_MIN_SDK = 19;

  /**
   * Takes no arguments and sets nothing. The class has no instance fields, so every instance
   * behaves the same.
   */
  public DataBinderMapper() {
  }

  /**
   * Chooses the binding class from layoutId alone and hands it the view and component unchanged,
   * in swapped order, because each bind takes (view, component). The result is whatever that
   * class's bind returns, or null when layoutId names none of the layouts below. An example of the
   * null case is 0, which getLayoutId returns for an unknown tag.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java requires case labels to be compile-time constants, so every R.layout field used here
    // must be a constant int. Two layouts with the same id value would give duplicate labels and
    // fail to compile, which keeps the mapping at one id per class. Cases appear in ASCII order of
    // resource name, which the switch does not need but which makes a missing or doubled name easy
    // to spot.
    switch(layoutId) {
      // Worked trace: getLayoutId("layout/activity_about_us_0") returns
      // R.layout.activity_about_us. Passing that id here selects this case, so the tag route and
      // the id route reach the same binding class.
      case R.layout.activity_about_us:
        // The view is never inspected; the id alone picks the class. The caller must therefore
        // pass a view inflated from the layout the id names, because this method cannot detect a
        // mismatch.
        return ActivityAboutUsBinding.bind(view, component);
      // activity_alarm_setting and activity_setting_alarm (further down) are two separate layouts
      // with separate binding classes. Matching is by exact id, so swapping the two words of a
      // name selects a different case.
      case R.layout.activity_alarm_setting:
        return ActivityAlarmSettingBinding.bind(view, component);
      // Bindings imported from com.welritor.ysj.base.databinding, such as this one and those for
      // fragment_base, layout_empty, layout_error and layout_loading, are keyed by com.welritor.ysj.R
      // like the others. Their layout ids must therefore exist in this R and differ from every
      // other label.
      case R.layout.activity_base:
        return ActivityBaseBinding.bind(view, component);
      // Each case returns at once, so no case falls through into the next. A new entry must also
      // end in return, or the following case's bind would run for its id as well.
      case R.layout.activity_custom_service:
        return ActivityCustomServiceBinding.bind(view, component);
      case R.layout.activity_custom_service_stock:
        return ActivityCustomServiceStockBinding.bind(view, component);
      case R.layout.activity_date_pick:
        return ActivityDatePickBinding.bind(view, component);
      case R.layout.activity_forget_pwd:
        return ActivityForgetPwdBinding.bind(view, component);
      // Tag route: "layout/activity_fragment_container_0" sits under the 1401394062 label in
      // getLayoutId. That lookup returns this id, which this case turns into an
      // ActivityFragmentContainerBinding.
      case R.layout.activity_fragment_container:
        return ActivityFragmentContainerBinding.bind(view, component);
      case R.layout.activity_golden_house:
        return ActivityGoldenHouseBinding.bind(view, component);
      case R.layout.activity_guide:
        return ActivityGuideBinding.bind(view, component);
      // ActivityHomeDetailBinding is imported from the base databinding package, and so are
      // ActivityWebviewBinding, AlertBackTopWindowBinding, ChangeWebTextWindowBinding,
      // DialogLoadingBinding, DialogMarketMonthKBinding, DialogWebCopyUrlBinding,
      // DialogWebTextBinding and ItemBannerImageBinding. The rule stated above for base-package
      // bindings therefore covers their ids too.
      case R.layout.activity_home_detail:
        return ActivityHomeDetailBinding.bind(view, component);
      case R.layout.activity_hot:
        return ActivityHotBinding.bind(view, component);
      case R.layout.activity_investment_hall:
        return ActivityInvestmentHallBinding.bind(view, component);
      // Renaming this layout turns R.layout.activity_login into a compile error here rather than a
      // silent miss. The tag "layout/activity_login_0" and its hash label in getLayoutId, however,
      // must be updated by hand, or tag lookups for the renamed layout return 0.
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, component);
      // Tag route: "layout/activity_main_0" is checked under the 423753077 label in getLayoutId,
      // and the R.layout.activity_main it returns lands on this case and yields an
      // ActivityMainBinding.
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, component);
      case R.layout.activity_myself_address_list:
        return ActivityMyselfAddressListBinding.bind(view, component);
      case R.layout.activity_myself_collection:
        return ActivityMyselfCollectionBinding.bind(view, component);
      // activity_myself_edit and the three activity_myself_edit_* layouts after it each have their
      // own id and class. A view inflated from activity_myself_edit_name but passed with
      // activity_myself_edit's id would go to ActivityMyselfEditBinding.bind instead of its own
      // class.
      case R.layout.activity_myself_edit:
        return ActivityMyselfEditBinding.bind(view, component);
      case R.layout.activity_myself_edit_address:
        return ActivityMyselfEditAddressBinding.bind(view, component);
      case R.layout.activity_myself_edit_name:
        return ActivityMyselfEditNameBinding.bind(view, component);
      case R.layout.activity_myself_edit_pwd:
        return ActivityMyselfEditPwdBinding.bind(view, component);
      case R.layout.activity_myself_feedback:
        return ActivityMyselfFeedbackBinding.bind(view, component);
      case R.layout.activity_myself_subscribe_detail:
        return ActivityMyselfSubscribeDetailBinding.bind(view, component);
      case R.layout.activity_optional_edit:
        return ActivityOptionalEditBinding.bind(view, component);
      case R.layout.activity_pick_stock_list:
        return ActivityPickStockListBinding.bind(view, component);
      // fragment_recycler_list, further down, is a different resource with its own id and binding
      // class. The activity_ and fragment_ prefixes are part of the resource names, not groups the
      // switch knows about.
      case R.layout.activity_recycler_list:
        return ActivityRecyclerListBinding.bind(view, component);
      case R.layout.activity_register:
        return ActivityRegisterBinding.bind(view, component);
      case R.layout.activity_search_stock:
        return ActivitySearchStockBinding.bind(view, component);
      case R.layout.activity_select_strategy:
        return ActivitySelectStrategyBinding.bind(view, component);
      // This is the reverse-worded partner of activity_alarm_setting at the top of the switch;
      // each maps to its own class, so the id must come from the layout actually inflated.
      case R.layout.activity_setting_alarm:
        return ActivitySettingAlarmBinding.bind(view, component);
      case R.layout.activity_setting_refresh:
        return ActivitySettingRefreshBinding.bind(view, component);
      // activity_settings sorts after activity_setting_alarm and activity_setting_refresh because
      // '_' comes before 's' in ASCII. All three are independent cases with their own binding
      // classes.
      case R.layout.activity_settings:
        return ActivitySettingsBinding.bind(view, component);
      case R.layout.activity_show_image:
        return ActivityShowImageBinding.bind(view, component);
      case R.layout.activity_start:
        return ActivityStartBinding.bind(view, component);
      case R.layout.activity_strategy_add:
        return ActivityStrategyAddBinding.bind(view, component);
      case R.layout.activity_strategy_detail:
        return ActivityStrategyDetailBinding.bind(view, component);
      case R.layout.activity_teacher_detail:
        return ActivityTeacherDetailBinding.bind(view, component);
      case R.layout.activity_text_live:
        return ActivityTextLiveBinding.bind(view, component);
      case R.layout.activity_text_popular_live:
        return ActivityTextPopularLiveBinding.bind(view, component);
      case R.layout.activity_update_version:
        return ActivityUpdateVersionBinding.bind(view, component);
      case R.layout.activity_video_detail:
        return ActivityVideoDetailBinding.bind(view, component);
      case R.layout.activity_video_live_list:
        return ActivityVideoLiveListBinding.bind(view, component);
      case R.layout.activity_webview:
        return ActivityWebviewBinding.bind(view, component);
      case R.layout.activity_zhangdie:
        return ActivityZhangdieBinding.bind(view, component);
      case R.layout.alert_back_top_window:
        return AlertBackTopWindowBinding.bind(view, component);
      // card_market_hot_item and layout_market_card_hot further down share words but are different
      // resources. Each is matched only by its own id, and no case maps one name to another's
      // class.
      case R.layout.card_market_hot_item:
        return CardMarketHotItemBinding.bind(view, component);
      case R.layout.card_market_zhangfu_item:
        return CardMarketZhangfuItemBinding.bind(view, component);
      case R.layout.change_avatar_window:
        return ChangeAvatarWindowBinding.bind(view, component);
      case R.layout.change_web_text_window:
        return ChangeWebTextWindowBinding.bind(view, component);
      case R.layout.clear_histroy:
        return ClearHistroyBinding.bind(view, component);
      case R.layout.collection_infor_item:
        return CollectionInforItemBinding.bind(view, component);
      case R.layout.collection_video_item:
        return CollectionVideoItemBinding.bind(view, component);
      case R.layout.custom_service_item:
        return CustomServiceItemBinding.bind(view, component);
      case R.layout.custom_service_more_item:
        return CustomServiceMoreItemBinding.bind(view, component);
      case R.layout.custom_service_stock_item:
        return CustomServiceStockItemBinding.bind(view, component);
      // dialog0_, dialog1_ and dialog2_market_one_detail come before dialog_loading because digits
      // sort before '_' in ASCII. Each digit names a separate layout with a separate binding
      // class.
      case R.layout.dialog0_market_one_detail:
        return Dialog0MarketOneDetailBinding.bind(view, component);
      case R.layout.dialog1_market_one_detail:
        return Dialog1MarketOneDetailBinding.bind(view, component);
      case R.layout.dialog2_market_one_detail:
        return Dialog2MarketOneDetailBinding.bind(view, component);
      case R.layout.dialog_loading:
        return DialogLoadingBinding.bind(view, component);
      case R.layout.dialog_make_strategy:
        return DialogMakeStrategyBinding.bind(view, component);
      case R.layout.dialog_market_month_k:
        return DialogMarketMonthKBinding.bind(view, component);
      case R.layout.dialog_myself_call:
        return DialogMyselfCallBinding.bind(view, component);
      case R.layout.dialog_notice:
        return DialogNoticeBinding.bind(view, component);
      case R.layout.dialog_pick_stock:
        return DialogPickStockBinding.bind(view, component);
      case R.layout.dialog_public_status:
        return DialogPublicStatusBinding.bind(view, component);
      case R.layout.dialog_update_version:
        return DialogUpdateVersionBinding.bind(view, component);
      case R.layout.dialog_web_copy_url:
        return DialogWebCopyUrlBinding.bind(view, component);
      case R.layout.dialog_web_text:
        return DialogWebTextBinding.bind(view, component);
      case R.layout.find_live:
        return FindLiveBinding.bind(view, component);
      case R.layout.fragment_base:
        return FragmentBaseBinding.bind(view, component);
      case R.layout.fragment_card_recyclerview:
        return FragmentCardRecyclerviewBinding.bind(view, component);
      case R.layout.fragment_commodity_recommend:
        return FragmentCommodityRecommendBinding.bind(view, component);
      case R.layout.fragment_custom_service:
        return FragmentCustomServiceBinding.bind(view, component);
      case R.layout.fragment_discovery:
        return FragmentDiscoveryBinding.bind(view, component);
      case R.layout.fragment_experts_recommend:
        return FragmentExpertsRecommendBinding.bind(view, component);
      case R.layout.fragment_featured_infor:
        return FragmentFeaturedInforBinding.bind(view, component);
      // fragment_gold_market, fragment_gold_market_add and fragment_gold_market_scroll are three
      // ids. A view from the scroll layout passed with the plain id would be handed to
      // FragmentGoldMarketBinding.bind.
      case R.layout.fragment_gold_market:
        return FragmentGoldMarketBinding.bind(view, component);
      case R.layout.fragment_gold_market_add:
        return FragmentGoldMarketAddBinding.bind(view, component);
      case R.layout.fragment_gold_market_scroll:
        return FragmentGoldMarketScrollBinding.bind(view, component);
      case R.layout.fragment_home_message:
        return FragmentHomeMessageBinding.bind(view, component);
      case R.layout.fragment_importane_news_det_infor:
        return FragmentImportaneNewsDetInforBinding.bind(view, component);
      case R.layout.fragment_importane_news_infor:
        return FragmentImportaneNewsInforBinding.bind(view, component);
      case R.layout.fragment_information:
        return FragmentInformationBinding.bind(view, component);
      case R.layout.fragment_investment_hall_list:
        return FragmentInvestmentHallListBinding.bind(view, component);
      case R.layout.fragment_listview:
        return FragmentListviewBinding.bind(view, component);
      case R.layout.fragment_live_course:
        return FragmentLiveCourseBinding.bind(view, component);
      case R.layout.fragment_live_online:
        return FragmentLiveOnlineBinding.bind(view, component);
      case R.layout.fragment_market_gz:
        return FragmentMarketGzBinding.bind(view, component);
      case R.layout.fragment_market_hs_new:
        return FragmentMarketHsNewBinding.bind(view, component);
      // The four fragment_market_one_detail_capital* layouts are matched independently. In
      // getLayoutId their tags sit under unrelated labels, for example -760317987 for the plain
      // one and 788138107 for _control, even though the names share a long prefix.
      case R.layout.fragment_market_one_detail_capital:
        return FragmentMarketOneDetailCapitalBinding.bind(view, component);
      case R.layout.fragment_market_one_detail_capital_control:
        return FragmentMarketOneDetailCapitalControlBinding.bind(view, component);
      case R.layout.fragment_market_one_detail_capital_flow:
        return FragmentMarketOneDetailCapitalFlowBinding.bind(view, component);
      case R.layout.fragment_market_one_detail_capital_power:
        return FragmentMarketOneDetailCapitalPowerBinding.bind(view, component);
      case R.layout.fragment_market_one_detail_finance:
        return FragmentMarketOneDetailFinanceBinding.bind(view, component);
      case R.layout.fragment_market_one_detail_finance_content:
        return FragmentMarketOneDetailFinanceContentBinding.bind(view, component);
      // The digit 2 is part of the resource name. fragment_market_one_detail_mx2 and
      // fragment_market_one_detail_mx_item2 are matched only as written, and neither an unnumbered
      // mx layout nor an mx_item layout has a case here.
      case R.layout.fragment_market_one_detail_mx2:
        return FragmentMarketOneDetailMx2Binding.bind(view, component);
      case R.layout.fragment_market_one_detail_mx_item2:
        return FragmentMarketOneDetailMxItem2Binding.bind(view, component);
      case R.layout.fragment_market_one_detail_survey:
        return FragmentMarketOneDetailSurveyBinding.bind(view, component);
      case R.layout.fragment_market_one_detail_survey_dividend:
        return FragmentMarketOneDetailSurveyDividendBinding.bind(view, component);
      case R.layout.fragment_market_one_detail_survey_dividend_item:
        return FragmentMarketOneDetailSurveyDividendItemBinding.bind(view, component);
      case R.layout.fragment_market_one_detail_survey_stockowner:
        return FragmentMarketOneDetailSurveyStockownerBinding.bind(view, component);
      case R.layout.fragment_market_one_detail_survey_summary:
        return FragmentMarketOneDetailSurveySummaryBinding.bind(view, component);
      // Like the mx pair above, wd2 and wd_item2 are the only wd layouts with cases. Any other wd
      // variant id falls to the final return null.
      case R.layout.fragment_market_one_detail_wd2:
        return FragmentMarketOneDetailWd2Binding.bind(view, component);
      case R.layout.fragment_market_one_detail_wd_item2:
        return FragmentMarketOneDetailWdItem2Binding.bind(view, component);
      case R.layout.fragment_market_silver:
        return FragmentMarketSilverBinding.bind(view, component);
      case R.layout.fragment_myself:
        return FragmentMyselfBinding.bind(view, component);
      // Six fragment_optional* layouts follow: the plain one, _edit_first, _edit_stockindex,
      // _edit_td, _main and _market. Each needs its own case and tag entry, because nothing maps
      // an unlisted fragment_optional id to a shared class.
      case R.layout.fragment_optional:
        return FragmentOptionalBinding.bind(view, component);
      case R.layout.fragment_optional_edit_first:
        return FragmentOptionalEditFirstBinding.bind(view, component);
      case R.layout.fragment_optional_edit_stockindex:
        return FragmentOptionalEditStockindexBinding.bind(view, component);
      case R.layout.fragment_optional_edit_td:
        return FragmentOptionalEditTdBinding.bind(view, component);
      case R.layout.fragment_optional_main:
        return FragmentOptionalMainBinding.bind(view, component);
      case R.layout.fragment_optional_market:
        return FragmentOptionalMarketBinding.bind(view, component);
      case R.layout.fragment_pick_stock_strategy:
        return FragmentPickStockStrategyBinding.bind(view, component);
      case R.layout.fragment_recycler_list:
        return FragmentRecyclerListBinding.bind(view, component);
      // fragment_text_live_base and fragment_text_live_im are distinct ids. The first has no
      // relation to the base databinding package; its class is imported from the app's own
      // databinding package like the rest.
      case R.layout.fragment_text_live_base:
        return FragmentTextLiveBaseBinding.bind(view, component);
      case R.layout.fragment_text_live_im:
        return FragmentTextLiveImBinding.bind(view, component);
      case R.layout.fragment_transaction:
        return FragmentTransactionBinding.bind(view, component);
      case R.layout.gold_item_market:
        return GoldItemMarketBinding.bind(view, component);
      case R.layout.hall_expression_item:
        return HallExpressionItemBinding.bind(view, component);
      case R.layout.item_banner_image:
        return ItemBannerImageBinding.bind(view, component);
      case R.layout.item_commodity_recommend:
        return ItemCommodityRecommendBinding.bind(view, component);
      case R.layout.item_experts_recommend:
        return ItemExpertsRecommendBinding.bind(view, component);
      case R.layout.item_golden_house:
        return ItemGoldenHouseBinding.bind(view, component);
      // The ten item_im_* layouts (adv through voice) are separate cases. No fallback sends an
      // unknown item_im_ id to a common class, so a new message layout needs its own case here and
      // its own tag in getLayoutId.
      case R.layout.item_im_adv:
        return ItemImAdvBinding.bind(view, component);
      case R.layout.item_im_images_video:
        return ItemImImagesVideoBinding.bind(view, component);
      case R.layout.item_im_multi_image:
        return ItemImMultiImageBinding.bind(view, component);
      case R.layout.item_im_operateinfor:
        return ItemImOperateinforBinding.bind(view, component);
      case R.layout.item_im_send_text:
        return ItemImSendTextBinding.bind(view, component);
      case R.layout.item_im_send_voice:
        return ItemImSendVoiceBinding.bind(view, component);
      case R.layout.item_im_stock:
        return ItemImStockBinding.bind(view, component);
      case R.layout.item_im_text_image:
        return ItemImTextImageBinding.bind(view, component);
      case R.layout.item_im_video:
        return ItemImVideoBinding.bind(view, component);
      case R.layout.item_im_voice:
        return ItemImVoiceBinding.bind(view, component);
      // item_image, item_image_text and item_images differ only by a suffix, but each is a
      // separate id and class. They sort as shown because the shorter name comes first and '_'
      // precedes 's'.
      case R.layout.item_image:
        return ItemImageBinding.bind(view, component);
      case R.layout.item_image_text:
        return ItemImageTextBinding.bind(view, component);
      case R.layout.item_images:
        return ItemImagesBinding.bind(view, component);
      case R.layout.item_investment_hall:
        return ItemInvestmentHallBinding.bind(view, component);
      case R.layout.item_live_online:
        return ItemLiveOnlineBinding.bind(view, component);
      case R.layout.item_menu:
        return ItemMenuBinding.bind(view, component);
      case R.layout.item_related_stock:
        return ItemRelatedStockBinding.bind(view, component);
      case R.layout.item_related_video:
        return ItemRelatedVideoBinding.bind(view, component);
      case R.layout.item_select_strategy:
        return ItemSelectStrategyBinding.bind(view, component);
      case R.layout.item_strategy_add:
        return ItemStrategyAddBinding.bind(view, component);
      case R.layout.item_strategy_size:
        return ItemStrategySizeBinding.bind(view, component);
      case R.layout.item_text_live_curriculum:
        return ItemTextLiveCurriculumBinding.bind(view, component);
      case R.layout.item_text_live_image:
        return ItemTextLiveImageBinding.bind(view, component);
      case R.layout.item_text_live_list:
        return ItemTextLiveListBinding.bind(view, component);
      case R.layout.item_text_live_room_list:
        return ItemTextLiveRoomListBinding.bind(view, component);
      case R.layout.item_video_grid:
        return ItemVideoGridBinding.bind(view, component);
      // items_hot_live and items_shenjingbaizhan use the items_ prefix, which sorts after every
      // item_ name. They are still matched only by their own ids.
      case R.layout.items_hot_live:
        return ItemsHotLiveBinding.bind(view, component);
      case R.layout.items_shenjingbaizhan:
        return ItemsShenjingbaizhanBinding.bind(view, component);
      case R.layout.layout_activity_title:
        return LayoutActivityTitleBinding.bind(view, component);
      case R.layout.layout_base_recyclerview:
        return LayoutBaseRecyclerviewBinding.bind(view, component);
      case R.layout.layout_empty:
        return LayoutEmptyBinding.bind(view, component);
      case R.layout.layout_error:
        return LayoutErrorBinding.bind(view, component);
      case R.layout.layout_hot_goods_fragment:
        return LayoutHotGoodsFragmentBinding.bind(view, component);
      case R.layout.layout_hot_item:
        return LayoutHotItemBinding.bind(view, component);
      case R.layout.layout_loading:
        return LayoutLoadingBinding.bind(view, component);
      case R.layout.layout_market_card_hot:
        return LayoutMarketCardHotBinding.bind(view, component);
      case R.layout.layout_market_card_zhangdie:
        return LayoutMarketCardZhangdieBinding.bind(view, component);
      case R.layout.layout_market_gz_item:
        return LayoutMarketGzItemBinding.bind(view, component);
      case R.layout.layout_market_one_detail_finace_item:
        return LayoutMarketOneDetailFinaceItemBinding.bind(view, component);
      // layout_myself_information1 and layout_myself_information2 are two layouts whose names
      // differ by a final digit. Passing the id of one with a view from the other hands that view
      // to the wrong bind.
      case R.layout.layout_myself_information1:
        return LayoutMyselfInformation1Binding.bind(view, component);
      case R.layout.layout_myself_information2:
        return LayoutMyselfInformation2Binding.bind(view, component);
      // layout_optional_edit_stock_item and the two layout_optional_edit_stockindex_item_* layouts
      // are independent. A stockindex row must be passed with an _all or _choice id to reach its
      // own binding class.
      case R.layout.layout_optional_edit_stock_item:
        return LayoutOptionalEditStockItemBinding.bind(view, component);
      case R.layout.layout_optional_edit_stockindex_item_all:
        return LayoutOptionalEditStockindexItemAllBinding.bind(view, component);
      case R.layout.layout_optional_edit_stockindex_item_choice:
        return LayoutOptionalEditStockindexItemChoiceBinding.bind(view, component);
      case R.layout.layout_plate_into_item:
        return LayoutPlateIntoItemBinding.bind(view, component);
      case R.layout.layout_qx_fragment:
        return LayoutQxFragmentBinding.bind(view, component);
      case R.layout.layout_scrolltable_list_item:
        return LayoutScrolltableListItemBinding.bind(view, component);
      case R.layout.layout_strategy_pass_data:
        return LayoutStrategyPassDataBinding.bind(view, component);
      case R.layout.layout_strategy_title:
        return LayoutStrategyTitleBinding.bind(view, component);
      case R.layout.layout_strategy_way:
        return LayoutStrategyWayBinding.bind(view, component);
      // market_one_detail and tdmarket_one_detail near the end are different layouts with
      // different binding classes. So are the _horizontal_small variants of each, and
      // market_one_detail_small has no tdmarket counterpart among these cases.
      case R.layout.market_one_detail:
        return MarketOneDetailBinding.bind(view, component);
      case R.layout.market_one_detail_bigbuy:
        return MarketOneDetailBigbuyBinding.bind(view, component);
      case R.layout.market_one_detail_bigbuy_item:
        return MarketOneDetailBigbuyItemBinding.bind(view, component);
      case R.layout.market_one_detail_horizontal:
        return MarketOneDetailHorizontalBinding.bind(view, component);
      case R.layout.market_one_detail_horizontal_small:
        return MarketOneDetailHorizontalSmallBinding.bind(view, component);
      case R.layout.market_one_detail_info_list:
        return MarketOneDetailInfoListBinding.bind(view, component);
      case R.layout.market_one_detail_info_list_item:
        return MarketOneDetailInfoListItemBinding.bind(view, component);
      case R.layout.market_one_detail_listitem:
        return MarketOneDetailListitemBinding.bind(view, component);
      case R.layout.market_one_detail_rank:
        return MarketOneDetailRankBinding.bind(view, component);
      case R.layout.market_one_detail_rank_item:
        return MarketOneDetailRankItemBinding.bind(view, component);
      case R.layout.market_one_detail_rzrq:
        return MarketOneDetailRzrqBinding.bind(view, component);
      case R.layout.market_one_detail_small:
        return MarketOneDetailSmallBinding.bind(view, component);
      // market_one_detail_top10_stock_owner and its _item partner are separate ids. The list
      // layout and its row layout each bind through their own class.
      case R.layout.market_one_detail_top10_stock_owner:
        return MarketOneDetailTop10StockOwnerBinding.bind(view, component);
      case R.layout.market_one_detail_top10_stock_owner_item:
        return MarketOneDetailTop10StockOwnerItemBinding.bind(view, component);
      case R.layout.market_refresh_item:
        return MarketRefreshItemBinding.bind(view, component);
      // The four msg_list_item_* layouts (activity, infor, notice, warning) are separate cases. A
      // list adapter that mixes them must pass each row's own layout id.
      case R.layout.msg_list_item_activity:
        return MsgListItemActivityBinding.bind(view, component);
      case R.layout.msg_list_item_infor:
        return MsgListItemInforBinding.bind(view, component);
      case R.layout.msg_list_item_notice:
        return MsgListItemNoticeBinding.bind(view, component);
      case R.layout.msg_list_item_warning:
        return MsgListItemWarningBinding.bind(view, component);
      case R.layout.myself_address_item:
        return MyselfAddressItemBinding.bind(view, component);
      case R.layout.myself_subscribe_item:
        return MyselfSubscribeItemBinding.bind(view, component);
      case R.layout.pick_stock_item:
        return PickStockItemBinding.bind(view, component);
      case R.layout.plate_industry_detail:
        return PlateIndustryDetailBinding.bind(view, component);
      case R.layout.product_card_recycleview:
        return ProductCardRecycleviewBinding.bind(view, component);
      case R.layout.publish_advice_item:
        return PublishAdviceItemBinding.bind(view, component);
      case R.layout.subscribe_detail_item:
        return SubscribeDetailItemBinding.bind(view, component);
      case R.layout.tdmarket_one_detail:
        return TdmarketOneDetailBinding.bind(view, component);
      case R.layout.tdmarket_one_detail_horizontal_small:
        return TdmarketOneDetailHorizontalSmallBinding.bind(view, component);
      // video_filter_item and video_filter_window are matched independently, and the first is
      // imported from the app package rather than the base package.
      case R.layout.video_filter_item:
        return VideoFilterItemBinding.bind(view, component);
      case R.layout.video_filter_window:
        return VideoFilterWindowBinding.bind(view, component);
      case R.layout.video_review_view:
        return VideoReviewViewBinding.bind(view, component);
      // This is the last case in ASCII order. An id beyond it that matches no case reaches the
      // return null below instead of throwing.
      case R.layout.video_teacher_item:
        return VideoTeacherItemBinding.bind(view, component);
    }
    // Reached when no case matched, including layoutId 0. Android resource ids are never 0, so the
    // 0 that getLayoutId returns for an unknown tag always ends here as null, and callers must
    // check for null before using the result.
    return null;
  }

  /**
   * This overload, for a layout bound from several root views, returns null for any id and any
   * views, so none of the layouts above can be bound through it. A caller holding a View[] must
   * handle null just as for an unknown id in the single-view method.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    return null;
  }

  /**
   * Maps a layout tag string to its R.layout id. Only an exact, case-sensitive match counts:
   * "layout/activity_main_0" gives R.layout.activity_main, while "layout/activity_main_1",
   * "Layout/activity_main_0" or plain "activity_main" give 0, because every tag tested below
   * starts with "layout/" and ends in "_0".
   */
  int getLayoutId(String tag) {
    // A null tag returns 0 before hashCode is called, since calling a method on null would throw
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is s[0]*31^(n-1) + … + s[n-1] in 32-bit int arithmetic, so it gives the same
    // value on every run. That is what allows the case labels below to be fixed integers.
    final int code = tag.hashCode();
    // The switch narrows the tag to at most one candidate string by its hash, instead of running
    // equals against every known tag. Labels run from lowest to highest, each holding exactly one
    // string. Java needs distinct labels, so two tags with equal hashes would have to share one
    // case containing two equals tests.
    switch(code) {
      // Worked number: this label and the next differ by 961. The two tags differ in one
      // character, '1' versus '2', with two characters ("_0") after it, so the hashCode formula
      // gives a gap of 1 × 31² = 961, which equals -2145137586 minus -2145138547.
      case -2145138547: {
        // The equals test guards against a different string that happens to share this hash.
        // Without it, such a tag would wrongly return this layout's id.
        if(tag.equals("layout/layout_myself_information1_0")) {
          return R.layout.layout_myself_information1;
        }
        // On a failed equals, break leaves the switch, so control reaches the final return 0
        // instead of falling into the next case's test.
        break;
      }
      case -2145137586: {
        if(tag.equals("layout/layout_myself_information2_0")) {
          return R.layout.layout_myself_information2;
        }
        break;
      }
      // The id returned here feeds getDataBinder, whose tdmarket_one_detail_horizontal_small case
      // calls TdmarketOneDetailHorizontalSmallBinding.bind. A tag-based lookup yields a binding
      // only when both this entry and that case exist.
      case -2120394716: {
        if(tag.equals("layout/tdmarket_one_detail_horizontal_small_0")) {
          return R.layout.tdmarket_one_detail_horizontal_small;
        }
        break;
      }
      // Nearby labels do not mean related names. This hash and the next are 133,569 apart, yet
      // they belong to item_text_live_image and item_image.
      case -2119939548: {
        if(tag.equals("layout/item_text_live_image_0")) {
          return R.layout.item_text_live_image;
        }
        break;
      }
      case -2119805979: {
        if(tag.equals("layout/item_image_0")) {
          return R.layout.item_image;
        }
        break;
      }
      case -2079409393: {
        if(tag.equals("layout/activity_optional_edit_0")) {
          return R.layout.activity_optional_edit;
        }
        break;
      }
      case -2068280089: {
        if(tag.equals("layout/activity_forget_pwd_0")) {
          return R.layout.activity_forget_pwd;
        }
        break;
      }
      case -2030080883: {
        if(tag.equals("layout/item_strategy_add_0")) {
          return R.layout.item_strategy_add;
        }
        break;
      }
      // A tag and its "_item" variant land far apart: appending five characters multiplies the
      // shorter tag's prefix terms by 31^5 and adds new ones, all wrapped to 32 bits. The result
      // is -2022730917 here against -1498857351 for the top10_stock_owner tag without "_item".
      case -2022730917: {
        if(tag.equals("layout/market_one_detail_top10_stock_owner_item_0")) {
          return R.layout.market_one_detail_top10_stock_owner_item;
        }
        break;
      }
      case -2016289823: {
        if(tag.equals("layout/item_im_send_text_0")) {
          return R.layout.item_im_send_text;
        }
        break;
      }
      case -1992528319: {
        if(tag.equals("layout/market_one_detail_small_0")) {
          return R.layout.market_one_detail_small;
        }
        break;
      }
      case -1965066046: {
        if(tag.equals("layout/fragment_optional_market_0")) {
          return R.layout.fragment_optional_market;
        }
        break;
      }
      case -1961926015: {
        if(tag.equals("layout/fragment_optional_edit_first_0")) {
          return R.layout.fragment_optional_edit_first;
        }
        break;
      }
      case -1872018422: {
        if(tag.equals("layout/activity_teacher_detail_0")) {
          return R.layout.activity_teacher_detail;
        }
        break;
      }
      case -1851311541: {
        if(tag.equals("layout/activity_pick_stock_list_0")) {
          return R.layout.activity_pick_stock_list;
        }
        break;
      }
      case -1816759778: {
        if(tag.equals("layout/fragment_listview_0")) {
          return R.layout.fragment_listview;
        }
        break;
      }
      // fragment_optional and fragment_optional_market (at -1965066046) share a prefix but have
      // unrelated labels. Each tag is found only through its own hash, and prefixes play no part
      // in the lookup.
      case -1799291397: {
        if(tag.equals("layout/fragment_optional_0")) {
          return R.layout.fragment_optional;
        }
        break;
      }
      case -1794632517: {
        if(tag.equals("layout/dialog_notice_0")) {
          return R.layout.dialog_notice;
        }
        break;
      }
      case -1788060585: {
        if(tag.equals("layout/msg_list_item_notice_0")) {
          return R.layout.msg_list_item_notice;
        }
        break;
      }
      case -1775319598: {
        if(tag.equals("layout/fragment_market_one_detail_capital_flow_0")) {
          return R.layout.fragment_market_one_detail_capital_flow;
        }
        break;
      }
      case -1719746047: {
        if(tag.equals("layout/fragment_optional_edit_td_0")) {
          return R.layout.fragment_optional_edit_td;
        }
        break;
      }
      case -1713553435: {
        if(tag.equals("layout/fragment_transaction_0")) {
          return R.layout.fragment_transaction;
        }
        break;
      }
      case -1682955456: {
        if(tag.equals("layout/custom_service_stock_item_0")) {
          return R.layout.custom_service_stock_item;
        }
        break;
      }
      case -1680012077: {
        if(tag.equals("layout/layout_optional_edit_stock_item_0")) {
          return R.layout.layout_optional_edit_stock_item;
        }
        break;
      }
      // A short tag is treated like any other. "layout/activity_hot_0" must match in full;
      // "layout/activity_hot" without "_0" fails equals, or lands under another label, and returns
      // 0.
      case -1653089005: {
        if(tag.equals("layout/activity_hot_0")) {
          return R.layout.activity_hot;
        }
        break;
      }
      case -1616515059: {
        if(tag.equals("layout/fragment_optional_edit_stockindex_0")) {
          return R.layout.fragment_optional_edit_stockindex;
        }
        break;
      }
      case -1614460651: {
        if(tag.equals("layout/activity_show_image_0")) {
          return R.layout.activity_show_image;
        }
        break;
      }
      case -1556382524: {
        if(tag.equals("layout/dialog_myself_call_0")) {
          return R.layout.dialog_myself_call;
        }
        break;
      }
      case -1518899946: {
        if(tag.equals("layout/fragment_market_hs_new_0")) {
          return R.layout.fragment_market_hs_new;
        }
        break;
      }
      case -1516550417: {
        if(tag.equals("layout/item_investment_hall_0")) {
          return R.layout.item_investment_hall;
        }
        break;
      }
      case -1515679018: {
        if(tag.equals("layout/publish_advice_item_0")) {
          return R.layout.publish_advice_item;
        }
        break;
      }
      case -1498857351: {
        if(tag.equals("layout/market_one_detail_top10_stock_owner_0")) {
          return R.layout.market_one_detail_top10_stock_owner;
        }
        break;
      }
      case -1498222274: {
        if(tag.equals("layout/change_web_text_window_0")) {
          return R.layout.change_web_text_window;
        }
        break;
      }
      case -1496444302: {
        if(tag.equals("layout/activity_myself_feedback_0")) {
          return R.layout.activity_myself_feedback;
        }
        break;
      }
      case -1487749067: {
        if(tag.equals("layout/plate_industry_detail_0")) {
          return R.layout.plate_industry_detail;
        }
        break;
      }
      // Worked trace: getLayoutId("layout/item_menu_0") lands on this label, passes equals and
      // returns R.layout.item_menu. getDataBinder with that id then calls ItemMenuBinding.bind.
      case -1484872553: {
        if(tag.equals("layout/item_menu_0")) {
          return R.layout.item_menu;
        }
        break;
      }
      case -1412073509: {
        if(tag.equals("layout/custom_service_more_item_0")) {
          return R.layout.custom_service_more_item;
        }
        break;
      }
      case -1403334211: {
        if(tag.equals("layout/change_avatar_window_0")) {
          return R.layout.change_avatar_window;
        }
        break;
      }
      case -1352281520: {
        if(tag.equals("layout/item_im_adv_0")) {
          return R.layout.item_im_adv;
        }
        break;
      }
      case -1343579892: {
        if(tag.equals("layout/dialog_market_month_k_0")) {
          return R.layout.dialog_market_month_k;
        }
        break;
      }
      case -1339047797: {
        if(tag.equals("layout/item_text_live_room_list_0")) {
          return R.layout.item_text_live_room_list;
        }
        break;
      }
      case -1330858511: {
        if(tag.equals("layout/item_related_video_0")) {
          return R.layout.item_related_video;
        }
        break;
      }
      case -1316631730: {
        if(tag.equals("layout/msg_list_item_activity_0")) {
          return R.layout.msg_list_item_activity;
        }
        break;
      }
      case -1312655856: {
        if(tag.equals("layout/item_live_online_0")) {
          return R.layout.item_live_online;
        }
        break;
      }
      // Tags for layouts bound by base-package classes, such as fragment_base, resolve here the
      // same way, to ids in the same R as every other layout.
      case -1300519380: {
        if(tag.equals("layout/fragment_base_0")) {
          return R.layout.fragment_base;
        }
        break;
      }
      case -1293787383: {
        if(tag.equals("layout/tdmarket_one_detail_0")) {
          return R.layout.tdmarket_one_detail;
        }
        break;
      }
      case -1289455184: {
        if(tag.equals("layout/item_images_0")) {
          return R.layout.item_images;
        }
        break;
      }
      case -1265290887: {
        if(tag.equals("layout/item_im_images_video_0")) {
          return R.layout.item_im_images_video;
        }
        break;
      }
      case -1224863512: {
        if(tag.equals("layout/activity_setting_alarm_0")) {
          return R.layout.activity_setting_alarm;
        }
        break;
      }
      case -1185923206: {
        if(tag.equals("layout/fragment_card_recyclerview_0")) {
          return R.layout.fragment_card_recyclerview;
        }
        break;
      }
      case -1168823522: {
        if(tag.equals("layout/activity_update_version_0")) {
          return R.layout.activity_update_version;
        }
        break;
      }
      case -1168010770: {
        if(tag.equals("layout/fragment_market_one_detail_survey_summary_0")) {
          return R.layout.fragment_market_one_detail_survey_summary;
        }
        break;
      }
      case -1153802557: {
        if(tag.equals("layout/layout_optional_edit_stockindex_item_all_0")) {
          return R.layout.layout_optional_edit_stockindex_item_all;
        }
        break;
      }
      case -1097936596: {
        if(tag.equals("layout/market_one_detail_horizontal_0")) {
          return R.layout.market_one_detail_horizontal;
        }
        break;
      }
      case -1087365642: {
        if(tag.equals("layout/activity_myself_address_list_0")) {
          return R.layout.activity_myself_address_list;
        }
        break;
      }
      case -1043620108: {
        if(tag.equals("layout/market_one_detail_horizontal_small_0")) {
          return R.layout.market_one_detail_horizontal_small;
        }
        break;
      }
      case -1000718028: {
        if(tag.equals("layout/item_commodity_recommend_0")) {
          return R.layout.item_commodity_recommend;
        }
        break;
      }
      case -877944552: {
        if(tag.equals("layout/item_im_video_0")) {
          return R.layout.item_im_video;
        }
        break;
      }
      case -863198917: {
        if(tag.equals("layout/collection_infor_item_0")) {
          return R.layout.collection_infor_item;
        }
        break;
      }
      case -838467424: {
        if(tag.equals("layout/fragment_text_live_im_0")) {
          return R.layout.fragment_text_live_im;
        }
        break;
      }
      case -801494903: {
        if(tag.equals("layout/fragment_market_one_detail_finance_content_0")) {
          return R.layout.fragment_market_one_detail_finance_content;
        }
        break;
      }
      case -781716092: {
        if(tag.equals("layout/activity_text_live_0")) {
          return R.layout.activity_text_live;
        }
        break;
      }
      case -773266419: {
        if(tag.equals("layout/fragment_live_online_0")) {
          return R.layout.fragment_live_online;
        }
        break;
      }
      case -760317987: {
        if(tag.equals("layout/fragment_market_one_detail_capital_0")) {
          return R.layout.fragment_market_one_detail_capital;
        }
        break;
      }
      case -751687712: {
        if(tag.equals("layout/item_select_strategy_0")) {
          return R.layout.item_select_strategy;
        }
        break;
      }
      // Worked number: the three dialogN_market_one_detail tags differ only in the digit after
      // "dialog", and their labels rise by the same step, 211350913, from dialog0 to dialog1 and
      // again to dialog2. Raising that one character by 1 adds a fixed weight: 31 to the power of
      // the 20 characters that follow it, wrapped to 32 bits.
      case -750925726: {
        if(tag.equals("layout/dialog0_market_one_detail_0")) {
          return R.layout.dialog0_market_one_detail;
        }
        break;
      }
      case -712766356: {
        if(tag.equals("layout/fragment_gold_market_scroll_0")) {
          return R.layout.fragment_gold_market_scroll;
        }
        break;
      }
      case -701621233: {
        if(tag.equals("layout/item_im_voice_0")) {
          return R.layout.item_im_voice;
        }
        break;
      }
      case -677897946: {
        if(tag.equals("layout/market_refresh_item_0")) {
          return R.layout.market_refresh_item;
        }
        break;
      }
      case -615974651: {
        if(tag.equals("layout/item_im_operateinfor_0")) {
          return R.layout.item_im_operateinfor;
        }
        break;
      }
      case -609753975: {
        if(tag.equals("layout/layout_qx_fragment_0")) {
          return R.layout.layout_qx_fragment;
        }
        break;
      }
      case -588208713: {
        if(tag.equals("layout/activity_myself_edit_0")) {
          return R.layout.activity_myself_edit;
        }
        break;
      }
      case -562244428: {
        if(tag.equals("layout/video_review_view_0")) {
          return R.layout.video_review_view;
        }
        break;
      }
      case -559923214: {
        if(tag.equals("layout/item_im_multi_image_0")) {
          return R.layout.item_im_multi_image;
        }
        break;
      }
      case -539574813: {
        if(tag.equals("layout/dialog1_market_one_detail_0")) {
          return R.layout.dialog1_market_one_detail;
        }
        break;
      }
      case -528299828: {
        if(tag.equals("layout/layout_hot_goods_fragment_0")) {
          return R.layout.layout_hot_goods_fragment;
        }
        break;
      }
      case -519950669: {
        if(tag.equals("layout/layout_base_recyclerview_0")) {
          return R.layout.layout_base_recyclerview;
        }
        break;
      }
      case -519242636: {
        if(tag.equals("layout/market_one_detail_rank_0")) {
          return R.layout.market_one_detail_rank;
        }
        break;
      }
      // The tag "layout/layout_loading_0" repeats "layout" because the resource name itself starts
      // with layout_. The check compares the whole string, so dropping either part returns 0.
      case -503687331: {
        if(tag.equals("layout/layout_loading_0")) {
          return R.layout.layout_loading;
        }
        break;
      }
      case -496029681: {
        if(tag.equals("layout/market_one_detail_rzrq_0")) {
          return R.layout.market_one_detail_rzrq;
        }
        break;
      }
      case -479761829: {
        if(tag.equals("layout/dialog_pick_stock_0")) {
          return R.layout.dialog_pick_stock;
        }
        break;
      }
      case -473119905: {
        if(tag.equals("layout/fragment_importane_news_infor_0")) {
          return R.layout.fragment_importane_news_infor;
        }
        break;
      }
      case -415786017: {
        if(tag.equals("layout/activity_settings_0")) {
          return R.layout.activity_settings;
        }
        break;
      }
      case -389982237: {
        if(tag.equals("layout/activity_strategy_detail_0")) {
          return R.layout.activity_strategy_detail;
        }
        break;
      }
      case -389921662: {
        if(tag.equals("layout/fragment_home_message_0")) {
          return R.layout.fragment_home_message;
        }
        break;
      }
      case -328495488: {
        if(tag.equals("layout/item_im_send_voice_0")) {
          return R.layout.item_im_send_voice;
        }
        break;
      }
      case -328223900: {
        if(tag.equals("layout/dialog2_market_one_detail_0")) {
          return R.layout.dialog2_market_one_detail;
        }
        break;
      }
      case -299119621: {
        if(tag.equals("layout/dialog_loading_0")) {
          return R.layout.dialog_loading;
        }
        break;
      }
      case -294053490: {
        if(tag.equals("layout/market_one_detail_bigbuy_0")) {
          return R.layout.market_one_detail_bigbuy;
        }
        break;
      }
      case -276357695: {
        if(tag.equals("layout/layout_optional_edit_stockindex_item_choice_0")) {
          return R.layout.layout_optional_edit_stockindex_item_choice;
        }
        break;
      }
      case -263469483: {
        if(tag.equals("layout/activity_myself_edit_name_0")) {
          return R.layout.activity_myself_edit_name;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return R.layout.activity_guide;
        }
        break;
      }
      case -202292149: {
        if(tag.equals("layout/activity_myself_collection_0")) {
          return R.layout.activity_myself_collection;
        }
        break;
      }
      // Like layout_loading and layout_error, this tag uses the same "layout/" prefix and "_0"
      // suffix; only the resource name in the middle decides which id comes back.
      case -195635410: {
        if(tag.equals("layout/layout_empty_0")) {
          return R.layout.layout_empty;
        }
        break;
      }
      case -173803056: {
        if(tag.equals("layout/item_experts_recommend_0")) {
          return R.layout.item_experts_recommend;
        }
        break;
      }
      case -151034942: {
        if(tag.equals("layout/item_video_grid_0")) {
          return R.layout.item_video_grid;
        }
        break;
      }
      case -144386140: {
        if(tag.equals("layout/layout_strategy_way_0")) {
          return R.layout.layout_strategy_way;
        }
        break;
      }
      case -139661442: {
        if(tag.equals("layout/find_live_0")) {
          return R.layout.find_live;
        }
        break;
      }
      case -122452301: {
        if(tag.equals("layout/fragment_information_0")) {
          return R.layout.fragment_information;
        }
        break;
      }
      case -113705614: {
        if(tag.equals("layout/activity_setting_refresh_0")) {
          return R.layout.activity_setting_refresh;
        }
        break;
      }
      case -102775881: {
        if(tag.equals("layout/fragment_discovery_0")) {
          return R.layout.fragment_discovery;
        }
        break;
      }
      case -70678774: {
        if(tag.equals("layout/video_teacher_item_0")) {
          return R.layout.video_teacher_item;
        }
        break;
      }
      case -50798295: {
        if(tag.equals("layout/layout_error_0")) {
          return R.layout.layout_error;
        }
        break;
      }
      case -42350437: {
        if(tag.equals("layout/dialog_web_text_0")) {
          return R.layout.dialog_web_text;
        }
        break;
      }
      // Labels turn positive from here on. String.hashCode wraps in 32-bit arithmetic, so the sign
      // of a label carries no meaning about the tag.
      case 5570790: {
        if(tag.equals("layout/activity_golden_house_0")) {
          return R.layout.activity_golden_house;
        }
        break;
      }
      case 23031035: {
        if(tag.equals("layout/activity_search_stock_0")) {
          return R.layout.activity_search_stock;
        }
        break;
      }
      case 35498663: {
        if(tag.equals("layout/msg_list_item_infor_0")) {
          return R.layout.msg_list_item_infor;
        }
        break;
      }
      case 52519059: {
        if(tag.equals("layout/dialog_web_copy_url_0")) {
          return R.layout.dialog_web_copy_url;
        }
        break;
      }
      case 59346579: {
        if(tag.equals("layout/activity_video_live_list_0")) {
          return R.layout.activity_video_live_list;
        }
        break;
      }
      case 84444042: {
        if(tag.equals("layout/hall_expression_item_0")) {
          return R.layout.hall_expression_item;
        }
        break;
      }
      case 101067904: {
        if(tag.equals("layout/item_banner_image_0")) {
          return R.layout.item_banner_image;
        }
        break;
      }
      case 108194187: {
        if(tag.equals("layout/market_one_detail_info_list_item_0")) {
          return R.layout.market_one_detail_info_list_item;
        }
        break;
      }
      // activity_base's tag is matched here like the app's own layouts. The returned id reaches
      // ActivityBaseBinding, imported from the base databinding package, through getDataBinder.
      case 109121677: {
        if(tag.equals("layout/activity_base_0")) {
          return R.layout.activity_base;
        }
        break;
      }
      case 129656271: {
        if(tag.equals("layout/product_card_recycleview_0")) {
          return R.layout.product_card_recycleview;
        }
        break;
      }
      case 132541877: {
        if(tag.equals("layout/activity_myself_edit_pwd_0")) {
          return R.layout.activity_myself_edit_pwd;
        }
        break;
      }
      case 145577157: {
        if(tag.equals("layout/dialog_update_version_0")) {
          return R.layout.dialog_update_version;
        }
        break;
      }
      case 157639217: {
        if(tag.equals("layout/fragment_commodity_recommend_0")) {
          return R.layout.fragment_commodity_recommend;
        }
        break;
      }
      case 196334647: {
        if(tag.equals("layout/custom_service_item_0")) {
          return R.layout.custom_service_item;
        }
        break;
      }
      case 206225158: {
        if(tag.equals("layout/pick_stock_item_0")) {
          return R.layout.pick_stock_item;
        }
        break;
      }
      case 227504943: {
        if(tag.equals("layout/card_market_hot_item_0")) {
          return R.layout.card_market_hot_item;
        }
        break;
      }
      case 263778574: {
        if(tag.equals("layout/item_im_text_image_0")) {
          return R.layout.item_im_text_image;
        }
        break;
      }
      case 277149733: {
        if(tag.equals("layout/fragment_recycler_list_0")) {
          return R.layout.fragment_recycler_list;
        }
        break;
      }
      case 291451383: {
        if(tag.equals("layout/item_text_live_list_0")) {
          return R.layout.item_text_live_list;
        }
        break;
      }
      case 332933773: {
        if(tag.equals("layout/layout_strategy_pass_data_0")) {
          return R.layout.layout_strategy_pass_data;
        }
        break;
      }
      case 359330474: {
        if(tag.equals("layout/activity_text_popular_live_0")) {
          return R.layout.activity_text_popular_live;
        }
        break;
      }
      case 400020794: {
        if(tag.equals("layout/activity_custom_service_stock_0")) {
          return R.layout.activity_custom_service_stock;
        }
        break;
      }
      case 414871473: {
        if(tag.equals("layout/myself_address_item_0")) {
          return R.layout.myself_address_item;
        }
        break;
      }
      case 415512034: {
        if(tag.equals("layout/item_golden_house_0")) {
          return R.layout.item_golden_house;
        }
        break;
      }
      // The tag "layout/activity_main_0" returns R.layout.activity_main here. getDataBinder turns
      // that id into an ActivityMainBinding, completing the route described for the whole mapper.
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 425226274: {
        if(tag.equals("layout/layout_market_card_hot_0")) {
          return R.layout.layout_market_card_hot;
        }
        break;
      }
      case 427367488: {
        if(tag.equals("layout/market_one_detail_rank_item_0")) {
          return R.layout.market_one_detail_rank_item;
        }
        break;
      }
      case 453592673: {
        if(tag.equals("layout/fragment_pick_stock_strategy_0")) {
          return R.layout.fragment_pick_stock_strategy;
        }
        break;
      }
      case 473711403: {
        if(tag.equals("layout/fragment_market_one_detail_survey_dividend_item_0")) {
          return R.layout.fragment_market_one_detail_survey_dividend_item;
        }
        break;
      }
      case 489504450: {
        if(tag.equals("layout/fragment_gold_market_0")) {
          return R.layout.fragment_gold_market;
        }
        break;
      }
      case 515108851: {
        if(tag.equals("layout/items_hot_live_0")) {
          return R.layout.items_hot_live;
        }
        break;
      }
      case 541185997: {
        if(tag.equals("layout/layout_strategy_title_0")) {
          return R.layout.layout_strategy_title;
        }
        break;
      }
      case 566604663: {
        if(tag.equals("layout/fragment_market_silver_0")) {
          return R.layout.fragment_market_silver;
        }
        break;
      }
      case 626613708: {
        if(tag.equals("layout/item_related_stock_0")) {
          return R.layout.item_related_stock;
        }
        break;
      }
      case 634704252: {
        if(tag.equals("layout/items_shenjingbaizhan_0")) {
          return R.layout.items_shenjingbaizhan;
        }
        break;
      }
      case 637660841: {
        if(tag.equals("layout/fragment_market_one_detail_survey_dividend_0")) {
          return R.layout.fragment_market_one_detail_survey_dividend;
        }
        break;
      }
      case 698478685: {
        if(tag.equals("layout/fragment_market_gz_0")) {
          return R.layout.fragment_market_gz;
        }
        break;
      }
      case 783799319: {
        if(tag.equals("layout/layout_scrolltable_list_item_0")) {
          return R.layout.layout_scrolltable_list_item;
        }
        break;
      }
      case 788138107: {
        if(tag.equals("layout/fragment_market_one_detail_capital_control_0")) {
          return R.layout.fragment_market_one_detail_capital_control;
        }
        break;
      }
      case 806172173: {
        if(tag.equals("layout/fragment_experts_recommend_0")) {
          return R.layout.fragment_experts_recommend;
        }
        break;
      }
      case 810839403: {
        if(tag.equals("layout/activity_investment_hall_0")) {
          return R.layout.activity_investment_hall;
        }
        break;
      }
      case 812761000: {
        if(tag.equals("layout/activity_alarm_setting_0")) {
          return R.layout.activity_alarm_setting;
        }
        break;
      }
      case 848778625: {
        if(tag.equals("layout/card_market_zhangfu_item_0")) {
          return R.layout.card_market_zhangfu_item;
        }
        break;
      }
      case 904758692: {
        if(tag.equals("layout/fragment_gold_market_add_0")) {
          return R.layout.fragment_gold_market_add;
        }
        break;
      }
      case 922704522: {
        if(tag.equals("layout/layout_plate_into_item_0")) {
          return R.layout.layout_plate_into_item;
        }
        break;
      }
      case 927297599: {
        if(tag.equals("layout/fragment_optional_main_0")) {
          return R.layout.fragment_optional_main;
        }
        break;
      }
      case 941010847: {
        if(tag.equals("layout/video_filter_window_0")) {
          return R.layout.video_filter_window;
        }
        break;
      }
      case 941472725: {
        if(tag.equals("layout/fragment_live_course_0")) {
          return R.layout.fragment_live_course;
        }
        break;
      }
      case 947199846: {
        if(tag.equals("layout/market_one_detail_bigbuy_item_0")) {
          return R.layout.market_one_detail_bigbuy_item;
        }
        break;
      }
      case 955019017: {
        if(tag.equals("layout/item_image_text_0")) {
          return R.layout.item_image_text;
        }
        break;
      }
      case 968219334: {
        if(tag.equals("layout/layout_hot_item_0")) {
          return R.layout.layout_hot_item;
        }
        break;
      }
      case 1018757388: {
        if(tag.equals("layout/activity_about_us_0")) {
          return R.layout.activity_about_us;
        }
        break;
      }
      case 1024548577: {
        if(tag.equals("layout/layout_market_card_zhangdie_0")) {
          return R.layout.layout_market_card_zhangdie;
        }
        break;
      }
      case 1044022835: {
        if(tag.equals("layout/fragment_importane_news_det_infor_0")) {
          return R.layout.fragment_importane_news_det_infor;
        }
        break;
      }
      case 1061891647: {
        if(tag.equals("layout/msg_list_item_warning_0")) {
          return R.layout.msg_list_item_warning;
        }
        break;
      }
      case 1079527667: {
        if(tag.equals("layout/item_im_stock_0")) {
          return R.layout.item_im_stock;
        }
        break;
      }
      case 1098427449: {
        if(tag.equals("layout/market_one_detail_listitem_0")) {
          return R.layout.market_one_detail_listitem;
        }
        break;
      }
      case 1177528675: {
        if(tag.equals("layout/fragment_market_one_detail_capital_power_0")) {
          return R.layout.fragment_market_one_detail_capital_power;
        }
        break;
      }
      case 1184991459: {
        if(tag.equals("layout/dialog_make_strategy_0")) {
          return R.layout.dialog_make_strategy;
        }
        break;
      }
      case 1192545353: {
        if(tag.equals("layout/market_one_detail_info_list_0")) {
          return R.layout.market_one_detail_info_list;
        }
        break;
      }
      case 1200766545: {
        if(tag.equals("layout/activity_video_detail_0")) {
          return R.layout.activity_video_detail;
        }
        break;
      }
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return R.layout.activity_webview;
        }
        break;
      }
      case 1324534633: {
        if(tag.equals("layout/layout_activity_title_0")) {
          return R.layout.layout_activity_title;
        }
        break;
      }
      case 1332519832: {
        if(tag.equals("layout/subscribe_detail_item_0")) {
          return R.layout.subscribe_detail_item;
        }
        break;
      }
      case 1333831571: {
        if(tag.equals("layout/activity_myself_subscribe_detail_0")) {
          return R.layout.activity_myself_subscribe_detail;
        }
        break;
      }
      case 1365787421: {
        if(tag.equals("layout/layout_market_gz_item_0")) {
          return R.layout.layout_market_gz_item;
        }
        break;
      }
      case 1367244248: {
        if(tag.equals("layout/activity_date_pick_0")) {
          return R.layout.activity_date_pick;
        }
        break;
      }
      case 1401394062: {
        if(tag.equals("layout/activity_fragment_container_0")) {
          return R.layout.activity_fragment_container;
        }
        break;
      }
      case 1446056078: {
        if(tag.equals("layout/fragment_featured_infor_0")) {
          return R.layout.fragment_featured_infor;
        }
        break;
      }
      case 1455305167: {
        if(tag.equals("layout/fragment_market_one_detail_finance_0")) {
          return R.layout.fragment_market_one_detail_finance;
        }
        break;
      }
      case 1458792023: {
        if(tag.equals("layout/fragment_market_one_detail_survey_stockowner_0")) {
          return R.layout.fragment_market_one_detail_survey_stockowner;
        }
        break;
      }
      case 1475820621: {
        if(tag.equals("layout/fragment_text_live_base_0")) {
          return R.layout.fragment_text_live_base;
        }
        break;
      }
      case 1477309027: {
        if(tag.equals("layout/activity_custom_service_0")) {
          return R.layout.activity_custom_service;
        }
        break;
      }
      case 1526030480: {
        if(tag.equals("layout/activity_zhangdie_0")) {
          return R.layout.activity_zhangdie;
        }
        break;
      }
      case 1526643868: {
        if(tag.equals("layout/fragment_market_one_detail_mx2_0")) {
          return R.layout.fragment_market_one_detail_mx2;
        }
        break;
      }
      case 1535283258: {
        if(tag.equals("layout/fragment_market_one_detail_wd2_0")) {
          return R.layout.fragment_market_one_detail_wd2;
        }
        break;
      }
      case 1563937380: {
        if(tag.equals("layout/collection_video_item_0")) {
          return R.layout.collection_video_item;
        }
        break;
      }
      case 1564796009: {
        if(tag.equals("layout/layout_market_one_detail_finace_item_0")) {
          return R.layout.layout_market_one_detail_finace_item;
        }
        break;
      }
      case 1575702108: {
        if(tag.equals("layout/activity_select_strategy_0")) {
          return R.layout.activity_select_strategy;
        }
        break;
      }
      case 1616771458: {
        if(tag.equals("layout/video_filter_item_0")) {
          return R.layout.video_filter_item;
        }
        break;
      }
      // market_one_detail and tdmarket_one_detail (at -1293787383) differ only by a two-letter
      // prefix, yet their labels are unrelated. A leading change shifts every term of the hash.
      case 1634491961: {
        if(tag.equals("layout/market_one_detail_0")) {
          return R.layout.market_one_detail;
        }
        break;
      }
      case 1692911559: {
        if(tag.equals("layout/dialog_public_status_0")) {
          return R.layout.dialog_public_status;
        }
        break;
      }
      case 1706171476: {
        if(tag.equals("layout/clear_histroy_0")) {
          return R.layout.clear_histroy;
        }
        break;
      }
      case 1757031508: {
        if(tag.equals("layout/item_text_live_curriculum_0")) {
          return R.layout.item_text_live_curriculum;
        }
        break;
      }
      case 1771916610: {
        if(tag.equals("layout/fragment_custom_service_0")) {
          return R.layout.fragment_custom_service;
        }
        break;
      }
      case 1772917367: {
        if(tag.equals("layout/activity_home_detail_0")) {
          return R.layout.activity_home_detail;
        }
        break;
      }
      case 1789553151: {
        if(tag.equals("layout/gold_item_market_0")) {
          return R.layout.gold_item_market;
        }
        break;
      }
      case 1791666916: {
        if(tag.equals("layout/activity_recycler_list_0")) {
          return R.layout.activity_recycler_list;
        }
        break;
      }
      case 1818204840: {
        if(tag.equals("layout/activity_start_0")) {
          return R.layout.activity_start;
        }
        break;
      }
      case 1823648044: {
        if(tag.equals("layout/activity_myself_edit_address_0")) {
          return R.layout.activity_myself_edit_address;
        }
        break;
      }
      case 1853097491: {
        if(tag.equals("layout/fragment_myself_0")) {
          return R.layout.fragment_myself;
        }
        break;
      }
      case 1854945169: {
        if(tag.equals("layout/activity_strategy_add_0")) {
          return R.layout.activity_strategy_add;
        }
        break;
      }
      case 1877924794: {
        if(tag.equals("layout/fragment_market_one_detail_wd_item2_0")) {
          return R.layout.fragment_market_one_detail_wd_item2;
        }
        break;
      }
      case 1890831259: {
        if(tag.equals("layout/alert_back_top_window_0")) {
          return R.layout.alert_back_top_window;
        }
        break;
      }
      case 1894869275: {
        if(tag.equals("layout/myself_subscribe_item_0")) {
          return R.layout.myself_subscribe_item;
        }
        break;
      }
      case 1898395463: {
        if(tag.equals("layout/fragment_market_one_detail_survey_0")) {
          return R.layout.fragment_market_one_detail_survey;
        }
        break;
      }
      case 1997546515: {
        if(tag.equals("layout/fragment_investment_hall_list_0")) {
          return R.layout.fragment_investment_hall_list;
        }
        break;
      }
      case 2012607063: {
        if(tag.equals("layout/item_strategy_size_0")) {
          return R.layout.item_strategy_size;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      // This is the highest label. A new tag's case goes wherever its hash falls in the ascending
      // order, and its string must match the tag exactly, or the tag still returns 0.
      case 2053708952: {
        if(tag.equals("layout/fragment_market_one_detail_mx_item2_0")) {
          return R.layout.fragment_market_one_detail_mx_item2;
        }
        break;
      }
    }
    // Reached for a tag with no case, or one whose hash matched but whose equals failed. 0 is used
    // because no Android resource id is 0, so it cannot be mistaken for a layout; passed on to
    // getDataBinder it matches no case and yields null.
    return 0;
  }

  /**
   * Maps a binding-field id to its name by indexing InnerBrLookup.sKeys. The table holds one
   * entry, so id 0 gives "_all", and any other id, whether negative or 1 and above, gives null.
   */
  String convertBrIdToString(int id) {
    // Checking both bounds first turns an out-of-range id into null instead of an
    // ArrayIndexOutOfBoundsException. Reading length on each call keeps the check right if names
    // are added to the array literal.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // A name's position in sKeys is its id, so a name appended to the array becomes reachable at
    // the next index, 1, with no change to this method.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The names live in a static nested holder. Java initialises a nested class only when it is
   * first used, so sKeys is built on the first convertBrIdToString call that passes the bounds
   * check's length read, not when DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all", the only name this table knows. The array is built once in the
     * holder's static initialiser and shared by every mapper instance.
     */
    static String[] sKeys = new String[]{
      "_all"};
  }
}
