/*
 * Shows the after-sale detail of a refund. The screen has status lines, reason, amount,
 * instructions, serial number and time, plus a three-column grid of credential images and a list
 * of goods. initView binds the views and builds both lists. Tapping an image previews it at that
 * position, a goods row opens goods detail, and the store row opens the store home. initData then
 * fills each field with fixed text and three image paths, so it depends on the imageAdapter that
 * initView creates.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.mine.adapter.GridImageAdapter;
import com.quanedex.hqbossapp.mine.adapter.OnlineOrderGoodsAdapter;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import app.base.mvp.ApiPresenter;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.PictureSelectorHelper;

/**
 * 售后详情
 */
public class RefundsDetailActivity extends MvpActivity<ApiPresenter> {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.item_refund_reason)
    public ImageTextItemView itemRefundReason;
    @BindView(R.id.ac_tv_refunds_instructions)
    public AppCompatTextView acTvRefundsInstructions;
    @BindView(R.id.rv_refunds_credentials_img)
    public RecyclerView rvRefundsCredentialsImg;
    @BindView(R.id.item_refund_amount)
    public ImageTextItemView itemRefundAmount;
    @BindView(R.id.item_apply_time)
    public ImageTextItemView itemApplyTime;
    @BindView(R.id.item_refunds_serial_number)
    public ImageTextItemView itemRefundsSerialNumber;
    @BindView(R.id.ac_tv_order_state_desc)
    public AppCompatTextView acTvOrderStateDesc;
    @BindView(R.id.ac_tv_order_state_sub_desc)
    public AppCompatTextView acTvOrderStateSubDesc;
    @BindView(R.id.rv_refunds_goods)
    public RecyclerView rvRefundsGoods;

    /**
     * Built in initView; initData supplies its images.
     */
    public GridImageAdapter imageAdapter;
    public OnlineOrderGoodsAdapter goodsAdapter;
    @BindView(R.id.ac_tv_store_name)
    public AppCompatTextView acTvStoreName;

    /**
     * Opens the screen with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, RefundsDetailActivity.class);
        context.startActivity(starter);
    }


    /**
     * Ignores a tap that comes too soon after the previous one; otherwise opens goods detail.
     */
    public final void openGoodsDetail() {
        if (BaseActivity.isFastClick()) {
            return;
        }
        GoodsDetailActivity.start(this, "");
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_refunds_detail_title);


        // Three columns, with gaps of 8 dp converted to pixels for this device's density in both
        // directions.
        rvRefundsCredentialsImg.setLayoutManager(new GridLayoutManager(this, 3));
        rvRefundsCredentialsImg.addItemDecoration(new NoEdgeGridSpacingItemDecoration(3,
                DensityUtils.dp2px(this, 8.0F), DensityUtils.dp2px(this, 8.0F)));
        // Starts with no list; initData supplies the images later.
        imageAdapter = new GridImageAdapter(this, null, false);
        rvRefundsCredentialsImg.setAdapter(imageAdapter);
        // Passes the tapped position and the adapter's current data to the preview so it opens on
        // that image.
        imageAdapter.setOnItemClickListener((v, position) -> PictureSelectorHelper.openExternalPreview2(this, position, imageAdapter.getData()));

        rvRefundsGoods.setLayoutManager(new LinearLayoutManager(this));
        goodsAdapter = new OnlineOrderGoodsAdapter(false);
        rvRefundsGoods.setAdapter(goodsAdapter);

        // Every goods row opens the same goods detail, and the position is not used.
        goodsAdapter.setOnItemClickListener((adapter, view1, position) -> openGoodsDetail());
        acTvStoreName.setText("我是店铺名称");
    }

    /**
     * 视图交互
     */
    @OnClick({R.id.ac_tv_back, R.id.include_llc_store})
    public void onViewClicked(View v) {
        // The fast-click guard runs before the switch, so neither back nor store can fire twice in
        // quick succession.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.include_llc_store:
                StoreHomeActivity.start(this, "");
                break;
            default:
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Builds three media entries, one per loop pass. The switch gives each entry its own path
        // by index.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            LocalMedia localMedia = new LocalMedia();
            switch (i) {
                case 0:
                    localMedia.setPath("https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=2310792544,2504207531&fm=26&gp=0.jpg");
                    break;
                case 1:
                    localMedia.setPath("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1586594032064&di=01422e08ce1356b4ed43aa3b75ee8182&imgtype=0&src=http%3A%2F%2Fd.ifengimg.com%2Fw600%2Fp0.ifengimg.com%2Fpmop%2F2018%2F0730%2FA4467BF48093FBDDA693B690A980F1DB1D1AD814_size33_w640_h360.jpeg");
                    break;
                case 2:
                    localMedia.setPath("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1586594032059&di=d3e3213432a8e47e142115c48af0214e&imgtype=0&src=http%3A%2F%2F06.imgmini.eastday.com%2Fmobile%2F20180506%2F20180506234151_7a4128a39d9bcb3760728b17c09c0fd9_4.jpeg");
                    break;
                default:
                    break;
            }
            selectList.add(localMedia);
        }
        // The maximum count is set to the list size, which is 3, before the list is handed to the
        // adapter.
        imageAdapter.setMaxSelectNum(selectList.size());
        imageAdapter.setMediaList(selectList);
        // Redraws the whole grid because the media list was replaced all at once.
        imageAdapter.notifyDataSetChanged();

        acTvOrderStateDesc.setText("退款成功");
        acTvOrderStateSubDesc.setText("2020/09/18  17:12");
        itemRefundReason.setRightTextStr("其它");
        itemRefundAmount.setRightTextStr("¥666");
        acTvRefundsInstructions.setText("退款说明退款说明退款说明退款说明退款说明退款说明退款说明退款说明退款说明");
        itemRefundsSerialNumber.setRightTextStr("666666666666");
        itemApplyTime.setRightTextStr("2020/09/14 15:30");
    }

    @Override
    public ApiPresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refunds_detail;
    }
}
