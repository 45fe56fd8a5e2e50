/*
 * Shows a shipment detail screen for a shop order as one RecyclerView. initView binds the views,
 * sets up ImmersionBar on the toolbar, sets the title and builds the list. The list header is
 * inflated by createHeaderView and holds its own nested list of logistics entries, plus fixed text
 * for the tracking number, receiving info, delivery method and remark. The header's modify link
 * opens a ShopModifyTrackingNumberDialog, which is created on first use and reused afterwards. The
 * presenter for this screen is an OrderStatusPresenterImpl.
 */
package com.quanedex.hqbossapp.shop.order.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.shop.order.adapter.ShopLogisticsDetailAdapter;
import com.quanedex.hqbossapp.shop.order.adapter.ShopLogisticsInfoAdapter;
import com.quanedex.hqbossapp.shop.order.dialog.ShopModifyTrackingNumberDialog;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.shop.order.contract.OrderStatusPresenter;
import app.shop.order.contract.OrderStatusView;
import app.shop.order.presenter.OrderStatusPresenterImpl;

public class ShopViewLogisticsDetailActivity extends MvpActivity<OrderStatusPresenter> implements OrderStatusView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_divider)
    public View mViewTbDivider;
    @BindView(R.id.rv_logistics_detail)
    public RecyclerView mRvLogisticsDetail;


    /**
     * 修改快递单号状态框
     */
    public ShopModifyTrackingNumberDialog modifyTrackingDialog;

    /**
     * Returns false, while initView configures ImmersionBar itself for this screen's toolbar.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }


    @Override
    public void initView() {
        super.initView();
        // Binding must come before initRecyclerView, which uses mRvLogisticsDetail.
        ButterKnife.bind(this);
        // The status and navigation bars share the primary color and use dark content. titleBar
        // passes the toolbar id so the library can fit the toolbar beneath the status bar.
        ImmersionBar.with(this)
                .titleBar(R.id.tb_shop_view_logistics_detail)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
        mAcTvTitle.setText("查看物流");
        initRecyclerView();
    }


    /**
     * 初始化创建头部视图
     *
     * @return View
     */
    public final View createHeaderView() {
        // Inflated against the outer RecyclerView so it gets layout params from it, but not
        // attached; addHeaderView does the attaching.
        View header = LayoutInflater.from(this).inflate(R.layout.layout_shop_view_logistics_detail_header, mRvLogisticsDetail, false);
        //物流单号
        AppCompatTextView tvLogisticsNumber = header.findViewById(R.id.ac_tv_name_and_tracking_number);
        //复制物流单号
        AppCompatTextView tvCopyLogisticsNumber = header.findViewById(R.id.ac_tv_copy_tracking_number);
        tvCopyLogisticsNumber.setOnClickListener(v -> {
        });
        //修改 快递单号信息
        header.findViewById(R.id.ac_tv_modify_tracking_number).setOnClickListener(v -> showModifyTrackingDialog());
        //快递信息列表
        RecyclerView rvLogisticsInfo = header.findViewById(R.id.rv_logistics_info);
        //收货信息
        AppCompatTextView tvReceivingInformation = header.findViewById(R.id.ac_tv_receiving_information);
        //发货方式
        AppCompatTextView tvDeliveryWay = header.findViewById(R.id.ac_tv_delivery_way);
        //发货备注
        AppCompatTextView tvDeliveryRemark = header.findViewById(R.id.ac_tv_delivery_remark);
        // The nested list needs its own layout manager, since a RecyclerView without one lays out
        // no items.
        rvLogisticsInfo.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter baseQuickAdapter = new ShopLogisticsInfoAdapter();
        rvLogisticsInfo.setAdapter(baseQuickAdapter);
        //初始化其他信息
        //快递单号信息
        tvLogisticsNumber.setText("韵达快递：32214561456245");
        //收货信息
        tvReceivingInformation.setText("李女士  13000000000  示例省示例市示例区示例街道示例路1号");
        //发货方式
        tvDeliveryWay.setText("自己联系物流");
        //发货备注
        tvDeliveryRemark.setText("发货备注发货备注发货备注发货备注发货备注发货备注发货备注");
        //快递信息
        List<String> info = new ArrayList<>();
        // Three entries, i--->0 to i--->2, fill the nested list, and setList replaces whatever the
        // adapter held.
        for (int i = 0; i < 3; i++) {
            info.add("i--->" + i);
        }
        baseQuickAdapter.setList(info);
        return header;
    }

    /**
     * 初始化 recyclerView
     */
    public final void initRecyclerView() {
        // The adapter is set before the header is added, and createHeaderView needs
        // mRvLogisticsDetail as the inflation parent.
        mRvLogisticsDetail.setLayoutManager(new LinearLayoutManager(this));
        BaseQuickAdapter<MultiItemEntity, BaseViewHolder> baseQuickAdapter =
                new ShopLogisticsDetailAdapter();
        mRvLogisticsDetail.setAdapter(baseQuickAdapter);
        //设置头部视图
        View headerView = createHeaderView();
        baseQuickAdapter.addHeaderView(headerView);
    }


    @OnClick(R.id.ac_tv_back)
    public void onClick() {
        finish();
    }

    @Override
    public OrderStatusPresenter createPresenter() {
        return new OrderStatusPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_view_logistics_detail;
    }


    /**
     * 修改快递单号状态框
     */
    public final void showModifyTrackingDialog() {
        // Created once with this activity and then reused, so repeated taps show the same dialog
        // instance.
        if (modifyTrackingDialog == null) {
            modifyTrackingDialog = new ShopModifyTrackingNumberDialog(this);
            modifyTrackingDialog.setActivity(this);
        }
        modifyTrackingDialog.show();
    }
}
