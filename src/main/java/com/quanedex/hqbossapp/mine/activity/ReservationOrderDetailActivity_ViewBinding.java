/*
 * Connects each view in the reservation order detail screen's layout to a field on
 * ReservationOrderDetailActivity and sends clicks from five of those views to the activity's
 * single onClick method. The constructor does all the work in one pass over the given root view.
 * It holds the activity in target and keeps its own references to the five clickable views. unbind
 * is the matching teardown: it nulls every field it filled, detaches the five listeners and leaves
 * the object unusable, so a second call throws. Any view added to one method must also be added to
 * the other to keep the two lists in step.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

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

import com.quanedex.hqbossapp.views.CountTimeTextView;
import com.logic.huaqi.R;

/**
 * Implements ButterKnife's Unbinder, so the owning activity can hold this object and call unbind
 * when its views should be released.
 */
public class ReservationOrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * The activity being bound, kept only so unbind can reach its fields; null after unbind, and
     * unbind relies on that null to reject a second call.
     */
    public ReservationOrderDetailActivity target;

    /**
     * Untyped references to the clickable views are kept here, apart from the activity's typed
     * fields, so unbind can still detach their listeners after it has nulled the activity's
     * fields.
     */
    public View backView;
    public View storeNameRootView;
    public View moreView;
    public View actionView;
    public View cancelView;

    /**
     * Must run on the main thread, and view must be a root whose tree holds every id used below;
     * one missing id or a view of the wrong class throws partway through, and the fields already
     * assigned stay set.
     */
    @UiThread
    public ReservationOrderDetailActivity_ViewBinding(final ReservationOrderDetailActivity activity, View view) {
        // Stored first so that the binding is tied to its activity before any lookup can throw.
        this.target = activity;

        // findRequiredViewAsType finds the id under view and casts it to the given class; the
        // quoted text only names the field in the error if the view is missing or of another type.
        activity.mTbReservationOrderDetail = Utils.findRequiredViewAsType(view, R.id.tb_reservation_order_detail, "field 'mTbReservationOrderDetail'", Toolbar.class);
        // The clickable views are found untyped first and cast in a second step, because the
        // untyped reference is kept on this object for listener removal while the typed one goes
        // to the activity.
        this.backView = Utils.findRequiredView(view, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        activity.mAcTvBack = Utils.castView(this.backView, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        // ButterKnife's debouncing listener ignores further clicks that arrive before it
        // re-enables itself, so a quick double tap on back reaches onClick once.
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable view calls the same activity method, which must tell the views
                // apart by the clickedView passed in, for example by its id.
                activity.onClick(clickedView);
            }
        });
        activity.mAcTvTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        activity.mAcTvRight = Utils.findRequiredViewAsType(view, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        // Divider views are bound as plain View with no cast, so any view class in the layout
        // satisfies this lookup.
        activity.mViewTbBottomDivider = Utils.findRequiredView(view, R.id.view_tb_bottom_divider, "field 'mViewTbBottomDivider'");
        activity.mAcIvStoreLogo = Utils.findRequiredViewAsType(view, R.id.ac_iv_store_logo, "field 'mAcIvStoreLogo'", AppCompatImageView.class);
        activity.mAcTvStoreName = Utils.findRequiredViewAsType(view, R.id.ac_tv_store_name, "field 'mAcTvStoreName'", AppCompatTextView.class);
        activity.mAcIvStoreArrow = Utils.findRequiredViewAsType(view, R.id.ac_iv_store_arrow, "field 'mAcIvStoreArrow'", AppCompatImageView.class);
        // This field takes the id of the store section's container, while the store logo, name and
        // arrow above are separate fields found under the same root.
        activity.mLlcStoreRoot = Utils.findRequiredViewAsType(view, R.id.include_llc_store, "field 'mLlcStoreRoot'", LinearLayoutCompat.class);
        // The store name row is the second of the five click targets and uses the same find, cast
        // and listen steps as back.
        this.storeNameRootView = Utils.findRequiredView(view, R.id.llc_store_name_root, "field 'mLlcStoreNameRoot' and method 'onClick'");
        activity.mLlcStoreNameRoot = Utils.castView(this.storeNameRootView, R.id.llc_store_name_root, "field 'mLlcStoreNameRoot'", LinearLayoutCompat.class);
        // A new anonymous listener is built for each view; each captures the final activity
        // parameter, which is why unbind must detach them.
        this.storeNameRootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        // From here the lookups only assign fields; no listener is set until the more button
        // further down.
        activity.mAcIvBusinessDetailImage = Utils.findRequiredViewAsType(view, R.id.ac_iv_business_detail_image, "field 'mAcIvBusinessDetailImage'", AppCompatImageView.class);
        activity.mAcTvBusinessDetailName = Utils.findRequiredViewAsType(view, R.id.ac_tv_business_detail_name, "field 'mAcTvBusinessDetailName'", AppCompatTextView.class);
        activity.mAcTvMaxCanDeductionInfo = Utils.findRequiredViewAsType(view, R.id.ac_tv_max_can_deduction_info, "field 'mAcTvMaxCanDeductionInfo'", AppCompatTextView.class);
        activity.mAcTvBusinessDetailPrice = Utils.findRequiredViewAsType(view, R.id.ac_tv_business_detail_price, "field 'mAcTvBusinessDetailPrice'", AppCompatTextView.class);
        activity.mAcTvBusinessDetailOldPrice = Utils.findRequiredViewAsType(view, R.id.ac_tv_business_detail_old_price, "field 'mAcTvBusinessDetailOldPrice'", AppCompatTextView.class);
        activity.mAcTvRemark = Utils.findRequiredViewAsType(view, R.id.ac_tv_remark, "field 'mAcTvRemark'", AppCompatTextView.class);
        activity.mClReservationOrderGoods = Utils.findRequiredViewAsType(view, R.id.cl_reservation_order_goods, "field 'mClReservationOrderGoods'", ConstraintLayout.class);
        activity.mAcTvOrderAmountText = Utils.findRequiredViewAsType(view, R.id.ac_tv_order_amount_text, "field 'mAcTvOrderAmountText'", AppCompatTextView.class);
        activity.mAcTvOrderAmount = Utils.findRequiredViewAsType(view, R.id.ac_tv_order_amount, "field 'mAcTvOrderAmount'", AppCompatTextView.class);
        activity.mAcTvOrderState = Utils.findRequiredViewAsType(view, R.id.ac_tv_order_state, "field 'mAcTvOrderState'", AppCompatTextView.class);
        activity.mAcTvVerificationCode = Utils.findRequiredViewAsType(view, R.id.ac_tv_verification_code, "field 'mAcTvVerificationCode'", AppCompatTextView.class);
        activity.mAcTvDate = Utils.findRequiredViewAsType(view, R.id.ac_tv_date, "field 'mAcTvDate'", AppCompatTextView.class);
        activity.mClTopRoot = Utils.findRequiredViewAsType(view, R.id.cl_top_root, "field 'mClTopRoot'", ConstraintLayout.class);
        activity.mAcTvProductInfoTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_product_info_title, "field 'mAcTvProductInfoTitle'", AppCompatTextView.class);
        activity.mViewProductInfoDivider = Utils.findRequiredView(view, R.id.view_product_info_divider, "field 'mViewProductInfoDivider'");
        // Only the RecyclerView is bound here; no adapter or layout manager is set in this class,
        // so those must be supplied before the list can show rows.
        activity.mRvProduct = Utils.findRequiredViewAsType(view, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
        activity.mViewDividerLook = Utils.findRequiredView(view, R.id.view_divider_look, "field 'mViewDividerLook'");
        // The more button is the third click target and goes through the same path as back.
        this.moreView = Utils.findRequiredView(view, R.id.ac_tv_more, "field 'mAcTvMore' and method 'onClick'");
        activity.mAcTvMore = Utils.castView(this.moreView, R.id.ac_tv_more, "field 'mAcTvMore'", AppCompatTextView.class);
        this.moreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        activity.mLlcMoreRoot = Utils.findRequiredViewAsType(view, R.id.llc_more_root, "field 'mLlcMoreRoot'", LinearLayoutCompat.class);
        activity.mClProductRoot = Utils.findRequiredViewAsType(view, R.id.cl_product_root, "field 'mClProductRoot'", ConstraintLayout.class);
        activity.mAcPreferentialInfoTitle = Utils.findRequiredViewAsType(view, R.id.ac_preferential_info_title, "field 'mAcPreferentialInfoTitle'", AppCompatTextView.class);
        activity.mViewPreferentialInfoDivider = Utils.findRequiredView(view, R.id.view_preferential_info_divider, "field 'mViewPreferentialInfoDivider'");
        // The preferential, order and unsubscribe sections each bind a title, a divider, a
        // RecyclerView and a root container in the same pattern.
        activity.mRvPreferentialInfo = Utils.findRequiredViewAsType(view, R.id.rv_preferential_info, "field 'mRvPreferentialInfo'", RecyclerView.class);
        activity.mViewRvPreferentialDivider = Utils.findRequiredView(view, R.id.view_rv_preferential_divider, "field 'mViewRvPreferentialDivider'");
        activity.mAcTvHavePreferentialTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_have_preferential_title, "field 'mAcTvHavePreferentialTitle'", AppCompatTextView.class);
        activity.mAcTvHavePreferential = Utils.findRequiredViewAsType(view, R.id.ac_tv_have_preferential, "field 'mAcTvHavePreferential'", AppCompatTextView.class);
        activity.mAcTvRealPayTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_real_pay_title, "field 'mAcTvRealPayTitle'", AppCompatTextView.class);
        activity.mAcTvRealPay = Utils.findRequiredViewAsType(view, R.id.ac_tv_real_pay, "field 'mAcTvRealPay'", AppCompatTextView.class);
        activity.mClPreferentialInfoRoot = Utils.findRequiredViewAsType(view, R.id.cl_preferential_info_root, "field 'mClPreferentialInfoRoot'", ConstraintLayout.class);
        activity.mAcTvOrderInfoTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_order_info_title, "field 'mAcTvOrderInfoTitle'", AppCompatTextView.class);
        activity.mViewOrderInfoDivider = Utils.findRequiredView(view, R.id.view_order_info_divider, "field 'mViewOrderInfoDivider'");
        activity.mRvOrderInfo = Utils.findRequiredViewAsType(view, R.id.rv_order_info, "field 'mRvOrderInfo'", RecyclerView.class);
        activity.mClOrderInfoRoot = Utils.findRequiredViewAsType(view, R.id.cl_order_info_root, "field 'mClOrderInfoRoot'", ConstraintLayout.class);
        activity.mAcUnsubscribeInfoTitle = Utils.findRequiredViewAsType(view, R.id.ac_unsubscribe_info_title, "field 'mAcUnsubscribeInfoTitle'", AppCompatTextView.class);
        activity.mViewUnsubscribeInfoDivider = Utils.findRequiredView(view, R.id.view_unsubscribe_info_divider, "field 'mViewUnsubscribeInfoDivider'");
        activity.mRvUnsubscribeInfo = Utils.findRequiredViewAsType(view, R.id.rv_unsubscribe_info, "field 'mRvUnsubscribeInfo'", RecyclerView.class);
        activity.mClUnsubscribeInfoRoot = Utils.findRequiredViewAsType(view, R.id.cl_unsubscribe_info_root, "field 'mClUnsubscribeInfoRoot'", ConstraintLayout.class);
        // The scrolling container is bound like any other field; this class adds no scroll
        // listener to it.
        activity.mNsvContent = Utils.findRequiredViewAsType(view, R.id.nsv_content, "field 'mNsvContent'", NestedScrollView.class);
        // The action button is the fourth click target; it shares onClick with the others.
        this.actionView = Utils.findRequiredView(view, R.id.ac_tv_action, "field 'mAcTvAction' and method 'onClick'");
        activity.mAcTvAction = Utils.castView(this.actionView, R.id.ac_tv_action, "field 'mAcTvAction'", AppCompatTextView.class);
        this.actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        // The remaining lookups up to the cancel button assign fields only; their order does not
        // matter, because no lookup depends on another.
        activity.mClReservationOrderBottomRoot = Utils.findRequiredViewAsType(view, R.id.cl_reservation_order_bottom_root, "field 'mClReservationOrderBottomRoot'", ConstraintLayout.class);
        activity.mClReservationOrderDetailRoot = Utils.findRequiredViewAsType(view, R.id.cl_reservation_order_detail_root, "field 'mClReservationOrderDetailRoot'", ConstraintLayout.class);
        activity.mClOrderAmountRoot = Utils.findRequiredViewAsType(view, R.id.cl_order_amount_root, "field 'mClOrderAmountRoot'", ConstraintLayout.class);
        activity.mAcTvVerificationCodeTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_verification_code_title, "field 'mAcTvVerificationCodeTitle'", AppCompatTextView.class);
        activity.mAcTvMaxCanUseDeductionText = Utils.findRequiredViewAsType(view, R.id.ac_tv_max_can_use_deduction_text, "field 'mAcTvMaxCanUseDeductionText'", AppCompatTextView.class);
        activity.mAcTvMaxCanUseDeduction = Utils.findRequiredViewAsType(view, R.id.ac_tv_max_can_use_deduction, "field 'mAcTvMaxCanUseDeduction'", AppCompatTextView.class);
        activity.mAcTvCurrentCanUseDeductionGold = Utils.findRequiredViewAsType(view, R.id.ac_tv_current_can_use_deduction_gold, "field 'mAcTvCurrentCanUseDeductionGold'", AppCompatTextView.class);
        activity.mViewDeductionDivider = Utils.findRequiredView(view, R.id.view_deduction_divider, "field 'mViewDeductionDivider'");
        activity.mAcTvDeduction = Utils.findRequiredViewAsType(view, R.id.ac_tv_deduction, "field 'mAcTvDeduction'", AppCompatTextView.class);
        activity.mAcTvDeductionSubtotal = Utils.findRequiredViewAsType(view, R.id.ac_tv_deduction_subtotal, "field 'mAcTvDeductionSubtotal'", AppCompatTextView.class);
        activity.mClDeductionGoldInfoRoot = Utils.findRequiredViewAsType(view, R.id.cl_deduction_gold_info_root, "field 'mClDeductionGoldInfoRoot'", ConstraintLayout.class);
        activity.mClVerificationCodeRoot = Utils.findRequiredViewAsType(view, R.id.cl_verification_code_root, "field 'mClVerificationCodeRoot'", ConstraintLayout.class);

        // The package amount, countdown and gift bag fields form a second group, and unbind clears
        // them in the same order.
        activity.mAcTvPackageOrderAmountText = Utils.findRequiredViewAsType(view, R.id.ac_tv_package_order_amount_text, "field 'mAcTvPackageOrderAmountText'", AppCompatTextView.class);
        activity.mAcTvPackageOrderAmount = Utils.findRequiredViewAsType(view, R.id.ac_tv_package_order_amount, "field 'mAcTvPackageOrderAmount'", AppCompatTextView.class);
        activity.mAcIvCountdownTimeBg = Utils.findRequiredViewAsType(view, R.id.ac_iv_countdown_time_bg, "field 'mAcIvCountdownTimeBg'", AppCompatImageView.class);
        // The cast is to the app's own CountTimeTextView, so the layout must declare that class or
        // a subclass at this id, or the constructor throws here.
        activity.mCtTvCountdownTime = Utils.findRequiredViewAsType(view, R.id.ct_tv_countdown_time, "field 'mCtTvCountdownTime'", CountTimeTextView.class);
        // Cancel is the fifth and last click target; like the others it keeps an untyped reference
        // on this object for unbind.
        this.cancelView = Utils.findRequiredView(view, R.id.ac_tv_cancel, "field 'mAcTvCancel' and method 'onClick'");
        activity.mAcTvCancel = Utils.castView(this.cancelView, R.id.ac_tv_cancel, "field 'mAcTvCancel'", AppCompatTextView.class);
        this.cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        activity.mAcTvGiftBagInfTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_gift_bag_inf_title, "field 'mAcTvGiftBagInfTitle'", AppCompatTextView.class);
        activity.mAcTvLogisticsState = Utils.findRequiredViewAsType(view, R.id.ac_tv_logistics_state, "field 'mAcTvLogisticsState'", AppCompatTextView.class);
        activity.mViewGiftBagInfoDivider = Utils.findRequiredView(view, R.id.view_gift_bag_info_divider, "field 'mViewGiftBagInfoDivider'");
        activity.mAcTvCourierOrderNoTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_courier_order_no_title, "field 'mAcTvCourierOrderNoTitle'", AppCompatTextView.class);
        activity.mAcTvCourierOrderNo = Utils.findRequiredViewAsType(view, R.id.ac_tv_courier_order_no, "field 'mAcTvCourierOrderNo'", AppCompatTextView.class);
        activity.mAcTvShippingAddressTitle = Utils.findRequiredViewAsType(view, R.id.ac_tv_shipping_address_title, "field 'mAcTvShippingAddressTitle'", AppCompatTextView.class);
        activity.mAcTvContactInfo = Utils.findRequiredViewAsType(view, R.id.ac_tv_contact_info, "field 'mAcTvContactInfo'", AppCompatTextView.class);
        activity.mAcTvAddress = Utils.findRequiredViewAsType(view, R.id.ac_tv_address, "field 'mAcTvAddress'", AppCompatTextView.class);
        activity.mViewAddressDivider = Utils.findRequiredView(view, R.id.view_address_divider, "field 'mViewAddressDivider'");
        activity.mAcIvPackageImage = Utils.findRequiredViewAsType(view, R.id.ac_iv_package_image, "field 'mAcIvPackageImage'", AppCompatImageView.class);
        activity.mAcTvPackageName = Utils.findRequiredViewAsType(view, R.id.ac_tv_package_name, "field 'mAcTvPackageName'", AppCompatTextView.class);
        activity.mAcTvValue = Utils.findRequiredViewAsType(view, R.id.ac_tv_value, "field 'mAcTvValue'", AppCompatTextView.class);
        activity.mAcTvPackagePrice = Utils.findRequiredViewAsType(view, R.id.ac_tv_package_price, "field 'mAcTvPackagePrice'", AppCompatTextView.class);
        activity.mClGiftBagInfoRoot = Utils.findRequiredViewAsType(view, R.id.cl_gift_bag_info_root, "field 'mClGiftBagInfoRoot'", ConstraintLayout.class);
        // Last lookup; each field assigned in this constructor has a matching null assignment in
        // unbind, and a field added here without one would keep its view alive after unbind.
        activity.mAcImCode = Utils.findRequiredViewAsType(view, R.id.ac_im_code, "field 'mAcImCode'", AppCompatImageView.class);
    }

    /**
     * Marked CallSuper so any override must still call this method and clear the fields and
     * listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReservationOrderDetailActivity activity = this.target;
        // A second unbind finds target already null and throws, so callers must unbind exactly
        // once per binding.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the binding counts as released even though the field
        // clearing below runs afterwards.
        this.target = null;
        // Nulling the activity's fields drops its references to the view tree; code in the
        // activity that reads any of these fields after unbind gets null.
        activity.mTbReservationOrderDetail = null;
        activity.mAcTvBack = null;
        activity.mAcTvTitle = null;
        activity.mAcTvRight = null;
        activity.mViewTbBottomDivider = null;
        activity.mAcIvStoreLogo = null;
        activity.mAcTvStoreName = null;
        activity.mAcIvStoreArrow = null;
        activity.mLlcStoreRoot = null;
        activity.mLlcStoreNameRoot = null;
        activity.mAcIvBusinessDetailImage = null;
        activity.mAcTvBusinessDetailName = null;
        activity.mAcTvMaxCanDeductionInfo = null;
        activity.mAcTvBusinessDetailPrice = null;
        activity.mAcTvBusinessDetailOldPrice = null;
        activity.mAcTvRemark = null;
        activity.mClReservationOrderGoods = null;
        activity.mAcTvOrderAmountText = null;
        activity.mAcTvOrderAmount = null;
        activity.mAcTvOrderState = null;
        activity.mAcTvVerificationCode = null;
        activity.mAcTvDate = null;
        activity.mClTopRoot = null;
        activity.mAcTvProductInfoTitle = null;
        activity.mViewProductInfoDivider = null;
        activity.mRvProduct = null;
        activity.mViewDividerLook = null;
        activity.mAcTvMore = null;
        activity.mLlcMoreRoot = null;
        activity.mClProductRoot = null;
        activity.mAcPreferentialInfoTitle = null;
        activity.mViewPreferentialInfoDivider = null;
        activity.mRvPreferentialInfo = null;
        activity.mViewRvPreferentialDivider = null;
        activity.mAcTvHavePreferentialTitle = null;
        activity.mAcTvHavePreferential = null;
        activity.mAcTvRealPayTitle = null;
        activity.mAcTvRealPay = null;
        activity.mClPreferentialInfoRoot = null;
        activity.mAcTvOrderInfoTitle = null;
        activity.mViewOrderInfoDivider = null;
        activity.mRvOrderInfo = null;
        activity.mClOrderInfoRoot = null;
        activity.mAcUnsubscribeInfoTitle = null;
        activity.mViewUnsubscribeInfoDivider = null;
        activity.mRvUnsubscribeInfo = null;
        activity.mClUnsubscribeInfoRoot = null;
        activity.mNsvContent = null;
        activity.mAcTvAction = null;
        activity.mClReservationOrderBottomRoot = null;
        activity.mClReservationOrderDetailRoot = null;
        activity.mClOrderAmountRoot = null;
        activity.mAcTvVerificationCodeTitle = null;
        activity.mAcTvMaxCanUseDeductionText = null;
        activity.mAcTvMaxCanUseDeduction = null;
        activity.mAcTvCurrentCanUseDeductionGold = null;
        activity.mViewDeductionDivider = null;
        activity.mAcTvDeduction = null;
        activity.mAcTvDeductionSubtotal = null;
        activity.mClDeductionGoldInfoRoot = null;
        activity.mClVerificationCodeRoot = null;

        // The second group is cleared exactly like the first; skipping a field here would leave
        // that view attached to the activity.
        activity.mAcTvPackageOrderAmountText = null;
        activity.mAcTvPackageOrderAmount = null;
        activity.mAcIvCountdownTimeBg = null;
        activity.mCtTvCountdownTime = null;
        activity.mAcTvCancel = null;
        activity.mAcTvGiftBagInfTitle = null;
        activity.mAcTvLogisticsState = null;
        activity.mViewGiftBagInfoDivider = null;
        activity.mAcTvCourierOrderNoTitle = null;
        activity.mAcTvCourierOrderNo = null;
        activity.mAcTvShippingAddressTitle = null;
        activity.mAcTvContactInfo = null;
        activity.mAcTvAddress = null;
        activity.mViewAddressDivider = null;
        activity.mAcIvPackageImage = null;
        activity.mAcTvPackageName = null;

        activity.mAcTvValue = null;
        activity.mAcTvPackagePrice = null;
        activity.mClGiftBagInfoRoot = null;

        // Last activity field; from here on only this object's own references remain to be
        // cleared.
        activity.mAcImCode = null;


        // The listeners are removed through this object's saved references, because the activity's
        // matching fields are already null; removing them drops the anonymous listeners and with
        // them their hold on the activity.
        this.backView.setOnClickListener(null);
        // Each saved reference is nulled right after its listener is removed, so the binding keeps
        // no view once unbind returns.
        this.backView = null;
        this.storeNameRootView.setOnClickListener(null);
        this.storeNameRootView = null;
        this.moreView.setOnClickListener(null);
        this.moreView = null;
        this.actionView.setOnClickListener(null);
        this.actionView = null;
        // Cancel is handled last, matching the order in which its listener was set in the
        // constructor.
        this.cancelView.setOnClickListener(null);
        this.cancelView = null;
    }
}
