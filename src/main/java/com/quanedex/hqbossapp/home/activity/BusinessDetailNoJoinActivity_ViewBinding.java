/*
 * Connects the activity's fields to the views in its layout and routes clicks on five of those
 * views into onViewClicked. The constructor resolves every view from the source view and fails if
 * any is missing or has the wrong type. unbind clears those fields, detaches the five click
 * listeners, and may run only once for each binding.
 */
package com.quanedex.hqbossapp.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BusinessDetailNoJoinActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null on unbind, and unbind uses that to reject a second call.
   */
  private BusinessDetailNoJoinActivity target;

  /**
   * The five clickable views are kept here so that unbind can remove their listeners, even after
   * the target's fields have been cleared.
   */
  private View viewInviteDescription;

  private View viewNavigation;

  private View viewCallPhone;

  private View viewInvite;

  private View viewBack;

  @UiThread
  public BusinessDetailNoJoinActivity_ViewBinding(final BusinessDetailNoJoinActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted field name appears in that error message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mAcImBannerIc = Utils.findRequiredViewAsType(source, R.id.ac_im_banner_ic, "field 'mAcImBannerIc'", AppCompatImageView.class);
    target.mBusinessName = Utils.findRequiredViewAsType(source, R.id.businessName, "field 'mBusinessName'", TextView.class);
    target.mAcTvShopType = Utils.findRequiredViewAsType(source, R.id.ac_tv_shop_type, "field 'mAcTvShopType'", AppCompatTextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'mTvPhone'", TextView.class);
    // Views that need both a field and a click handler are first found as plain Views and then
    // cast, so that the same reference can also receive the listener.
    view = Utils.findRequiredView(source, R.id.tvNavigation, "field 'mTvNavigation' and method 'onViewClicked'");
    target.mTvNavigation = Utils.castView(view, R.id.tvNavigation, "field 'mTvNavigation'", TextView.class);
    viewNavigation = view;
    // DebouncingOnClickListener filters repeated rapid clicks before forwarding them to
    // onViewClicked. The listener keeps the final target reference.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCallPhone, "field 'mTvCallPhone' and method 'onViewClicked'");
    target.mTvCallPhone = Utils.castView(view, R.id.tvCallPhone, "field 'mTvCallPhone'", TextView.class);
    viewCallPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mCardView3 = Utils.findRequiredViewAsType(source, R.id.cardView3, "field 'mCardView3'", CardView.class);
    target.mAcTvInviteNum = Utils.findRequiredViewAsType(source, R.id.ac_tv_invite_num, "field 'mAcTvInviteNum'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_invite_description, "field 'mAcTvInviteDescription' and method 'onViewClicked'");
    target.mAcTvInviteDescription = Utils.castView(view, R.id.ac_tv_invite_description, "field 'mAcTvInviteDescription'", AppCompatTextView.class);
    viewInviteDescription = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ac_btn_invite, "field 'mAcBtnInvite' and method 'onViewClicked'");
    target.mAcBtnInvite = Utils.castView(view, R.id.ac_btn_invite, "field 'mAcBtnInvite'", AppCompatButton.class);
    viewInvite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mLlyInviteInfo = Utils.findRequiredViewAsType(source, R.id.lly_invite_info, "field 'mLlyInviteInfo'", LinearLayoutCompat.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
    target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
    target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
    target.tbBusinessDetail = Utils.findRequiredViewAsType(source, R.id.tb_business_detail, "field 'tbBusinessDetail'", Toolbar.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mAblBusinessDetailNojoin = Utils.findRequiredViewAsType(source, R.id.abl_business_detail_nojoin, "field 'mAblBusinessDetailNojoin'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessDetailNoJoinActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mAcImBannerIc = null;
    target.mBusinessName = null;
    target.mAcTvShopType = null;
    target.mAddress = null;
    target.mTvPhone = null;
    target.mTvNavigation = null;
    target.mTvCallPhone = null;
    target.mCardView3 = null;
    target.mAcTvInviteNum = null;
    target.mAcTvInviteDescription = null;
    target.mAcBtnInvite = null;
    target.mLlyInviteInfo = null;
    target.mRecycler = null;
    target.mAcTvBack = null;
    target.mAcTvTitle = null;
    target.mAcTvRight = null;
    target.tbBusinessDetail = null;
    target.mSmartRefresh = null;
    target.mAblBusinessDetailNojoin = null;

    // Removing the listeners drops each view's reference to the target activity, which each
    // listener holds through the captured final parameter.
    viewNavigation.setOnClickListener(null);
    viewNavigation = null;
    viewCallPhone.setOnClickListener(null);
    viewCallPhone = null;
    viewInviteDescription.setOnClickListener(null);
    viewInviteDescription = null;
    viewInvite.setOnClickListener(null);
    viewInvite = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
