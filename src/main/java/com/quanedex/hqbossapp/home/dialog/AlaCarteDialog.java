/*
 * Declares a cart-style popup dialog whose views are bound by ButterKnife: a title and delete
 * label, an item list, a cart icon with a count, total and price labels, a pay button and
 * background layers. Its constructor passes null to ThrottleDialog. The four clickable ids reach
 * one click handler through the generated AlaCarteDialog_ViewBinding.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.logic.huaqi.R;

import app.base.ThrottleDialog;

public class AlaCarteDialog extends ThrottleDialog {

    @BindView(R.id.tv_popu_delete)
    public TextView mTvPopuDelete;
    @BindView(R.id.ac_tv_shop_cart)
    public AppCompatImageView mAcTvShopCart;
    @BindView(R.id.ac_tv_shop_cart_num)
    public AppCompatTextView mAcTvShopCartNum;
    @BindView(R.id.ac_tv_total)
    public TextView mAcTvTotal;
    @BindView(R.id.ac_tv_total_price)
    public TextView mAcTvTotalPrice;
    @BindView(R.id.ac_tv_go_pay)
    public AppCompatTextView mAcTvGoPay;
    @BindView(R.id.cl_goods_detail_bottom_root)
    public ConstraintLayout mClGoodsDetailBottomRoot;
    @BindView(R.id.im_dialog_buttom)
    public ImageView mImDialogButtom;
    @BindView(R.id.popu_recycler)
    public RecyclerView mPopuRecycler;
    @BindView(R.id.im_bg)
    public ImageView mImBg;
    @BindView(R.id.include_popuwindow)
    public LinearLayout mLinearLayout;
    @BindView(R.id.ly_dialog_bg)
    public LinearLayout mLyDialogBg;
    @BindView(R.id.tv_popu_title)
    public TextView mTvPopuTitle;

    protected AlaCarteDialog() {
        super(null);
    }

    /**
     * The generated binding gives each of these four views a debouncing listener and forwards the
     * clicked view here.
     */
    @OnClick({R.id.tv_popu_delete, R.id.ac_tv_shop_cart, R.id.ac_tv_go_pay, R.id.im_bg})
    public void onViewClicked(View view) {
        throw null;
    }
}
