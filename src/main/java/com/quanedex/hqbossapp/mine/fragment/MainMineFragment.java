/*
 * Drives the "mine" (我的) tab. It is a lazily loaded fragment that binds its views with
 * ButterKnife, asks a MinePresenter for the profile, cart count and message count each time it
 * becomes visible while logged in, and draws the results through the MineOverviewView callbacks.
 * The login state read from HqConfig chooses between a logged-in layout and a placeholder layout.
 * showMineInfo stores balances, credit names and shop flags in fields that onViewClicked later
 * passes to the detail activities. EventBus events, registered in initViews and unregistered in
 * onDestroy, trigger partial reloads, and the two invite dialogs are created once and reused until
 * a logout event drops them.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.HQApplication;
import com.quanedex.hqbossapp.base.LazyLoadBaseFragment;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCarActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.ShopCollectionActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.event.LoginEvent;
import com.quanedex.hqbossapp.event.MineEvent;
import com.quanedex.hqbossapp.event.ShoppingCartEvent;
import com.quanedex.hqbossapp.home.activity.MessageActivity;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.quanedex.hqbossapp.mine.activity.AccountBalancesActivity;
import com.quanedex.hqbossapp.mine.activity.ConsumeCashRedEnvelopeActivity;
import com.quanedex.hqbossapp.mine.activity.ConsumptionRecordActivity;
import com.quanedex.hqbossapp.mine.activity.GeneralIntegralActivity;
import com.quanedex.hqbossapp.mine.activity.HappyIntegralActivity;
import com.quanedex.hqbossapp.mine.activity.MineActivationCodeActivity;
import com.quanedex.hqbossapp.mine.activity.MineConcernActivity;
import com.quanedex.hqbossapp.mine.activity.MineVoucherActivity;
import com.quanedex.hqbossapp.mine.activity.OnlineOrderActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberActivity;
import com.quanedex.hqbossapp.mine.activity.OpenMemberInfoActivity;
import com.quanedex.hqbossapp.mine.activity.PerformanceGoldActivity;
import com.quanedex.hqbossapp.mine.activity.PersonalDataActivity;
import com.quanedex.hqbossapp.mine.activity.RecommendMembersActivity;
import com.quanedex.hqbossapp.mine.activity.RecommendStoreActivity;
import com.quanedex.hqbossapp.mine.activity.RedPackageActivity;
import com.quanedex.hqbossapp.mine.activity.ReservationOrderActivity;
import com.quanedex.hqbossapp.mine.activity.SaveMoneyActivity;
import com.quanedex.hqbossapp.mine.activity.SetOrForgetPasswordActivity;
import com.quanedex.hqbossapp.mine.activity.SettingActivity;
import com.quanedex.hqbossapp.mine.activity.ShopIntegralActivity;
import com.quanedex.hqbossapp.mine.model.MineInfoBean;
import com.quanedex.hqbossapp.mine.model.ShareInviteBean;
import com.quanedex.hqbossapp.order.model.ShopStatusBean;
import com.quanedex.hqbossapp.shop.main.activity.ShopMainActivity;
import com.quanedex.hqbossapp.shop.settled.activity.SubmitOpenShopDataActivity;
import com.quanedex.hqbossapp.shop.settled.activity.WaitAuditActivity;
import com.quanedex.hqbossapp.shop.settled.activity.WantOpenShopActivity;
import com.quanedex.hqbossapp.widget.GradientColorTextView;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;

import app.base.HqConfig;
import app.mine.contract.MineOverviewView;
import app.mine.contract.MinePresenter;
import app.ui.helpers.DateMoneyUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.helpers.SelectCountHelper;
import app.image.ImageLoaders;
import app.ui.helpers.CacheUtils;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 我的
 * </p>
 *
 */
public class MainMineFragment extends MvpLazyLoadImmersionFragment<MinePresenter> implements MineOverviewView {

