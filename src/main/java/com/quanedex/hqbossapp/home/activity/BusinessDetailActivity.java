/*
 * Shows the detail page of one shop: the shop id comes from the launch intent, the presenter is
 * asked for the store data, and onStoreInfoLoaded spreads the answer over the banner, shop header,
 * short-comment tags, timed activity list, product row, reviews and a tabbed pager. initView binds
 * the views and builds the three lists empty, so the later bind methods only swap data into
 * existing adapters. Fields such as shopId, attentionId, sharedList, productDtoList and the
 * coordinates are written by the bind methods and read by the click handlers. A scroll listener
 * fades the toolbar in and out over the banner, and the lifecycle callbacks pause and resume the
 * banner and the activity timers.
 */
package com.quanedex.hqbossapp.home.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.LocationMvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopReviewsActivity;
import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsModel;
import com.quanedex.hqbossapp.home.adapter.BusinessActiveAdapter;
import com.quanedex.hqbossapp.home.adapter.BusinessDetailFragmentPagerAdapter;
import com.quanedex.hqbossapp.home.adapter.BusinessPublicPraiseAdapter;
import com.quanedex.hqbossapp.home.adapter.BusinessVarietyAdapter;
import com.quanedex.hqbossapp.home.fragment.ShareShopDialogFragment;
import com.quanedex.hqbossapp.home.model.ConsumeType;
import com.quanedex.hqbossapp.home.model.LabelBean;
import com.quanedex.hqbossapp.home.model.ShareShopBean;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.SharedBean;
import com.quanedex.hqbossapp.home.model.SortInfoBean;
import com.quanedex.hqbossapp.home.model.ShopProductBean;
import com.quanedex.hqbossapp.home.model.StoreInfoBean;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.utils.SpaceItemDecoration;
import com.quanedex.hqbossapp.views.AutoHeightViewPager;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.quanedex.hqbossapp.widget.FullyLinearLayoutManager;
import com.logic.huaqi.R;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.common.core.store.contract.BusinessDetailPresenter;
import app.common.core.store.contract.BusinessDetailView;
import app.common.core.store.presenter.BusinessDetailPresenterImpl;
import app.ui.widget.BannerLoader;
import app.ui.widget.DialUtils;
import app.base.HqConfig;
import app.common.core.util.CommonUtils;
import app.ui.helpers.MapNavigator;
import app.common.core.util.NumberUtils;
import app.common.core.util.SpanUtils;
import common.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * @description 描述:  商铺详情
 */
public class BusinessDetailActivity extends LocationMvpActivity<BusinessDetailPresenter> implements BusinessDetailView {

  /**
   * 标题栏透明度是否随滚动渐变
   */
  public boolean toolbarOpaque = true;

  /**
   * Holds the short-comment tags; showShortComments gives it an adapter only when the store data
   * has at least one tag.
   */
  @BindView(R.id.fl_evaluate_business)
  public TagFlowLayout flEvaluateBusiness;
  @BindView(R.id.tv_business_variety)
  public TextView mTvBusinessVariety;
  @BindView(R.id.tv_business_variety_more)
  public TextView mTvBusinessVarietyMore;
  @BindView(R.id.recycler)
  public RecyclerView mRecycler;
  @BindView(R.id.ly_variety_hepl)
  public LinearLayout mLyVarietyHepl;
  /**
   * Shown or hidden by bindShopProducts depending on whether the product list is empty.
   */
  @BindView(R.id.ly_variety_info)
  public LinearLayout mLyVarietyInfo;
  @BindView(R.id.rvActive)
  public RecyclerView mRvActive;
  @BindView(R.id.btn_variety)
  public Button mBtnVariety;
  @BindView(R.id.address)
  public TextView mAddress;
  @BindView(R.id.businessName)
  public TextView mName;
  @BindView(R.id.tvGradeInfo)
  public TextView tvGradeInfo;
  @BindView(R.id.frb_grade)
  public FloatRatingBar frbGrade;
  @BindView(R.id.tvGrade)
  public TextView tvGrade;
  @BindView(R.id.banner)
  public Banner mBanner;
  @BindView(R.id.msv_business_detail)
  public NestedScrollView msvBusinessDetail;
  /**
   * Its checked state mirrors attentionId: bindShopInfo checks it exactly when attentionId is
   * non-null.
   */
  @BindView(R.id.ivHeart)
  public CheckBox ivHeart;
  @BindView(R.id.tvBusinessInfo)
  public TextView tvBusinessInfo;
  @BindView(R.id.ac_im_store_type_image)
  public AppCompatImageView mAcImStoreTypeImage;
  @BindView(R.id.tb_business_detail)
  public Toolbar tbBusinessDetail;
  @BindView(R.id.ac_tv_back)
  public AppCompatTextView acTvBack;
  @BindView(R.id.ac_tv_title)
  public AppCompatTextView acTvTitle;
  @BindView(R.id.ac_tv_right)
  public AppCompatTextView mAcTvRight;
  @BindView(R.id.line_active)
  public ImageView mLineActive;
  @BindView(R.id.rv_user_public_praise)
  public RecyclerView rvUserPublicPraise;
  @BindView(R.id.tv_see_all_reviews)
  public TextView tvSeeAllReviews;
  @BindView(R.id.tl_online_detail)
  public TabLayout mTlOnlineDetail;
  /**
   * onPageSelected writes the selected index into this pager's pageIndex and asks for a new
   * layout, so the pager can size itself for the current page.
   */
  @BindView(R.id.vp_online_detail)
  public AutoHeightViewPager mVpOnlineDetail;
  @BindView(R.id.tvPhone)
  public TextView tvPhone;
  @BindView(R.id.tvCallPhone)
  public TextView tvCallPhone;
  @BindView(R.id.tvNavigation)
  public TextView tvNavigation;

