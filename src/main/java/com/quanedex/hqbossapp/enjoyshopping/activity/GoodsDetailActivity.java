/*
 * Shows one shop product and drives its purchase flow: the page reads the goods id and mode flags
 * from the Intent, asks the presenter for data, and the presenter answers through the show*
 * callbacks, which fill in prices, banner, HTML body, reviews, cart badge and favourite state.
 * Spec choice happens in GoodsSpecificationDialogFragment, which reports back through a
 * GoodsSpecEvent on EventBus; setGoodsSpec then adds to cart or buys now, using the shared
 * selectedSpecValues and canBuy fields. Buy, cart, share, store and favourite clicks first pass
 * checkCanPurchase. A scroll listener swaps the transparent header for an opaque title bar once
 * the banner area scrolls out of view.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.lanbenix.activity.InterestingEvaluationDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.UserGoodEvaluationAdapter;
import com.quanedex.hqbossapp.enjoyshopping.fragment.GoodsSpecificationDialogFragment;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShareGoodsDialogFragment;
import com.quanedex.hqbossapp.enjoyshopping.model.CartAddRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsEvaluationBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsInfoBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareGoodsBean;
import com.quanedex.hqbossapp.event.AddressEvent;
import com.quanedex.hqbossapp.event.ShopEvent;
import com.quanedex.hqbossapp.event.ShoppingCartEvent;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.mine.activity.ReceiverAddressActivity;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.quanedex.hqbossapp.mine.model.ShopCollectionBean;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.quanedex.hqbossapp.widget.webview.MyWebView;
import com.logic.huaqi.R;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.youth.banner.Banner;

import app.base.HqConfig;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.HtmlImageUtil;
import app.ui.helpers.SelectCountHelper;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;
import shop.presenter.GoodsDetailPresenter;
import shop.presenter.GoodsDetailView;
import app.shop.presenter.ShopCartPresenter;
import app.ui.widget.BannerLoader;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc   : 商品详情
 *
 */
public class GoodsDetailActivity extends MvpActivity<GoodsDetailPresenter> implements GoodsDetailView {