    @BindView(R.id.mAcIvHappyIntegral)
    public AppCompatImageView mAcIvHappyIntegral;
    @BindView(R.id.mAcTvHappyIntegral)
    public AppCompatTextView mAcTvHappyIntegral;
    @BindView(R.id.mAcTvHappyIntegralText)
    public AppCompatTextView mAcTvHappyIntegralText;
    /**
     * Set by ButterKnife.bind in initViews and released in onDestroy; it is null until initViews
     * runs, which is why onDestroy checks it before unbinding.
     */
    public Unbinder mBinder;
    @BindView(R.id.mViewFlag)
    public View mViewFlag;
    @BindView(R.id.tv_home_message_number)
    public AppCompatTextView tvHomeMessageNumber;
    @BindView(R.id.ac_tv_enjoy_shop_integral)
    public AppCompatTextView acTvEnjoyShopIntegral;
    @BindView(R.id.cl_enjoy_shop_integral_root)
    public ConstraintLayout mClEnjoyShopIntegralRoot;
    @BindView(R.id.ac_tv_enjoy_shop_integral_text)
    public AppCompatTextView acTvEnjoyShopIntegralText;
    @BindView(R.id.mIvHomeMessage)
    public AppCompatImageView mIvHomeMessage;
    @BindView(R.id.item_shop_cart)
    public ImageTextItemView mItemShopCart;
    @BindView(R.id.item_enjoy_shop_order)
    public ImageTextItemView mItemEnjoyShopOrder;
    @BindView(R.id.item_reserve_order)
    public ImageTextItemView itemReserveOrder;
    @BindView(R.id.item_mine_voucher)
    public ImageTextItemView mItemMineVoucher;
    @BindView(R.id.ac_iv_avatar)
    public AppCompatImageView acIvAvatar;
    @BindView(R.id.ac_tv_user_name)
    public AppCompatTextView acTvUserName;
    @BindView(R.id.ac_tv_click_login)
    public AppCompatTextView acTvClickLogin;
    @BindView(R.id.ac_tv_user_phone)
    public AppCompatTextView acTvUserPhone;
    @BindView(R.id.ac_iv_setting)
    public AppCompatImageView mAcIvSetting;
    @BindView(R.id.ac_tv_member_level)
    public AppCompatTextView acTvMemberLevel;
    @BindView(R.id.ac_tv_member_go_upgrade)
    public AppCompatTextView acTvMemberGoUpgrade;
    @BindView(R.id.im_mine_wealth_root)
    public ImageView mImMineWealthRoot;
    @BindView(R.id.cl_member_level_root)
    public ConstraintLayout clMemberLevelRoot;
    @BindView(R.id.ac_tv_member_upgrade_title)
    public GradientColorTextView acTvMemberUpgradeTitle;
    @BindView(R.id.ac_tv_account_balances)
    public AppCompatTextView acTvAccountBalances;
    @BindView(R.id.cl_account_balances_root)
    public ConstraintLayout mClAccountBalancesRoot;
    @BindView(R.id.cl_general_integral_root)
    public ConstraintLayout mClGeneralIntegralRoot;
    @BindView(R.id.cl_happy_integral_root)
    public ConstraintLayout mClHappyIntegralRoot;
    @BindView(R.id.cl_member_upgrade_root)
    public ConstraintLayout mClMemberUpgradeRoot;
    @BindView(R.id.item_red_envelope)
    public ImageTextItemView itemRedEnvelope;
    @BindView(R.id.item_consume_cash_red_envelope)
    public ImageTextItemView itemConsumeCashRedEnvelope;
    @BindView(R.id.item_expense_record)
    public ImageTextItemView itemExpenseRecord;
    @BindView(R.id.item_mine_concern)
    public ImageTextItemView mItemMineConcern;
    @BindView(R.id.item_mine_collection)
    public ImageTextItemView itemMineCollection;
    @BindView(R.id.item_recommend_shops)
    public ImageTextItemView itemRecommendShops;
    @BindView(R.id.item_recommend_members)
    public ImageTextItemView mItemRecommendMembers;

    @BindView(R.id.item_mine_activation_code)
    public ImageTextItemView mItemMineActivationCode;

    @BindView(R.id.ac_tv_general_integral_text)
    public AppCompatTextView acTvGeneralIntegralText;
    @BindView(R.id.ac_tv_general_integral)
    public AppCompatTextView acTvGeneralIntegral;
    @BindView(R.id.ac_tv_account_balances_text)
    public AppCompatTextView acTvAccountBalancesText;
    @BindView(R.id.ac_tv_shop_cart_num)
    public AppCompatTextView acTvShopCartNum;
    @BindView(R.id.ac_tv_consume_cash_red_num)
    public AppCompatTextView mAcTvConsumeCashRedNum;
    @BindView(R.id.ac_tv_red_envelope_num)
    public AppCompatTextView mAcTvShopRedNum;
    @BindView(R.id.mAcIvAccountBalances)
    public AppCompatImageView mAcIvAccountBalances;
    @BindView(R.id.mAcIvGeneralIntegral)
    public AppCompatImageView mAcIvGeneralIntegral;
    @BindView(R.id.mAcIvEnjoyShopIntegral)
    public AppCompatImageView mAcIvEnjoyShopIntegral;
    @BindView(R.id.ac_tv_mine_promotion_code)
    public AppCompatTextView acTvMinePromotionCode;
    @BindView(R.id.ac_tv_share_promotion_code)
    public AppCompatTextView acTvSharePromotionCode;
    @BindView(R.id.cl_mine_promotion_code_root)
    public ConstraintLayout mClMinePromotionCodeRoot;
    @BindView(R.id.mAcTvMineWealth)
    public AppCompatTextView mAcTvMineWealth;
    @BindView(R.id.mViewSetPasswordWealthRootFlag)
    public View mViewSetPasswordWealthRootFlag;
    @BindView(R.id.mClMineTopRoot)
    public ConstraintLayout mClMineTopRoot;
    @BindView(R.id.mFlSetPasswordWealthRoot)
    public FrameLayout mFlSetPasswordWealthRoot;
    @BindView(R.id.item_mine_performance_gold)
    public ImageTextItemView mItemMinePerformanceGold;
    @BindView(R.id.item_mine_pay_the_subsidy_gold)
    public ImageTextItemView mItemMinePayTheSubsidyGold;
    @BindView(R.id.fl_mine_wealth_root)
    public FrameLayout flMineWealthRoot;
    /**
     * Plain-string copies of the profile amounts, filled by showMineInfo with toPlainString and
     * passed to the detail activities on click; they stay null until the first profile arrives, so
     * a tap before that passes null.
     */
    public String happyCredit;
    public String commonCredit;
    public String onlineCredit;
    public String cashBalance;
    public String unCashBalance;
    /**
     * Copied unchanged from the profile and only forwarded to AccountBalancesActivity together
     * with the two balances.
     */
    public String cashStatus;
    /**
     * True only when the profile's memberIsOnlineshop is "1", and reset to false by the logged-out
     * layout; it picks the store panel labels and decides whether the store taps open the shop or
     * the open-shop flow.
     */
    public boolean hasOnlineShop;

    @BindView(R.id.mFvImBg)
    public AppCompatImageView mFvImBg;

