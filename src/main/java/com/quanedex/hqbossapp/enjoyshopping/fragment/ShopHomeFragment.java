/*
 * Runs the shop home screen as a 6-column grid. initViews fills a fixed list of placeholder
 * sections, and readArguments turns the module list passed to newInstance into enable flags. When
 * the fragment first becomes visible, requestData asks the presenter for each section whose flag
 * is on, plus account info when logged in. The show callbacks replace the entry of the same item
 * type in the shared items list, or append one, and then hand the list to the adapter. pageNum is
 * shared by refresh, load-more and showRecommendGoods to tell a first page from later ones.
 * EventBus events for login, membership and address or city changes reload member or account data.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.SeckillListActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCommodityActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ShopHomeAdapter;
import com.quanedex.hqbossapp.enjoyshopping.itemdecoration.ShopHomeGridSpacingItemDecoration;
import com.quanedex.hqbossapp.enjoyshopping.model.BannerDataBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsRecommenBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeBean;
import com.quanedex.hqbossapp.order.model.OnlineOrderEmptyListModel;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopHomeRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.SpanSizeMultiItemEntity;
import com.quanedex.hqbossapp.enjoyshopping.model.controlBean;
import com.quanedex.hqbossapp.event.CityPickEvent;
import com.quanedex.hqbossapp.event.LoginEvent;
import com.quanedex.hqbossapp.event.MemberEvent;
import com.quanedex.hqbossapp.event.SelAddressEvent;
import com.quanedex.hqbossapp.event.ShopEvent;
import com.quanedex.hqbossapp.home.activity.OpenRepurchaseActivity;
import com.quanedex.hqbossapp.home.dialog.ShareDialog;
import com.quanedex.hqbossapp.home.model.MemberPackageBaen;
import com.quanedex.hqbossapp.interactive.InteractiveActivity;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberInfoActivity;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.base.HqConfig;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.CacheUtils;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.DensityUtils;
import app.shop.navigation.BannerNavigator;
import app.shop.presenter.HomeDataPresenter;
import app.shop.share.ShopShareListener;
import shop.presenter.ShopHomePresenter;
import shop.presenter.ShopHomeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:商城首页
 *
 */
public class ShopHomeFragment extends MvpLazyLoadFragment<ShopHomePresenter> implements ShopHomeView {
    /**
     * These three fields are filled by the generated binding when initViews calls
     * ButterKnife.bind, and that binding's unbind sets them back to null.
     */
    @BindView(R.id.rv_shop_home)
    RecyclerView rvShopHome;
    @BindView(R.id.srl_shop_home)
    SmartRefreshLayout srlShopHome;
    @BindView(R.id.im_shop_top)
    ImageView mImShopTop;

    private ShopHomeAdapter shopHomeAdapter;
    /**
     * Backing list for the adapter: the show callbacks edit it in place and pass the same object
     * to setList, locating sections by item type rather than by position.
     */
    private ArrayList<SpanSizeMultiItemEntity> items;
    /**
     * Page number of the recommended-goods list: set to 1 by pull-to-refresh and requestData,
     * raised by loadNextPage, and read by showRecommendGoods to choose between replacing and
     * appending.
     */
    private int pageNum = 1;
    /**
     * Running sum of vertical scroll deltas in pixels; it drives the back-to-top button.
     */
    private int scrollOffset;
    private Unbinder unbinder;
    /**
     * Copied from the last member-package result and passed to the share dialog.
     */
    private String newcomerStatus;
    private String memberStatus;
    private ShareDialog shareDialog;
    /**
     * Starts at 0 until showMemberPackage sets it, so category clicks treat the user as the lowest
     * level until then.
     */
    private int memberLevel;

    /**
     * Bundle key shared by newInstance, which writes the module list, and readArguments, which
     * reads it.
     */
    private static final String EXTRA_MODULES = "list";

