/*
 * Binds the views of a reservation-submit screen to fields of a ReserveShopSubmitActivity and
 * sends clicks on five of those views to the activity's one onViewClicked(View) method. The
 * constructor finds each view by resource id under the source view, casts it to the field's type
 * and assigns it to the activity. It also keeps the five clickable views in its own fields. unbind
 * later uses those fields to remove the listeners after it has set every activity view field back
 * to null. unbind may run only once, because target being null marks the binding as released.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.views.CountTimeTextView;
import com.logic.huaqi.R;

public class ReserveShopSubmitActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled at the start of unbind; null here means the bindings were
   * already cleared.
   */
  public ReserveShopSubmitActivity target;

  /**
   * This and the four View fields below each hold the same view as one clickable activity field.
   * They are kept here because unbind nulls the activity fields before it detaches the listeners.
   */
  public View backView;

  public View reduceView;

  public View addView;

  public View submitView;

  public View addressView;

  /**
   * Lookups run in declaration order, so an id missing from source throws at that point and leaves
   * the fields after it unassigned on the activity.
   */
  @UiThread
  public ReserveShopSubmitActivity_ViewBinding(ReserveShopSubmitActivity target, View source) {
    this.target = target;

    // Reused only for clickable views: the raw View is found first so it can be cast for the
    // activity field, stored here, and given a listener.
    View view;
    // The description names both the field and the method, so a missing id produces an error that
    // points at both.
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks, on this view or any other view using it,
    // until a runnable it posts to the view has run. A quick double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so the activity has to tell the views apart by
        // the id of v.
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step; no local is kept because
    // this view gets no listener.
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTvShopSubmitName = Utils.findRequiredViewAsType(source, R.id.tv_shop_submit_name, "field 'mTvShopSubmitName'", TextView.class);
    target.mAcIvImage = Utils.findRequiredViewAsType(source, R.id.ac_iv_image, "field 'mAcIvImage'", AppCompatImageView.class);
    target.mAcIvImageBg = Utils.findRequiredViewAsType(source, R.id.ac_iv_image_bg, "field 'mAcIvImageBg'", AppCompatImageView.class);
    // Cast to the custom CountTimeTextView, so the layout must hold that class at this id or the
    // cast fails with the description in the error.
    target.mAcTvReserveTime = Utils.findRequiredViewAsType(source, R.id.ac_tv_reserve_time, "field 'mAcTvReserveTime'", CountTimeTextView.class);
    target.mAcTvGoodsName = Utils.findRequiredViewAsType(source, R.id.ac_tv_goods_name, "field 'mAcTvGoodsName'", AppCompatTextView.class);
    target.mAcTvStoreLabel = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_label, "field 'mAcTvStoreLabel'", AppCompatTextView.class);
    target.mAcTvTimeLimitPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_time_limit_price, "field 'mAcTvTimeLimitPrice'", AppCompatTextView.class);
    target.mAcTvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.ac_tv_original_price, "field 'mAcTvOriginalPrice'", AppCompatTextView.class);
    target.mAcTvStoreName = Utils.findRequiredViewAsType(source, R.id.ac_tv_store_name, "field 'mAcTvStoreName'", AppCompatTextView.class);
    target.mAcTvIntegralDeduct = Utils.findRequiredViewAsType(source, R.id.ac_tv_integral_deduct, "field 'mAcTvIntegralDeduct'", AppCompatTextView.class);
    target.mAcTvIntegralTotal = Utils.findRequiredViewAsType(source, R.id.ac_tv_integral_total, "field 'mAcTvIntegralTotal'", AppCompatTextView.class);
    target.mAcTvIntegralLess = Utils.findRequiredViewAsType(source, R.id.ac_tv_integral_less, "field 'mAcTvIntegralLess'", AppCompatTextView.class);
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.mViewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'mViewDivider'");
    target.mAcTvPayInfo = Utils.findRequiredViewAsType(source, R.id.ac_tv_pay_info, "field 'mAcTvPayInfo'", AppCompatTextView.class);
    target.mAcTvNumberTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_number_title, "field 'mAcTvNumberTitle'", AppCompatTextView.class);
    // The reduce and add views on either side of the number text both go through onViewClicked,
    // which must change the shown count itself.
    view = Utils.findRequiredView(source, R.id.iv_carte_popup_reduce, "field 'mIvCartePopupReduce' and method 'onViewClicked'");
    target.mIvCartePopupReduce = Utils.castView(view, R.id.iv_carte_popup_reduce, "field 'mIvCartePopupReduce'", ImageView.class);
    reduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCartePopupNumber = Utils.findRequiredViewAsType(source, R.id.tv_carte_popup_number, "field 'mTvCartePopupNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_carte_popup_add, "field 'mIvCartePopupAdd' and method 'onViewClicked'");
    target.mIvCartePopupAdd = Utils.castView(view, R.id.iv_carte_popup_add, "field 'mIvCartePopupAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvFullNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_full_name_title, "field 'mTvFullNameTitle'", TextView.class);
    target.mFullName = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'mFullName'", AppCompatEditText.class);
    target.mTvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_phone_title, "field 'mTvPhoneTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", AppCompatEditText.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'mNestedScrollView'", NestedScrollView.class);
    target.mTvReserveShopPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_reserve_shop_price_total, "field 'mTvReserveShopPriceTotal'", TextView.class);
    target.mTvReserveShopPrice = Utils.findRequiredViewAsType(source, R.id.tv_reserve_shop_price, "field 'mTvReserveShopPrice'", TextView.class);
    target.mTvReserveShopOldPrice = Utils.findRequiredViewAsType(source, R.id.tvReserveShopOldPrice, "field 'mTvReserveShopOldPrice'", TextView.class);
    // Clicks on the submit view are debounced like the others, which limits repeated taps within
    // one frame.
    view = Utils.findRequiredView(source, R.id.submitOrder, "field 'mSubmitOrder' and method 'onViewClicked'");
    target.mSubmitOrder = Utils.castView(view, R.id.submitOrder, "field 'mSubmitOrder'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mViewPhoneDivider = Utils.findRequiredView(source, R.id.view_phone_divider, "field 'mViewPhoneDivider'");
    target.mTvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tv_address_title, "field 'mTvAddressTitle'", TextView.class);
    // The address text is clickable as well as shown, so it is bound and given a listener like the
    // buttons.
    view = Utils.findRequiredView(source, R.id.ac_tv_address, "field 'mAcTvAddress' and method 'onViewClicked'");
    target.mAcTvAddress = Utils.castView(view, R.id.ac_tv_address, "field 'mAcTvAddress'", AppCompatTextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAcIvPackageTitle = Utils.findRequiredViewAsType(source, R.id.ac_iv_package_title, "field 'mAcIvPackageTitle'", AppCompatImageView.class);
    target.mRvPackage = Utils.findRequiredViewAsType(source, R.id.rv_package, "field 'mRvPackage'", RecyclerView.class);
    target.mFlPackageTitleRoot = Utils.findRequiredViewAsType(source, R.id.fl_package_title_root, "field 'mFlPackageTitleRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveShopSubmitActivity target = this.target;
    // Nulling this.target right after the check turns it into the guard: a second call finds null
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field set in the constructor, so the activity keeps no view references
    // after unbind.
    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.mToolbar = null;
    target.mTvShopSubmitName = null;
    target.mAcIvImage = null;
    target.mAcIvImageBg = null;
    target.mAcTvReserveTime = null;
    target.mAcTvGoodsName = null;
    target.mAcTvStoreLabel = null;
    target.mAcTvTimeLimitPrice = null;
    target.mAcTvOriginalPrice = null;
    target.mAcTvStoreName = null;
    target.mAcTvIntegralDeduct = null;
    target.mAcTvIntegralTotal = null;
    target.mAcTvIntegralLess = null;
    target.mViewDivider = null;
    target.mAcTvPayInfo = null;
    target.mAcTvNumberTitle = null;
    target.mIvCartePopupReduce = null;
    target.mTvCartePopupNumber = null;
    target.mIvCartePopupAdd = null;
    target.mTvFullNameTitle = null;
    target.mFullName = null;
    target.mTvPhoneTitle = null;
    target.mPhone = null;
    target.mNestedScrollView = null;
    target.mTvReserveShopPriceTotal = null;
    target.mTvReserveShopPrice = null;
    target.mTvReserveShopOldPrice = null;
    target.mSubmitOrder = null;
    target.mRelativeLayout = null;
    target.mViewPhoneDivider = null;
    target.mTvAddressTitle = null;
    target.mAcTvAddress = null;
    target.mAcIvPackageTitle = null;
    target.mRvPackage = null;
    target.mFlPackageTitleRoot = null;

    // Each anonymous listener captured the target parameter, so removing it through the stored
    // view breaks the view-to-activity reference. Nulling the field then drops the binding's own
    // hold on the view.
    backView.setOnClickListener(null);
    backView = null;
    reduceView.setOnClickListener(null);
    reduceView = null;
    addView.setOnClickListener(null);
    addView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
