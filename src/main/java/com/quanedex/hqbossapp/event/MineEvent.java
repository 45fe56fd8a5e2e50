/*
 * Groups six nested payload classes: a phone string, a user name, a selected bank card model, two
 * empty marker classes and a flag for whether to show a cancel reason dialog.
 */
package com.quanedex.hqbossapp.event;

import com.quanedex.hqbossapp.mine.model.MyBankCardModel;

/**
 * 个人中心
 */
public class MineEvent {

    public static class UpdatePhone {

        public String phone;

        public UpdatePhone(String phone) {
            this.phone = phone;
        }
    }

    public static class UpdateUserNameEvent {

        public String userName;

        public UpdateUserNameEvent(String mUserName) {
            userName = mUserName;
        }
    }

    public static class SelBankCardEvent {

        public MyBankCardModel myBankCardModel;

        /**
         * Keeps the passed model reference; no copy is made.
         */
        public SelBankCardEvent(MyBankCardModel myBankCardModel) {
            this.myBankCardModel = myBankCardModel;
        }
    }

    /**
     * Has no fields, so only its type distinguishes it.
     */
    public static class DisplayPromotionCodeEvent {

    }

    public static class MemberIntegralEvent {

    }

    public static class ShowCancelOrderDialogEvent {

        public boolean isShowCancelReasonDialog;

        public ShowCancelOrderDialogEvent(boolean isShowCancelReasonDialog) {
            this.isShowCancelReasonDialog = isShowCancelReasonDialog;
        }
    }
}
