/*
 * Shows the member centre screen. initView binds the views, styles the title bar and builds an
 * empty list that displays an empty-state image. initData then asks the UserLevelPresenterImpl
 * from createPresenter to load data. showMemberInfo is the OpenMemberInfoView callback. It fills
 * the level name and a description chosen from the level code, sets whether the upgrade button is
 * shown, hands the package list to the adapter and loads the level icon. It relies on initRecycler
 * having already created mAdapter.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.OpenMemberinfoAdapter;
import com.quanedex.hqbossapp.mine.model.OpenMemberInfooBean;
import com.quanedex.hqbossapp.widget.FullyLinearLayoutManager;
import com.logic.huaqi.R;

import java.util.ArrayList;

import app.image.ImageLoaders;
import app.mine.contract.OpenMemberInfoPresenter;
import app.mine.contract.OpenMemberInfoView;
import app.mine.presenter.UserLevelPresenterImpl;

public class OpenMemberInfoActivity extends MvpActivity<OpenMemberInfoPresenter> implements OpenMemberInfoView {
    /**
     * Created in initRecycler and filled in showMemberInfo, so it stays null until initView has
     * run.
     */
    public OpenMemberinfoAdapter mAdapter;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.memberInfo)
    public TextView mMemberInfo;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.im_open)
    public ImageView mImOpen;
    @BindView(R.id.ac_iv_vip)
    public AppCompatImageView mAcIvVip;
    @BindView(R.id.ac_tv_member_level)
    public AppCompatTextView mAcTvMemberLevel;
    @BindView(R.id.ac_tv_member_desc)
    public AppCompatTextView mAcTvMemberDesc;
    @BindView(R.id.ac_tv_go_upgrade)
    public AppCompatTextView mAcTvGoUpgrade;
    @BindView(R.id.cl_top_root)
    public ConstraintLayout mClTopRoot;
    /**
     * Holds the level code from the last showMemberInfo call, with an empty code already replaced
     * by "01".
     */
    public String memberLevelCode;

    /**
     * Opens the screen with no extras, because all content comes from the presenter.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, OpenMemberInfoActivity.class);
        context.startActivity(starter);
    }

    public final void initRecycler() {
        // Uses a vertical FullyLinearLayoutManager for the list.
        LinearLayoutManager layoutManager = new FullyLinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);

        // The adapter starts with an empty list, so the empty view set below is what shows until
        // data is added.
        ArrayList<OpenMemberInfooBean.PackageExpressDtoBean> packageExpressDtoBeans = new ArrayList<>();
        mAdapter = new OpenMemberinfoAdapter(R.layout.item_open_member_info, packageExpressDtoBeans);
        mRecycler.setAdapter(mAdapter);
        // Inflating with mRecycler as parent but attachToRoot false gives the view matching layout
        // params without adding it to the RecyclerView; the adapter owns it instead.
        View view = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        AppCompatImageView empty = view.findViewById(R.id.ac_iv_empty);
        empty.setImageResource(R.mipmap.ic_order_empty);
        mAdapter.setEmptyView(view);
    }

    @Override
    public void initView() {
        // Binding must happen first, because every line below dereferences a @BindView field.
        ButterKnife.bind(this);
        // The immersion bar is set up by hand here, and usesImmersionBar returns false; the title
        // bar id, colour and icon tints are chosen for the white-on-dark header.
        ImmersionBar.with(this)
                .titleBar(R.id.tb_open_member_info)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false).navigationBarDarkIcon(true)
                .init();
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_white), null, null, null);
        mAcTvTitle.setText("会员中心");
        mAcTvTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        // Runs last so that mAdapter exists before initData triggers loading.
        initRecycler();
    }

    /**
     * The generated binding class wires these two ids to this method through debounced listeners.
     */
    @OnClick({R.id.ac_tv_back, R.id.ac_tv_go_upgrade})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_tv_go_upgrade:
                OpenMemberActivity.start(this);
                break;
            case R.id.ac_tv_back:
                finish();
                break;
            default:
                break;
        }
    }

    public final void loadMemberIcon(String memberLevelGoldIconUrl) {
        // A null or empty URL returns early and leaves whatever image mImOpen already shows.
        if (TextUtils.isEmpty(memberLevelGoldIconUrl)) {
            return;
        }
        ImageLoaders.loadSimple(this, memberLevelGoldIconUrl, mImOpen);
    }

    @Override
    public void initData() {
        super.initData();
        // Loading starts only after the base class's initData, which runs separately from
        // initView.
        presenter.loadData();
    }

    @Override
    public OpenMemberInfoPresenter createPresenter() {
        return new UserLevelPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_member_info;
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void showMemberInfo(OpenMemberInfooBean openMemberInfooBean) {
        // Sets the level name before the code is examined, so it shows even for codes that match
        // no case below.
        mAcTvMemberLevel.setText(openMemberInfooBean.getMemberLevelName());
        memberLevelCode = openMemberInfooBean.getMemberLevelCode();
        // A missing code is treated as "01", so such a user gets the unpaid text and a visible
        // upgrade button.
        if (TextUtils.isEmpty(memberLevelCode)) {
            memberLevelCode = "01";
        }
        switch (memberLevelCode) {
            // Any code not listed falls here and leaves the description and upgrade button as they
            // were.
            default:
                break;
            case "01":
                mAcTvMemberDesc.setText("暂未开通付费会员");
                mAcTvGoUpgrade.setVisibility(View.VISIBLE);
                break;
            case "00":
                // The end time is put into the %s slot; with String.format a null end time appears
                // as the text "null".
                mAcTvMemberDesc.setText(String.format("会员时长：%s到期", openMemberInfooBean.getEndTime()));
                mAcTvGoUpgrade.setVisibility(View.VISIBLE);
                break;
            case "02":
            case "03":
            case "04":
            case "05":
                mAcTvMemberDesc.setText("会员时长：永久");
                // INVISIBLE rather than GONE keeps the button's space, so the header layout does
                // not shift for codes "02" to "05".
                mAcTvGoUpgrade.setVisibility(View.INVISIBLE);
                break;
        }
        // The package list goes through addData and is then fully refreshed, so each call adds to
        // the list the adapter already holds.
        mAdapter.addData(openMemberInfooBean.getPackageExpressDto());
        mAdapter.notifyDataSetChanged();
        // The member level gain value is used as the image URL for mImOpen and is skipped when
        // empty.
        loadMemberIcon(openMemberInfooBean.getMemberLevelGain());
    }
}