  /**
   * shopId is read from the "id" extra in initView and sent with every presenter request; shopName
   * is set by bindShopInfo and used as the title when opening the product list from the button.
   */
  public String shopId, shopName;
  public BusinessVarietyAdapter varietyAdapter;
  public BusinessActiveAdapter activeAdapter;
  public BusinessPublicPraiseAdapter publicPraiseAdapter;
  /**
   * Replaced by showActiveShares with only the still-running activities; the item click listener
   * indexes into it, so it must be the same list the adapter shows.
   */
  public List<RecommenBean> sharedList;
  public List<ConsumeType> consumeTypes;
  public ShareShopDialogFragment shareDialog;
  public List<ReviewsModel> reviewList;
  /**
   * Set by bindShopProducts and handed on whole to AlaCarteActivity; it stays null until store
   * data has arrived.
   */
  public List<ShopProductBean.DtoBean> productDtoList;
  /**
   * 用于判断是否关注
   */
  public String attentionId = null;
  /**
   * Kept as strings from the shop data and passed unchanged to the map navigation calls; null
   * until bindShopInfo runs.
   */
  public String latitude;
  public String longitude;

  /**
   * 跳转到此界面的入口
   *
   * @param context Context
   * @param id      String
   */
  public static void start(Context context, String id) {
    Intent intent = new Intent(context, BusinessDetailActivity.class);
    // The key must match the one initView reads into shopId.
    intent.putExtra("id", id);
    context.startActivity(intent);
  }

