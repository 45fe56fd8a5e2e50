/*
 * Connects the goods-detail layout to GoodsDetailActivity. The constructor looks up each required
 * view in the given root and casts it into the matching activity field. For eleven of those views
 * it also installs a click listener that forwards to the activity's single onViewClicked(View).
 * Those eleven views are kept in this object's own fields, because unbind() still needs them after
 * it has cleared the activity's fields. The constructor runs once on the UI thread after the
 * layout exists. unbind() may then run only once; a second call throws.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.quanedex.hqbossapp.widget.webview.MyWebView;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

/**
 * 商品详情
 * */
public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind() sets this to null, which is how a repeated
   * unbind is detected.
   */
  public GoodsDetailActivity target;

  /**
   * Kept apart from target.acTvBack so unbind() can still detach this view's listener after it has
   * nulled the activity fields; the other view fields below serve the same purpose.
   */
  public View viewAcTvBack;

  public View viewItemGoodsSpecification;

  public View viewItemDeliveryAddress;

  public View viewImShopTop;

  public View viewLlcStoreInfoRoot;

  public View viewAcTvCollectGoods;

  public View viewAcTvLookAllEvaluation;

  public View viewImShare;

  public View viewAcTvJoinShopCart;

  public View viewAcTvGoPay;

  /**
   * The cart button has no matching activity field, so this reference is the only handle unbind()
   * has for removing its listener.
   */
  public View viewAcTvShopCart;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target, View source) {
    // The listeners below capture the constructor parameter, not this field, so clearing this
    // field alone would not release the activity; unbind() must also detach them.
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method from this
    // description when the id is absent, so a layout without ac_tv_back fails here at bind time
    // instead of with a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'acTvBack' and method 'onViewClicked'");
    // castView throws an IllegalStateException if the view found under this id is not an
    // AppCompatTextView.
    target.acTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'acTvBack'", AppCompatTextView.class);
    viewAcTvBack = view;
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // the main thread has moved past the current one, so a fast double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click bound in this class lands in this same method, which has to tell the views
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // Lookups with no listener; like the calls above, each throws on a missing id or a wrong type.
    target.acTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'acTvTitle'", AppCompatTextView.class);
    target.acTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'acTvRight'", AppCompatTextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.acTvKillPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_kill_price, "field 'acTvKillPrice'", AppCompatTextView.class);
    target.acTvGoodsCurPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_cur_price, "field 'acTvGoodsCurPrice'", AppCompatTextView.class);
    target.acTvGoodsOldPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_old_price, "field 'acTvGoodsOldPrice'", AppCompatTextView.class);
    target.acTvDeductionIntegral = Utils.findRequiredViewAsType(source, R.id.ac_tv_deduction_integral, "field 'acTvDeductionIntegral'", AppCompatTextView.class);
    target.acTvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_title, "field 'acTvGoodsTitle'", AppCompatTextView.class);
    // The click listener is attached to the same view object that is cast into the activity field,
    // so the handler can compare v with itemGoodsSpecification.
    view = Utils.findRequiredView(source, R.id.item_goods_specification, "field 'itemGoodsSpecification' and method 'onViewClicked'");
    target.itemGoodsSpecification = Utils.castView(view, R.id.item_goods_specification, "field 'itemGoodsSpecification'", ImageTextItemView.class);
    viewItemGoodsSpecification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_delivery_address, "field 'itemDeliveryAddress' and method 'onViewClicked'");
    target.itemDeliveryAddress = Utils.castView(view, R.id.item_delivery_address, "field 'itemDeliveryAddress'", ImageTextItemView.class);
    viewItemDeliveryAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.acIvStoreLogo = Utils.findRequiredViewAsType(source, R.id.ac_iv_store_logo, "field 'acIvStoreLogo'", AppCompatImageView.class);
    target.acTvStoreName = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_name, "field 'acTvStoreName'", AppCompatTextView.class);
    target.rvStoreGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_store_goods_list, "field 'rvStoreGoodsList'", RecyclerView.class);
    target.rvUserGoodEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_user_good_evaluation, "field 'rvUserGoodEvaluation'", RecyclerView.class);
    target.x5WebViewGoodsDetail = Utils.findRequiredViewAsType(source, R.id.x5_webView_goods_detail, "field 'x5WebViewGoodsDetail'", MyWebView.class);
    target.acIvTopStoreLogo = Utils.findRequiredViewAsType(source, R.id.ac_iv_top_store_logo, "field 'acIvTopStoreLogo'", AppCompatImageView.class);
    target.acTvTopStoreName = Utils.findRequiredViewAsType(source, R.id.ac_tv_top_store_name, "field 'acTvTopStoreName'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.llc_store_info_root, "field 'llcStoreInfoRoot' and method 'onViewClicked'");
    target.llcStoreInfoRoot = Utils.castView(view, R.id.llc_store_info_root, "field 'llcStoreInfoRoot'", LinearLayoutCompat.class);
    viewLlcStoreInfoRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The scroll view, toolbar and root layout are bound only as fields; no clicks are routed from
    // them.
    target.nsvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.nsv_goods_detail, "field 'nsvGoodsDetail'", NestedScrollView.class);
    target.tbGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tb_goods_detail, "field 'tbGoodsDetail'", Toolbar.class);
    target.clGoodsDetailRoot = Utils.findRequiredViewAsType(source, R.id.cl_goods_detail_root, "field 'clGoodsDetailRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_collect_goods, "field 'acTvCollectGoods' and method 'onViewClicked'");
    target.acTvCollectGoods = Utils.castView(view, R.id.ac_tv_collect_goods, "field 'acTvCollectGoods'", AppCompatTextView.class);
    viewAcTvCollectGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Typed as plain TextView, unlike its AppCompat neighbours, so the layout may hold either a
    // TextView or any subclass under this id.
    target.acTvShopCartNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_shop_cart_num, "field 'acTvShopCartNum'", TextView.class);
    // The description names the activity field mImShopTop, so an error here points to that field
    // rather than to the im_shop_top id.
    view = Utils.findRequiredView(source, R.id.im_shop_top, "field 'mImShopTop' and method 'onViewClicked'");
    target.mImShopTop = Utils.castView(view, R.id.im_shop_top, "field 'mImShopTop'", ImageView.class);
    viewImShopTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_tv_look_all_evaluation, "field 'mAcTvLookAllEvaluation' and method 'onViewClicked'");
    target.mAcTvLookAllEvaluation = Utils.castView(view, R.id.ac_tv_look_all_evaluation, "field 'mAcTvLookAllEvaluation'", AppCompatTextView.class);
    viewAcTvLookAllEvaluation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_share, "field 'mImShare' and method 'onViewClicked'");
    target.mImShare = Utils.castView(view, R.id.im_share, "field 'mImShare'", AppCompatImageView.class);
    viewImShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAcTvFreight = Utils.findRequiredViewAsType(source, R.id.ac_tv_freight, "field 'mAcTvFreight'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_join_shop_cart, "field 'mAcTvJoinShopCart' and method 'onViewClicked'");
    target.mAcTvJoinShopCart = Utils.castView(view, R.id.ac_tv_join_shop_cart, "field 'mAcTvJoinShopCart'", AppCompatTextView.class);
    viewAcTvJoinShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAcTvVoucherHint = Utils.findRequiredViewAsType(source, R.id.ac_tv_voucher_hint, "field 'mAcTvVoucherHint'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_go_pay, "field 'mAcTvGoPay' and method 'onViewClicked'");
    target.mAcTvGoPay = Utils.castView(view, R.id.ac_tv_go_pay, "field 'mAcTvGoPay'", AppCompatTextView.class);
    viewAcTvGoPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for clicks only: the description names no field and nothing on target is assigned.
    view = Utils.findRequiredView(source, R.id.ac_tv_shop_cart, "method 'onViewClicked'");
    viewAcTvShopCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the activity's fields can still be cleared after this.target is nulled.
    GoodsDetailActivity target = this.target;
    // A second unbind() reaches this check with target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field work, so any later call fails the check above.
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected even if the activity
    // object outlives its layout.
    target.acTvBack = null;
    target.acTvTitle = null;
    target.acTvRight = null;
    target.banner = null;
    target.acTvKillPrice = null;
    target.acTvGoodsCurPrice = null;
    target.acTvGoodsOldPrice = null;
    target.acTvDeductionIntegral = null;
    target.acTvGoodsTitle = null;
    target.itemGoodsSpecification = null;
    target.itemDeliveryAddress = null;
    target.acIvStoreLogo = null;
    target.acTvStoreName = null;
    target.rvStoreGoodsList = null;
    target.rvUserGoodEvaluation = null;
    target.x5WebViewGoodsDetail = null;
    target.acIvTopStoreLogo = null;
    target.acTvTopStoreName = null;
    target.llcStoreInfoRoot = null;
    target.nsvGoodsDetail = null;
    target.tbGoodsDetail = null;
    target.clGoodsDetailRoot = null;
    target.acTvCollectGoods = null;
    target.acTvShopCartNum = null;
    target.mImShopTop = null;
    target.mAcTvLookAllEvaluation = null;
    target.mImShare = null;
    target.mAcTvFreight = null;
    target.mAcTvJoinShopCart = null;
    target.mAcTvVoucherHint = null;
    target.mAcTvGoPay = null;

    // Each listener holds the activity captured in the constructor, so removing it breaks the
    // chain from view to listener to activity; the order of these pairs does not change the
    // result.
    viewAcTvBack.setOnClickListener(null);
    viewAcTvBack = null;
    viewItemGoodsSpecification.setOnClickListener(null);
    viewItemGoodsSpecification = null;
    viewItemDeliveryAddress.setOnClickListener(null);
    viewItemDeliveryAddress = null;
    viewLlcStoreInfoRoot.setOnClickListener(null);
    viewLlcStoreInfoRoot = null;
    viewAcTvCollectGoods.setOnClickListener(null);
    viewAcTvCollectGoods = null;
    viewImShopTop.setOnClickListener(null);
    viewImShopTop = null;
    viewAcTvLookAllEvaluation.setOnClickListener(null);
    viewAcTvLookAllEvaluation = null;
    viewImShare.setOnClickListener(null);
    viewImShare = null;
    viewAcTvJoinShopCart.setOnClickListener(null);
    viewAcTvJoinShopCart = null;
    viewAcTvGoPay.setOnClickListener(null);
    viewAcTvGoPay = null;
    viewAcTvShopCart.setOnClickListener(null);
    viewAcTvShopCart = null;
  }
}