    @BindView(R.id.tb_mine)
    public Toolbar mTbMine;
    @BindView(R.id.mLyTitle)
    public AppBarLayout mLyTitle;
    /**
     * Server-supplied labels shown under the four amounts and sent along with the matching values,
     * so each detail page titles itself the same way as the tab.
     */
    public String happyCreditName;
    public String commonCreditName;
    public String onlineCreditName;
    public String cashBalanceName;
    /**
     * Filled only when levelSequ is above 1 and nulled otherwise; in that case the performance
     * item is hidden, so its click never forwards the nulls.
     */
    public String performanceName;
    public String performanceValue;

    @BindView(R.id.ac_tv_store_item_left)
    public AppCompatTextView mAcTvStoreItemLeft;
    @BindView(R.id.ac_tv_store_item_right)
    public AppCompatTextView mAcTvStoreItemRight;
    @BindView(R.id.mClStoreRoot)
    public ConstraintLayout mClStoreRoot;

    @BindView(R.id.ly_passwrod_pay)
    public RelativeLayout mLyPasswrodPay;
    @BindView(R.id.mAcTvTitle)
    public AppCompatTextView mAcTvTitle;
    //跳转
    @BindView(R.id.tv_jump)
    public TextView mTvJump;
    //密码信息
    @BindView(R.id.mTvPasswordInfo)
    public TextView mTvPasswordInfo;
    //密码状态
    public int passwordPayType = 9;
    @BindView(R.id.srl_mine)
    public SmartRefreshLayout srlMine;
    @BindView(R.id.mNsvMine)
    public NestedScrollView mNsvMine;


