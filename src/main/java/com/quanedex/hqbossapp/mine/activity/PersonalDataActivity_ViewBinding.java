/*
 * Connects a PersonalDataActivity to its inflated layout. The constructor looks up each required
 * view under source and stores it in the matching activity field. It attaches a debounced click
 * listener to nine clickable views, all of which forward to the single onViewClicked(View), so
 * that method must tell them apart by the view it receives. The nine clickable views are also kept
 * in this object's own fields so unbind can detach their listeners later. unbind may run only once
 * after construction; it clears the activity's view fields and those listeners, and a second call
 * throws.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where it is set to null; a null value is how unbind detects that it
     * already ran.
     */
    public PersonalDataActivity target;
    /**
     * This and the following eight fields keep the views that got click listeners, so unbind can
     * remove them after the activity's own fields have been cleared.
     */
    public View viewBack;
    public View viewAvatarRoot;
    public View viewUserName;
    public View viewReceiverAddress;
    public View viewPhone;
    public View viewWechat;
    public View viewAlipay;
    public View viewInvite;
    public View viewBankCard;

    @UiThread
    public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both finds and casts, so a view of the wrong class under this id
        // fails here rather than later in the activity.
        target.tbPersonalData = Utils.findRequiredViewAsType(source, R.id.tb_personal_data, "field 'tbPersonalData'", Toolbar.class);
        // Views that also need a click handler are fetched untyped first, because the same View is
        // needed for the listener and for unbind, and only then cast for the field.
        view = Utils.findRequiredView(source, R.id.ac_tv_back, "field 'mAcTvBack' and method 'onViewClicked'");
        target.mAcTvBack = Utils.castView(view, R.id.ac_tv_back, "field 'mAcTvBack'", AppCompatTextView.class);
        viewBack = view;
        // The debounced listener makes a rapid second tap call onViewClicked only once. Passing v
        // lets the activity switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Title, right action, avatar label, avatar image and arrow are bound as fields only; taps
        // on them get no listener from this class.
        target.mAcTvTitle = Utils.findRequiredViewAsType(source, R.id.ac_tv_title, "field 'mAcTvTitle'", AppCompatTextView.class);
        target.mAcTvRight = Utils.findRequiredViewAsType(source, R.id.ac_tv_right, "field 'mAcTvRight'", AppCompatTextView.class);
        target.mAcTvAvatar = Utils.findRequiredViewAsType(source, R.id.ac_tv_avatar, "field 'mAcTvAvatar'", AppCompatTextView.class);
        target.mAcIvAvatar = Utils.findRequiredViewAsType(source, R.id.ac_iv_avatar, "field 'mAcIvAvatar'", AppCompatImageView.class);
        target.mAcTvArrow = Utils.findRequiredViewAsType(source, R.id.ac_tv_arrow, "field 'mAcTvArrow'", AppCompatTextView.class);
        // The whole avatar row is the click target, not the avatar image inside it, so a tap
        // anywhere in the row reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.cl_avatar_root, "field 'mClAvatarRoot' and method 'onViewClicked'");
        target.mClAvatarRoot = Utils.castView(view, R.id.cl_avatar_root, "field 'mClAvatarRoot'", ConstraintLayout.class);
        viewAvatarRoot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_user_name, "field 'mItemUserName' and method 'onViewClicked'");
        target.mItemUserName = Utils.castView(view, R.id.item_user_name, "field 'mItemUserName'", ImageTextItemView.class);
        viewUserName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_receiver_address, "field 'mItemReceiverAddress' and method 'onViewClicked'");
        target.mItemReceiverAddress = Utils.castView(view, R.id.item_receiver_address, "field 'mItemReceiverAddress'", ImageTextItemView.class);
        viewReceiverAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_phone, "field 'mItemPhone' and method 'onViewClicked'");
        target.mItemPhone = Utils.castView(view, R.id.item_phone, "field 'mItemPhone'", ImageTextItemView.class);
        viewPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_wechat, "field 'mItemWechat' and method 'onViewClicked'");
        target.mItemWechat = Utils.castView(view, R.id.item_wechat, "field 'mItemWechat'", ImageTextItemView.class);
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_alipay, "field 'mItemAlipay' and method 'onViewClicked'");
        target.mItemAlipay = Utils.castView(view, R.id.item_alipay, "field 'mItemAlipay'", ImageTextItemView.class);
        viewAlipay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The two invite text views are plain fields; clicks are handled by their container
        // item_invite, bound just below.
        target.mTcTvInviteTextName = Utils.findRequiredViewAsType(source, R.id.tc_tv_invite_text_name, "field 'mTcTvInviteTextName'", AppCompatTextView.class);
        target.mTcTvInviteTextInfo = Utils.findRequiredViewAsType(source, R.id.tc_tv_invite_text_info, "field 'mTcTvInviteTextInfo'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.item_invite, "field 'mItemInvite' and method 'onViewClicked'");
        target.mItemInvite = Utils.castView(view, R.id.item_invite, "field 'mItemInvite'", ConstraintLayout.class);
        viewInvite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_bank_card, "field 'mItemBankCard' and method 'onViewClicked'");
        target.mItemBankCard = Utils.castView(view, R.id.item_bank_card, "field 'mItemBankCard'", ImageTextItemView.class);
        viewBankCard = view;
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
        // Copies the field to a local before the null check so the cleared state and the
        // references to clear are read once.
        PersonalDataActivity target = this.target;
        if (target == null) {
            // Guards against a double unbind, e.g. both the activity and a base class calling it;
            // the second call fails here instead of on a null view below.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that any later unbind call sees null and throws, even if something
        // below fails partway.
        this.target = null;

        // Nulling every bound field lets the views be collected once the activity drops its
        // layout; code in the activity that runs after unbind will see null here.
        target.tbPersonalData = null;
        target.mAcTvBack = null;
        target.mAcTvTitle = null;
        target.mAcTvRight = null;
        target.mAcTvAvatar = null;
        target.mAcIvAvatar = null;
        target.mAcTvArrow = null;
        target.mClAvatarRoot = null;
        target.mItemUserName = null;
        target.mItemReceiverAddress = null;
        target.mItemPhone = null;
        target.mItemWechat = null;
        target.mItemAlipay = null;
        target.mTcTvInviteTextName = null;
        target.mTcTvInviteTextInfo = null;
        target.mItemInvite = null;
        target.mItemBankCard = null;

        // Listeners are removed because each anonymous listener captures target; leaving them
        // would keep the activity reachable from the views.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewAvatarRoot.setOnClickListener(null);
        viewAvatarRoot = null;
        viewUserName.setOnClickListener(null);
        viewUserName = null;
        viewReceiverAddress.setOnClickListener(null);
        viewReceiverAddress = null;
        viewPhone.setOnClickListener(null);
        viewPhone = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewAlipay.setOnClickListener(null);
        viewAlipay = null;
        viewInvite.setOnClickListener(null);
        viewInvite = null;
        viewBankCard.setOnClickListener(null);
        viewBankCard = null;
    }
}
