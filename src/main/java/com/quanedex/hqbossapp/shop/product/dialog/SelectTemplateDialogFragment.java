/*
 * Bottom dialog that shows either freight templates or shop shipping addresses in one RecyclerView
 * and returns the chosen entry to a listener. The caller picks the mode with setFreightList or
 * setAddressList before the views are initialised. initViews() then reads isSelectAddress to
 * choose which adapter to build and which list to show. Tapping an item only records its position
 * in selectIndex. The confirm button reads that position from the active adapter, reports the item
 * and dismisses. The cancel icon dismisses without reporting.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;
import com.quanedex.hqbossapp.shop.product.adapter.SelectAddressAdapter;
import com.quanedex.hqbossapp.shop.product.adapter.SelectTemplateAdapter;
import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.DensityUtils;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 选择运费、地址布局
 */
public class SelectTemplateDialogFragment extends BaseDialogFragment {
    
    /**
     * 运费选择回调接口
     */
    public interface OnFreightSelectListener {
        /**
         * 运费选择回调方法
         * 
         * @param freight 选中的运费模板
         */
        void onFreightSelected(ShopFreightBean freight);
    }

    /**
     * 地址选择回调接口
     */
    public interface OnAddressSelectListener {
        /**
         * 地址选择回调方法
         * 
         * @param address 选中的店铺发货地址
         */
        void onAddressSelected(ShopDeliverAddressBean address);
    }

    @BindView(R.id.ac_tv_title)
    AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_im_cancel)
    AppCompatImageView mAcImCancel;
    @BindView(R.id.recycler_date)
    RecyclerView mRecyclerDate;
    @BindView(R.id.ac_tv_next_determine)
    AppCompatTextView mAcTvNextDetermine;

    /** 运费选择回调监听器 */
    private OnFreightSelectListener freightSelectListener;

    /** 地址选择回调监听器 */
    private OnAddressSelectListener addressSelectListener;

    /** 选中项位置 */
    private int selectIndex = 0;

    /** 运费模板列表 */
    private List<ShopFreightBean> list;

    /** 运费模板适配器 */
    private SelectTemplateAdapter mAdapter;

    /** 店铺发货地址列表 */
    private List<ShopDeliverAddressBean> addressBeans;

    /** 发货地址适配器 */
    private SelectAddressAdapter addressAdapter;

    /** 是否为地址选择模式 */
    private boolean isSelectAddress;

    @Override
    public void onDestroy() {
        // Both data lists are released on destroy. Showing this instance again needs the matching
        // setter called first to have data to show.
        list = null;
        addressBeans = null;
        super.onDestroy();
    }

    /**
     * 按钮点击事件处理
     *
     * @param v 被点击的视图
     */
    @OnClick({R.id.ac_im_cancel, R.id.ac_tv_next_determine})
    public void onClick(View v) {
        // Example: in freight mode with selectIndex 2 and three templates, confirm sends the third
        // template, then falls into the cancel case and dismisses. With only two templates the
        // index check fails, nothing is sent, and the dialog still dismisses.
        switch (v.getId()) {
            case R.id.ac_tv_next_determine:
                if (isSelectAddress) {
                    // The size check keeps getItem in range. With an empty list, 0 < 0 fails and
                    // nothing is reported.
                    if (null != addressSelectListener && selectIndex < addressAdapter.getData().size()) {
                        // 获取选中的店铺发货地址
                        ShopDeliverAddressBean shopFreightBean = addressAdapter.getItem(selectIndex);
                        addressSelectListener.onAddressSelected(shopFreightBean);
                    }
                } else {
                    if (null != freightSelectListener && selectIndex < mAdapter.getData().size()) {
                        // 获取选中的模板
                        ShopFreightBean shopFreightBean = mAdapter.getItem(selectIndex);
                        freightSelectListener.onFreightSelected(shopFreightBean);
                    }
                }
            // Confirm reaches this case with no break before it, so every confirm press dismisses
            // the dialog whether or not a listener was called.
            case R.id.ac_im_cancel:
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Same bottom placement and transparent background as the category dialog, with a height
        // value of 400 passed through dp2px.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 400));
    }

    @Override
    public void setupImmersionBar() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_shop_sel_data;
    }

    @Override
    public void initViews() {
        super.initViews();
        // 根据模式初始化不同类型的列表
        if (isSelectAddress) {
            loadAddresses();
        } else {
            loadTemplates();
        }
    }

    /**
     * 加载运费模板列表
     */
    private void loadTemplates() {
        // 初始化列表数据
        if (list == null) {
            // A missing freight list becomes an empty one, so in this mode the adapter always gets
            // a non-null list.
            list = new ArrayList<>();
        }
        // 设置布局管理器
        mRecyclerDate.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new SelectTemplateAdapter();
        mRecyclerDate.setAdapter(mAdapter);
        // 设置模板项点击事件
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 更新选中位置和适配器状态
                selectIndex = position;
                mAdapter.setSelectedPosition(position);
            }
        });
        // 加载数据
        mAdapter.setList(list);
    }



    /**
     * 加载店铺发货地址列表
     */
    private void loadAddresses() {
        // 设置布局管理器
        mRecyclerDate.setLayoutManager(new LinearLayoutManager(activity));
        addressAdapter = new SelectAddressAdapter();
        mRecyclerDate.setAdapter(addressAdapter);
        // 设置地址项点击事件
        addressAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 更新选中位置和适配器状态
                selectIndex = position;
                addressAdapter.setSelectedPosition(position);
            }
        });
        // 加载数据
        addressAdapter.setList(addressBeans);
    }

    /**
     * 设置地址列表数据并切换到地址选择模式
     * 
     * @param addressBean 店铺发货地址列表
     */
    public void setAddressList(List<ShopDeliverAddressBean> addressBean) {
        // 切换到地址选择模式
        isSelectAddress = true;
        // Sets the mode together with the data. Of the two setters, the last one called before
        // initViews() decides what is shown.
        addressBeans = addressBean;
    }

    /**
     * 设置运费模板列表数据并切换到运费选择模式
     * 
     * @param l 运费模板列表
     */
    public void setFreightList(List<ShopFreightBean> l) {
        // 切换到运费选择模式
        isSelectAddress = false;
        // Clearing isSelectAddress here means a fragment that first received addresses shows
        // templates if this setter is called later, as long as it runs before initViews().
        list = l;
    }

    /**
     * 设置运费选择回调监听器
     * 
     * @param listener 运费选择回调
     */
    public void setFreightSelectListener(OnFreightSelectListener listener) {
        freightSelectListener = listener;
    }

    /**
     * 设置地址选择回调监听器
     * 
     * @param listener 地址选择回调
     */
    public void setAddressSelectListener(OnAddressSelectListener listener) {
        addressSelectListener = listener;
    }
}
