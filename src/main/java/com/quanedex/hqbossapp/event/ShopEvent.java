/*
 * Groups two nested payloads: an idle flag for a page, and a chosen goods spec with its label,
 * jump type, selected values, buy permission and quantity.
 */
package com.quanedex.hqbossapp.event;

import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;

import java.util.ArrayList;

public class ShopEvent {

    //优享页面状态
    public static class EnjoyShopPageStateEvent {

        public boolean mIsIdle;

        public EnjoyShopPageStateEvent(boolean isIdle) {
            mIsIdle = isIdle;
        }

    }

    public static class GoodsSpecEvent {

        public String mSelSpecStr;

        public int mJumpType;

        public ArrayList<GoodsSpecBean.SpecValueBean> mSelSpecValueBeans;
        public boolean mCanBuy;
        public int buyNumber;

        /**
         * Keeps the passed list reference, so the receiver sees any later changes the sender makes
         * to it.
         */
        public GoodsSpecEvent(String selSpecStr, int jumpType, ArrayList<GoodsSpecBean.SpecValueBean> selSpecValueBeans, boolean canBuy, int buyNumber) {
            this.mSelSpecStr = selSpecStr;
            this.mJumpType = jumpType;
            this.mSelSpecValueBeans = selSpecValueBeans;
            this.mCanBuy = canBuy;
            this.buyNumber = buyNumber;
        }
    }

}
