/*
 * Runs the shop operation screen: a header with the shop avatar and name, and a four-column grid
 * of tools that open screens chosen by each tool's code string. initViews binds the views,
 * registers for events, turns off refresh and load-more, asks the presenter for the shop id and
 * then builds the grid. The presenter answers through showOnlineShopId, which fills in the avatar
 * and name. A RefreshShopInfoEvent asks for the shop id again, and onDestroy releases the view
 * bindings and the event registration.
 */
package com.quanedex.hqbossapp.shop.operate.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadImmersionFragment;
import com.quanedex.hqbossapp.event.RefreshShopInfoEvent;
import com.quanedex.hqbossapp.shop.main.activity.ShopSettingActivity;
import com.quanedex.hqbossapp.shop.operate.activity.ShopSetDeliverAddressActivity;
import com.quanedex.hqbossapp.shop.operate.adapter.ShopOperateToolsAdapter;
import com.quanedex.hqbossapp.shop.operate.model.ShopOperateToolsBean;
import com.quanedex.hqbossapp.shop.product.activity.FreightActivity;
import com.quanedex.hqbossapp.shop.product.activity.ProductManageActivity;
import com.quanedex.hqbossapp.shop.product.activity.ReleaseProductsActivity;
import com.quanedex.hqbossapp.shop.product.model.OnlineShopIdInfoBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.HqConfig;
import app.shop.address.contract.DeliverAddressBasePresenter;
import app.shop.address.contract.OnlineShopView;
import app.shop.address.presenter.OnlineShopPresenter;
import app.image.ImageLoaders;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 店铺运营
 */
public class ShopOperateFragment extends MvpLazyLoadImmersionFragment<DeliverAddressBasePresenter> implements OnlineShopView {
    @BindView(R.id.ac_iv_message)
    public AppCompatImageView mAcIvMessage;
    @BindView(R.id.ac_iv_setting)
    public AppCompatImageView mAcIvSetting;
    @BindView(R.id.cl_title_root)
    public ConstraintLayout mClTitleRoot;
    @BindView(R.id.ac_iv_shop_avatar)
    public AppCompatImageView mAcIvShopAvatar;
    @BindView(R.id.ac_tv_shop_name)
    public AppCompatTextView mAcTvShopName;
    @BindView(R.id.ac_tv_back_home)
    public AppCompatTextView mAcTvBackHome;
    @BindView(R.id.cl_top_root)
    public ConstraintLayout mClTopRoot;
    @BindView(R.id.gl_auxiliary)
    public Guideline mGlAuxiliary;
    @BindView(R.id.ac_tv_operate_tool_title)
    public AppCompatTextView mAcTvOperateToolTitle;
    @BindView(R.id.view_line)
    public View mViewLine;
    @BindView(R.id.rv_operate)
    public RecyclerView mRvOperate;
    @BindView(R.id.srl_operate)
    public SmartRefreshLayout mSrlOperate;
    /**
     * The unbinder is set in initViews and kept so onDestroy can clear the bound view fields.
     */
    public Unbinder unbinder;
    //运营工具列表adapter
    public ShopOperateToolsAdapter toolsAdapter;

    @Override
    public DeliverAddressBasePresenter createPresenter() {
        // The presenter receives this fragment as its OnlineShopView, so shop data comes back
        // through showOnlineShopId.
        return new OnlineShopPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_operate;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // The refresh layout is handed to the base class, although initViews turns off both
        // pull-to-refresh and load-more on it.
        return mSrlOperate;
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
    }

    /**
     * 初始化运营工具
     */
    public final void initTools() {
        // The grid has four columns, so a fifth tool starts a second row.
        mRvOperate.setLayoutManager(new GridLayoutManager(context, 4));
        toolsAdapter = new ShopOperateToolsAdapter();
        mRvOperate.setAdapter(toolsAdapter);
        toolsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The switch uses the tool's code string, and any code not listed falls to default and
            // opens nothing.
            ShopOperateToolsBean toolsBean = (ShopOperateToolsBean) adapter.getItem(position);
            switch (toolsBean.getCode()) {
                case "publish_product":
                    //发布商品
                    ReleaseProductsActivity.start(context);
                    break;
                case "manage_goods":
                    //商品管理
                    ProductManageActivity.start(context);
                    break;
                case "freight_template":
                    //运费模板
                    FreightActivity.start(context);
                    break;
                case "set_deliver_address":
                    //设置收发货地址
                    ShopSetDeliverAddressActivity.start(context);
                    break;
                default:
                    break;
            }
        });
        // The list is set after the click listener, replacing any data with the fixed tool list
        // from ShopOperateToolsBean.
        toolsAdapter.setList(ShopOperateToolsBean.getToolsList());
    }

    @Override
    public void initViews(View rootView) {
        // Binding must come first, because the refresh-layout calls, the presenter result and
        // initTools all use the bound view fields.
        unbinder = ButterKnife.bind(this, rootView);
        // Registration lets refreshShopInfo receive events, and it is undone in onDestroy.
        EventBus.getDefault().register(this);

        //关闭刷新相关功能
        mSrlOperate.setEnableLoadMore(false);
        mSrlOperate.setEnableRefresh(false);
        // 加载数据
        presenter.loadShopId();
        // 初始化运营工具
        initTools();
    }

    @Override
    public void loadData() {
        // The immersion bar adds a top margin to the title bar for the status bar and sets light
        // status-bar text with dark navigation icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.cl_title_root)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();
    }

    @OnClick({R.id.ac_iv_message, R.id.ac_iv_setting, R.id.ac_iv_shop_avatar, R.id.ac_tv_shop_name, R.id.ac_tv_back_home})
    public void onClick(View v) {
        // Only the settings icon and the back-home text act here; the message, avatar and
        // shop-name clicks reach this method but fall to default.
        switch (v.getId()) {
            case R.id.ac_iv_setting:
                //店铺设置
                ShopSettingActivity.start(context);
                break;
            case R.id.ac_tv_back_home:
                //返回首页
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check is needed because the unbinder is null unless initViews has run.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshShopInfo(RefreshShopInfoEvent event) {
        // Each non-null event triggers a fresh shop-id request, whose result again arrives in
        // showOnlineShopId.
        if (event != null) {
            presenter.loadShopId();
        }
    }

    @Override
    public void showOnlineShopId(OnlineShopIdInfoBean shopIdInfoBean) {
        if (shopIdInfoBean != null){
            // The shop image path is appended directly to a fixed base address, so it must carry
            // its own leading separator.
            String url = "https://img.shop.example" + shopIdInfoBean.getShopImg();
            // The avatar is loaded as a circle, with the default avatar mipmap as its placeholder
            // resource.
            ImageLoaders.loadCircleWithRes(activity, url, mAcIvShopAvatar,R.mipmap.ic_normal_avatar);//头像
            mAcTvShopName.setText(HqConfig.getUserName());//名称
            // This call overwrites the user name set just above, so only the shop name stays
            // visible.
            mAcTvShopName.setText(shopIdInfoBean.getOnlineshopName());//店铺名称
        }
    }
}
