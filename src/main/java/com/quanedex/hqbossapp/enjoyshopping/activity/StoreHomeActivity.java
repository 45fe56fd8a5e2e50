/*
 * Shows one online store's home page: store logo, name and banner, a tab and pager page per goods
 * class, and buttons for back, share, class picker and search. The store id arrives as an intent
 * extra written by start and is read in initView. initData then sends it to the presenter for the
 * goods classes and the store info. The StoreView callbacks showGoodsClasses and showStoreInfo
 * fill the screen. The share button first asks the presenter to follow the store, and later
 * presses reopen the cached share fragment.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.StoreHomeFragmentPagerAdapter;
import com.quanedex.hqbossapp.enjoyshopping.dialog.StoreHomedialog;
import com.quanedex.hqbossapp.enjoyshopping.fragment.ShareStoreDialogFragment;
import com.quanedex.hqbossapp.enjoyshopping.model.OnlineStoreGoodsClassBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShareStoreBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopStoreInfo;
import com.quanedex.hqbossapp.login.activity.LoginAccountActivity;
import com.logic.huaqi.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.base.HqConfig;
import shop.presenter.StorePresenter;
import shop.presenter.StoreView;
import app.shop.presenter.OnlineStorePresenter;
import app.image.ImageLoaders;
import app.ui.widget.BannerLoader;

public class StoreHomeActivity extends MvpActivity<StorePresenter> implements StoreView {

    @BindView(R.id.banner)
    public Banner mBanner;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_right)
    public AppCompatImageView mAcTvRight;
    @BindView(R.id.ac_iv_store_logo)
    public AppCompatImageView acIvStoreLogo;
    @BindView(R.id.ac_tv_store_name)
    public AppCompatTextView acTvStoreName;
    @BindView(R.id.abl_store_home)
    public AppBarLayout mAblStoreHome;
    @BindView(R.id.vp_shop_store)
    public ViewPager vpShopStore;
    @BindView(R.id.tl_store_home)
    public TabLayout mTlStoreHome;
    @BindView(R.id.ac_tv_store_home_classify)
    public AppCompatTextView mAcTvStoreHomeClassify;
    @BindView(R.id.cl_store_home_tl_root)
    public ConstraintLayout mClStoreHomeTlRoot;
    @BindView(R.id.ac_tv_store_home_search)
    public AppCompatTextView acTvStoreHomeSearch;

    /**
     * Extra key shared by start, which writes the id, and loadOnlineStoreIdFromIntent, which reads
     * it.
     */
    private static final String KEY_ONLINE_STORE_ID = "key_online_store_id";
    public String onlineStoreId;

    /**
     * Same list object that setupGoodsClassTabs receives, so once the tabs are built it starts
     * with the added catch-all entry. Dialog positions and those passed to StoreCommodityActivity
     * therefore count that entry as 0.
     */
    public ArrayList<OnlineStoreGoodsClassBean> goodsClassList;
    /**
     * Created on the first showShareDialog call and reused afterwards, so the bean it was made
     * with stays for every later showing.
     */
    public ShareStoreDialogFragment shareDialogFragment;
    public StoreHomedialog storeHomeDialog;//分类对话框

    /**
     * Built once and reused until the goods classes load, when it is dropped and rebuilt with that
     * list. The picked position goes to StoreCommodityActivity together with that same list.
     */
    public final void showStoreHomeDialog() {
        if (storeHomeDialog == null) {
            storeHomeDialog = new StoreHomedialog(this, this, goodsClassList);
            storeHomeDialog.setListener(new StoreHomedialog.DialogListener() {
                @Override
                public void onItemSelected(int position, List<OnlineStoreGoodsClassBean> onlineStoreGoodsClassBeans, OnlineStoreGoodsClassBean onlineStoreGoodsClassBean) {
                    storeHomeDialog.dismiss();
                    StoreCommodityActivity.start(StoreHomeActivity.this, onlineStoreId, position, goodsClassList);
                }

                @Override
                public void onCancel() {
                    storeHomeDialog.dismiss();
                }
            });
            // Needs the dialog's window, so it is set right after construction and only once per
            // instance.
            storeHomeDialog.getWindow().setWindowAnimations(R.style.mystyle);
        }
        storeHomeDialog.show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_home;
    }

    public final void loadOnlineStoreIdFromIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // Stays null if the extra was never put, and the requests in initData then carry null.
            onlineStoreId = intent.getStringExtra(KEY_ONLINE_STORE_ID);
        }
    }


    @Override
    public boolean usesImmersionBar() {
        return false;
    }


    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        //获取intent数据
        loadOnlineStoreIdFromIntent();

        ImmersionBar.with(this)
                .titleBar(R.id.tb_store_home)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();

        // Back arrow at the start side only, with no top, end or bottom drawable.
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_white, 0, 0, 0);
        ConstraintLayout.LayoutParams layoutParamsLeft = (ConstraintLayout.LayoutParams) acTvBack.getLayoutParams();
        // Both top buttons get a top margin equal to the status bar height, which keeps them below
        // the status bar on this immersive layout.
        layoutParamsLeft.topMargin = ImmersionBar.getStatusBarHeight(this);
        acTvBack.setLayoutParams(layoutParamsLeft);

        ConstraintLayout.LayoutParams layoutParamsRight = (ConstraintLayout.LayoutParams) mAcTvRight.getLayoutParams();
        layoutParamsRight.topMargin = ImmersionBar.getStatusBarHeight(this);
        mAcTvRight.setLayoutParams(layoutParamsRight);
    }

    /**
     * 设置类型
     *
     * @param goodsClassBeans 分类
     */
    public final void setupGoodsClassTabs(List<OnlineStoreGoodsClassBean> goodsClassBeans) {
        ArrayList<String> titleList = new ArrayList<>();
        //添加全部分类
        OnlineStoreGoodsClassBean allClass = new OnlineStoreGoodsClassBean();
        allClass.setGoodsClassName("全部");
        allClass.setGoodsClassLevel("2");
        allClass.setGoodsClassCode("");
        // The insert changes the caller's list itself, so the catch-all entry (level "2", empty
        // class code) becomes index 0 for the tabs, the pager adapter and anyone holding that
        // list. An empty list still yields one tab.
        goodsClassBeans.add(0, allClass);

        for (OnlineStoreGoodsClassBean goodsClassBean : goodsClassBeans) {
            titleList.add(goodsClassBean.getGoodsClassName());
        }

        StoreHomeFragmentPagerAdapter storeHomeFragmentPagerAdapter = new StoreHomeFragmentPagerAdapter(
                getSupportFragmentManager(), goodsClassBeans, onlineStoreId);

        vpShopStore.setAdapter(storeHomeFragmentPagerAdapter);
        // setupWithViewPager recreates the tabs from the adapter's pages, so custom tab views can
        // only be attached after this call.
        mTlStoreHome.setupWithViewPager(vpShopStore);

        LayoutInflater layoutInflater = LayoutInflater.from(this);

        for (int i = 0, size = titleList.size(); i < size; i++) {
            View tabView = layoutInflater.inflate(R.layout.tab_layout_shop_store_home_item, mTlStoreHome, false);
            TextView tvTabText = tabView.findViewById(R.id.ac_tv_tab_text);
            tvTabText.setText(titleList.get(i));
            // Null when the adapter supplies fewer pages than there are titles; that title's view
            // is then dropped.
            TabLayout.Tab tab = mTlStoreHome.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(tabView);
                // The first tab starts selected, and the listener added below is not called for
                // it, so its bold text and divider are set here.
                if (i == 0) {
                    tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                    tabView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                }
            }
        }

        // Selected tab gets a bold title and a visible divider. An unselected one gets a normal
        // title, and its divider turns INVISIBLE, so it still takes space and the tab width does
        // not jump.
        mTlStoreHome.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tvTabText = customView.findViewById(R.id.ac_tv_tab_text);
                        tvTabText.setTypeface(Typeface.DEFAULT_BOLD);
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab != null) {
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tvTabText = customView.findViewById(R.id.ac_tv_tab_text);
                        tvTabText.setTypeface(Typeface.DEFAULT);
                        customView.findViewById(R.id.view_tab_divider).setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_right, R.id.ac_tv_store_home_classify, R.id.ac_tv_store_home_search})
    public void onViewClicked(View view) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_right:
                // Not logged in: open the login screen and skip the share flow entirely.
                if (!HqConfig.isLoggedIn()) {
                    LoginAccountActivity.start(this);
                    return;
                }
                // With no share fragment yet, the follow request goes to the presenter. Once the
                // fragment exists, later presses call showShareDialog with null, which is harmless
                // because the cached fragment is reused and newInstance is not called again.
                if (shareDialogFragment == null) {
                    presenter.followStore(onlineStoreId);
                } else {
                    showShareDialog(null);
                }
                break;
            case R.id.ac_tv_store_home_classify://分类
                showStoreHomeDialog();
                break;
            case R.id.ac_tv_store_home_search://搜索
                StoreGoodsSearchActivity.start(this, "搜索");
                break;
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Capacity 1 for the single "onlineShopId" key the goods request carries.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("onlineShopId", onlineStoreId);
        presenter.loadStoreGoods(params);

        presenter.loadStoreInfo(onlineStoreId);
    }

    public static void start(Context context, String onlineStoreId) {
        Intent intent = new Intent(context, StoreHomeActivity.class);
        intent.putExtra(KEY_ONLINE_STORE_ID, onlineStoreId);
        context.startActivity(intent);
    }

    @Override
    public StorePresenter createPresenter() {
        return new OnlineStorePresenter(this);
    }

    @Override
    public void showGoodsClasses(ArrayList<OnlineStoreGoodsClassBean> goodsClassList) {
        // Stored before the dialog is dropped, so the next showStoreHomeDialog builds its dialog
        // from this list.
        this.goodsClassList = goodsClassList;
        if (storeHomeDialog != null) {
            storeHomeDialog.dismiss();
            // Cleared so the class dialog is rebuilt with the new list instead of the one it was
            // created with.
            storeHomeDialog = null;
        }
        setupGoodsClassTabs(goodsClassList);
    }

    @Override
    public void showStoreInfo(ShopStoreInfo shopStoreInfo) {
        if (shopStoreInfo != null) {

            ImageLoaders.loadCircleFallback((Context) this, (Object) ("https://img.mall.example" + shopStoreInfo.getShopImg()), (ImageView) acIvStoreLogo);
            acTvStoreName.setText(shopStoreInfo.getOnlineshopName());
            ArrayList<String> banners = new ArrayList<>();
            // One banner image URL per info image entry, in the order the store info lists them.
            for (ShopStoreInfo.OpOnlineshopInfoImgsBean opOnlineshopInfoImgsBean : shopStoreInfo.getOpOnlineshopInfoImgs()) {
                banners.add(opOnlineshopInfoImgsBean.getOnlineshopImg());
            }
            mBanner.setBannerStyle(0);
            BannerLoader.initBanner(activity, mBanner, banners, 1f);
        }
    }

    @Override
    public void showShareStore(ShareStoreBean shareStoreBean) {
        if (shareStoreBean != null) {
            showShareDialog(shareStoreBean);
        }
    }

    /**
     * Creates the fragment on first use only, so a bean passed in a later call is ignored. The
     * pending-transaction flush below lets isAdded see a show that is still queued, so two quick
     * calls cannot both add the same fragment.
     */
    public final void showShareDialog(ShareStoreBean shareStoreBean) {

        if (shareDialogFragment == null) {
            shareDialogFragment = ShareStoreDialogFragment.newInstance(shareStoreBean);
        }
        getSupportFragmentManager().executePendingTransactions();
        if (!shareDialogFragment.isAdded()) {
            shareDialogFragment.show(getSupportFragmentManager(), ShareStoreDialogFragment.class.getSimpleName());
        }
    }
}