  /**
   * 滚动监听
   */
  public final void initScrollListener() {
    // The threshold is the content height minus the status bar and the toolbar, i.e. the scroll
    // distance at which the toolbar's bottom reaches the bottom of that area. Example: if dp_225
    // is 675 px, the status bar 72 px and dp_44 132 px, the toolbar switches at scrollY 471.
    int contentScrollH = (int) getResources().getDimension(R.dimen.dp_225);
    // 根据状态栏进行适配
    int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
    int toolBarHeight = (int) getResources().getDimension(R.dimen.dp_44);
    // 去除状态栏和标题栏
    int scrollHeight = contentScrollH - statusBarHeight - toolBarHeight;
    msvBusinessDetail.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
      // The listener can still fire while the bound views are gone, so it returns early instead of
      // touching a null toolbar.
      if (tbBusinessDetail == null) {
        return;
      }
      if (scrollY >= scrollHeight) {
        // Crossing the threshold downward: show the shop name as title, switch to the dark back
        // icon and stop the banner, since it is then covered.
        if (oldScrollY < scrollHeight) {
          acTvTitle.setText(mName.getText().toString());
          acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
          mBanner.stopAutoPlay();
          // True only when one scroll event jumped more than 100 px past the threshold, e.g.
          // threshold 471 and scrollY 600; the fade band is skipped, so the toolbar is made fully
          // opaque at once.
          if (scrollHeight - scrollY + 100 < 0) {
            tbBusinessDetail.getBackground().mutate().setAlpha(255);
          }
        } else if (oldScrollY > (scrollHeight + 100)) {
          if (toolbarOpaque) {
            tbBusinessDetail.getBackground().mutate().setAlpha(255);
            toolbarOpaque = false;
          }
        } else if (oldScrollY > (scrollHeight) && oldScrollY < (scrollHeight + 100)) {
          toolbarOpaque = true;
        }
      } else {
        // 向上
        if (oldScrollY >= scrollHeight) {
          toolbarOpaque = true;
          tbBusinessDetail.getBackground().mutate().setAlpha(0);
          acTvTitle.setText("");
          acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_white, 0, 0, 0);
          mBanner.startAutoPlay();
          if (scrollHeight - scrollY - 100 > 0) {
            tbBusinessDetail.getBackground().mutate().setAlpha(0);
          }
        } else if (oldScrollY > (scrollHeight - 100)) {
          if (toolbarOpaque) {
            tbBusinessDetail.getBackground().mutate().setAlpha(0);
            toolbarOpaque = false;
          }
        }
      }
      // The fade spans the 100 px after the threshold: i goes from 100 down to 0 and alpha from 0
      // up to 255. Example: threshold 471 and scrollY 521 gives i = 50 and alpha (int)(50 * 2.55)
      // = 127; scrollY 571 gives i = 0 and alpha 255. Outside the band i is out of range and alpha
      // is left as it is.
      if (toolbarOpaque) {
        // 动态变化标题栏的透明度
        int i = scrollHeight - scrollY + 100;
        if (i < 100 && i >= 0) {
          tbBusinessDetail.getBackground().mutate().setAlpha((int) ((100 - i) * 2.55));
        }
      }
    });
  }

  @Override
  public void initData() {
    super.initData();
    // Sends shopId, so shopId must already have been read from the intent, otherwise a null id is
    // sent.
    requestStoreInfo();
  }

  /**
   * 请求商铺详情信息
   */
  public final void requestStoreInfo() {
    // The answer is handled by onStoreInfoLoaded, which fills every section of the page.
    presenter.getStoreInfo(shopId);
  }

  /**
   * 设置活动列表
   */
  public final void initActiveList() {
    // Vertical scrolling is turned off so the list lays out inside the page's NestedScrollView and
    // scrolls with it.
    mRvActive.setLayoutManager(new LinearLayoutManager(this) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    });
    // sharedList is still null here; showActiveShares later hands the adapter the filtered list.
    this.activeAdapter = new BusinessActiveAdapter(R.layout.item_business_active, sharedList);
    DividerItemDecoration divider = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
    divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration));
    mRvActive.addItemDecoration(divider);
    mRvActive.setAdapter(activeAdapter);

    activeAdapter.setOnItemClickListener((adapter, view, position) -> {
      if (BaseActivity.isFastClick()) {
        return;
      }
      // Reads the clicked item from the field, which showActiveShares keeps equal to the adapter's
      // list, so position maps to the row the user sees.
      ReserveShopActivity.launch(activity, sharedList.get(position).getSharePackageId(), sharedList.get(position).getOfflineShopId());
    });
  }

  /**
   * 设置商品的List数据展示
   */
  public final void initVarietyList() {
    mTvBusinessVariety.setText("单品清单");
    mLyVarietyHepl.setVisibility(View.VISIBLE);
    // The title and helper row are reset on each call, but the decoration and adapter are added
    // only once, so repeated calls do not stack item spacing.
    if (varietyAdapter != null) {
      return;
    }
    // 实现网格布局
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager
        .HORIZONTAL, false);
    mRecycler.addItemDecoration(new SpaceItemDecoration(0, 2, false));
    mRecycler.setLayoutManager(gridLayoutManager);
    varietyAdapter = new BusinessVarietyAdapter();
    mRecycler.setAdapter(varietyAdapter);
  }

  /**
   * 用户评价
   */
  public final void initPublicPraiseList() {
    // Vertical scrolling is off so every review row lays out inside the outer scroll view.
    FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(activity) {
      @Override
      public boolean canScrollVertically() {
        return false;
      }
    };
    rvUserPublicPraise.setLayoutManager(fullyLinearLayoutManager);

    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration)));
    rvUserPublicPraise.addItemDecoration(dividerItemDecoration);
    // Starts empty so the empty view ("暂无评价") shows until showReviews supplies data.
    reviewList = new ArrayList<>();
    publicPraiseAdapter = new BusinessPublicPraiseAdapter(R.layout.item_business_public_praise, reviewList);
    View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, rvUserPublicPraise, false);
    AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
    acIvEmpty.setImageResource(R.mipmap.id_public_praise_and_message_empty);
    AppCompatTextView acTvEmptyInfo = emptyView.findViewById(R.id.ac_tv_empty_info);
    acTvEmptyInfo.setVisibility(View.VISIBLE);
    acTvEmptyInfo.setText("暂无评价");
    publicPraiseAdapter.setEmptyView(emptyView);
    rvUserPublicPraise.setAdapter(publicPraiseAdapter);
    // Any row opens the full review page for this shop rather than the single review.
    publicPraiseAdapter.setOnItemClickListener((adapter, view, position) -> ShopReviewsActivity.start(activity, "public_praise", shopId));
  }

  @OnClick
  public void onViewClicked(View view) {
    // 防快速点击
    if (BaseActivity.isFastClick()) {
      return;
    }
    switch (view.getId()) {
      // 标题栏返回
      case R.id.ac_tv_back:
        finish();
        break;
      // Sharing needs a login. The first tap only asks the presenter for share data, and
      // onShareShopLoaded builds and shows the dialog; later taps reuse the cached dialog, so the
      // null bean is never used.
      case R.id.ac_tv_right:
        // 判断用户是否登录
        if (!HqConfig.isLoggedIn()) {
          LoginAccountActivity.start(this);
          break;
        }
        if (shareDialog == null) {
          presenter.getShareShop(shopId);
          break;
        } else {
          showShareDialog(null);
        }
        break;
      //  买单
      case R.id.im_pay_the_bill:
        try {
          // The id goes through Integer.parseInt and back, so "007" becomes "7"; a null or
          // non-numeric id throws NumberFormatException, which is caught and reported instead of
          // opening the cashier.
          CashierActivity.startForStore(this, 1, String.valueOf(Integer.parseInt(shopId)));
        } catch (NumberFormatException e) {
          e.printStackTrace();
          showMessage("商家 id 解析失败，请尝试扫码支付");
        }
        break;
      // Following needs a login; toggleAttention picks follow or unfollow from attentionId.
      case R.id.ivHeart:
        if (HqConfig.isLoggedIn()) {
          toggleAttention();
        } else {
          showShortToastRes(R.string.show_toast_login);
          LoginAccountActivity.start(activity);
        }
        break;
      //单品清单更多
      case R.id.tv_business_variety_more:
        AlaCarteActivity.launch(activity, mTvBusinessVariety.getText().toString(), productDtoList);
        break;
      //跳转至评价页面
      case R.id.tv_business_evaluate:
        if (HqConfig.isLoggedIn()) {
          //跳转评价
          EvaluateBusinessActivity.start(activity, shopId + "", 101);
        } else {
          showShortToastRes(R.string.show_toast_login);
          LoginAccountActivity.start(activity);
        }
        break;
      case R.id.tvNavigation:
        // The address is trimmed so an address of only spaces counts as empty in showMapPopup.
        String address = mAddress.getText().toString().trim();
        showMapPopup(activity, address);
        break;
      case R.id.tvCallPhone:
        // mAddress serves only as the anchor view for the popup; the number shown is the text that
        // bindShopInfo put into tvPhone.
        DialUtils.showCallPopup(activity, mAddress, "商家电话：", tvPhone.getText().toString());
        break;
      //更多评论
      case R.id.tv_see_all_reviews:
        ShopReviewsActivity.start(activity, "public_praise", shopId);
        break;
      // 跳转至单品清单
      case R.id.btn_variety:
        AlaCarteActivity.launch(activity, shopName, productDtoList);
        break;
      default:
        break;
    }
  }

  /**
   * 显示地图app选择弹窗
   *
   * @param activity 上下文
   * @param address  目的地地址
   */
  public void showMapPopup(Activity activity, String address) {
    // An empty address stops here with a toast, so no navigation is started with nothing to show
    // as destination.
    if (TextUtils.isEmpty(address)) {
      showShortToast("抱歉,店主暂未设置地址");
      return;
    }
    View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_map, null);
    // Full-screen and focusable, so the popup takes the touches; each choice dismisses it after
    // starting navigation.
    PopupWindow popupMap = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT, true);
    popupMap.setOutsideTouchable(true);
    contentView.findViewById(R.id.baidu).setOnClickListener(v -> {
      // latitude and longitude are the strings kept by bindShopInfo and may be null if the store
      // data has not been loaded.
      MapNavigator.navigateToBaiduMap(activity, latitude, longitude, address);
      popupMap.dismiss();
    });
    contentView.findViewById(R.id.gaode).setOnClickListener(v -> {
      MapNavigator.navigateToAmap(activity, latitude, longitude, address);
      popupMap.dismiss();
    });

    contentView.findViewById(R.id.cancle).setOnClickListener(v -> popupMap.dismiss());

    popupMap.showAtLocation(tvNavigation, Gravity.BOTTOM, 0, 0);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Starts the location request right after creation; results arrive in onLocationChanged.
    requestLocation();
  }

  @Override
  public void initView() {
    // Must run first: every @BindView field is null until binding.
    ButterKnife.bind(this);
    acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_white, 0, 0, 0);
    mAcTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_share_two, 0, 0, 0);
    mAcTvRight.setVisibility(View.VISIBLE);
    // The toolbar gets a white background that starts fully transparent over the banner; mutate()
    // keeps alpha changes on this drawable from reaching other users of the same drawable state.
    tbBusinessDetail.setBackgroundColor(Color.WHITE);
    tbBusinessDetail.getBackground().mutate().setAlpha(0);
    ImmersionBar.with(this)
        .titleBar(R.id.tb_business_detail)
        .navigationBarColor(R.color.colorPrimary)
        .statusBarDarkFont(true)
        .navigationBarDarkIcon(true)
        .init();
    initScrollListener();
    Intent intent = getIntent();
    // Read before the lists are built, because their click listeners send shopId.
    shopId = intent.getStringExtra("id");
    initActiveList();
    initVarietyList();
    // All three lists are set up empty here, before any data arrives, so the later bind methods
    // only need to pass in data.
    initPublicPraiseList();
  }

  @Override
  public boolean usesImmersionBar() {
    return false;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_business_detail;
  }



  @Override
  public BusinessDetailPresenter createPresenter() {
    return new BusinessDetailPresenterImpl(this);
  }

  @Override
  public void onAttentionIdChanged(String attentionId) {
    // attentionId decides the next follow toggle and, on the next bindShopInfo, the heart's
    // checked state.
    this.attentionId = attentionId;
  }

  @Override
  public void onStoreInfoLoaded(StoreInfoBean storeInfoBean) {
    // With no data, the page keeps its empty initial state.
    if (storeInfoBean == null) {
      return;
    }
    BannerLoader.loadBanner(activity, mBanner,
        storeInfoBean.getBanner(), 0f);
    // Runs first among the bind calls; it sets attentionId, shopName and the coordinates used by
    // later clicks.
    bindShopInfo(storeInfoBean.getOpofflineShop());
    // 短评
    showShortComments(storeInfoBean.getShortComment());
    // 活动列表
    showActiveShares(storeInfoBean.getSharePackageList());
    // 活动、全单折扣
    applyStoreInfo(storeInfoBean);
    // 单品
    bindShopProducts(storeInfoBean.getSimpleShopProductList());
    // 评价
    showReviews(storeInfoBean.getComment());


  }

  /**
   * 保存消费类型并初始化详情标签
   */
  public final void applyStoreInfo(StoreInfoBean storeInfo) {
    // Keeps the consume types in a field and passes the same list on to the tab pager.
    consumeTypes = storeInfo.getConsumeType();
    initDetailTabs(storeInfo.getNoSharePackageList(), storeInfo.getConsumeType());
  }

  @Override
  public void onShareShopLoaded(ShareShopBean shareShopBean) {
    // Only reached when shareDialog was null, so this bean is the one the dialog is created with.
    showShareDialog(shareShopBean);
  }


  /**
   * 绑定店铺基本信息
   */
  public final void bindShopInfo(SortInfoBean pierShopBean) {
    if (pierShopBean == null) {
      return;
    }

    // Status 0 keeps the record id as the follow id, any other status clears it; with no record,
    // attentionId keeps its current value.
    SortInfoBean.Attention concemRecord = pierShopBean.getConcemRecord();
    if (concemRecord != null) {
      if (concemRecord.getStatus() == 0) {
        attentionId = concemRecord.getId();
      } else {
        attentionId = null;
      }
    }
    boolean attention = attentionId != null;
    // 是否关注当前店铺
    ivHeart.setChecked(attention);
    // 店铺名称
    shopName = pierShopBean.getOfflineShopName();
    mName.setText(pierShopBean.getOfflineShopName());
    // The same parsed score feeds the stars here and the label below.
    frbGrade.setRate(NumberUtils.parseScore(pierShopBean.getAvgStarNumber()));
    if (TextUtils.isEmpty(pierShopBean.getOffLineShopInfo())) {
      tvBusinessInfo.setText("...");
    } else {
      tvBusinessInfo.setText(pierShopBean.getOffLineShopInfo());
    }
    // 地址
    mAddress.setText(pierShopBean.getAddress());

    // 联系电话
    tvPhone.setText(pierShopBean.getOfflineshopPhone());
    // 评分
    String s1 = NumberUtils.parseScore(pierShopBean.getAvgStarNumber()) + "分";
    // Example: a parsed score of 4.5 gives "4.5分", passed through SpanUtils with size 12.
    tvGrade.setText(SpanUtils.getSizeSpanText(s1, 12));

    latitude = pierShopBean.getLatitude();
    longitude = pierShopBean.getLongitude();
    // 设置认证标志展示
    String shopLevel = pierShopBean.getShopLevel();
    // A null level is mapped to "" because switching on a null String throws a
    // NullPointerException; unknown levels leave the image as it is.
    switch (shopLevel == null ? "" : shopLevel) {
      case "01":
        mAcImStoreTypeImage.setImageResource(R.mipmap.ic_store_has_auth);
        break;
      case "02":
        mAcImStoreTypeImage.setImageResource(R.mipmap.ic_store_enjoy_level);
        break;
      case "03":
        mAcImStoreTypeImage.setImageResource(R.mipmap.ic_store_vip_level);
        break;
      default:
        break;
    }
  }

  /**
   * 显示评价列表
   */
  public final void showReviews(List<ReviewsModel> reviews) {
    // Null or fewer than two reviews (0 or 1) hide the "see all" link; nothing here makes it
    // visible again.
    if (reviews == null || reviews.size() < 2) {
      tvSeeAllReviews.setVisibility(View.GONE);
    }
    reviewList = reviews;
    // Replaces the adapter data; with an empty list the empty view set in initPublicPraiseList
    // shows.
    publicPraiseAdapter.setList(reviews);
  }

  /**
   * 显示有效的活动
   *
   * @param sharedList List<RecommenBean>
   */
  public final void showActiveShares(List<RecommenBean> sharedList) {
    // Both the field and the adapter get the filtered list, so clicks and rows stay aligned.
    this.sharedList = filterValidShares(sharedList);
    activeAdapter.setList(this.sharedList);
  }

  /**
   * 拿到符合当前时间的活动
   *
   * @param sharedBeans List<RecommenBean>
   * @return List<RecommenBean>
   */
  public final List<RecommenBean> filterValidShares(List<RecommenBean> sharedBeans) {
    List<RecommenBean> filteredBeans = new ArrayList<>();
    // Null or empty input is returned as is instead of the new list, so a null list goes to the
    // adapter unchanged.
    if (sharedBeans == null || sharedBeans.size() == 0) {
      return sharedBeans;
    }
    int size = sharedBeans.size();
    for (int i = 0; i < size; i++) {
      // An activity is kept only while CommonUtils.getRemainingTime returns a positive value for
      // its start and end time; any other result drops it.
      if (CommonUtils.getRemainingTime(sharedBeans.get(i).getShareStartTime(), sharedBeans.get(i).getShareEndTime()) > 0) {
        filteredBeans.add(sharedBeans.get(i));
      }
    }
    return filteredBeans;
  }

  public final void showShortComments(List<LabelBean> shortComment) {
    // With no tags the layout keeps whatever adapter it had, which is none on a first load.
    if (shortComment == null || shortComment.size() == 0) {
      return;
    }
    TagAdapter<LabelBean> tagAdapter = new TagAdapter<LabelBean>(shortComment) {
      @Override
      public View getView(FlowLayout parent, int position, LabelBean item) {
        // 设置TextView 参数
        TextView textView = new TextView(activity);
        textView.setTextSize(12);
        textView.setPadding(20, 10, 20, 10);
        textView.setBackgroundResource(R.drawable.shape_f6f6f6_r5);
        textView.setText(item.getName());
        return textView;
      }
    };
    flEvaluateBusiness.setAdapter(tagAdapter);
  }

  /**
   * 将活动、全单显示在 TabLayout 上
   *
   * @param sharedBeanList 活动列表
   * @param singleDiscount 全单列表
   */
  public final void initDetailTabs(List<SharedBean> sharedBeanList, List<ConsumeType> singleDiscount) {
    // Without activity packages the tabs and the line above them are hidden, and the pager gets no
    // adapter.
    if (sharedBeanList == null || sharedBeanList.isEmpty()) {
      mTlOnlineDetail.setVisibility(View.GONE);
      mLineActive.setVisibility(View.GONE);
      return;
    }
    //【1.标题】
    final ArrayList<String> titles = CommonUtils.getDetailTabTitles();
    //【2.id】
    final ArrayList<String> ids = CommonUtils.getDetailTabIds();
    //【3.适配器】
    BusinessDetailFragmentPagerAdapter pagerAdapter = new BusinessDetailFragmentPagerAdapter(getSupportFragmentManager(), titles, sharedBeanList, singleDiscount, ids, mVpOnlineDetail);
    mVpOnlineDetail.setAdapter(pagerAdapter);
    //【关联】
    mTlOnlineDetail.setupWithViewPager(mVpOnlineDetail);
    // Only page selection matters: the pager is told the new index and re-laid out so its height
    // follows the current page.
    mVpOnlineDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //empty

      }

      @Override
      public void onPageSelected(int position) {
        mVpOnlineDetail.pageIndex = position;
        mVpOnlineDetail.requestLayout();
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        //empty
      }
    });
    // 【4.自定义Tab】
    int size = titles.size();
    // Each tab gets the custom layout. The first tab is styled as selected by hand, because the
    // tab listener is only added after this loop and is not called for the initial selection.
    for (int i = 0; i < size; i++) {
      final View inflateTabView = LayoutInflater.from(this).inflate(R.layout.tab_layout_business_item, mTlOnlineDetail, false);
      final TextView textTabView = inflateTabView.findViewById(R.id.ac_tv_tab_text);
      textTabView.setText(titles.get(i));
      TabLayout.Tab tabAt = mTlOnlineDetail.getTabAt(i);
      // getTabAt returns null for an index beyond the tabs the adapter created, so those titles
      // get no custom view.
      if (tabAt != null) {
        tabAt.setCustomView(inflateTabView);
        if (i == 0) {
          textTabView.setTypeface(Typeface.DEFAULT_BOLD);
          inflateTabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
          textTabView.setSelected(true);
        }
      }
    }
    TabLayout.OnTabSelectedListener onTabSelectedListener = new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null) {
          final View customView = tab.getCustomView();
          if (customView != null) {
            final TextView textView = customView.findViewById(R.id.ac_tv_tab_text);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setSelected(true);
            customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
          }
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        if (tab != null) {
          final View customView = tab.getCustomView();
          if (customView != null) {
            final TextView textView = customView.findViewById(R.id.ac_tv_tab_text);
            textView.setTypeface(Typeface.DEFAULT);
            textView.setSelected(false);
            textView.setTextColor(activity.getResources().getColor(R.color.color_333333));
            customView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
          }
        }
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        //empty
      }
    };
    mTlOnlineDetail.addOnTabSelectedListener(onTabSelectedListener);
  }


  public final void bindShopProducts(ShopProductBean shopProductBean) {
    // Returns early unless initVarietyList has already created the adapter, so the list setup must
    // come before the data arrives.
    if (varietyAdapter == null || shopProductBean == null) {
      return;
    }
    // Example: a count of 12 gives the title "单品清单(12)", which tv_business_variety_more passes on
    // to AlaCarteActivity.
    mTvBusinessVariety.setText("单品清单(" + shopProductBean.getCount() + ")");
    productDtoList = shopProductBean.getShopProductDto();
    if (productDtoList == null || productDtoList.size() == 0) {
      mLyVarietyInfo.setVisibility(View.GONE);
    } else {
      mLyVarietyInfo.setVisibility(View.VISIBLE);
    }

    varietyAdapter.setList(productDtoList);
  }

  /**
   * 切换关注/取消关注
   */
  public final void toggleAttention() {
    // A non-null attentionId means the shop is followed: status "1" is sent together with that
    // record id; otherwise status "0" is sent without an id. attentionId is changed only by
    // bindShopInfo and onAttentionIdChanged.
    HashMap<String, Object> params = new HashMap<>(5);
    params.put("memberId", HqConfig.getMemberId());
    params.put("concemObjectId", shopId);
    params.put("concemTypeId", "1");

    boolean isDeleted = attentionId != null;
    params.put("status", isDeleted ? "1" : "0");
    if (isDeleted) {
      params.put("id", attentionId);
    }
    presenter.changeAttention(params);
  }

  /**
   * 显示分享弹窗
   *
   * @param bean ShareShopBean
   */
  public final void showShareDialog(ShareShopBean bean) {
    // 懒加载
    if (shareDialog == null) {
      // The bean is used only when the dialog is first created; later calls reuse the same dialog
      // and ignore the argument.
      shareDialog = ShareShopDialogFragment.newInstance(bean);
    }
    // Runs queued fragment transactions first so isAdded also reflects a show still pending from a
    // quick second tap, keeping the same fragment from being added twice.
    getSupportFragmentManager().executePendingTransactions();
    if (!shareDialog.isAdded()) {
      shareDialog.show(getSupportFragmentManager(), ShareShopDialogFragment.class.getSimpleName());
    }
  }

  @Override
  public void onLocationChanged(AMapLocation aMapLocation) {
    if (aMapLocation == null) {
      return;
    }
    // An error code of 0 means the fix succeeded; the long log text is built only when
    // Logger.isLogEnabled() is true, so no strings are built otherwise.
    if (aMapLocation.getErrorCode() == 0) {
      if (Logger.isLogEnabled()) {
        StringBuffer sb = new StringBuffer();
        //errCode等于0代表定位成功
        sb.append("定位结果来源:" + aMapLocation.getLocationType() + "\n"
            + "获取纬度:" + aMapLocation.getLatitude() + "\n"
            + "获取经度:" + aMapLocation.getLongitude() + "\n"
            + "获取精度信息:" + aMapLocation.getAccuracy() + "\n"
            + "地址:" + aMapLocation.getAddress() + "\n"
            + "省信息:" + aMapLocation.getProvince() + "\n"
            + "城市信息:" + aMapLocation.getCity() + "\n"
            + "城区信息:" + aMapLocation.getDistrict() + "\n"
            + "街道信息:" + aMapLocation.getStreet() + "\n"
            + "街道门牌号信息:" + aMapLocation.getStreetNum() + "\n"
            + "城市编码:" + aMapLocation.getCityCode() + "\n"
            + "地区编码:" + aMapLocation.getAdCode() + "\n"
            + "获取当前定位点的AOI信息:" + aMapLocation.getAoiName() + "\n"
            + "获取当前室内定位的建筑物Id:" + aMapLocation.getBuildingId() + "\n"
            + "获取当前室内定位的楼层:" + aMapLocation.getFloor() + "\n"
            + "获取GPS的当前状态:" + aMapLocation.getGpsAccuracyStatus() + "\n");
        com.orhanobut.logger.Logger.i("定位信息" + sb.toString());
      }
    } else {
      //定位失败
      com.orhanobut.logger.Logger.d("aMapError location Error, ErrCode:"
          + aMapLocation.getErrorCode() + ", errInfo:"
          + aMapLocation.getErrorInfo(), new Object[0]);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // The null check covers a call before the view binding has run.
    if (mBanner != null) {
      //结束轮播
      mBanner.stopAutoPlay();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mBanner != null) {
      //开始轮播
      mBanner.startAutoPlay();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (activeAdapter != null) {
      // Rebinding the rows on start follows onStop, which cancelled all of the adapter's timers.
      activeAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (activeAdapter != null) {
      // Cancelling the adapter's timers while the page is not visible stops them from running in
      // the background.
      activeAdapter.cancelAllTimers();
    }
  }
}