    /**
     * Bound by ButterKnife.bind in initView, so none of these views may be touched before initView
     * has run.
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_shop_cart)
    public TextView acTvShopCartNum;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView acTvRight;
    @BindView(R.id.tb_goods_detail)
    public Toolbar tbGoodsDetail;
    @BindView(R.id.cl_goods_detail_root)
    public ConstraintLayout clGoodsDetailRoot;
    @BindView(R.id.banner)
    public Banner banner;
    @BindView(R.id.ac_tv_goods_cur_price)
    public AppCompatTextView acTvGoodsCurPrice;
    @BindView(R.id.ac_tv_kill_price)
    public AppCompatTextView acTvKillPrice;
    @BindView(R.id.ac_tv_goods_old_price)
    public AppCompatTextView acTvGoodsOldPrice;
    @BindView(R.id.ac_tv_freight)
    public AppCompatTextView mAcTvFreight;
    @BindView(R.id.ac_tv_deduction_integral)
    public AppCompatTextView acTvDeductionIntegral;
    @BindView(R.id.ac_tv_collect_goods)
    public AppCompatTextView acTvCollectGoods;
    @BindView(R.id.item_delivery_address)
    public ImageTextItemView itemDeliveryAddress;
    @BindView(R.id.item_goods_specification)
    public ImageTextItemView itemGoodsSpecification;
    @BindView(R.id.rv_store_goods_list)
    public RecyclerView rvStoreGoodsList;
    @BindView(R.id.rv_user_goods_evaluation)
    public RecyclerView rvUserGoodEvaluation;
    @BindView(R.id.ac_tv_goods_title)
    public AppCompatTextView acTvGoodsTitle;
    @BindView(R.id.llc_store_info_root)
    public LinearLayoutCompat llcStoreInfoRoot;
    @BindView(R.id.ac_iv_store_logo)
    public AppCompatImageView acIvStoreLogo;
    @BindView(R.id.ac_tv_store_name)
    public AppCompatTextView acTvStoreName;
    @BindView(R.id.x5_web_view_goods_detail)
    public MyWebView x5WebViewGoodsDetail;
    @BindView(R.id.nsv_goods_detail)
    public NestedScrollView nsvGoodsDetail;
    @BindView(R.id.ac_tv_voucher_hint)
    public AppCompatTextView mAcTvVoucherHint;
    @BindView(R.id.ac_tv_look_all_evaluation)
    public AppCompatTextView mAcTvLookAllEvaluation;
    @BindView(R.id.ac_iv_top_store_logo)
    public AppCompatImageView acIvTopStoreLogo;
    @BindView(R.id.ac_tv_top_store_name)
    public AppCompatTextView acTvTopStoreName;
    @BindView(R.id.im_share)
    public AppCompatImageView mImShare;
    @BindView(R.id.ac_tv_join_shop_cart)
    public AppCompatTextView mAcTvJoinShopCart;
    @BindView(R.id.ac_tv_go_pay)
    public AppCompatTextView mAcTvGoPay;
    @BindView(R.id.im_shop_top)
    public ImageView mImShopTop;
    /**
     * Scroll-listener flag that lets the toolbar alpha follow the scroll inside the 100 px band
     * past the threshold; it is set when the band is entered and cleared once alpha is forced to 0
     * or 255.
     */
    public boolean titleAlphaSet;
    /**
     * 商品ID
     */
    public String goodsId;
    /**
     * Starts from the "isSecondBuy" extra, but showGoodsInfo overwrites it with the server value
     * unless the page is in happiness mode; 1 hides the add-to-cart button and applies
     * limitedBuyAmount.
     */
    public int secondBuyType;
    //商场还是享快活规格页面
    public int isHappiness;
    //规格弹框类型 0：选择规格；1：加入购物车；2：立即购买
    public int specRequestType;
    /**
     * 在售状态:1：在售 其他：下架
     */
    public int goodsStatus;
    /**
     * 商品名称
     */
    public String goodsName;
    /**
     * 店铺Id
     */
    public String onlineShopId;
    /**
     * 店铺名
     */
    public String shopName;
    /**
     * Spec list from the last showGoodsSpecs call; while it is null, both show*SpecDialog methods
     * build a new dialog and request the specs again instead of reshowing.
     */
    public List<GoodsSpecBean> specList;
    /**
     * Local cart badge count: set from the server by showCartCount and raised by one for each
     * successful add in showMessage2, without a reload.
     */
    public int cartCount;
    public UserGoodEvaluationAdapter evaluationAdapter;
    /**
     * Backing list for the review adapter; item clicks index into it, so it has to stay the same
     * list that was handed to evaluationAdapter.setList.
     */
    public List<GoodsEvaluationBean> evaluations;
    /**
     * Delivery address; set from the default entry in showAddressList or from an AddressEvent of
     * type 1, and sent as addressId by buyNow only when not null.
     */
    public AddressBean address;
    /**
     * Two dialogs kept apart: buySpecDialog serves specRequestType 0 (the spec row),
     * cartSpecDialog serves add-to-cart (1) and buy-now (2), and showGoodsSpecs chooses between
     * them by that type.
     */
    public GoodsSpecificationDialogFragment cartSpecDialog;
    public GoodsSpecificationDialogFragment buySpecDialog;
    /**
     * Text of the chosen spec. While it is empty, the cart and buy buttons open the spec dialog
     * first instead of acting at once.
     */
    public String selectedSpecStr;
    /**
     * Spec values from the latest GoodsSpecEvent; addToCart and buyNow read the sku id, pku ids
     * and buy count from them.
     */
    public ArrayList<GoodsSpecBean.SpecValueBean> selectedSpecValues;
    /**
     * Purchase limit passed to both spec dialogs; set only for second-buy goods and otherwise left
     * at 0.
     */
    public int limitedBuyAmount;
    //是否允许购买
    public boolean canBuy;
    //页面是否在前台
    public boolean isResumed = true;

    /**
     * Built once from the first ShareGoodsBean and then reused, so later shares show the same
     * content.
     */
    public ShareGoodsDialogFragment shareDialog;
    //收藏ID
    public int favoriteId = -1;

    /**
     * Returns false; initView configures ImmersionBar itself so the toolbar can act as the title
     * bar.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    /**
     * Every data request on this page goes through the presenter built here, and its results come
     * back through the GoodsDetailView callbacks below.
     */
    @Override
    public GoodsDetailPresenter createPresenter() {
        return new ShopCartPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Opens the page with only the "id" extra, so isHappiness and isSecondBuy default to 0 in
     * initView.
     */
    public static void start(Context context, String goodsId) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", goodsId);
        context.startActivity(intent);
    }

