/*
 * Connects the views of an already inflated layout to the fields of a MainMineFragment, routes
 * their clicks to that fragment, and later undoes both. The constructor looks up each view by
 * resource id under the given source view. It casts each view to its field's widget type and
 * stores it on the fragment. For 30 of the views it also keeps its own reference and installs a
 * click listener that forwards to fragment.onViewClicked. unbind is meant to run once, after the
 * constructor; it clears the fragment's fields and every listener so the fragment and the view
 * tree stop referencing each other.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.quanedex.hqbossapp.widget.GradientColorTextView;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the bound fragment and the clickable views, so unbind can reverse exactly what the
 * constructor did. One instance serves one binding, because unbind refuses to run a second time.
 */
public class MainMineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that received the bindings. The constructor sets it and unbind sets it to null, which
   * unbind also uses as its already-unbound marker.
   */
  public MainMineFragment target;

  /**
   * Each View field from here on keeps a clickable view that got a listener in the constructor, so
   * unbind can remove that listener later. Each is the same object as the matching fragment field,
   * except messageRootView, which has no fragment field.
   */
  public View avatarView;

  public View loginView;

  public View userNameView;

  public View userPhoneView;

  public View memberLevelRootView;

  public View reserveOrderView;

  public View consumeCashRedEnvelopeView;

  public View redEnvelopeView;

  public View expenseRecordView;

  public View recommendShopsView;

  public View mineCollectionView;

  public View passwordPayView;

  public View mineVoucherView;

  public View settingView;

  public View promotionCodeRootView;

  public View storeItemLeftView;

  public View storeItemRightView;

  public View memberUpgradeRootView;

  public View jumpView;

  public View accountBalancesRootView;

  public View enjoyShopIntegralRootView;

  public View generalIntegralRootView;

  public View happyIntegralRootView;

  public View performanceGoldView;

  public View shopCartView;

  public View enjoyShopOrderView;

  public View mineConcernView;

  public View recommendMembersView;

  public View activationCodeView;

  public View messageRootView;

  /**
   * Runs on the main thread because it calls setOnClickListener on views. source is the root
   * searched by id. The bindings run top to bottom, so the first missing id or wrong widget type
   * throws, and the fragment fields and listeners bound before it stay set.
   */
  @UiThread
  public MainMineFragment_ViewBinding(final MainMineFragment fragment, View source) {
    // Kept for unbind, which nulls the fragment's fields through this reference after the
    // constructor's parameter is gone.
    this.target = fragment;

    // Scratch variable reused for each clickable view across its lookup, cast, storage and
    // listener setup.
    View view;
    // findRequiredView throws instead of returning null when the id is absent under source, and
    // the quoted description goes into that exception's message. So every stored view is non-null,
    // which is why unbind can dereference them without checks.
    view = Utils.findRequiredView(source, R.id.ac_iv_avatar, "field 'acIvAvatar' and method 'onViewClicked'");
    // castView checks the found view against the field's widget type. On a mismatch it throws with
    // this description rather than failing later with a bare ClassCastException.
    fragment.acIvAvatar = Utils.castView(view, R.id.ac_iv_avatar, "field 'acIvAvatar'", AppCompatImageView.class);
    // Same object as fragment.acIvAvatar, kept here so unbind can still reach it to clear its
    // listener after the fragment field has been nulled.
    this.avatarView = view;
    // The debouncing listener ignores a click that arrives before its posted re-enable has run on
    // the main thread. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls this same method and passes the clicked view,
        // so the fragment has to tell the targets apart from v.
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_click_login, "field 'acTvClickLogin' and method 'onViewClicked'");
    fragment.acTvClickLogin = Utils.castView(view, R.id.ac_tv_click_login, "field 'acTvClickLogin'", AppCompatTextView.class);
    this.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_user_name, "field 'acTvUserName' and method 'onViewClicked'");
    fragment.acTvUserName = Utils.castView(view, R.id.ac_tv_user_name, "field 'acTvUserName'", AppCompatTextView.class);
    this.userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field and get no listener.
    fragment.mFvImBg = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'mFvImBg'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_user_phone, "field 'acTvUserPhone' and method 'onViewClicked'");
    fragment.acTvUserPhone = Utils.castView(view, R.id.ac_tv_user_phone, "field 'acTvUserPhone'", AppCompatTextView.class);
    this.userPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // No listener here. Of the member-level views, only clMemberLevelRoot, bound next, is wired to
    // onViewClicked.
    fragment.acTvMemberLevel = Utils.findRequiredViewAsType(source, R.id.ac_tv_member_level, "field 'acTvMemberLevel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.cl_member_level_root, "field 'clMemberLevelRoot' and method 'onViewClicked'");
    fragment.clMemberLevelRoot = Utils.castView(view, R.id.cl_member_level_root, "field 'clMemberLevelRoot'", ConstraintLayout.class);
    this.memberLevelRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // This run of views gets fragment fields only and no listeners, so unbind just nulls them on
    // the fragment.
    fragment.acTvMinePromotionCode = Utils.findRequiredViewAsType(source, R.id.ac_tv_mine_promotion_code, "field 'acTvMinePromotionCode'", AppCompatTextView.class);
    fragment.acTvSharePromotionCode = Utils.findRequiredViewAsType(source, R.id.ac_tv_share_promotion_code, "field 'acTvSharePromotionCode'", AppCompatTextView.class);
    fragment.acTvAccountBalances = Utils.findRequiredViewAsType(source, R.id.ac_tv_account_balances, "field 'acTvAccountBalances'", AppCompatTextView.class);
    fragment.acTvAccountBalancesText = Utils.findRequiredViewAsType(source, R.id.ac_tv_account_balances_text, "field 'acTvAccountBalancesText'", AppCompatTextView.class);
    fragment.acTvEnjoyShopIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_enjoy_shop_integral, "field 'acTvEnjoyShopIntegral'", AppCompatTextView.class);
    fragment.acTvEnjoyShopIntegralText = Utils.findRequiredViewAsType(source, R.id.ac_tv_enjoy_shop_integral_text, "field 'acTvEnjoyShopIntegralText'", AppCompatTextView.class);
    fragment.acTvGeneralIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_general_integral, "field 'acTvGeneralIntegral'", AppCompatTextView.class);
    fragment.acTvGeneralIntegralText = Utils.findRequiredViewAsType(source, R.id.ac_tv_general_integral_text, "field 'acTvGeneralIntegralText'", AppCompatTextView.class);
    fragment.mAcTvHappyIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_happy_integral, "field 'mAcTvHappyIntegral'", AppCompatTextView.class);
    fragment.mAcTvHappyIntegralText = Utils.findRequiredViewAsType(source, R.id.ac_tv_happy_integral_text, "field 'mAcTvHappyIntegralText'", AppCompatTextView.class);
    fragment.flMineWealthRoot = Utils.findRequiredViewAsType(source, R.id.fl_mine_wealth_root, "field 'flMineWealthRoot'", FrameLayout.class);
    // GradientColorTextView is a widget from the app's own package. The view with this id must be
    // that class or a subclass, or castView throws.
    fragment.acTvMemberUpgradeTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_member_upgrade_title, "field 'acTvMemberUpgradeTitle'", GradientColorTextView.class);
    fragment.acTvMemberGoUpgrade = Utils.findRequiredViewAsType(source, R.id.ac_tv_member_go_upgrade, "field 'acTvMemberGoUpgrade'", AppCompatTextView.class);
    fragment.acTvShopCartNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_shop_cart_num, "field 'acTvShopCartNum'", AppCompatTextView.class);
    // ImageTextItemView is the app's own widget. castView only confirms that the view with this id
    // is one; what it shows is set up elsewhere.
    view = Utils.findRequiredView(source, R.id.item_reserve_order, "field 'itemReserveOrder' and method 'onViewClicked'");
    fragment.itemReserveOrder = Utils.castView(view, R.id.item_reserve_order, "field 'itemReserveOrder'", ImageTextItemView.class);
    this.reserveOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_consume_cash_red_envelope, "field 'itemConsumeCashRedEnvelope' and method 'onViewClicked'");
    fragment.itemConsumeCashRedEnvelope = Utils.castView(view, R.id.item_consume_cash_red_envelope, "field 'itemConsumeCashRedEnvelope'", ImageTextItemView.class);
    this.consumeCashRedEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The count text sits next to its item but has no listener, so only itemConsumeCashRedEnvelope
    // above reacts to taps here.
    fragment.mAcTvConsumeCashRedNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_consume_cash_red_num, "field 'mAcTvConsumeCashRedNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_red_envelope, "field 'itemRedEnvelope' and method 'onViewClicked'");
    fragment.itemRedEnvelope = Utils.castView(view, R.id.item_red_envelope, "field 'itemRedEnvelope'", ImageTextItemView.class);
    this.redEnvelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Display-only counterpart of itemRedEnvelope; bound as a field with no listener.
    fragment.mAcTvShopRedNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_shop_red_num, "field 'mAcTvShopRedNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.item_expense_record, "field 'itemExpenseRecord' and method 'onViewClicked'");
    fragment.itemExpenseRecord = Utils.castView(view, R.id.item_expense_record, "field 'itemExpenseRecord'", ImageTextItemView.class);
    this.expenseRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_recommend_shops, "field 'itemRecommendShops' and method 'onViewClicked'");
    fragment.itemRecommendShops = Utils.castView(view, R.id.item_recommend_shops, "field 'itemRecommendShops'", ImageTextItemView.class);
    this.recommendShopsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_mine_collection, "field 'itemMineCollection' and method 'onViewClicked'");
    fragment.itemMineCollection = Utils.castView(view, R.id.item_mine_collection, "field 'itemMineCollection'", ImageTextItemView.class);
    this.mineCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The refresh layout is bound as a plain field. Nothing here registers a refresh listener on
    // it, so that has to be attached by the fragment.
    fragment.srlMine = Utils.findRequiredViewAsType(source, R.id.srl_mine, "field 'srlMine'", SmartRefreshLayout.class);
    fragment.tvHomeMessageNumber = Utils.findRequiredViewAsType(source, R.id.tv_home_message_number, "field 'tvHomeMessageNumber'", AppCompatTextView.class);
    fragment.mImMineWealthRoot = Utils.findRequiredViewAsType(source, R.id.im_mine_wealth_root, "field 'mImMineWealthRoot'", ImageView.class);
    // The cast is to RelativeLayout, so the layout must declare this id on a RelativeLayout or a
    // subclass. Otherwise castView throws before any later binding runs.
    view = Utils.findRequiredView(source, R.id.ly_passwrod_pay, "field 'mLyPasswrodPay' and method 'onViewClicked'");
    fragment.mLyPasswrodPay = Utils.castView(view, R.id.ly_passwrod_pay, "field 'mLyPasswrodPay'", RelativeLayout.class);
    this.passwordPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Plain TextView cast, so an AppCompatTextView under this id passes as well.
    fragment.mTvPasswordInfo = Utils.findRequiredViewAsType(source, R.id.tv_password_info, "field 'mTvPasswordInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_mine_voucher, "field 'mItemMineVoucher' and method 'onViewClicked'");
    fragment.mItemMineVoucher = Utils.castView(view, R.id.item_mine_voucher, "field 'mItemMineVoucher'", ImageTextItemView.class);
    this.mineVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_iv_setting, "field 'mAcIvSetting' and method 'onViewClicked'");
    fragment.mAcIvSetting = Utils.castView(view, R.id.ac_iv_setting, "field 'mAcIvSetting'", AppCompatImageView.class);
    this.settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The Toolbar here is the AndroidX appcompat one and the AppBarLayout is the Material one. A
    // framework Toolbar under tb_mine would fail the cast.
    fragment.mIvHomeMessage = Utils.findRequiredViewAsType(source, R.id.iv_home_message, "field 'mIvHomeMessage'", AppCompatImageView.class);
    fragment.mTbMine = Utils.findRequiredViewAsType(source, R.id.tb_mine, "field 'mTbMine'", Toolbar.class);
    fragment.mLyTitle = Utils.findRequiredViewAsType(source, R.id.ly_title, "field 'mLyTitle'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_mine_promotion_code_root, "field 'mClMinePromotionCodeRoot' and method 'onViewClicked'");
    fragment.mClMinePromotionCodeRoot = Utils.castView(view, R.id.cl_mine_promotion_code_root, "field 'mClMinePromotionCodeRoot'", ConstraintLayout.class);
    this.promotionCodeRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The two store items are separate clickable text views with separate listeners. Both still
    // land in the same onViewClicked, which has to distinguish them by v.
    view = Utils.findRequiredView(source, R.id.ac_tv_store_item_left, "field 'mAcTvStoreItemLeft' and method 'onViewClicked'");
    fragment.mAcTvStoreItemLeft = Utils.castView(view, R.id.ac_tv_store_item_left, "field 'mAcTvStoreItemLeft'", AppCompatTextView.class);
    this.storeItemLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_store_item_right, "field 'mAcTvStoreItemRight' and method 'onViewClicked'");
    fragment.mAcTvStoreItemRight = Utils.castView(view, R.id.ac_tv_store_item_right, "field 'mAcTvStoreItemRight'", AppCompatTextView.class);
    this.storeItemRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mClStoreRoot = Utils.findRequiredViewAsType(source, R.id.cl_store_root, "field 'mClStoreRoot'", ConstraintLayout.class);
    fragment.mClMineTopRoot = Utils.findRequiredViewAsType(source, R.id.cl_mine_top_root, "field 'mClMineTopRoot'", ConstraintLayout.class);
    // Bound with findRequiredView and no cast, so any View type in the layout is accepted for this
    // id.
    fragment.mViewFlag = Utils.findRequiredView(source, R.id.view_flag, "field 'mViewFlag'");
    view = Utils.findRequiredView(source, R.id.cl_member_upgrade_root, "field 'mClMemberUpgradeRoot' and method 'onViewClicked'");
    fragment.mClMemberUpgradeRoot = Utils.castView(view, R.id.cl_member_upgrade_root, "field 'mClMemberUpgradeRoot'", ConstraintLayout.class);
    this.memberUpgradeRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Also bound without a cast. Like mViewFlag, it only needs to exist under source.
    fragment.mViewSetPasswordWealthRootFlag = Utils.findRequiredView(source, R.id.view_set_password_wealth_root_flag, "field 'mViewSetPasswordWealthRootFlag'");
    fragment.mAcTvMineWealth = Utils.findRequiredViewAsType(source, R.id.ac_tv_mine_wealth, "field 'mAcTvMineWealth'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jump, "field 'mTvJump' and method 'onViewClicked'");
    // Cast to plain TextView rather than AppCompatTextView, so either kind of text view passes the
    // check.
    fragment.mTvJump = Utils.castView(view, R.id.tv_jump, "field 'mTvJump'", TextView.class);
    this.jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // In each balance or integral group, the icon and text fields are display-only. The click
    // listener goes on the cl...Root container bound right after them.
    fragment.mAcIvAccountBalances = Utils.findRequiredViewAsType(source, R.id.ac_iv_account_balances, "field 'mAcIvAccountBalances'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_account_balances_root, "field 'mClAccountBalancesRoot' and method 'onViewClicked'");
    fragment.mClAccountBalancesRoot = Utils.castView(view, R.id.cl_account_balances_root, "field 'mClAccountBalancesRoot'", ConstraintLayout.class);
    this.accountBalancesRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mAcIvEnjoyShopIntegral = Utils.findRequiredViewAsType(source, R.id.ac_iv_enjoy_shop_integral, "field 'mAcIvEnjoyShopIntegral'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_enjoy_shop_integral_root, "field 'mClEnjoyShopIntegralRoot' and method 'onViewClicked'");
    fragment.mClEnjoyShopIntegralRoot = Utils.castView(view, R.id.cl_enjoy_shop_integral_root, "field 'mClEnjoyShopIntegralRoot'", ConstraintLayout.class);
    this.enjoyShopIntegralRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mAcIvGeneralIntegral = Utils.findRequiredViewAsType(source, R.id.ac_iv_general_integral, "field 'mAcIvGeneralIntegral'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_general_integral_root, "field 'mClGeneralIntegralRoot' and method 'onViewClicked'");
    fragment.mClGeneralIntegralRoot = Utils.castView(view, R.id.cl_general_integral_root, "field 'mClGeneralIntegralRoot'", ConstraintLayout.class);
    this.generalIntegralRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mAcIvHappyIntegral = Utils.findRequiredViewAsType(source, R.id.ac_iv_happy_integral, "field 'mAcIvHappyIntegral'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_happy_integral_root, "field 'mClHappyIntegralRoot' and method 'onViewClicked'");
    fragment.mClHappyIntegralRoot = Utils.castView(view, R.id.cl_happy_integral_root, "field 'mClHappyIntegralRoot'", ConstraintLayout.class);
    this.happyIntegralRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.mFlSetPasswordWealthRoot = Utils.findRequiredViewAsType(source, R.id.fl_set_password_wealth_root, "field 'mFlSetPasswordWealthRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.item_mine_performance_gold, "field 'mItemMinePerformanceGold' and method 'onViewClicked'");
    fragment.mItemMinePerformanceGold = Utils.castView(view, R.id.item_mine_performance_gold, "field 'mItemMinePerformanceGold'", ImageTextItemView.class);
    this.performanceGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // Unlike the items around it, this one gets no listener, so it has no View field on this
    // class. unbind only nulls the fragment field.
    fragment.mItemMinePayTheSubsidyGold = Utils.findRequiredViewAsType(source, R.id.item_mine_pay_the_subsidy_gold, "field 'mItemMinePayTheSubsidyGold'", ImageTextItemView.class);
    view = Utils.findRequiredView(source, R.id.item_shop_cart, "field 'mItemShopCart' and method 'onViewClicked'");
    fragment.mItemShopCart = Utils.castView(view, R.id.item_shop_cart, "field 'mItemShopCart'", ImageTextItemView.class);
    this.shopCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_enjoy_shop_order, "field 'mItemEnjoyShopOrder' and method 'onViewClicked'");
    fragment.mItemEnjoyShopOrder = Utils.castView(view, R.id.item_enjoy_shop_order, "field 'mItemEnjoyShopOrder'", ImageTextItemView.class);
    this.enjoyShopOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_mine_concern, "field 'mItemMineConcern' and method 'onViewClicked'");
    fragment.mItemMineConcern = Utils.castView(view, R.id.item_mine_concern, "field 'mItemMineConcern'", ImageTextItemView.class);
    this.mineConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_recommend_members, "field 'mItemRecommendMembers' and method 'onViewClicked'");
    fragment.mItemRecommendMembers = Utils.castView(view, R.id.item_recommend_members, "field 'mItemRecommendMembers'", ImageTextItemView.class);
    this.recommendMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // NestedScrollView from androidx.core, bound as a field only.
    fragment.mNsvMine = Utils.findRequiredViewAsType(source, R.id.nsv_mine, "field 'mNsvMine'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.item_mine_activation_code, "field 'mItemMineActivationCode' and method 'onViewClicked'");
    fragment.mItemMineActivationCode = Utils.castView(view, R.id.item_mine_activation_code, "field 'mItemMineActivationCode'", ImageTextItemView.class);
    this.activationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // The description names only the method, because no fragment field receives this view. The
    // reference kept here is the only one, so unbind clears its listener but has no fragment field
    // to null.
    view = Utils.findRequiredView(source, R.id.cl_message_root, "method 'onViewClicked'");
    this.messageRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the target field be cleared before the fragment's fields are nulled
    // through it.
    MainMineFragment target = this.target;
    // A second call finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the remaining steps, so a repeated call throws even if this one stops partway
    // with an exception.
    this.target = null;

    // Nulling these lets the fragment outlive its view hierarchy without holding those views. The
    // order follows the constructor and does not affect the result. Any field added to the
    // constructor needs a matching line here.
    target.acIvAvatar = null;
    target.acTvClickLogin = null;
    target.acTvUserName = null;
    target.mFvImBg = null;
    target.acTvUserPhone = null;
    target.acTvMemberLevel = null;
    target.clMemberLevelRoot = null;
    target.acTvMinePromotionCode = null;
    target.acTvSharePromotionCode = null;
    target.acTvAccountBalances = null;
    target.acTvAccountBalancesText = null;
    target.acTvEnjoyShopIntegral = null;
    target.acTvEnjoyShopIntegralText = null;
    target.acTvGeneralIntegral = null;
    target.acTvGeneralIntegralText = null;
    target.mAcTvHappyIntegral = null;
    target.mAcTvHappyIntegralText = null;
    target.flMineWealthRoot = null;
    target.acTvMemberUpgradeTitle = null;
    target.acTvMemberGoUpgrade = null;
    target.acTvShopCartNum = null;
    target.itemReserveOrder = null;
    target.itemConsumeCashRedEnvelope = null;
    target.mAcTvConsumeCashRedNum = null;
    target.itemRedEnvelope = null;
    target.mAcTvShopRedNum = null;
    target.itemExpenseRecord = null;
    target.itemRecommendShops = null;
    target.itemMineCollection = null;
    target.srlMine = null;
    target.tvHomeMessageNumber = null;
    target.mImMineWealthRoot = null;
    target.mLyPasswrodPay = null;
    target.mTvPasswordInfo = null;
    target.mItemMineVoucher = null;
    target.mAcTvTitle = null;
    target.mAcIvSetting = null;
    target.mIvHomeMessage = null;
    target.mTbMine = null;
    target.mLyTitle = null;
    target.mClMinePromotionCodeRoot = null;
    target.mAcTvStoreItemLeft = null;
    target.mAcTvStoreItemRight = null;
    target.mClStoreRoot = null;
    target.mClMineTopRoot = null;
    target.mViewFlag = null;
    target.mClMemberUpgradeRoot = null;
    target.mViewSetPasswordWealthRootFlag = null;
    target.mAcTvMineWealth = null;
    target.mTvJump = null;
    target.mAcIvAccountBalances = null;
    target.mClAccountBalancesRoot = null;
    target.mAcIvEnjoyShopIntegral = null;
    target.mClEnjoyShopIntegralRoot = null;
    target.mAcIvGeneralIntegral = null;
    target.mClGeneralIntegralRoot = null;
    target.mAcIvHappyIntegral = null;
    target.mClHappyIntegralRoot = null;
    target.mFlSetPasswordWealthRoot = null;
    target.mItemMinePerformanceGold = null;
    target.mItemMinePayTheSubsidyGold = null;
    target.mItemShopCart = null;
    target.mItemEnjoyShopOrder = null;
    target.mItemMineConcern = null;
    target.mItemRecommendMembers = null;
    target.mNsvMine = null;
    target.mItemMineActivationCode = null;

    // Each anonymous listener captures the fragment, so removing it stops the view from keeping
    // the fragment reachable. None of these views is null here, because the constructor would have
    // thrown before finishing.
    this.avatarView.setOnClickListener(null);
    this.avatarView = null;
    this.loginView.setOnClickListener(null);
    this.loginView = null;
    this.userNameView.setOnClickListener(null);
    this.userNameView = null;
    this.userPhoneView.setOnClickListener(null);
    this.userPhoneView = null;
    this.memberLevelRootView.setOnClickListener(null);
    this.memberLevelRootView = null;
    this.reserveOrderView.setOnClickListener(null);
    this.reserveOrderView = null;
    this.consumeCashRedEnvelopeView.setOnClickListener(null);
    this.consumeCashRedEnvelopeView = null;
    this.redEnvelopeView.setOnClickListener(null);
    this.redEnvelopeView = null;
    this.expenseRecordView.setOnClickListener(null);
    this.expenseRecordView = null;
    this.recommendShopsView.setOnClickListener(null);
    this.recommendShopsView = null;
    this.mineCollectionView.setOnClickListener(null);
    this.mineCollectionView = null;
    this.passwordPayView.setOnClickListener(null);
    this.passwordPayView = null;
    this.mineVoucherView.setOnClickListener(null);
    this.mineVoucherView = null;
    this.settingView.setOnClickListener(null);
    this.settingView = null;
    this.promotionCodeRootView.setOnClickListener(null);
    this.promotionCodeRootView = null;
    this.storeItemLeftView.setOnClickListener(null);
    this.storeItemLeftView = null;
    this.storeItemRightView.setOnClickListener(null);
    this.storeItemRightView = null;
    this.memberUpgradeRootView.setOnClickListener(null);
    this.memberUpgradeRootView = null;
    this.jumpView.setOnClickListener(null);
    this.jumpView = null;
    this.accountBalancesRootView.setOnClickListener(null);
    this.accountBalancesRootView = null;
    this.enjoyShopIntegralRootView.setOnClickListener(null);
    this.enjoyShopIntegralRootView = null;
    this.generalIntegralRootView.setOnClickListener(null);
    this.generalIntegralRootView = null;
    this.happyIntegralRootView.setOnClickListener(null);
    this.happyIntegralRootView = null;
    this.performanceGoldView.setOnClickListener(null);
    this.performanceGoldView = null;
    this.shopCartView.setOnClickListener(null);
    this.shopCartView = null;
    this.enjoyShopOrderView.setOnClickListener(null);
    this.enjoyShopOrderView = null;
    this.mineConcernView.setOnClickListener(null);
    this.mineConcernView = null;
    this.recommendMembersView.setOnClickListener(null);
    this.recommendMembersView = null;
    this.activationCodeView.setOnClickListener(null);
    this.activationCodeView = null;
    // messageRootView is the only clickable view with no fragment field, so this is the only place
    // its binding is undone.
    this.messageRootView.setOnClickListener(null);
    this.messageRootView = null;
  }
}