    /**
     * All flags start false, so a module missing from the argument list stays off and requestData
     * never asks for it.
     */
    private boolean bannerEnabled;
    private boolean exclusiveEnabled;
    private boolean seckillEnabled;
    private boolean voucherEnabled;
    private boolean newProductEnabled;
    private boolean goodsListEnabled;
    private boolean happyZoneEnabled;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlShopHome;
    }

    @Override
    public ShopHomePresenter createPresenter() {
        return new HomeDataPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_home;
    }

    @Override
    public void initViews(View view) {
        // Binding must come before any view field below is used; the EventBus registration here is
        // paired with the unregister in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Six spans per row, with each item's getSpanSize deciding its width: span 6 fills a row
        // and span 3 puts two items side by side.
        rvShopHome.setLayoutManager(new GridLayoutManager(context, 6));
        ((SimpleItemAnimator) Objects.requireNonNull(rvShopHome.getItemAnimator())).setSupportsChangeAnimations(false);
        //间距
        rvShopHome.addItemDecoration(new ShopHomeGridSpacingItemDecoration(3,
                6, DensityUtils.dp2px(context, 6), DensityUtils.dp2px(context, 6),
                DensityUtils.dp2px(context, 12), 1));
        rvShopHome.setItemViewCacheSize(20);
        shopHomeAdapter = new ShopHomeAdapter();
        rvShopHome.setAdapter(shopHomeAdapter);
        //设置每一行展示几个
        shopHomeAdapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> shopHomeAdapter.getData().get(position).getSpanSize());
        //点击事件
        shopHomeAdapter.setOnItemChildClickListener((baseQuickAdapter, clickedView, position) -> {
            // Drops a tap that comes too soon after the last one, so a double tap cannot open the
            // same screen twice.
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            switch (clickedView.getId()) {
                case R.id.ac_tv_sec_kill_more:
                    SeckillListActivity.start(context);
                    break;
                // Each "more" link opens the shared commodity list with its own type code and
                // title.
                case R.id.ac_tv_voucher_more:
                    openCommodityList(111, "点券赠送专区");
                    break;
                case R.id.ac_tv_happy_product_more:
                    openCommodityList(109, "幸福专区");
                    break;
                case R.id.ac_tv_exclusive_more:
                    openCommodityList(103, "免现");
                    break;
                case R.id.ac_tv_new_product_more:
                    openCommodityList(105, "新品");
                    break;
                case R.id.cv_goods:
                    // Reads the item at the clicked adapter position from items, so that entry
                    // must be a GoodsRecommenBean; passing 0 and 0 sends openGoodsDetail down the
                    // second-buy path.
                    openGoodsDetail(((GoodsRecommenBean) items.get(position)).getId(), 0, 0);
                    break;
                default:
                    break;
            }
        });

        // Clicks on goods inside sections arrive with the adapter's id and type values and pass
        // through the same fast-click guard.
        shopHomeAdapter.setOnGoodsClickListener((id, secondBuyType, happinessType) -> {
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            openGoodsDetail(id, secondBuyType, happinessType);
        });

        shopHomeAdapter.setOnCategoryClickListener(position -> {
            // Position 0 opens the membership flow and position 2 opens the interactive screen.
            // Position 1 depends on login state and memberLevel.
            switch (position) {
                case 0:
                    handleMenuClick(3);
                    break;
                case 1:
                    if (HqConfig.isLoggedIn()) {
                        // For example, level 2 opens repurchase through handleMenuClick(4), while
                        // level 0 or 1 shows the share dialog with the cached statuses.
                        if (memberLevel>1) {
                            handleMenuClick(4);
                        } else {
                            showShareDialog(newcomerStatus, memberStatus);
                        }
                    } else {
                        // A logged-out user goes to the login screen via case 5.
                        handleMenuClick(5);
                    }
                    break;
                case 2:
                    InteractiveActivity.start(context);
                    break;
                default:
                    break;
            }
        });

        shopHomeAdapter.setOnBannerClickListener(bannerDataBean -> {
            if (LazyLoadBaseFragment.isFastClick()) {
                return;
            }
            // What a banner opens is decided by BannerNavigator from the bean.
            BannerNavigator.openBanner(context, bannerDataBean);
        });

        // The adapter's load-more and the refresh layout's load-more both go through loadNextPage,
        // so both advance pageNum the same way.
        shopHomeAdapter.setOnLoadMoreListener(this::loadNextPage);
        //刷新
        srlShopHome.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging and reissues every enabled request with handlerRefresh false.
                // finishRefresh runs as soon as the requests are issued, not from a result
                // callback.
                pageNum = 1;
                requestData(false);
                srlShopHome.finishRefresh();
            }
        });
        rvShopHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The raw scroll state goes to the adapter, and listeners are told true only when
                // scrolling has stopped.
                shopHomeAdapter.setSelectedTab(newState);
                EventBus.getDefault().post(new ShopEvent.EnjoyShopPageStateEvent(
                        newState == RecyclerView.SCROLL_STATE_IDLE));
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // For example, scrolling down 600 and then up 200 leaves 400, which is not above
                // 500, so the button hides again.
                scrollOffset += dy;
                if (scrollOffset > 500) {
                    DateMoneyUtil.setVisibilityIfChanged(mImShopTop, View.VISIBLE);
                } else {
                    DateMoneyUtil.setVisibilityIfChanged(mImShopTop, View.GONE);
                }
            }
        });

        // Placeholder order fixes where each section appears. Later callbacks overwrite these
        // entries by matching item type, so each section keeps its slot.
        items = new ArrayList<>();
        items.add(new BannerDataBean(0, 6)); //banner
        items.add(new ShopHomeBean(9));
        items.add(new ShopHomeBean(2));
        items.add(new ShopHomeBean(7));
        items.add(new ShopHomeBean(4));
        items.add(new BannerDataBean(3, 6)); //banner
        items.add(new ShopHomeBean(1));
        items.add(new OnlineOrderEmptyListModel.RecommendGoodsListTitle());
        if (shopHomeAdapter != null) {
            shopHomeAdapter.setList(items);
        }
        // Must run before requestData so the module flags are set; if no arguments were given,
        // every section stays off.
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            applyModuleControls(args.getParcelableArrayList(EXTRA_MODULES));
        }
    }

    /**
     * A status of 1 enables a module and any other status disables it. Unknown codes are ignored,
     * and for a repeated code the last entry wins. For example, [{102,1},{104,0}] gives
     * bannerEnabled true and seckillEnabled false.
     */
    private void applyModuleControls(List<controlBean> moduleList) {
        if (moduleList == null || moduleList.isEmpty()) {
            return;
        }
        for (controlBean module : moduleList) {
            switch (module.getModuleCode()) {
                case 102:
                    bannerEnabled = module.getModuleStatus() == 1;
                    break;
                case 103:
                    exclusiveEnabled = module.getModuleStatus() == 1;
                    break;
                case 104:
                    seckillEnabled = module.getModuleStatus() == 1;
                    break;
                case 105:
                    newProductEnabled = module.getModuleStatus() == 1;
                    break;
                case 106:
                    voucherEnabled = module.getModuleStatus() == 1;
                    break;
                case 107:
                    goodsListEnabled = module.getModuleStatus() == 1;
                    break;
                case 109:
                    happyZoneEnabled = module.getModuleStatus() == 1;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The list is cast to ArrayList for the Bundle, so callers must pass an ArrayList or the cast
     * throws ClassCastException.
     */
    public static ShopHomeFragment newInstance(List<controlBean> controlBeans) {
        Bundle args = new Bundle();
        args.putParcelableArrayList(EXTRA_MODULES, (ArrayList<? extends Parcelable>) controlBeans);
        ShopHomeFragment fragment = new ShopHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Issues one presenter request per enabled module and restarts the goods list at page 1,
     * forwarding handlerRefresh. The exclusive and new-product sections are not requested here;
     * they come from requestByBalance.
     */
    private void requestData(boolean handlerRefresh) {
        if (bannerEnabled) {
            presenter.loadShopBanner(String.valueOf(102), 0);
        }
        if (HqConfig.isLoggedIn()) {
            presenter.loadShopInfo();
        }
        if (seckillEnabled) {
            presenter.loadShopHome(new ShopHomeRequestBoy(104, "1", 1, 10), 2);
        }
        if (voucherEnabled) {
            presenter.loadShopBanner(String.valueOf(106), 3);
        }
        if (happyZoneEnabled) {
            presenter.loadShopPage(new ShopHomeRequestBoy("3", "0", null, 1, 10), 7);
        }
        if (goodsListEnabled) {
            pageNum = 1;
            presenter.refreshShopHome(new ShopHomeRequestBoy(107, pageNum, 20), handlerRefresh);
        }
    }

    /**
     * pageNum is raised before the request so that showRecommendGoods sees a page above 1 and
     * appends. It is raised even when the goods list is off.
     */
    private void loadNextPage() {
        pageNum++;
        if (goodsListEnabled) {
            presenter.refreshShopHome(new ShopHomeRequestBoy(107, pageNum, 20), true);
        }
    }

    /**
     * Code 3 is the membership flow, 4 is repurchase and 5 is login. Codes 3 and 4 show a login
     * toast instead when the user is logged out.
     */
    private void handleMenuClick(int i) {
        boolean loggedIn = HqConfig.isLoggedIn();
        switch (i) {
            case 3:
                if (loggedIn) {
                    // For example, level 3 opens the member info page, while level 2 or lower
                    // opens the join page.
                    if (memberLevel>2) {
                      OpenMemberInfoActivity.start(activity);
                    }else {
                        OpenMemberActivity.start(activity);
                    }
                } else {
                    showShortToastRes(R.string.show_toast_login);
                }
                break;
            case 4:
                if (loggedIn) {
                    OpenRepurchaseActivity.start(activity);
                } else {
                    showShortToastRes(R.string.show_toast_login);
                }
                break;
            case 5:
                LoginAccountActivity.start(activity);
                showShortToastRes(R.string.show_toast_login);
            default:
                break;
        }
    }

    /**
     * Loads the exclusive section only when BigDecimalUtil.isNonNegative accepts the balance. The
     * balance is sent via toPlainString, so a value like 1.25E+1 goes out as "12.5". The
     * new-product request always uses page 1 with size 20.
     */
    private void requestByBalance(BigDecimal balance) {
        if (exclusiveEnabled && BigDecimalUtil.isNonNegative(balance)) {
            presenter.loadShopPage(new ShopHomeRequestBoy("2", "0", balance.toPlainString(), 1, 10), 1);
        }
        if (newProductEnabled) {
            ShopHomeRequestBoy request = new ShopHomeRequestBoy();
            request.setIsSecondBuy("0");
            request.setPageNum(1);
            request.setPageSize(20);
            presenter.loadShopCategory(request, 4);
        }
    }

    /**
     * 跳转
     */
    private void openCommodityList(int type, String title) {
        ShopCommodityActivity.start(context, title, type);
    }

    /**
     * A positive happinessType takes priority over secondBuyType. For example, (id, 1, 2) uses the
     * happiness path and (id, 1, 0) uses the second-buy path.
     */
    private void openGoodsDetail(String id, int secondBuyType, int happinessType) {
        if (happinessType > 0) {
            GoodsDetailActivity.startWithHappiness(context, id, null, happinessType);
        } else {
            GoodsDetailActivity.startWithSecondBuy(context, id, secondBuyType);
        }
    }

    @OnClick(R.id.im_shop_top)
    public void onViewClicked() {
        // 点击回顶部
        rvShopHome.smoothScrollToPosition(0);
    }

    /**
     * 监听更新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void memberUp(MemberEvent event) {
        // Only a login-flagged membership event reloads member data.
        if (event != null && event.islogin) {
            presenter.loadShopMember();
        }
    }

    /**
     * 刷新页面修改地址
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCity(SelAddressEvent refreshCity) {
        // An address change reloads member data only for a logged-in user.
        if (refreshCity != null && HqConfig.isLoggedIn()) {
            presenter.loadShopMember();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(LoginEvent loginEvent) {
        // After login, both the account info and the member package are reloaded.
        if (loginEvent != null && loginEvent.islogin) {
            presenter.loadShopInfo();
            presenter.loadShopMember();
        }
    }


    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The first data load is tied to first visibility rather than to view creation.
        requestData(false);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is null if initViews never ran; otherwise this clears the bound view
        // fields.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's timers are stopped here and again in onStop.
        if (shopHomeAdapter != null) {
            shopHomeAdapter.stopTimers();
        }
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (shopHomeAdapter != null) {
            shopHomeAdapter.stopTimers();
        }
    }

    /**
     * 监听城市选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(CityPickEvent event) {
        if (event != null) {
            // Reacts only to a chosen district whose event is not flagged isMain, and only for a
            // logged-in user.
            if (event.mDistrictsBean != null && !event.isMain) {
                if (HqConfig.isLoggedIn()) {
                    presenter.loadShopMember();
                }
            }
        }
    }

    @Override
    public void showBanner(BannerDataBean bannerDataBean) {
        // Replaces the first entry whose item type matches the banner's, whatever its class, or
        // appends the banner if none matches.
        int indexOfBanner = indexOfBanner(bannerDataBean);
        if (indexOfBanner < 0) {
            items.add(bannerDataBean);
        } else {
            items.set(indexOfBanner, bannerDataBean);
        }
        shopHomeAdapter.setList(items);
    }

    /**
     * Returns -1 when items is null or has no entry with the banner's item type.
     */
    private int indexOfBanner(BannerDataBean banner) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                SpanSizeMultiItemEntity it = items.get(i);
                if (it.getItemType() == banner.getItemType()) return i;
            }
        }
        return -1;
    }

    @Override
    public void showShopHome(ShopHomeBean shopHomeBean) {
        // Goods whose time window has passed are removed before the section is stored; the Refresh
        // variant below stores the bean unfiltered.
        int indexOfType = indexOfItem(shopHomeBean);
        if (indexOfType < 0) {
            items.add(filterExpiredGoods(shopHomeBean));
        } else {
            items.set(indexOfType, filterExpiredGoods(shopHomeBean));
        }
        shopHomeAdapter.setList(items);
    }

    @Override
    public void showShopHomeRefresh(ShopHomeBean shopHomeBean) {
        int indexOfType = indexOfItem(shopHomeBean);
        if (indexOfType < 0) {
            items.add(shopHomeBean);
        } else {
            items.set(indexOfType, shopHomeBean);
        }
        shopHomeAdapter.setList(items);
    }

    @Override
    public void showRecommendGoods(List<GoodsRecommenBean> goodsRecommenBeans) {
        // Adds the type-5 heading if it is missing, so the search below always finds an index.
        int i = findGoodsTitleIndex();
        if (i < 0) {
            items.add(new OnlineOrderEmptyListModel.RecommendGoodsListTitle());
        }
        int index = 0;
        // An empty or null page ends refresh on page 1 or marks no-more-data on later pages, turns
        // off load-more and returns without touching items.
        if (goodsRecommenBeans == null || goodsRecommenBeans.isEmpty()) {
            if (pageNum == 1) {
                finishRefresh();
            } else {
                finishLoadMoreWithNoMoreData();
            }

            srlShopHome.setEnableLoadMore(false);
            shopHomeAdapter.setLoading(false);
            return;
        }
        showContent();

        for (int j = 0, itemsSize = items.size(); j < itemsSize; j++) {
            SpanSizeMultiItemEntity entity = items.get(j);
            if (entity != null) {
                if (entity.getItemType() == 5) {
                    index = j;
                    break;
                }
            }
        }
        if (pageNum == 1) {
            finishRefresh();
            finishLoadMoreWithNoMoreData();
            // Clears everything after the type-5 entry, so page 1 replaces the old goods instead
            // of stacking onto them.
            items.subList(index + 1, items.size()).clear();
            items.addAll(trimToEven(goodsRecommenBeans));
            shopHomeAdapter.setList(items);
        } else {
            // A page shorter than the 20 requested means there are no more goods.
            if (goodsRecommenBeans.size() < 20) {
                finishLoadMoreWithNoMoreData();
            } else {
                finishLoadMore();
            }
            items.addAll(trimToEven(goodsRecommenBeans));
            shopHomeAdapter.addData(trimToEven(goodsRecommenBeans));
        }
        // Size is read after trimming. For example, 15 goods become 14 and set loading true, while
        // 21 become 20 and set it false.
        if (goodsRecommenBeans.size() < 20) {
            shopHomeAdapter.setLoading(true);
        } else {
            shopHomeAdapter.setLoading(false);
        }

    }

    /**
     * Drops the last element of an odd-sized list in place and returns the same list, so 7 goods
     * become 6.
     */
    private List<GoodsRecommenBean> trimToEven(List<GoodsRecommenBean> goodsRecommenBeans) {
        if (goodsRecommenBeans.size() % 2 != 0) {
            goodsRecommenBeans.remove(goodsRecommenBeans.size() - 1);
        }
        return goodsRecommenBeans;
    }

    @Override
    public void showMemberPackage(MemberPackageBaen shopHomeBean) {
        // The statuses are always updated, but the level and category row change only when a
        // member object is present.
        if (shopHomeBean != null) {
            newcomerStatus = shopHomeBean.getNewcomerStatus();
            memberStatus = shopHomeBean.getStatus();
            if(shopHomeBean.getMember()!=null){
                memberLevel = shopHomeBean.getMember().getMemberLevelSequ();
                shopHomeAdapter.setCategoryType(memberLevel);
                shopHomeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 限时抢购过期处理
     */
    private ShopHomeBean filterExpiredGoods(ShopHomeBean recommendEntity) {
        // Keeps only goods for which remainingSeconds of their start and end time is above 0. It
        // writes the result back into the passed bean; null input returns null, and null data
        // becomes an empty list.
        List<GoodsBean> goodsBeans = new ArrayList<>();
        if (recommendEntity == null) {
            return null;
        }
        List<GoodsBean> data = recommendEntity.getData();
        if (data != null) {
            for (int i = 0, dataSize = data.size(); i < dataSize; i++) {
                if (!(DateMoneyUtil.remainingSeconds(data.get(i).getStartTime(),
                        data.get(i).getEndTime()) > 0)) {
                    continue;
                }
                goodsBeans.add(data.get(i));
            }
        }
        recommendEntity.setData(goodsBeans);
        return recommendEntity;
    }

    @Override
    public void showMineInfo(MineInfoBean mineInfoBean) {
        // Caches the sum of cash balance and common credit under "cash_free" and uses the same sum
        // for requestByBalance; for example, 10.5 + 2 gives "12.5".
        if (mineInfoBean != null) {
            //免现前端缓存
            CacheUtils.getInstance(HQApplication.getInstance())
                    .put("cash_free", mineInfoBean.getCashBalance()
                            .add(mineInfoBean.getCommonCredit())
                            .toString());
            requestByBalance(mineInfoBean.getCashBalance().add(mineInfoBean.getCommonCredit()));
        }
    }

    /**
     * Returns the index of the first entry with item type 5, or -1 if there is none.
     */
    private int findGoodsTitleIndex() {
        for (int i = 0; i < items.size(); i++) {
            SpanSizeMultiItemEntity it = items.get(i);
            if (it.getItemType() == 5) return i;
        }
        return -1;
    }

    /**
     * 分享
     *
     */
    private void showShareDialog(String newcomerStatus, String status) {
        // The dialog and its listener are created once with the newcomerStatus of that moment.
        // Later calls pass the current statuses only through showShareInfo.
        if (shareDialog == null) {
            shareDialog = new ShareDialog(activity);
            shareDialog.setListener(new ShopShareListener(this, newcomerStatus));
        }
        shareDialog.show();
        shareDialog.showShareInfo(newcomerStatus, status);
    }

    /**
     * Returns the first entry whose item type matches, so each section type is expected at most
     * once in items.
     */
    private int indexOfItem(ShopHomeBean m) {
        for (int i = 0; i < items.size(); i++) {
            SpanSizeMultiItemEntity it = items.get(i);
            if (it.getItemType() == m.getItemType()) return i;
        }
        return -1;
    }

}