    /**
     * Puts the "id" and "isHappiness" extras into the Intent; isHappiness 1 switches the price
     * display and the deduction text format in showGoodsInfo.
     */
    public static void startWithHappiness(Context context, String goodsId, String goodsImgs, int isHappiness) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", goodsId);
        intent.putExtra("isHappiness", isHappiness);
        context.startActivity(intent);
    }

    /**
     * Puts the "isSecondBuy" extra into the Intent as the starting value of secondBuyType until
     * the goods info arrives.
     */
    public static void startWithSecondBuy(Context context, String goodsId, int isSecondBuy) {
        Intent intent = new Intent(context, GoodsDetailActivity.class);
        intent.putExtra("id", goodsId);
        intent.putExtra("isSecondBuy", isSecondBuy);
        context.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGoodsInfo(GoodsInfoBean goodsInfoBean) {
        // A null bean leaves the page unchanged, and goodsStatus stays 0, so every purchase action
        // is refused as off-shelf.
        if (goodsInfoBean == null) {
            return;
        }
        //商品状态
        goodsStatus = goodsInfoBean.getGoogsStatus();
        // Any status other than 1 relabels the cart button, and checkCanPurchase blocks actions
        // through the stored goodsStatus.
        if (goodsInfoBean.getGoogsStatus() != 1) {
            mAcTvJoinShopCart.setText("商品已下架");
        }

        onlineShopId = goodsInfoBean.getOnlineshopId();
        shopName = goodsInfoBean.getShopName();

        // The market price goes into the view that initView gives a strike-through, as the
        // crossed-out old price.
        acTvGoodsOldPrice.setText("¥" + BigDecimalUtil.trimZeroDecimal(goodsInfoBean.getGoodsMarketPrice()));
        ImageLoaders.loadCircleFallback(this, goodsInfoBean.getShopLogo(), acIvTopStoreLogo);
        acTvTopStoreName.setText(goodsInfoBean.getShopName());

        // Happiness mode shows fixed 0.00 prices and uses the second deduction text format; it
        // skips the second-buy and cart-button handling, and goodsName stays unset.
        if (isHappiness == 1) {
            acTvDeductionIntegral.setText(getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_two, BigDecimalUtil.trimZeroDecimal(goodsInfoBean.getGoodsCostCredit())));
            acTvKillPrice.setText("0.00");
            acTvGoodsCurPrice.setText(SpanStringUtils.createSizedText("¥", "0.00", 15));
        } else {
            acTvDeductionIntegral.setText(getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text, BigDecimalUtil.trimZeroDecimal(goodsInfoBean.getGoodsCostCredit())));
            goodsName = goodsInfoBean.getGoodsName();

            //isSecondBuy=1 二次购买商品，不能加购物车
            secondBuyType = goodsInfoBean.getIsSecondBuy();
            if (secondBuyType == 1) { //二次购买
                //限制购买件数
                limitedBuyAmount = goodsInfoBean.getLimitedBuyAmount();
            } else {
                //显示加入购物车按钮
                mAcTvJoinShopCart.setVisibility(View.VISIBLE);
            }
            // The large current price is built from sale price and cost credit through
            // subtractStrings, with the yuan sign sized at 15.
            acTvGoodsCurPrice.setText(SpanStringUtils.createSizedText("¥",
                    BigDecimalUtil.subtractStrings(goodsInfoBean.getGoodsSalePrice(), goodsInfoBean.getGoodsCostCredit()),
                    15
            ));

            // The kill-price view shows the full sale price with a yuan sign.
            acTvKillPrice.setText("¥" + BigDecimalUtil.trimZeroDecimal(goodsInfoBean.getGoodsSalePrice()));
        }
        acTvGoodsTitle.setText(goodsInfoBean.getGoodsDescription());
        acTvStoreName.setText(goodsInfoBean.getShopName());
        // The HTML body is passed through fitImagesToWidth and loaded with a null base URL, so
        // relative links in it are not resolved against any host.
        if (goodsInfoBean.getGoodsBodyContent() != null) {
            x5WebViewGoodsDetail.loadDataWithBaseURL(null, HtmlImageUtil.fitImagesToWidth(goodsInfoBean.getGoodsBodyContent()),
                    "text/html", "utf-8", null);
        }
        // Banner URLs are collected in the server's image order; the loop assumes the image list
        // itself is not null.
        List<GoodsInfoBean.OnlineshopGoodsImgBean> opOnlineshopGoodsImgList = goodsInfoBean.getOpOnlineshopGoodsImgList();
        List<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < opOnlineshopGoodsImgList.size(); i++) {
            imgUrls.add(opOnlineshopGoodsImgList.get(i).getGoodsImg());
        }
        // Reviews are handed over last, after the other fields are filled; showEvaluations ignores
        // an empty or null list.
        BannerLoader.loadImages(activity, banner, imgUrls, 0.0F);

        //评论信息
        showEvaluations(goodsInfoBean.getCommentRecords());
    }

    @Override
    public void showGoodsSpecs(List<GoodsSpecBean> list) {
        // A null spec list leaves specList and both dialogs unchanged, so no dialog is shown.
        if (list == null) {
            return;
        }
        specList = list;
        // Relies on the caller having created the matching dialog before presenter.selectSpec; the
        // response is applied to that instance.
        if (specRequestType == 0) {
            buySpecDialog.setSpecList(list);
            buySpecDialog.setFlags2(secondBuyType, isHappiness);
            buySpecDialog.setActionType(specRequestType);
            //设置限制数量
            buySpecDialog.setPurchaseLimit(limitedBuyAmount);
            //立即刷新，显示Dialog
            getSupportFragmentManager().executePendingTransactions();
            // The fragment manager was flushed just before, so isAdded reflects any show still
            // pending and the same dialog is not added twice on quick repeats.
            if (!buySpecDialog.isAdded()) {
                buySpecDialog.show(getSupportFragmentManager(), "");
            }
        } else {
            // Any non-zero request type (1 cart, 2 buy now) goes to the cart dialog, with the type
            // stored as its action so the dialog can report which flow it serves.
            cartSpecDialog.setSpecList(list);
            cartSpecDialog.setFlags2(secondBuyType, isHappiness);
            cartSpecDialog.setActionType(specRequestType);
            //设置限制数量
            cartSpecDialog.setPurchaseLimit(limitedBuyAmount);
            //立即刷新，显示Dialog
            getSupportFragmentManager().executePendingTransactions();
            if (!cartSpecDialog.isAdded()) {
                cartSpecDialog.show(getSupportFragmentManager(), "");
            }
        }

    }

    @Override
    public void showOrderInfo(ConFirmOrderBean confirmOrderBean) {

        // Passes the cached goods, shop, mode and chosen spec values on to the confirm-order
        // screen together with the server's order data.
        ConfirmOrderActivity.startGoodsOrder(activity, goodsId, goodsName, onlineShopId, shopName, isHappiness, confirmOrderBean, selectedSpecValues);
    }

    @Override
    public void showAddressList(List<AddressBean> addressBeans) {
        // Every entry is checked, so if more than one is marked default, the last one becomes the
        // address and the shown text.
        for (AddressBean addressBean : addressBeans) {
            if (addressBean.getAddressIsDefault(addressBean.getIsDefault())) {
                address = addressBean;
                itemDeliveryAddress.setRightTextStr(address.getArea() + address.getAddress());
            }
        }
    }

    @Override
    public void showCartCount(Integer count) {
        // A null count is treated as an empty cart, which hides the badge.
        if (count == null) {
            count = 0;
        }
        cartCount = count;
        updateCartCount(count);
    }

    @Override
    public void showMessage2(String msg) {
        // Raises the badge locally instead of re-querying, then posts ShoppingCartEvent(true) so
        // other subscribers refresh.
        cartCount++;
        updateCartCount(cartCount);
        EventBus.getDefault().post(new ShoppingCartEvent(true));
    }

    @Override
    public void showCollections(List<ShopCollectionBean> shopCollectionBeans) {
        // A null or empty result means not favourited: favoriteId goes back to -1 and the star is
        // cleared.
        if (shopCollectionBeans == null || shopCollectionBeans.isEmpty()) {
            favoriteId = -1;
            acTvCollectGoods.setSelected(false);
        } else {
            // Only the first entry is used; its favoriteId is needed by toggleCollect to remove
            // the favourite later.
            ShopCollectionBean shopCollectionBean = shopCollectionBeans.get(0);
            if (shopCollectionBean != null) {
                favoriteId = shopCollectionBean.getFavoriteId();
                acTvCollectGoods.setSelected(true);
            } else {
                favoriteId = -1;
                acTvCollectGoods.setSelected(false);
            }
        }
    }

    @Override
    public void showCollectState(int id) {
        // Toggles in step with toggleCollect: from -1 it stores the new id; from any id it returns
        // to -1, whatever value id has.
        if (this.favoriteId == -1) {
            this.favoriteId = id;
        } else {
            this.favoriteId = -1;
        }
        // Flips the star from its current state rather than setting it from favoriteId, so both
        // stay in step only if they matched before.
        acTvCollectGoods.setSelected(!acTvCollectGoods.isSelected());
    }

    @Override
    public void showShareInfo(ShareGoodsBean bean) {
        if (bean == null) {
            return;
        }
        // Adds this page's goods id and mode to the server bean before the dialog is created from
        // it.
        bean.setGoodsId(goodsId);
        bean.setIsHappiness(isHappiness);
        showShareDialog(bean);
    }

    public final void showShareDialog(ShareGoodsBean bean) {
        // The bean is only used the first time; when shareDialog already exists, the argument
        // (null from the click handler) is ignored.
        if (shareDialog == null) {
            shareDialog = ShareGoodsDialogFragment.newInstance(bean);
        }
        // Pending transactions are flushed so isAdded is accurate and a double tap cannot add the
        // same dialog twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!shareDialog.isAdded()) {
            shareDialog.show(getSupportFragmentManager(), ShareGoodsDialogFragment.class.getSimpleName());
        }
    }

    /**
     * 更新购物车标识数量
     *
     * @param countNum 商品数量
     */
    public final void updateCartCount(@Nullable Integer countNum) {
        if (countNum == null) {
            countNum = 0;
        }
        // Zero hides the badge; any other count is shown as text from formatCount with 100 as its
        // first argument.
        if (countNum == 0) {
            acTvShopCartNum.setVisibility(View.GONE);
        } else {
            acTvShopCartNum.setVisibility(View.VISIBLE);
            acTvShopCartNum.setText(SelectCountHelper.formatCount(100, countNum));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding comes first because every step below uses the bound views.
        ButterKnife.bind(this);
        //注册一个事件
        EventBus.getDefault().register(this);
        acTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);
        tbGoodsDetail.setBackgroundColor(Color.WHITE);
        // mutate gives the toolbar its own drawable, so changing its alpha here and in the scroll
        // listener does not change other users of the same drawable; 0 makes the header start
        // fully transparent.
        tbGoodsDetail.getBackground().mutate().setAlpha(0);
        // Sets the toolbar as the title bar, so it gets status-bar padding, and makes the
        // status-bar text and navigation icons dark.
        ImmersionBar.with(this)
                .titleBar(R.id.tb_goods_detail)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
        // Intent extras are read here, after binding but before initData, so loadData sees the
        // goods id and mode flags.
        goodsId = getIntent().getStringExtra("id");
        secondBuyType = getIntent().getIntExtra("isSecondBuy", 0);
        isHappiness = getIntent().getIntExtra("isHappiness", 0);
        //设置中划线
        acTvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The scroll listener needs the bound views and the status-bar height, and the review list
        // must exist before showGoodsInfo can fill it.
        setupScrollListener();
        initEvaluationList();
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after initView, so goodsId and the mode flags are already read from the Intent.
        loadData();
    }

    /**
     * 设置滚动监听
     */
    public final void setupScrollListener() {
        // Threshold is the banner area less status bar and toolbar: for example 1170 − 72 − 132 =
        // 966 px, so the title bar turns on once scrollY reaches 966.
        int height = (int) getResources().getDimension(R.dimen.dp_390) - ImmersionBar.getStatusBarHeight(this) - (int) getResources().getDimension(R.dimen.dp_44);
        nsvGoodsDetail.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView, scrollX, scrollY, oldX, oldY) -> {
            if (tbGoodsDetail != null) {
                // At or past the threshold: the header switches to title mode only on the step
                // that crosses it (oldY below height); later steps only adjust alpha.
                if (scrollY >= height) {
                    // Crossing downward sets the title, shows the back-to-top button, uses the
                    // dark back icon, hides the floating store info and pauses the banner.
                    if (oldY < height) {
                        acTvTitle.setText("商品详情");
                        mImShopTop.setVisibility(View.VISIBLE);
                        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
                        llcStoreInfoRoot.setVisibility(View.GONE);
                        banner.stopAutoPlay();
                        // A jump straight past height + 100 (for example height 966 and scrollY
                        // 1100 gives −34) goes to full opacity at once, since the fade band was
                        // skipped.
                        if ((height - scrollY + 100) < 0) {
                            tbGoodsDetail.getBackground().mutate().setAlpha(255);
                        }
                    } else if (oldY > (height + 100) && titleAlphaSet) {
                        tbGoodsDetail.getBackground().mutate().setAlpha(255);
                        titleAlphaSet = false;
                    } else if (oldY > height && oldY < (height + 100)) {
                        titleAlphaSet = true;
                    }

                } else {
                    // Crossing back above the threshold restores the transparent-header look and
                    // re-arms the fade through titleAlphaSet.
                    if (oldY >= height) {
                        titleAlphaSet = true;
                        mImShopTop.setVisibility(View.GONE);
                        acTvTitle.setText("");
                        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_back, 0, 0, 0);
                        llcStoreInfoRoot.setVisibility(View.VISIBLE);
                        banner.startAutoPlay();
                        // A jump well above the threshold (scrollY below height − 100) goes
                        // straight to fully transparent.
                        if ((height - scrollY - 100) > 0) {
                            tbGoodsDetail.getBackground().mutate().setAlpha(0);
                        }
                    } else if (oldY > (height - 100) && titleAlphaSet) {
                        tbGoodsDetail.getBackground().mutate().setAlpha(0);
                        titleAlphaSet = false;
                    }
                }

                // Fade inside the band: dy = height − scrollY + 100, so for height 966 and scrollY
                // 1016, dy is 50 and alpha is (100 − 50) × 2.55 = 127.
                if (titleAlphaSet) {
                    // dy runs from 100 at scrollY == height down to 0 at height + 100; only 0 ≤ dy
                    // < 100 sets alpha, mapping the band onto about 2 to 255.
                    int dy = height - scrollY + 100;
                    if (dy < 100 && dy >= 0) {
                        tbGoodsDetail.getBackground().mutate().setAlpha((int) ((100 - dy) * 2.55));
                    }
                }
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the flag in onStop, not onPause, means spec events are dropped only while the
        // page is stopped.
        isResumed = false;
    }

    public final void loadData() {
        // The main load sends the goods id and both mode flags to changeQuantity.
        presenter.changeQuantity(goodsId, secondBuyType, isHappiness);
        // Favourite-status and collection requests are sent only for a logged-in member, since
        // they carry the member id.
        if (HqConfig.isLoggedIn()) {
            requestCollectStatus();
            presenter.collectGoods();
        }
    }

    public final void initEvaluationList() {
        evaluations = new ArrayList<>();
        rvUserGoodEvaluation.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The empty view shows while the adapter has no items, which is the state until
        // showEvaluations gets a non-empty list.
        evaluationAdapter = new UserGoodEvaluationAdapter();
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, rvUserGoodEvaluation, false);
        ((AppCompatImageView) emptyView.findViewById(R.id.ac_iv_empty)).setImageResource(R.mipmap.id_public_praise_and_message_empty);
        evaluationAdapter.setEmptyView(emptyView);
        // The click handler reads evaluations by position, so this list must stay in step with the
        // adapter's data.
        evaluationAdapter.setOnItemClickListener((adapter, view, position) -> InterestingEvaluationDetailActivity.start(this, evaluations.get(position).getId()));
        rvUserGoodEvaluation.setAdapter(evaluationAdapter);
    }

    public final void requestCollectStatus() {
        // Sends member id and goods id to updateGoodsParams; the map is sized for exactly these
        // two keys.
        ArrayMap<String, Object> map = new ArrayMap<>(2);
        map.put("memberId", HqConfig.getMemberId());
        map.put("goodsId", goodsId);
        presenter.updateGoodsParams(map);
    }

    public final void showEvaluations(List<GoodsEvaluationBean> beans) {
        // Null or empty input keeps the previous list and the empty view.
        if (beans == null || beans.isEmpty()) {
            return;
        }
        //最多展示两条
        if (beans.size() > 2) {
            // With more than two reviews, the first two are appended to the existing list, so only
            // these two are shown.
            evaluations.add(beans.get(0));
            evaluations.add(beans.get(1));
        } else {
            // With one or two reviews the caller's list replaces the field, so later item clicks
            // index that same list.
            evaluations = beans;
        }
        evaluationAdapter.setList(evaluations);
    }

    public final boolean checkCanPurchase() {
        // Returns true when the action must stop. goodsStatus is 0 until the goods info arrives,
        // so an early tap shows the off-shelf toast.
        if (goodsStatus != 1) {
            showShortToast("商品已下架");
            return true;
        }
        // A logged-out user is sent to the login screen; the caller drops the action instead of
        // resuming it afterwards.
        if (!HqConfig.isLoggedIn()) {
            LoginAccountActivity.start(this);
            return true;
        }
        return false;
    }

    /**
     * 购买的规格选择
     */
    public final void showBuySpecDialog() {
        // Type 0 is set first, so showGoodsSpecs, when it answers, fills buySpecDialog.
        specRequestType = 0;
        // Reuses the dialog only once specs are loaded; otherwise a new dialog is created before
        // selectSpec so showGoodsSpecs has an instance to fill.
        if (buySpecDialog != null && specList != null) {
            buySpecDialog.setActionType(specRequestType);
            buySpecDialog.setPurchaseLimit(limitedBuyAmount);
            getSupportFragmentManager().executePendingTransactions();
            if (!buySpecDialog.isAdded()) {
                buySpecDialog.show(getSupportFragmentManager(), "");
            }
        } else {
            // With no goods id nothing is requested and no dialog appears.
            if (goodsId != null) {
                buySpecDialog = GoodsSpecificationDialogFragment.newInstance();
                presenter.selectSpec(goodsId, isHappiness);
            }
        }
    }

    /**
     * 缓存选择的规格字符串并显示
     */
    public final void updateSpecText(ShopEvent.GoodsSpecEvent event) {
        selectedSpecStr = event.mSelSpecStr;
        if (itemGoodsSpecification != null) {
            itemGoodsSpecification.setRightTextStr(selectedSpecStr);
        }
    }

    /**
     * 显示弹出框
     */
    public final void showCartSpecDialog(int requestType) {
        // The request type must be stored before selectSpec, because showGoodsSpecs reads it to
        // pick the dialog and its action type.
        specRequestType = requestType;
        // Same reuse rule as the buy dialog: an existing dialog is reshown only when specList is
        // already loaded.
        if (cartSpecDialog != null && specList != null) {
            cartSpecDialog.setActionType(specRequestType);
            cartSpecDialog.setPurchaseLimit(limitedBuyAmount);
            getSupportFragmentManager().executePendingTransactions();
            if (!cartSpecDialog.isAdded()) {
                cartSpecDialog.show(getSupportFragmentManager(), "");
            }
        } else {
            if (goodsId != null) {
                cartSpecDialog = GoodsSpecificationDialogFragment.newInstance();
                presenter.selectSpec(goodsId, isHappiness);
            }
        }
    }

    public final void addToCart() {
        // canBuy comes from the last spec event, so this refuses with a stock toast until the
        // dialog has reported a buyable choice.
        if (!canBuy) {
            showShortToast("库存不足");
            return;
        }
        // Pku ids and the sku id both come from the chosen values; the two-argument request is
        // used when no pku ids were picked.
        List<String> list = GoodsSpecBean.getPkuIdList(selectedSpecValues);
        String chooseStatus = GoodsSpecBean.getSkuId(selectedSpecValues);
        if (list.isEmpty()) {
            presenter.addToCart(new CartAddRequestBoy(goodsId, chooseStatus));
        } else {
            presenter.addToCart(new CartAddRequestBoy(goodsId, chooseStatus, list));
        }
    }

    public final void toggleCollect() {
        ArrayMap<String, Object> map = new ArrayMap<>(4);
        map.put("goodsId", goodsId);
        map.put("memberId", HqConfig.getMemberId());
        // Goods that are not favourited send status "0"; goods already favourited send "1" with
        // their favoriteId. showCollectState then flips the local state.
        if (favoriteId == -1) {
            map.put("goodsFavStatus", "0");
        } else {
            map.put("goodsFavStatus", "1");
            map.put("favoriteId", favoriteId);
        }
        presenter.loadGoodsDetail(map);
    }

    public final void goPay() {
        // With no spec chosen yet, the cart dialog opens in buy-now mode (2); its event later
        // reaches buyNow through setGoodsSpec.
        if (TextUtils.isEmpty(selectedSpecStr)) {
            showCartSpecDialog(2);
        } else {
            buyNow();
        }
    }

    public final void buyNow() {
        if (!canBuy) {
            showShortToast("库存不足");
            return;
        }
        // If no chosen value is marked as a sku, the order goes out with an empty sku id and a
        // count of 1.
        String skuId = "";
        int count = 1;
        // The last value that passes isSkuByIntIsSku decides sku and count, so a later sku entry
        // overrides an earlier one.
        for (GoodsSpecBean.SpecValueBean bean : selectedSpecValues) {
            if (GoodsSpecBean.isSkuByIntIsSku(bean.getIsSku())) {
                skuId = bean.getSkuId();
                count = bean.getBuyNum();
            }
        }
        // The count is sent as a string and the happiness flag selects the order mode.
        GoodsOrderRequestBoy boy = new GoodsOrderRequestBoy(goodsId, skuId, count + "", isHappiness);
        //是选中地址
        if (address != null) {
            // Address id is added only when one is known; otherwise the order request goes without
            // it.
            boy.setAddressId(address.getAddressId() + "");
        }
        presenter.buyNow(boy);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result code 60 replays the go-pay click, passing through the fast-click and
        // checkCanPurchase checks again.
        if (resultCode == 60) {
            onViewClicked(mAcTvGoPay);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGoodsSpec(ShopEvent.GoodsSpecEvent event) {
        //页面不在前台时不处理此Event
        if (!isResumed) {
            return;
        }
        // The event sets the chosen values and canBuy before any branch runs, so addToCart and
        // buyNow see the new choice.
        if (event != null) {
            //选择的具体型号
            selectedSpecValues = event.mSelSpecValueBeans;
            //是否允许购买
            canBuy = event.mCanBuy;
            //0:加载规格；1：添加购物车；2：立即购买；3：确定
            switch (event.mJumpType) {
                // Jump types: 0 only records the spec text; 1 adds to cart; 2 buys now; 3 records
                // the text and then adds to cart. Other values do nothing.
                case 0:
                    updateSpecText(event);
                    break;
                case 1:
                    addToCart();
                    break;
                case 2:
                    buyNow();
                    break;
                case 3:
                    updateSpecText(event);
                    addToCart();
                    break;
                default:
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setAddress(AddressEvent event) {
        if (event != null) {
            // Only type 1 address events are taken, the type this page passes to
            // ReceiverAddressActivity.startFrom; other types are ignored.
            if (itemDeliveryAddress != null && event.type == 1) {
                address = event.addressBean;
                itemDeliveryAddress.setRightTextStr(address.getArea() + address.getAddress());
            }
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_shop_cart, R.id.ac_tv_right, R.id.item_delivery_address, R.id.llc_store_info_root,
            R.id.item_goods_specification, R.id.ac_tv_go_pay, R.id.ac_tv_collect_goods, R.id.ac_tv_join_shop_cart, R.id.ac_tv_look_all_evaluation,
            R.id.im_share, R.id.im_shop_top})
    public void onViewClicked(View view) {
        // Taps that isFastClick rejects are ignored, so quick repeats cannot start two requests or
        // screens.
        if (BaseActivity.isFastClick()) {
            return;
        }
        // Set from checkCanPurchase in the guarded branches; back, cart, address, all-reviews and
        // back-to-top skip the check.
        boolean logged = true;
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.im_shop_top:
                nsvGoodsDetail.smoothScrollTo(0, 0);
                break;
            case R.id.ac_tv_shop_cart:
                ShopCarActivity.start(activity);
                break;
            case R.id.item_delivery_address:
                ReceiverAddressActivity.startFrom(this, 1);
                break;
            case R.id.im_share:
                //是否登录
                logged = !checkCanPurchase();
                // Sharing also requires goods on sale and a login. The first share calls
                // queryGoodsSpec; later shares reshow the cached dialog.
                if (logged) {
                    if (shareDialog == null) {
                        presenter.queryGoodsSpec(goodsId);
                    } else {
                        showShareDialog(null);
                    }
                }
                break;
            case R.id.llc_store_info_root:
                logged = !checkCanPurchase();
                if (logged) {
                    StoreHomeActivity.start(this, onlineShopId);
                }
                break;
            case R.id.ac_tv_collect_goods:
                logged = !checkCanPurchase();
                if (logged) {
                    toggleCollect();
                }
                break;
            case R.id.ac_tv_look_all_evaluation:
                ShopReviewsActivity.start(this, "goods_evaluate", goodsId);
                break;
            case R.id.item_goods_specification:
                // The spec row always uses buySpecDialog (type 0), which only records the chosen
                // text through event type 0.
                logged = !checkCanPurchase();
                if (logged) {
                    showBuySpecDialog();
                }
                break;
            case R.id.ac_tv_join_shop_cart:
                logged = !checkCanPurchase();
                if (logged) {
                    // With a spec already chosen, the item goes straight to the cart; otherwise
                    // the cart dialog opens with type 1.
                    if (TextUtils.isEmpty(selectedSpecStr)) {
                        showCartSpecDialog(1);
                    } else {
                        addToCart();
                    }
                }
                break;
            case R.id.ac_tv_go_pay:
                logged = !checkCanPurchase();
                if (logged) {
                    goPay();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming re-enables spec-event handling and banner autoplay, which onPause and the
        // scroll listener may have stopped.
        isResumed = true;
        if (banner != null) {
            banner.startAutoPlay();
        }
        if (HqConfig.isLoggedIn()) {
            // cancelCollect is called on every resume for a logged-in user.
            presenter.cancelCollect();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay pauses while the page is not in the foreground and restarts in onResume.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is taken apart before super.onDestroy: loading stopped, children removed
        // and the client cleared before destroy, then the field is set to null.
        if (x5WebViewGoodsDetail != null) {
            x5WebViewGoodsDetail.stopLoading();
            x5WebViewGoodsDetail.removeAllViewsInLayout();
            x5WebViewGoodsDetail.removeAllViews();
            x5WebViewGoodsDetail.setWebViewClient(null);
            // A failure when stopping cookie sync is only logged, so the web view is still
            // destroyed.
            try {
                CookieSyncManager.getInstance().stopSync();
            } catch (Exception e) {
                e.printStackTrace();
            }
            x5WebViewGoodsDetail.destroy();
            x5WebViewGoodsDetail = null;
        }
        // Unregistering comes last, after the teardown and super.onDestroy, so this page gets no
        // more spec or address events.
        super.onDestroy();
        //销毁事件
        EventBus.getDefault().unregister(this);
    }
}
