/*
 * Binds the views of the share-store dialog layout to fields on ShareStoreDialogFragment, and
 * later clears them. The constructor looks up each view by ID inside the given root view and
 * assigns it to the matching field on the fragment. It also gives the cancel view a click listener
 * that calls back into the fragment. unbind nulls every field the constructor set and removes that
 * listener, so it must follow the constructor and may run only once per binding. Both are marked
 * for the UI thread.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.logic.huaqi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ShareStoreDialogFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  public ShareStoreDialogFragment target;

  /**
   * Kept only so unbind can detach the listener that the constructor attached.
   */
  public View cancelView;

  /**
   * The source view must contain every ID looked up below, since all of them are required.
   */
  @UiThread
  public ShareStoreDialogFragment_ViewBinding(final ShareStoreDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the ID is missing from
    // source, or if the view cannot be cast to the given class. A layout lacking any of these
    // views therefore fails here, not later through a null field.
    target.mImShareUserAvatar = Utils.findRequiredViewAsType(source, R.id.im_share_user_avatar, "field 'mImShareUserAvatar'", AppCompatImageView.class);
    target.mTvShareUserName = Utils.findRequiredViewAsType(source, R.id.tv_share_user_name, "field 'mTvShareUserName'", AppCompatTextView.class);
    target.mTvShareUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_user_title, "field 'mTvShareUserTitle'", AppCompatTextView.class);
    target.mImShareDataImage = Utils.findRequiredViewAsType(source, R.id.im_share_data_image, "field 'mImShareDataImage'", AppCompatImageView.class);
    target.mImShareStoreLogo = Utils.findRequiredViewAsType(source, R.id.im_share_store_logo, "field 'mImShareStoreLogo'", AppCompatImageView.class);
    target.mTvShareStoreName = Utils.findRequiredViewAsType(source, R.id.tv_share_store_name, "field 'mTvShareStoreName'", TextView.class);
    target.mImShareData = Utils.findRequiredViewAsType(source, R.id.im_share_data, "field 'mImShareData'", AppCompatImageView.class);
    target.mTvShareDataPrice = Utils.findRequiredViewAsType(source, R.id.tv_share_data_price, "field 'mTvShareDataPrice'", TextView.class);
    target.mTvShareDataPriceLess = Utils.findRequiredViewAsType(source, R.id.tv_share_data_price_less, "field 'mTvShareDataPriceLess'", TextView.class);
    // The three price rows, with no suffix and with suffixes 2 and 3, follow the same image,
    // price, price-less and container pattern.
    target.mLyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'mLyData'", LinearLayout.class);
    target.mImShareData2 = Utils.findRequiredViewAsType(source, R.id.im_share_data2, "field 'mImShareData2'", AppCompatImageView.class);
    target.mTvShareDataPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_share_data_price2, "field 'mTvShareDataPrice2'", TextView.class);
    target.mTvShareDataPriceLess2 = Utils.findRequiredViewAsType(source, R.id.tv_share_data_price_less2, "field 'mTvShareDataPriceLess2'", TextView.class);
    target.mLyData2 = Utils.findRequiredViewAsType(source, R.id.ly_data2, "field 'mLyData2'", LinearLayout.class);
    target.mImShareData3 = Utils.findRequiredViewAsType(source, R.id.im_share_data3, "field 'mImShareData3'", AppCompatImageView.class);
    target.mTvShareDataPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_share_data_price3, "field 'mTvShareDataPrice3'", TextView.class);
    target.mTvShareDataPriceLess3 = Utils.findRequiredViewAsType(source, R.id.tv_share_data_price_less3, "field 'mTvShareDataPriceLess3'", TextView.class);
    target.mLyData3 = Utils.findRequiredViewAsType(source, R.id.ly_data3, "field 'mLyData3'", LinearLayout.class);
    target.mImShareDataCode = Utils.findRequiredViewAsType(source, R.id.im_share_data_code, "field 'mImShareDataCode'", AppCompatImageView.class);
    target.mTvShareCodeInfo = Utils.findRequiredViewAsType(source, R.id.tv_share_code_info, "field 'mTvShareCodeInfo'", TextView.class);
    target.mTvShareCodeInfo2 = Utils.findRequiredViewAsType(source, R.id.tv_share_code_info2, "field 'mTvShareCodeInfo2'", TextView.class);
    target.mClShareInfo = Utils.findRequiredViewAsType(source, R.id.cl_share_info, "field 'mClShareInfo'", ConstraintLayout.class);
    target.mRvSharePlatform = Utils.findRequiredViewAsType(source, R.id.rv_share_platform, "field 'mRvSharePlatform'", RecyclerView.class);
    target.mClShareDialogContent = Utils.findRequiredViewAsType(source, R.id.cl_share_dialog_content, "field 'mClShareDialogContent'", ConstraintLayout.class);
    target.mClShareDialogRoot = Utils.findRequiredViewAsType(source, R.id.cl_share_dialog_root, "field 'mClShareDialogRoot'", ConstraintLayout.class);

    View view;
    // The cancel view is found as a plain View because only its clicks are used; the description
    // names the fragment method it drives.
    view = Utils.findRequiredView(source, R.id.ac_tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so rapid taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This uses the constructor's target parameter, not this.target, so the listener keeps a
        // reference to the fragment until unbind removes it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local before it is cleared. A null field means unbind already ran,
    // and a repeat call throws instead of passing silently.
    ShareStoreDialogFragment target = this.target;
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    // Nulling the fragment's fields drops its references to views of a layout that is going away.
    target.mImShareUserAvatar = null;
    target.mTvShareUserName = null;
    target.mTvShareUserTitle = null;
    target.mImShareDataImage = null;
    target.mImShareStoreLogo = null;
    target.mTvShareStoreName = null;
    target.mImShareData = null;
    target.mTvShareDataPrice = null;
    target.mTvShareDataPriceLess = null;
    target.mLyData = null;
    target.mImShareData2 = null;
    target.mTvShareDataPrice2 = null;
    target.mTvShareDataPriceLess2 = null;
    target.mLyData2 = null;
    target.mImShareData3 = null;
    target.mTvShareDataPrice3 = null;
    target.mTvShareDataPriceLess3 = null;
    target.mLyData3 = null;
    target.mImShareDataCode = null;
    target.mTvShareCodeInfo = null;
    target.mTvShareCodeInfo2 = null;
    target.mClShareInfo = null;
    target.mRvSharePlatform = null;
    target.mClShareDialogContent = null;
    target.mClShareDialogRoot = null;

    // Removing the listener cuts the cancel view's link to the fragment, so a later click can no
    // longer reach onViewClicked.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
