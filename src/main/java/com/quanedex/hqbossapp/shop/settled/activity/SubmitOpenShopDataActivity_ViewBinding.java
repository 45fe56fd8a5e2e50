/*
 * Connects SubmitOpenShopDataActivity to the views of its inflated layout through ButterKnife. The
 * constructor finds each view by resource id, checks its type and stores it in the matching field
 * of the activity. For nineteen clickable views it also installs a debouncing click listener that
 * forwards to the activity's single onClick(View) method. This object keeps untyped references to
 * those clickable views so that unbind can later detach their listeners. unbind may run only once
 * after construction: it clears every view field on the activity, removes the listeners and drops
 * this object's reference to the activity.
 */
package com.quanedex.hqbossapp.shop.settled.activity;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.views.InputItemLayout;
import com.logic.huaqi.R;

/**
 * Implements Unbinder so the owner can release every binding with one call. Its state is the
 * activity reference plus one View field per clickable view, and unbind resets all of them to
 * null.
 */
public class SubmitOpenShopDataActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind call. unbind uses the null value as its
     * marker that bindings are already cleared.
     */
    public SubmitOpenShopDataActivity target;

    /**
     * The view_* fields hold the same objects as the typed activity fields but as plain View. They
     * exist only so unbind can call setOnClickListener(null) on each one after the activity fields
     * have been nulled.
     */
    public View view_ac_tv_back;
    public View view_ac_iv_business_license;
    public View view_ac_tv_business_license;
    public View view_ac_iv_delete_business_license;
    public View view_ac_iv_head_id_card_front;
    public View view_ac_tv_head_id_card_front;
    public View view_ac_iv_delete_front;
    public View view_ac_iv_head_id_card_reverse;
    public View view_ac_tv_head_id_card_reverse;
    public View view_ac_iv_delete_reverse;
    public View view_ac_iv_hand_id_card;
    public View view_ac_tv_hand_id_card;
    public View view_ac_iv_delete_hand_id_card;
    public View view_ac_btn_save_and_exit;
    public View view_ac_btn_submit;
    public View view_ac_btn_settled_data_delete;
    public View view_ac_btn_continue_fill_out;
    public View view_ac_btn_failure_data_delete;
    public View view_ac_btn_modify_data;

    /**
     * Must run on the main thread, and only after the layout containing every id below is in
     * source. The views are bound strictly in the order written. If any lookup or cast throws, the
     * constructor aborts: later fields stay unset, later views get no listener, and no binding
     * object is returned for unbind to act on.
     */
    @UiThread
    public SubmitOpenShopDataActivity_ViewBinding(SubmitOpenShopDataActivity target, View source) {
        this.target = target;

        // Reused scratch variable for each clickable view. Each new lookup overwrites it, so the
        // reference must be copied into its view_* field before the next lookup.
        View view;
        // findRequiredView throws IllegalStateException when the id is absent from source. The
        // description string names both the field and the onClick method so the error points at
        // the failing binding.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onClick'");
        // castView checks that the found view is an AppCompatTextView and otherwise throws
        // IllegalStateException with the field description. Finding and casting are split so that
        // the untyped reference can be kept as well.
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        view_ac_tv_back = view;
        // ButterKnife's DebouncingOnClickListener uses one shared enabled flag. After a click it
        // ignores further clicks on any debounced view until a posted runnable re-enables them on
        // the main thread, so a double tap calls doClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this class calls the same target.onClick, so the
                // activity must tell them apart by v.getId(). The listener captures target
                // directly, not the field, so clicks still reach the activity until the listener
                // is removed.
                target.onClick(v);
            }
        });
        // findRequiredViewAsType performs the lookup and the type check in one step. It is used
        // for views that get no listener and therefore need no view_* field.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mTbSubmitOpenShopData = Utils.findRequiredViewAsType(source, R.id.tb_submit_open_shop_data, "field 'mTbSubmitOpenShopData'", Toolbar.class);
        // No class is passed, so any view type found under this id is accepted.
        target.mViewDividerToolbar = Utils.findRequiredView(source, R.id.view_divider_toolbar, "field 'mViewDividerToolbar'");
        target.mAcTvMerchantsInfoTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_merchants_info_title, "field 'mAcTvMerchantsInfoTitle'", AppCompatTextView.class);
        target.mAcTvBusinessLicenseTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_business_license_title, "field 'mAcTvBusinessLicenseTitle'", AppCompatTextView.class);
        // The two radio buttons and their RadioGroup are bound but get no listener here. Any
        // checked-state handling is left to the activity's own code.
        target.mAcRbHaveBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ac_rb_have_business_license, "field 'mAcRbHaveBusinessLicense'", AppCompatRadioButton.class);
        target.mAcRbNotHaveBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ac_rb_not_have_business_license, "field 'mAcRbNotHaveBusinessLicense'", AppCompatRadioButton.class);
        target.mRgBusinessLicenseRoot = Utils.findRequiredViewAsType(source, R.id.rg_business_license_root, "field 'mRgBusinessLicenseRoot'", RadioGroup.class);
        target.mAcTvBusinessLicensePhoto = Utils.findRequiredViewAsType(source, R.id.ac_tv_business_license_photo, "field 'mAcTvBusinessLicensePhoto'", AppCompatTextView.class);
        // The license image, the license text below it and the delete icon after that are separate
        // views. All three forward to onClick, so a tap on either the image or the text reaches
        // the activity.
        view = Utils.findRequiredView(source, R.id.ac_iv_business_license, "field 'mAcIvBusinessLicense' and method 'onClick'");
        target.mAcIvBusinessLicense = Utils.castView(view, R.id.ac_iv_business_license, "field 'mAcIvBusinessLicense'", AppCompatImageView.class);
        view_ac_iv_business_license = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_business_license, "field 'mAcTvBusinessLicense' and method 'onClick'");
        target.mAcTvBusinessLicense = Utils.castView(view, R.id.ac_tv_business_license, "field 'mAcTvBusinessLicense'", AppCompatTextView.class);
        view_ac_tv_business_license = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_iv_delete_business_license, "field 'mAcIvDeleteBusinessLicense' and method 'onClick'");
        target.mAcIvDeleteBusinessLicense = Utils.castView(view, R.id.ac_iv_delete_business_license, "field 'mAcIvDeleteBusinessLicense'", AppCompatImageView.class);
        view_ac_iv_delete_business_license = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // InputItemLayout is a custom view. The cast fails with IllegalStateException if the
        // layout declares a different class under this id.
        target.mIilBusinessLicenseName = Utils.findRequiredViewAsType(source, R.id.iil_business_license_name, "field 'mIilBusinessLicenseName'", InputItemLayout.class);
        target.mIilLetterOfCreditCode = Utils.findRequiredViewAsType(source, R.id.iil_letter_of_credit_code, "field 'mIilLetterOfCreditCode'", InputItemLayout.class);
        target.mIilLetterOfCreditCodeValidityPeriod = Utils.findRequiredViewAsType(source, R.id.iil_letter_of_credit_code_validity_period, "field 'mIilLetterOfCreditCodeValidityPeriod'", InputItemLayout.class);
        target.mClBusinessLicenseInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_business_license_info_root, "field 'mClBusinessLicenseInfoRoot'", ConstraintLayout.class);
        target.mIilBusinessContent = Utils.findRequiredViewAsType(source, R.id.iil_business_content, "field 'mIilBusinessContent'", InputItemLayout.class);
        target.mIilBusinessAddress = Utils.findRequiredViewAsType(source, R.id.iil_business_address, "field 'mIilBusinessAddress'", InputItemLayout.class);
        target.mIilBusinessCity = Utils.findRequiredViewAsType(source, R.id.iil_business_city, "field 'mIilBusinessCity'", InputItemLayout.class);
        // Both the container bound just above and this one are required lookups, so the layout
        // must contain both ids even if only one is shown at a time.
        target.mClNoBusinessLicenseInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_no_business_license_info_root, "field 'mClNoBusinessLicenseInfoRoot'", ConstraintLayout.class);
        target.mClMerchantsInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_merchants_info_root, "field 'mClMerchantsInfoRoot'", ConstraintLayout.class);
        target.mAcTvHeadInfoTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_head_info_title, "field 'mAcTvHeadInfoTitle'", AppCompatTextView.class);
        target.mAcTvIdCardPhotoTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_id_card_photo_title, "field 'mAcTvIdCardPhotoTitle'", AppCompatTextView.class);
        // The front, reverse and hand-held ID card areas each bind three clickable views: an
        // image, a text and a delete icon. Each area also binds one plain caption text that gets
        // no listener.
        view = Utils.findRequiredView(source, R.id.ac_iv_head_id_card_front, "field 'mAcIvHeadIdCardFront' and method 'onClick'");
        target.mAcIvHeadIdCardFront = Utils.castView(view, R.id.ac_iv_head_id_card_front, "field 'mAcIvHeadIdCardFront'", AppCompatImageView.class);
        view_ac_iv_head_id_card_front = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_head_id_card_front, "field 'mAcTvHeadIdCardFront' and method 'onClick'");
        target.mAcTvHeadIdCardFront = Utils.castView(view, R.id.ac_tv_head_id_card_front, "field 'mAcTvHeadIdCardFront'", AppCompatTextView.class);
        view_ac_tv_head_id_card_front = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_iv_delete_front, "field 'mAcIvDeleteFront' and method 'onClick'");
        target.mAcIvDeleteFront = Utils.castView(view, R.id.ac_iv_delete_front, "field 'mAcIvDeleteFront'", AppCompatImageView.class);
        view_ac_iv_delete_front = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound without a listener, so taps on this text are not forwarded to onClick.
        target.mAcTvHeadIdCardFrontText = Utils.findRequiredViewAsType(source, R.id.ac_tv_head_id_card_front_text, "field 'mAcTvHeadIdCardFrontText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_iv_head_id_card_reverse, "field 'mAcIvHeadIdCardReverse' and method 'onClick'");
        target.mAcIvHeadIdCardReverse = Utils.castView(view, R.id.ac_iv_head_id_card_reverse, "field 'mAcIvHeadIdCardReverse'", AppCompatImageView.class);
        view_ac_iv_head_id_card_reverse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_head_id_card_reverse, "field 'mAcTvHeadIdCardReverse' and method 'onClick'");
        target.mAcTvHeadIdCardReverse = Utils.castView(view, R.id.ac_tv_head_id_card_reverse, "field 'mAcTvHeadIdCardReverse'", AppCompatTextView.class);
        view_ac_tv_head_id_card_reverse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_iv_delete_reverse, "field 'mAcIvDeleteReverse' and method 'onClick'");
        target.mAcIvDeleteReverse = Utils.castView(view, R.id.ac_iv_delete_reverse, "field 'mAcIvDeleteReverse'", AppCompatImageView.class);
        view_ac_iv_delete_reverse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAcTvHeadIdCardReverseText = Utils.findRequiredViewAsType(source, R.id.ac_tv_head_id_card_reverse_text, "field 'mAcTvHeadIdCardReverseText'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.ac_iv_hand_id_card, "field 'mAcIvHandIdCard' and method 'onClick'");
        target.mAcIvHandIdCard = Utils.castView(view, R.id.ac_iv_hand_id_card, "field 'mAcIvHandIdCard'", AppCompatImageView.class);
        view_ac_iv_hand_id_card = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_tv_hand_id_card, "field 'mAcTvHandIdCard' and method 'onClick'");
        target.mAcTvHandIdCard = Utils.castView(view, R.id.ac_tv_hand_id_card, "field 'mAcTvHandIdCard'", AppCompatTextView.class);
        view_ac_tv_hand_id_card = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_iv_delete_hand_id_card, "field 'mAcIvDeleteHandIdCard' and method 'onClick'");
        target.mAcIvDeleteHandIdCard = Utils.castView(view, R.id.ac_iv_delete_hand_id_card, "field 'mAcIvDeleteHandIdCard'", AppCompatImageView.class);
        view_ac_iv_delete_hand_id_card = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mAcTvHandIdCardText = Utils.findRequiredViewAsType(source, R.id.ac_tv_hand_id_card_text, "field 'mAcTvHandIdCardText'", AppCompatTextView.class);
        target.mIilHeadName = Utils.findRequiredViewAsType(source, R.id.iil_head_name, "field 'mIilHeadName'", InputItemLayout.class);
        target.mIilIdCardNumber = Utils.findRequiredViewAsType(source, R.id.iil_id_card_number, "field 'mIilIdCardNumber'", InputItemLayout.class);
        target.mClHeadInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_head_info_root, "field 'mClHeadInfoRoot'", ConstraintLayout.class);
        target.mNsvContent = Utils.findRequiredViewAsType(source, R.id.nsv_content, "field 'mNsvContent'", NestedScrollView.class);
        // The save-and-exit and submit buttons also go through the shared debounce. A tap on one
        // right after a tap on any other bound view in the same frame is dropped.
        view = Utils.findRequiredView(source, R.id.ac_btn_save_and_exit, "field 'mAcBtnSaveAndExit' and method 'onClick'");
        target.mAcBtnSaveAndExit = Utils.castView(view, R.id.ac_btn_save_and_exit, "field 'mAcBtnSaveAndExit'", AppCompatButton.class);
        view_ac_btn_save_and_exit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_btn_submit, "field 'mAcBtnSubmit' and method 'onClick'");
        target.mAcBtnSubmit = Utils.castView(view, R.id.ac_btn_submit, "field 'mAcBtnSubmit'", AppCompatButton.class);
        view_ac_btn_submit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mClBottomRoot = Utils.findRequiredViewAsType(source, R.id.cl_bottom_root, "field 'mClBottomRoot'", ConstraintLayout.class);
        target.mAcTvWaitSubmitTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_wait_submit_title, "field 'mAcTvWaitSubmitTitle'", AppCompatTextView.class);
        target.mAcTv = Utils.findRequiredViewAsType(source, R.id.ac_tv, "field 'mAcTv'", AppCompatTextView.class);
        target.mAcTvSaveTime = Utils.findRequiredViewAsType(source, R.id.ac_tv_save_time, "field 'mAcTvSaveTime'", AppCompatTextView.class);
        target.mAcTvCompleteProgress = Utils.findRequiredViewAsType(source, R.id.ac_tv_complete_progress, "field 'mAcTvCompleteProgress'", AppCompatTextView.class);
        // The delete and continue buttons bound here, and the delete and modify buttons bound
        // further down, all land in the same onClick and are told apart only by id.
        view = Utils.findRequiredView(source, R.id.ac_btn_settled_data_delete, "field 'mAcBtnSettledDataDelete' and method 'onClick'");
        target.mAcBtnSettledDataDelete = Utils.castView(view, R.id.ac_btn_settled_data_delete, "field 'mAcBtnSettledDataDelete'", AppCompatButton.class);
        view_ac_btn_settled_data_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_btn_continue_fill_out, "field 'mAcBtnContinueFillOut' and method 'onClick'");
        target.mAcBtnContinueFillOut = Utils.castView(view, R.id.ac_btn_continue_fill_out, "field 'mAcBtnContinueFillOut'", AppCompatButton.class);
        view_ac_btn_continue_fill_out = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mClWaitSubmitRoot = Utils.findRequiredViewAsType(source, R.id.cl_wait_submit_root, "field 'mClWaitSubmitRoot'", ConstraintLayout.class);
        target.mAcTvAuditFailureTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_audit_failure_title, "field 'mAcTvAuditFailureTitle'", AppCompatTextView.class);
        target.mAcTvSubmitTime = Utils.findRequiredViewAsType(source, R.id.ac_tv_submit_time, "field 'mAcTvSubmitTime'", AppCompatTextView.class);
        target.mAcTvAuditFailureReason = Utils.findRequiredViewAsType(source, R.id.ac_tv_audit_failure_reason, "field 'mAcTvAuditFailureReason'", AppCompatTextView.class);
        // This NestedScrollView is looked up by type, so the id must resolve to a
        // NestedScrollView, not just any scroll container.
        target.mNsvAuditFailureReasonRoot = Utils.findRequiredViewAsType(source, R.id.nsv_audit_failure_reason_root, "field 'mNsvAuditFailureReasonRoot'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ac_btn_failure_data_delete, "field 'mAcBtnFailureDataDelete' and method 'onClick'");
        target.mAcBtnFailureDataDelete = Utils.castView(view, R.id.ac_btn_failure_data_delete, "field 'mAcBtnFailureDataDelete'", AppCompatButton.class);
        view_ac_btn_failure_data_delete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ac_btn_modify_data, "field 'mAcBtnModifyData' and method 'onClick'");
        target.mAcBtnModifyData = Utils.castView(view, R.id.ac_btn_modify_data, "field 'mAcBtnModifyData'", AppCompatButton.class);
        view_ac_btn_modify_data = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Last lookup. Reaching past it means every field listed in unbind has been assigned and
        // every view_* field is non-null, which unbind relies on when it calls setOnClickListener
        // without checks.
        target.mClAuditFailureRoot = Utils.findRequiredViewAsType(source, R.id.cl_audit_failure_root, "field 'mClAuditFailureRoot'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the field be cleared first while the local is still used to null the
        // activity's fields.
        SubmitOpenShopDataActivity target = this.target;
        // A second call finds the field already null and throws, so calling unbind twice is an
        // error rather than a silent no-op.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the rest of the work, so even an exception further down leaves this
        // object marked as unbound.
        this.target = null;

        // After these assignments, any activity code that touches these fields gets a
        // NullPointerException. Unbinding therefore belongs after the last use of the views, for
        // example at destruction.
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mTbSubmitOpenShopData = null;
        target.mViewDividerToolbar = null;
        target.mAcTvMerchantsInfoTitle = null;
        target.mAcTvBusinessLicenseTitle = null;
        target.mAcRbHaveBusinessLicense = null;
        target.mAcRbNotHaveBusinessLicense = null;
        target.mRgBusinessLicenseRoot = null;
        target.mAcTvBusinessLicensePhoto = null;
        target.mAcIvBusinessLicense = null;
        target.mAcTvBusinessLicense = null;
        target.mAcIvDeleteBusinessLicense = null;
        target.mIilBusinessLicenseName = null;
        target.mIilLetterOfCreditCode = null;
        target.mIilLetterOfCreditCodeValidityPeriod = null;
        target.mClBusinessLicenseInfoRoot = null;
        target.mIilBusinessContent = null;
        target.mIilBusinessAddress = null;
        target.mIilBusinessCity = null;
        target.mClNoBusinessLicenseInfoRoot = null;
        target.mClMerchantsInfoRoot = null;
        target.mAcTvHeadInfoTitle = null;
        target.mAcTvIdCardPhotoTitle = null;
        target.mAcIvHeadIdCardFront = null;
        target.mAcTvHeadIdCardFront = null;
        target.mAcIvDeleteFront = null;
        target.mAcTvHeadIdCardFrontText = null;
        target.mAcIvHeadIdCardReverse = null;
        target.mAcTvHeadIdCardReverse = null;
        target.mAcIvDeleteReverse = null;
        target.mAcTvHeadIdCardReverseText = null;
        target.mAcIvHandIdCard = null;
        target.mAcTvHandIdCard = null;
        target.mAcIvDeleteHandIdCard = null;
        target.mAcTvHandIdCardText = null;
        target.mIilHeadName = null;
        target.mIilIdCardNumber = null;
        target.mClHeadInfoRoot = null;
        target.mNsvContent = null;
        target.mAcBtnSaveAndExit = null;
        target.mAcBtnSubmit = null;
        target.mClBottomRoot = null;
        target.mAcTvWaitSubmitTitle = null;
        target.mAcTv = null;
        target.mAcTvSaveTime = null;
        target.mAcTvCompleteProgress = null;
        target.mAcBtnSettledDataDelete = null;
        target.mAcBtnContinueFillOut = null;
        target.mClWaitSubmitRoot = null;
        target.mAcTvAuditFailureTitle = null;
        target.mAcTvSubmitTime = null;
        target.mAcTvAuditFailureReason = null;
        target.mNsvAuditFailureReasonRoot = null;
        target.mAcBtnFailureDataDelete = null;
        target.mAcBtnModifyData = null;
        target.mClAuditFailureRoot = null;

        // Each listener captured the activity. Removing it from the view breaks the reference from
        // the view tree back to the activity, and nulling the view_* field drops this object's
        // hold on the view.
        view_ac_tv_back.setOnClickListener(null);
        view_ac_tv_back = null;
        view_ac_iv_business_license.setOnClickListener(null);
        view_ac_iv_business_license = null;
        view_ac_tv_business_license.setOnClickListener(null);
        view_ac_tv_business_license = null;
        view_ac_iv_delete_business_license.setOnClickListener(null);
        view_ac_iv_delete_business_license = null;
        view_ac_iv_head_id_card_front.setOnClickListener(null);
        view_ac_iv_head_id_card_front = null;
        view_ac_tv_head_id_card_front.setOnClickListener(null);
        view_ac_tv_head_id_card_front = null;
        view_ac_iv_delete_front.setOnClickListener(null);
        view_ac_iv_delete_front = null;
        view_ac_iv_head_id_card_reverse.setOnClickListener(null);
        view_ac_iv_head_id_card_reverse = null;
        view_ac_tv_head_id_card_reverse.setOnClickListener(null);
        view_ac_tv_head_id_card_reverse = null;
        view_ac_iv_delete_reverse.setOnClickListener(null);
        view_ac_iv_delete_reverse = null;
        view_ac_iv_hand_id_card.setOnClickListener(null);
        view_ac_iv_hand_id_card = null;
        view_ac_tv_hand_id_card.setOnClickListener(null);
        view_ac_tv_hand_id_card = null;
        view_ac_iv_delete_hand_id_card.setOnClickListener(null);
        view_ac_iv_delete_hand_id_card = null;
        view_ac_btn_save_and_exit.setOnClickListener(null);
        view_ac_btn_save_and_exit = null;
        view_ac_btn_submit.setOnClickListener(null);
        view_ac_btn_submit = null;
        view_ac_btn_settled_data_delete.setOnClickListener(null);
        view_ac_btn_settled_data_delete = null;
        view_ac_btn_continue_fill_out.setOnClickListener(null);
        view_ac_btn_continue_fill_out = null;
        view_ac_btn_failure_data_delete.setOnClickListener(null);
        view_ac_btn_failure_data_delete = null;
        // Final listener removal. Every clickable view bound in the constructor has now had
        // setOnClickListener(null) called once.
        view_ac_btn_modify_data.setOnClickListener(null);
        view_ac_btn_modify_data = null;
    }
}
