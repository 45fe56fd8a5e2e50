/*
 * Describes one selectable payment option as an id, a label, an icon resource and a checked flag,
 * and provides static factories that build fixed option lists. In every list the factories build,
 * exactly one entry is checked, and it is always the first. setCheck lets the selection be moved
 * after the list is built.
 */
package com.quanedex.hqbossapp.home.model;

import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

public class PayBean {

    public PayBean(int id, String name, int image, boolean isCheck) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.isCheck = isCheck;
    }

    public int id;

    public String name;

    public int image;
    // 是否为默认支付方式
    public boolean isCheck;

    /**
     * The loop index doubles as the id, so ids run 1 to 3 in this order: WeChat (checked), Alipay,
     * wallet. getWechatAlipayList numbers its entries from 0 instead.
     */
    public static List<PayBean> getList1() {
        List<PayBean> list = new ArrayList<>();
        for (int i = 1; i < 4; i++) {
            PayBean payBean;
            if (i == 1) {
                payBean = new PayBean(i, "微信支付", R.mipmap.ic_wechat_pay, true);
            } else if (i == 2) {
                payBean = new PayBean(i, "支付宝支付", R.mipmap.ic_alipay_pay, false);
            } else {
                payBean = new PayBean(i, "钱包支付", R.mipmap.ic_wallet_pay, false);
            }
            list.add(payBean);
        }
        return list;
    }

    /**
     * 现金支付 or 现金+积分
     * @param specialShopClass 商户类型
     */
    public static List<PayBean> getList2(int specialShopClass) {
        // specialShopClass 1 yields only cash+points with id 1, and 2 yields only cash with id 0.
        // Any other value yields both: cash with id 1 (checked) and cash+points with id 2. Cash
        // therefore has id 0 or 1 depending on the branch. Every entry passes 0 instead of a
        // mipmap icon.
        List<PayBean> list = new ArrayList<>();
        if (specialShopClass == 1) {
            list.add(new PayBean(1, "现金+积分支付", 0, true));
        } else if (specialShopClass == 2) {
            list.add(new PayBean(0, "现金支付", 0, true));
        } else {
            for (int i = 1; i < 3; i++) {
                PayBean payBean;
                if (i == 1) {
                    payBean = new PayBean(i, "现金支付", 0, true);
                } else {
                    payBean = new PayBean(i, "现金+积分支付", 0, false);
                }
                list.add(payBean);
            }
        }
        return list;
    }

    public static List<PayBean> getWechatAlipayList() {
        List<PayBean> list = new ArrayList<>();
        list.add(new PayBean(0, "微信支付", R.mipmap.ic_wechat_pay, true));
        list.add(new PayBean(1, "支付宝支付", R.mipmap.ic_alipay_pay, false));
        return list;
    }

    /**
     * Same ids, icons and default selection as getWechatAlipayList; only the labels are shorter,
     * "微信" and "支付宝".
     */
    public static List<PayBean> getWechatAlipayList2() {
        List<PayBean> list = new ArrayList<>();
        list.add(new PayBean(0, "微信", R.mipmap.ic_wechat_pay, true));
        list.add(new PayBean(1, "支付宝", R.mipmap.ic_alipay_pay, false));
        return list;
    }

    public int getId() {
        return id;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

}