    /**
     * Hands srlMine, the pull-to-refresh container bound in initViews, to the base class; before
     * binding it is null.
     */
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return srlMine;
    }

    /**
     * Last code given by showPromotionCode; it is read only when the display dialog is first
     * built, so a later code does not reach a dialog that already exists.
     */
    public String promotionCode;
    /**
     * Both dialogs are built on first use and then reused; the logout branch of updateCity sets
     * them back to null so the next account loads its own data.
     */
    public SharePromotionCodeDialogFragment sharePromotionCodeDialogFragment;
    public DisplayPromotionCodeDialogFragment displayPromotionCodeDialogFragment;


    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
    }

    /**
     * Runs each time the tab becomes visible, so returning from another screen reloads the profile
     * and counts when logged in, while the logged-out branch rebuilds the placeholder layout only
     * if it is not already applied.
     */
    @Override
    public void onUserVisible() {
        super.onUserVisible();
        Logger.d(tag + "HqConfigs.isLogin() = " + HqConfig.isLoggedIn(), new Object[0]);
        // 判断是否登录成功了
        if (HqConfig.isLoggedIn()) {
            refreshUserData();

            // The user name's visibility is the marker for which layout is showing, so this block
            // runs only when switching from the logged-out layout; the password bar, red-envelope
            // entry and store panel are left for showMineInfo to restore once the profile arrives.
            if (acTvUserName.getVisibility() != View.VISIBLE) {
                acTvClickLogin.setVisibility(View.GONE);
                acTvUserName.setVisibility(View.VISIBLE);
                acTvUserPhone.setVisibility(View.VISIBLE);
                mImMineWealthRoot.setVisibility(View.GONE);
                clMemberLevelRoot.setVisibility(View.VISIBLE);
                acTvSharePromotionCode.setVisibility(View.VISIBLE);
                acTvMemberGoUpgrade.setVisibility(View.VISIBLE);
                flMineWealthRoot.setVisibility(View.VISIBLE);
            }
        } else if (View.GONE != acTvUserName.getVisibility()) {
            //未登录状态
            DateMoneyUtil.setVisibilityIfChanged(itemRedEnvelope, View.GONE);
            // The consumption red-envelope badge is hidden with the red-envelope badge because
            // showMineInfo only reshows either badge after a profile load.
            DateMoneyUtil.setVisibilityIfChanged(mAcTvShopRedNum, View.GONE);  // 隐藏红包数量
            DateMoneyUtil.setVisibilityIfChanged(mAcTvConsumeCashRedNum, View.GONE);
            acTvClickLogin.setVisibility(View.VISIBLE);
            acTvUserName.setVisibility(View.GONE);
            acTvUserPhone.setVisibility(View.GONE);
            mLyPasswrodPay.setVisibility(View.GONE);     //隐藏设置密码栏
            // The password bar was just hidden, so the wealth panel goes back to its 20dp top
            // margin instead of leaving a gap.
            setWealthTopMargin(false);                          // 设置财富面板距离顶部的距离
            // Hides the store panel and anchors the wealth block to its flag view, the same state
            // initViews starts with.
            setPasswordRootVisible(false);
            // Clears the shop flag so shop state from the previous account cannot reach
            // setPasswordRootVisible or the store taps before a new profile arrives.
            hasOnlineShop = false;
            mImMineWealthRoot.setVisibility(View.VISIBLE);
            clMemberLevelRoot.setVisibility(View.GONE);

            // Placeholder texts replace the invite code and member upgrade line, which
            // showMineInfo otherwise fills from the profile.
            acTvMinePromotionCode.setText("我的邀请码：登录后查看");
            acTvSharePromotionCode.setVisibility(View.GONE);
            acTvMemberUpgradeTitle.setText("我的会员：登录后查看");
            acTvMemberGoUpgrade.setVisibility(View.GONE);
            flMineWealthRoot.setVisibility(View.GONE);
            DateMoneyUtil.setVisibilityIfChanged(acTvShopCartNum, View.GONE);

            // The bundled default picture serves as both the image and the placeholder, so the
            // last user's avatar is replaced.
            ImageLoaders.loadCircleWithRes(activity, R.mipmap.bg_me_photo, acIvAvatar, R.mipmap.bg_me_photo);
        }

        // Runs in both login states because the shop entries depend only on the cached flag.
        updateShopEntries();
    }

    /**
     * Reads the "app_skin" string from the CacheUtils cache and, when it is not empty, loads it as
     * an image into the background view; when it is empty the layout's own background stays. It is
     * called only from initViews, so a skin stored later appears the next time the views are
     * created.
     */
    public final void loadSkin() {
        // 获取图标背景皮肤
        CacheUtils aCache = CacheUtils.get(HQApplication.getInstance());
        String skin = aCache.getString("app_skin");
        if (!TextUtils.isEmpty(skin)) {
            ImageLoaders.loadSimple(getContext(), skin, mFvImBg);
        }
    }

    /**
     * A true cached "home_open" hides both the recommend-shops and expense-record items, and false
     * shows both. Only the recommend item's visibility is checked, so the two items are always
     * switched together and repeat calls with the same flag do nothing.
     */
    public final void updateShopEntries() {
        final boolean isShopSettled = CacheUtils.get(HQApplication.getInstance()).getBoolean("home_open");
        if (isShopSettled) {
            if (View.GONE != itemRecommendShops.getVisibility()) {
                itemRecommendShops.setVisibility(View.GONE);
                itemExpenseRecord.setVisibility(View.GONE);
            }
        } else {
            if (itemRecommendShops.getVisibility() != View.VISIBLE) {
                itemRecommendShops.setVisibility(View.VISIBLE);
                itemExpenseRecord.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts three separate presenter loads without waiting on one another; their results come
     * back through the view callbacks further down, and showMineInfo is where the refresh spinner
     * is stopped.
     */
    public final void refreshUserData() {
        presenter.loadMineInfo();
        presenter.loadCartNum();
        presenter.loadUserMessageNum();
    }

    /**
     * Builds the display dialog once from the current promotionCode. It then runs pending child
     * transactions so that isAdded also counts a show committed just before; without that, two
     * quick calls could both see isAdded false and show the same fragment twice.
     */
    public final void showPromotionCodeDialog() {
        if (displayPromotionCodeDialogFragment == null) {
            displayPromotionCodeDialogFragment = DisplayPromotionCodeDialogFragment.newInstance(promotionCode);
        }
        getChildFragmentManager().executePendingTransactions();
        if (!displayPromotionCodeDialogFragment.isAdded()) {
            displayPromotionCodeDialogFragment.show(getChildFragmentManager(), DisplayPromotionCodeDialogFragment.class.getSimpleName());
        }
    }

    /**
     * Shop owners get a server status check whose result is routed by showShopStatus; everyone
     * else goes straight to the open-shop screen.
     */
    public final void onManageShopClick() {
        if (hasOnlineShop) {
            presenter.loadShopStatus();
        } else {
            WantOpenShopActivity.start(context);
        }
    }

    /**
     * Uses the shop id that showMineInfo stored in HqConfig, so the shop opened is the one from
     * the latest profile.
     */
    public final void onStoreClick() {
        if (hasOnlineShop) {
            StoreHomeActivity.start(context, HqConfig.getOnlineShopId());
        } else {
            WantOpenShopActivity.start(context);
        }
    }

    @Override
    public void initViews(View view) {
        mBinder = ButterKnife.bind(this, view);

        // Registration here is paired with f(this) in onDestroy; the methods marked @Subscribe are the
        // handlers, all on ThreadMode.MAIN.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        // 数字字体
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/fontego.ttf");
        // The bundled digit font is applied only to the four amount texts; the labels keep the
        // default typeface.
        acTvAccountBalances.setTypeface(typeface);
        acTvEnjoyShopIntegral.setTypeface(typeface);
        acTvGeneralIntegral.setTypeface(typeface);
        mAcTvHappyIntegral.setTypeface(typeface);

        // When logged in, the reload's spinner is stopped later by showMineInfo, showMessage or
        // showNetworkError. When logged out, nothing is requested, so the spinner is stopped here
        // right after the toast.
        srlMine.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            if (HqConfig.isLoggedIn()) {
                refreshUserData();
            } else {
                showLongToastRes(R.string.show_toast_login);
                finishRefresh();
            }
        });


        // The store panel starts hidden and is shown only when a profile with levelSequ above 1
        // arrives.
        loadSkin();
        setPasswordRootVisible(false);
    }

    /**
     * The bean is used only when the first instance is built; later calls, such as the click
     * handler's showShareDialog(null), reuse the existing dialog with its original data.
     */
    public final void showShareDialog(ShareInviteBean bean) {
        if (sharePromotionCodeDialogFragment == null) {
            sharePromotionCodeDialogFragment = SharePromotionCodeDialogFragment.newInstance(bean);
        }

        // Running pending transactions first makes isAdded see a show that has not yet run, which
        // prevents a second show of the same fragment on fast repeat calls.
        getChildFragmentManager().executePendingTransactions();

        if (!sharePromotionCodeDialogFragment.isAdded()) {
            sharePromotionCodeDialogFragment.show(getChildFragmentManager(), SharePromotionCodeDialogFragment.class.getSimpleName());
        }
    }

    @Override
    public void showPromotionCode(String code) {
        // Stored before the show because showPromotionCodeDialog reads the field when it builds
        // the dialog for the first time.
        promotionCode = code;
        showPromotionCodeDialog();
    }

    /**
     * Handles a request posted on the event bus to show the code. Without a dialog yet, it first
     * asks the presenter for the share QR data; otherwise it reshows the cached dialog without a
     * new request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void displayPromotionCodeDialog(MineEvent.DisplayPromotionCodeEvent event) {
        if (displayPromotionCodeDialogFragment == null) {
            presenter.loadShareQrcodeUrl();
        } else {
            showPromotionCodeDialog();
        }
    }

    /**
     * Also ends the pull-to-refresh, so a failed reload that reports a message does not leave the
     * spinner running.
     */
    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        finishRefresh();
    }

    /**
     * Undoes the two setup steps from initViews: it releases the view bindings and removes the
     * event handlers, so no events reach this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mBinder != null) {
            mBinder.unbind();
        }
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_main_mine;
    }


    /**
     * One handler serves every listed view. The order is a debounce, then the login link, then a
     * login gate, and only then the per-view routing.
     */
    @OnClick({R.id.ac_iv_avatar, R.id.ac_iv_setting, R.id.ac_tv_user_name, R.id.ac_tv_user_phone
            , R.id.item_mine_voucher, R.id.cl_account_balances_root, R.id.cl_general_integral_root
            , R.id.cl_happy_integral_root, R.id.cl_member_level_root, R.id.ac_tv_click_login
            , R.id.cl_message_root, R.id.item_shop_cart, R.id.item_enjoy_shop_order, R.id.cl_enjoy_shop_integral_root
            , R.id.cl_mine_promotion_code_root, R.id.item_red_envelope, R.id.item_consume_cash_red_envelope
            , R.id.item_expense_record, R.id.item_mine_concern, R.id.item_mine_collection
            , R.id.ac_tv_store_item_left, R.id.ac_tv_store_item_right, R.id.cl_member_upgrade_root
            , R.id.item_reserve_order, R.id.item_mine_activation_code,R.id.item_mine_performance_gold
            ,R.id.item_recommend_shops,R.id.item_recommend_members
            ,R.id.ly_passwrod_pay,R.id.tv_jump
})
    public void onViewClicked(View view) {
        // Taps that follow too closely on the previous one are dropped, so a double tap cannot
        // open the same screen twice.
        if (LazyLoadBaseFragment.isFastClick()) {
            return;
        }
        // The login link is handled before the gate because it must work while logged out.
        if(view.getId() == R.id.ac_tv_click_login){
            LoginAccountActivity.start(context);
            return;
        }else if(HqConfig.isLoggedIn() == false){
            showLongToastRes(R.string.show_toast_login);
            LoginAccountActivity.start(context);
            return;
        }
        switch (view.getId()) {
            case R.id.ac_iv_avatar:
            case R.id.ac_tv_user_name:
            case R.id.ac_tv_user_phone:
                PersonalDataActivity.launch(context);

                break;
            case R.id.ac_iv_setting:
                SettingActivity.start(context);
                break;
            case R.id.item_shop_cart:
                ShopCarActivity.start(context);
                break;
            case R.id.item_reserve_order:
                ReservationOrderActivity.start(context);
                break;
            case R.id.item_enjoy_shop_order:
                OnlineOrderActivity.start(context);
                break;
            case R.id.item_mine_voucher:
                MineVoucherActivity.start(context);
                break;
            case R.id.cl_account_balances_root:
                // Passes the cached name, both balances and the status string from the last
                // profile instead of loading them again.
                AccountBalancesActivity.start(context, cashBalanceName, cashBalance, unCashBalance, cashStatus);
                break;
            case R.id.cl_enjoy_shop_integral_root:
                ShopIntegralActivity.start(context, onlineCreditName, onlineCredit);
                break;
            case R.id.cl_general_integral_root:
                GeneralIntegralActivity.start(context, commonCreditName, commonCredit);
                break;
            case R.id.cl_happy_integral_root:
                HappyIntegralActivity.start(context, happyCreditName, happyCredit);
                break;
            case R.id.cl_member_level_root:
                OpenMemberInfoActivity.start(context);
                break;
            case R.id.cl_message_root:
                MessageActivity.start(context);
                break;
            case R.id.item_red_envelope:

                RedPackageActivity.start(context);
                break;
            case R.id.item_consume_cash_red_envelope:
                ConsumeCashRedEnvelopeActivity.start(context);
                break;
            case R.id.item_expense_record:
                ConsumptionRecordActivity.start(context);
                break;
            case R.id.item_mine_concern:
                MineConcernActivity.start(context);
                break;
            case R.id.item_mine_collection:
                //我的收藏跳转
                ShopCollectionActivity.start(context);
                break;

            case R.id.cl_mine_promotion_code_root:
                // The first tap loads the invite data, and showShareInvite then builds and shows
                // the dialog; later taps reuse that dialog, which is why null is passed as the
                // bean.
                if (sharePromotionCodeDialogFragment == null) {
                    presenter.loadShareInvite();
                } else {
                    showShareDialog(null);
                }
                break;

            // The left and right labels change with hasOnlineShop in setPasswordRootVisible, and
            // both routes branch on the same flag, so the labels and targets stay in step.
            case R.id.ac_tv_store_item_left:
                onStoreClick();
                break;
            case R.id.ac_tv_store_item_right:
                onManageShopClick();
                break;

            case R.id.cl_member_upgrade_root:
                OpenMemberActivity.start(context);
                break;

            case R.id.item_mine_activation_code:/**跳转激活码页面*/
                MineActivationCodeActivity.start(activity);
                break;
            case R.id.item_mine_performance_gold:/**跳转绩效金页面*/
                PerformanceGoldActivity.start(activity, performanceName, performanceValue);
                break;

            case R.id.ly_passwrod_pay://点击跳转到设置登陆密码支付密码提示页面
                // Sends 9 when the login password is missing and 6 when only the pay password is
                // missing, as chosen in showMineInfo; before any profile arrives the field holds
                // 9.
                SetOrForgetPasswordActivity.start(context, passwordPayType);
                break;

            case R.id.tv_jump:/**跳转省钱*/
                SaveMoneyActivity.start(context);
                break;

            case R.id.item_recommend_members://推荐会员
                RecommendMembersActivity.start(context);
                break;
            case R.id.item_recommend_shops:
                RecommendStoreActivity.start(context);
                break;


            default:
                break;
        }
    }

    /**
     * Like showMessage, this also ends the pull-to-refresh so a network failure does not leave the
     * spinner running.
     */
    @Override
    public void showNetworkError() {
        super.showNetworkError();
        finishRefresh();
    }

    /**
     * 设置财富面板距离顶部的距离
     *
     * @param hasLogin true-显示设置密码栏时的距离，false-默认距离
     */
    public final void setWealthTopMargin(boolean hasLogin) {

        // For example, true moves the panel down 62dp to leave room for the password bar, and
        // false keeps it 20dp from the top; dpToPx converts these so the gap looks the same on any
        // screen density.
        if (hasLogin) {

            // The cast depends on the parent giving flMineWealthRoot margin-capable layout params.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flMineWealthRoot.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dpToPx(62f);
            // Setting the params again makes the view request a new layout; changing the margin on
            // the object alone would not move it.
            flMineWealthRoot.setLayoutParams(layoutParams);

        } else {

            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) flMineWealthRoot.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dpToPx(20f);
            flMineWealthRoot.setLayoutParams(layoutParams);

        }

    }

    /**
     * True gives the block a white background, anchors it below the top header and shows the store
     * panel with labels chosen by hasOnlineShop. False gives it the rounded-top drawable, anchors
     * it to the flag view and hides the store panel. showMineInfo passes true only when levelSequ
     * is above 1.
     */
    public final void setPasswordRootVisible(boolean passwordRootVisible) {

        if (passwordRootVisible) {
            mFlSetPasswordWealthRoot.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
            // The constraint changes only after the params are set back below, which is what moves
            // the block under the new anchor.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFlSetPasswordWealthRoot.getLayoutParams();
            layoutParams.topToBottom = mClMineTopRoot.getId();
            mFlSetPasswordWealthRoot.setLayoutParams(layoutParams);
            mClStoreRoot.setVisibility(View.VISIBLE);
            // The labels read hasOnlineShop, so showMineInfo updates that flag before it calls
            // this method.
            if (hasOnlineShop) {
                mAcTvStoreItemLeft.setText("进入我的店");
                mAcTvStoreItemRight.setText("管理我的店");
            } else {
                mAcTvStoreItemLeft.setText("我要开店");
                mAcTvStoreItemRight.setText("去开店");
            }
        } else {
            mFlSetPasswordWealthRoot.setBackgroundResource(R.drawable.shape_ffffff_bg_top_r15);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFlSetPasswordWealthRoot.getLayoutParams();
            layoutParams.topToBottom = mViewSetPasswordWealthRootFlag.getId();
            mFlSetPasswordWealthRoot.setLayoutParams(layoutParams);
            mClStoreRoot.setVisibility(View.GONE);
        }


    }

    /**
     * A refresh event shows the cart badge right away and requests a new count; showUnreadCount
     * then hides the badge again if the count comes back null or zero. Any other event hides the
     * badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void translationPublishView(ShoppingCartEvent event) {

        if (event.isRefresh) {
            //加入购物车刷新 购物车数量
            acTvShopCartNum.setVisibility(View.VISIBLE);
            presenter.loadCartNum();
        } else {
            acTvShopCartNum.setVisibility(View.GONE);
        }

    }


    /**
     * After a login, only the message count is reloaded. After a logout, the message badge is
     * cleared and both cached dialogs are dropped, so the next account loads its own invite data
     * and code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCity(LoginEvent event) {
        if (event != null) {
            if (event.islogin) {
                //登录后刷新消息红点
                presenter.loadUserMessageNum();
            } else {
                updateMessageNumber(0);
                //退出登录后清除弹窗
                if (sharePromotionCodeDialogFragment != null) {
                    sharePromotionCodeDialogFragment = null;
                }
                if (displayPromotionCodeDialogFragment != null) {
                    displayPromotionCodeDialogFragment = null;
                }
            }
        }
    }


    @Override
    public MinePresenter createPresenter() {
        // The fragment passes itself as the view, so every presenter result comes back through the
        // show callbacks in this class.
        return new app.mine.presenter.MinePresenter(this);
    }

    /**
     * Any positive count shows the badge text from SelectCountHelper.formatCount with 100 as its
     * first argument; zero or a negative count hides the badge.
     */
    public final void updateMessageNumber(int totalCount) {
        if (totalCount > 0) {
            DateMoneyUtil.setVisibilityIfChanged(tvHomeMessageNumber, View.VISIBLE);
            tvHomeMessageNumber.setText(SelectCountHelper.formatCount(100, totalCount));
        } else {
            DateMoneyUtil.setVisibilityIfChanged(tvHomeMessageNumber, View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void translationPublishView(MineEvent.MemberIntegralEvent event) {
        // Only the profile is reloaded, which refreshes the amounts and labels but not the cart or
        // message counts.
        presenter.loadMineInfo();
    }

    @Override
    public void loadData() {
        // Fits the tb_mine toolbar under the status bar through ImmersionBar, with light
        // status-bar text and dark navigation-bar icons on the primary-coloured navigation bar.
        ImmersionBar.with(this).titleBar(R.id.tb_mine)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void showTotalCount(Integer number) {
        // A null count is treated as 0, which hides the message badge.
        updateMessageNumber(number == null ? 0 : number);
    }

    @Override
    public void showMineInfo(MineInfoBean mineInfo) {
        // The refresh is stopped before the null check, so even an empty response ends the
        // spinner.
        finishRefresh();
        if (mineInfo == null) {
            return;
        }
        // 最新手机号保存到缓存中
        if (!CacheUtils.get(activity).getString("phone").equals(mineInfo.getMobile())) {
            CacheUtils.get(activity).put("phone", mineInfo.getMobile());
        }

        ImageLoaders.loadCircleWithRes((Context) activity, (Object) mineInfo.getMemberImg(), (ImageView) acIvAvatar, R.mipmap.bg_me_photo);
        // The avatar and name are also kept in HqConfig so that screens outside this fragment can
        // read them.
        HqConfig.setUserAvatar(mineInfo.getMemberImg());
        HqConfig.setUserName(mineInfo.getMemberName());

        acTvUserName.setText(mineInfo.getMemberName());
        acTvUserPhone.setText(PhoneMaskUtil.maskPhone(mineInfo.getMobile()));
        acTvMinePromotionCode.setText(String.format(getString(R.string.mine_promotion_code_format_text), mineInfo.getInviteCode()));
        acTvMemberLevel.setText(mineInfo.getLevelName());
        acTvMemberUpgradeTitle.setText(getString(R.string.mine_member_upgrade_format_text, mineInfo.getNextLevel()));

        // 红包
        updateRedEnvelopeVisibility(mineInfo.getMemberLevelCode());

        // Each amount is kept as an exact plain string for the click handlers, while the text
        // views show the formatWan form of the same BigDecimal.
        this.cashBalance = mineInfo.getCashBalance().toPlainString();
        this.unCashBalance = mineInfo.getUnCashBalance().toPlainString();
        this.cashStatus = mineInfo.getCashStatus();
        acTvAccountBalances.setText(DateMoneyUtil.formatWan(mineInfo.getCashBalance()));
        this.onlineCredit = mineInfo.getOnlineCredit().toPlainString();
        acTvEnjoyShopIntegral.setText(DateMoneyUtil.formatWan(mineInfo.getOnlineCredit()));
        this.commonCredit = mineInfo.getCommonCredit().toPlainString();
        acTvGeneralIntegral.setText(DateMoneyUtil.formatWan(mineInfo.getCommonCredit()));
        this.happyCredit = mineInfo.getHappyCredit().toPlainString();
        mAcTvHappyIntegral.setText(DateMoneyUtil.formatWan(mineInfo.getHappyCredit()));


        this.cashBalanceName = mineInfo.getCashBalanceName();
        acTvAccountBalancesText.setText(cashBalanceName);

        this.onlineCreditName = mineInfo.getOnlineCreditName();
        acTvEnjoyShopIntegralText.setText(onlineCreditName);
        this.commonCreditName = mineInfo.getCommonCreditName();
        acTvGeneralIntegralText.setText(commonCreditName);

        this.happyCreditName = mineInfo.getHappyCreditName();
        mAcTvHappyIntegralText.setText(happyCreditName);

        // Only a "0" in isPassword or isPaypwd is recorded as set; any other value, including
        // null, counts as not set.
        HqConfig.setLoginPasswordSet("0".equals(mineInfo.getIsPassword()));
        HqConfig.setPayPasswordSet("0".equals(mineInfo.getIsPaypwd()));

        // The login password takes priority: with both missing the bar asks for the login password
        // (type 9), and the pay-password prompt (type 6) appears only once the login password is
        // set.
        if (!HqConfig.isLoginPasswordSet() || !HqConfig.isPayPasswordSet()) {               //满足登陆密码或支付密码未设置的条件
            mLyPasswrodPay.setVisibility(View.VISIBLE);      //显示设置密码栏
            setWealthTopMargin(true);                       // 设置财富面板距离顶部的距离
            if (!HqConfig.isLoginPasswordSet()){
                /*显示设置登陆密码页面*/
                passwordPayType = 9;
                mTvPasswordInfo.setText("您还未设置登录密码");
            }
            else{
                passwordPayType = 6;
                mTvPasswordInfo.setText("您还未设置支付密码");
            }
        }else{
            //都设置了密码后，隐藏设置密码提示栏
            mLyPasswrodPay.setVisibility(View.GONE);
            setWealthTopMargin(false);
        }


        //红包数量
        if (View.VISIBLE == itemRedEnvelope.getVisibility()) {
            if (mineInfo.getRedAmount() == 0) {
                DateMoneyUtil.setVisibilityIfChanged(mAcTvShopRedNum, View.GONE);
            } else {
                DateMoneyUtil.setVisibilityIfChanged(mAcTvShopRedNum, View.VISIBLE);
                mAcTvShopRedNum.setText(SelectCountHelper.formatCount(100, mineInfo.getRedAmount()));
            }
        } else {
            DateMoneyUtil.setVisibilityIfChanged(mAcTvShopRedNum, View.GONE);
        }
        // 消费现金红包
        if (View.VISIBLE == itemConsumeCashRedEnvelope.getVisibility()) {
            if (mineInfo.getNotConsumeEnvelopeNum() == 0) {
                DateMoneyUtil.setVisibilityIfChanged(mAcTvConsumeCashRedNum, View.GONE);
            } else {
                DateMoneyUtil.setVisibilityIfChanged(mAcTvConsumeCashRedNum, View.VISIBLE);
                mAcTvConsumeCashRedNum.setText(SelectCountHelper.formatCount(100, mineInfo.getNotConsumeEnvelopeNum()));
            }
        } else {
            DateMoneyUtil.setVisibilityIfChanged(mAcTvConsumeCashRedNum, View.GONE);
        }

        // Only "2" shows the subsidy item; any other value hides it, and the name label is kept
        // when the server sends an empty name.
        if ("2".equals(mineInfo.getIsShop())) {
            /*支付补助金*/
            mItemMinePayTheSubsidyGold.setVisibility(View.VISIBLE);
            // The amount is shown with a "¥" prefix in plain, non-exponent form, for example 12.50
            // becomes "¥12.50".
            BigDecimal paySubsidyCreditValue = mineInfo.getPaySubsidyCredit();
            String paySubsidyCreditName = mineInfo.getPaySubsidyCreditName();
            if (!TextUtils.isEmpty(paySubsidyCreditName)) {
                mItemMinePayTheSubsidyGold.setLeftTextStr(paySubsidyCreditName);
            }
            mItemMinePayTheSubsidyGold.setRightTextStr("¥" + paySubsidyCreditValue.toPlainString());
        } else {
            mItemMinePayTheSubsidyGold.setVisibility(View.GONE);
            mItemMinePayTheSubsidyGold.setRightTextStr("");
        }
        // The same threshold, levelSequ above 1, drives the store and password panel below; for
        // levels 1 and under the performance item is hidden and its fields are cleared.
        if (mineInfo.getLevelSequ() > 1) {
            /*用户等级排序大于1显示绩效金数据*/
            this.mItemMinePerformanceGold.setVisibility(View.VISIBLE);
            // With levelSequ 2 or higher the item shows "¥" plus the plain performance value, and
            // that string is also kept for the click; with levelSequ 1 the item is hidden and both
            // fields are cleared.
            BigDecimal performanceValue = mineInfo.getPerformance();
            this.performanceName = mineInfo.getPerformanceName();
            if (!TextUtils.isEmpty(performanceName)) {
                this.mItemMinePerformanceGold.setLeftTextStr(performanceName);
            }
            this.performanceValue = performanceValue.toPlainString();
            this.mItemMinePerformanceGold.setRightTextStr("¥" + this.performanceValue);
        } else {
            this.mItemMinePerformanceGold.setVisibility(View.GONE);
            this.mItemMinePerformanceGold.setRightTextStr("");
            this.performanceName = null;
            this.performanceValue = null;
        }
        // This must be set before setPasswordRootVisible below, which chooses the store panel
        // labels from it.
        this.hasOnlineShop = "1".equals(mineInfo.getMemberIsOnlineshop());
        // Stored for onStoreClick, which opens the shop by this id.
        HqConfig.setOnlineShopId(mineInfo.getOnlineshopId());
        // 根据用户等级，控制显示不同的按钮状态
        setPasswordRootVisible(mineInfo.getLevelSequ() <= 1 ? false : true);
    }

    // 会员等级编码大于2时显示红包入口，否则隐藏
    public final void updateRedEnvelopeVisibility(String memberLevelCode) {
        // A null or empty level code hides the entry.
        if (TextUtils.isEmpty(memberLevelCode)) {
            DateMoneyUtil.setVisibilityIfChanged(itemRedEnvelope, View.GONE);
        } else {
            // The code is parsed as an int, so "3" shows the entry and "2" hides it; a code that
            // is not a number makes Integer.parseInt throw NumberFormatException.
            if (Integer.parseInt(memberLevelCode) > 2) {
                DateMoneyUtil.setVisibilityIfChanged(itemRedEnvelope, View.VISIBLE);
            } else {
                DateMoneyUtil.setVisibilityIfChanged(itemRedEnvelope, View.GONE);
            }
        }
    }


    @Override
    public void showUnreadCount(Integer number) {
        // Drives the cart badge on the shopping-cart item; a null or zero count hides it, and any
        // other count shows the formatted number.
        if (number == null || number == 0) {
            DateMoneyUtil.setVisibilityIfChanged(acTvShopCartNum, View.GONE);
        } else {
            DateMoneyUtil.setVisibilityIfChanged(acTvShopCartNum, View.VISIBLE);
            acTvShopCartNum.setText(SelectCountHelper.formatCount(100, number));
        }
    }

    @Override
    public void showShareInvite(ShareInviteBean bean) {
        // A null bean is ignored, so no dialog is built and the next tap on the promotion code row
        // loads the invite data again.
        if (bean != null) {
            showShareDialog(bean);
        }
    }

    @Override
    public void showShopStatus(ShopStatusBean statusBean) {
        // A null status means the request gave nothing back, so only a failure toast is shown.
        if (statusBean == null) {
            showShortToast("接口请求失败");
        } else {
            // Routes the tap from manage-shop by status code. For example, 0 opens the shop's main
            // screen, 600 the waiting-for-review screen, 606 the submit screen with the server's
            // message, 122 the same screen with an empty message, 601 a frozen-shop toast, and any
            // other code a toast showing the code.
            switch (statusBean.getCode()) {
                case 0:
                    ShopMainActivity.start(context);
                    break;
                case 600:
                    // 审核中,等待审核结果
                    WaitAuditActivity.start(context);
                    break;
                case 606:
                    SubmitOpenShopDataActivity.start(context, statusBean.getCode(), statusBean.getErrMsg());
                    break;
                case 122:
                    SubmitOpenShopDataActivity.start(context, statusBean.getCode(), "");
                    break;
                case 601:
                    showShortToast("您的线上商家已冻结");
                    break;
                default:
                    showShortToast("商家状态" + statusBean.getCode());
                    break;
            }

        }
    }
}
