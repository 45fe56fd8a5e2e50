/*
 * Runs the screen where a user picks a higher member level and a package, then goes on to pay.
 * initView sets up two grids that do not scroll vertically: level tabs in 3 columns and packages
 * in 2. initData asks the presenter for details with no level code, and the presenter answers
 * through showOpenMember. That callback builds the level tabs only on the first response, shows
 * the price, replaces the package list and preselects its first entry. Tapping a higher level tab
 * asks again with that level's code. The pay button hands the chosen package code and upgradeCosts
 * to GiftBagReceiverAddressActivity. A package's child view asks for its contents, which come back
 * through showValueInfos into a dialog.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.OpenMemberAdapter;
import com.quanedex.hqbossapp.home.dialog.ValueDialog;
import com.quanedex.hqbossapp.mine.adapter.MemberTitleAdapter;
import com.quanedex.hqbossapp.mine.dialog.OpenMemberDialog;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.quanedex.hqbossapp.mine.model.OpenValueInfoBean;
import com.quanedex.hqbossapp.widget.StaggeredScaleImageView;
import com.logic.huaqi.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.mine.contract.OpenMemberDetailPresenter;
import app.mine.contract.OpenMemberDetailView;
import app.mine.presenter.OpenValuePresenterImpl;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.SpanStringUtils;

/**
 * 开通会员activity
 *
 */
public class OpenMemberActivity extends MvpActivity<OpenMemberDetailPresenter> implements OpenMemberDetailView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;


    @BindView(R.id.recycler_title)
    public RecyclerView mRecyclerTitle;
    @BindView(R.id.im_open_iamge)
    public StaggeredScaleImageView mImOpenIamge;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.ac_tv_pay_amount)
    public AppCompatTextView mAcTvPayAmount;
    @BindView(R.id.btn)
    public AppCompatTextView mBtn;
    @BindView(R.id.im_open_member_more)
    public ImageView mImOpenMemberMore;
    @BindView(R.id.ac_iv_activation_code_upgrade)
    public AppCompatImageView mAcIvActivationCodeUpgrade;
    @BindView(R.id.ly_open_member_pay_info)
    public ConstraintLayout mLyOpenMemberPayInfo;

    public MemberTitleAdapter memberTitleAdapter;
    public OpenMemberAdapter openMemberAdapter;
    public OpenMemberDialog openMemberDialog;
    public ValueDialog valueDialog;

    /**
     * Replaced by every response. Positions reported by openMemberAdapter index into this list, so
     * it must be the same list the adapter was given.
     */
    public List<OpenMemberBean.PackageDtosBean> packageDtos;
    /**
     * Set only by the first response, while selectedIndex is still -1. It stays null until then.
     */
    public List<OpenMemberBean.MemberLevelBean> memberLevels;

    /**
     * The cost from the latest response. It is null before the first one and is passed on when
     * paying.
     */
    public BigDecimal upgradeCosts;
    /**
     * Stays -1 until the first detail response, and showOpenMember builds the level tabs only
     * while it is -1. While it is -1, taps on level tabs are ignored.
     */
    public int selectedIndex = -1;
    /**
     * selectedPackageCode follows the first package of each response and then any package tap.
     * memberLevelCode goes to the activation-code screen. currentLevelSequ is a numeric string
     * compared against level sequ values.
     */
    public String selectedPackageCode, memberLevelCode, currentLevelSequ;

    public static void start(Context context) {
        context.startActivity(new Intent(context, OpenMemberActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_member;
    }

    @Override
    public OpenValuePresenterImpl createPresenter() {
        return new OpenValuePresenterImpl(this);
    }

    @Override
    public void initView() {
        // Must run before any @BindView field is used; every later step in this method reads those
        // fields.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.tb_open_member)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();

        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_white), null, null, null);
        mAcTvTitle.setText(R.string.open_honour_enjoy_member_text);
        mAcTvTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        setupMemberTitleRecycler();
        setupPackageRecycler();
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void initData() {
        // A null level code asks for the default details. The response sets the current level and
        // the list of levels.
        presenter.submitOpenDetail(null);
    }

    public final void setupMemberTitleRecycler() {
        mRecyclerTitle.setLayoutManager(new GridLayoutManager(activity, 3) {
            @Override
            public boolean canScrollVertically() {
                // 返回false，禁止RecyclerView垂直滑动
                return false;
            }
        });
        // 设置item间距(10dp)
        mRecyclerTitle.addItemDecoration(new NoEdgeGridSpacingItemDecoration(3, DensityUtils.dip2px(activity, 10.0F)));

        memberTitleAdapter = new MemberTitleAdapter(R.layout.recycle_mine_member_title, false);
        // 设置adapter
        mRecyclerTitle.setAdapter(memberTitleAdapter);
        // 屏蔽局部刷新的透明度动画
        ((SimpleItemAnimator) Objects.requireNonNull(mRecyclerTitle.getItemAnimator())).setSupportsChangeAnimations(false);
        // 点击条目
        memberTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Before the first response, memberLevels is null, so any tap is ignored here rather
            // than indexing into it.
            if (selectedIndex == -1) {
                return;
            }
            // 判断当前级别是否可点击
            if (isLevelReached(memberLevels.get(position).getMemberLevelSequ())) {
                return;
            }
            // 点击更新item效果
            memberTitleAdapter.setSelectedPosition(position);

            if (selectedIndex != position) {
                selectedIndex = position;
                // The reply goes to showOpenMember. Because selectedIndex is no longer -1, that
                // reply keeps the existing tabs and only refreshes the price and the packages.
                presenter.submitOpenDetail(memberLevels.get(position).getMemberLevelCode());
            }
        });
    }

    /**
     * 判断选中的级别是否不高于当前的用户级别
     *
     * @param sequ 级别sequ
     * @return 是否
     */
    public final boolean isLevelReached(String sequ) {
        // An empty sequ on either side counts as reached, which makes the tab unclickable. Any
        // other non-numeric value makes parseInt throw NumberFormatException, because nothing here
        // catches it.
        return TextUtils.isEmpty(currentLevelSequ) || TextUtils.isEmpty(sequ) || Integer.parseInt(currentLevelSequ) >= Integer.parseInt(sequ);
    }

    public final void setupPackageRecycler() {
        mRecycler.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                // 返回false，禁止RecyclerView垂直滑动
                return false;
            }
        });
        // Starts as an empty list so it is not null before the first response. A response may
        // still replace it with null.
        packageDtos = new ArrayList<>();

        openMemberAdapter = new OpenMemberAdapter();
        // 设置adapter
        mRecycler.setAdapter(openMemberAdapter);
        // 解决RecyclerView局部刷新的透明度动画
        ((SimpleItemAnimator) Objects.requireNonNull(mRecycler.getItemAnimator())).setSupportsChangeAnimations(false);

        // The adapter shows this image whenever its list is empty or null, for example when a
        // level has no packages.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        AppCompatImageView acIvEmpty = emptyView.findViewById(R.id.ac_iv_empty);
        acIvEmpty.setImageResource(R.mipmap.ic_order_empty);
        openMemberAdapter.setEmptyView(emptyView);

        // 点击条目
        openMemberAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps that come too quickly after the previous one are dropped by
            // BaseActivity.isFastClick.
            if (BaseActivity.isFastClick()) {
                return;
            }
            OpenMemberBean.PackageDtosBean packageDtosBean = packageDtos.get(position);
            selectedPackageCode = packageDtosBean.getPackageCode();
            openMemberAdapter.setSelectedPosition(position, packageDtosBean);
        });

        // 点击条目内的子控件查看详情
        openMemberAdapter.setOnItemChildClickListener((adapter, view, position) -> presenter.queryOpenDetail(packageDtos.get(position).getPackageCode()));
    }

    @OnClick({
            R.id.ac_tv_back,
            R.id.btn,
            R.id.im_open_member_more,
            R.id.ac_iv_activation_code_upgrade
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.btn:
                // This fast-click check is applied on top of the binding's own debouncing.
                if (isFastClick()) {
                    return;
                }
                // The 3 is passed to GiftBagReceiverAddressActivity together with the chosen
                // package code and the current cost.
                GiftBagReceiverAddressActivity.start(activity,
                        3,
                        selectedPackageCode,
                        upgradeCosts);
                break;
            case R.id.im_open_member_more:
                showMemberDialog();
                break;
            case R.id.ac_iv_activation_code_upgrade:
                // memberLevelCode is null until the first response arrives.
                ActivationCodeUpgradeActivity.start(this, memberLevelCode);
                break;
            default:
                break;
        }
    }

    public final void showMemberDialog() {
        // The dialog is created on first use and then reused.
        if (openMemberDialog == null) {
            openMemberDialog = new OpenMemberDialog(this);
        }
        openMemberDialog.show();
    }

    @Override
    public void showOpenMember(OpenMemberBean openMemberBean) {
        // A null response leaves all current state and views as they are.
        if (openMemberBean == null) {
            return;
        }
        packageDtos = openMemberBean.getPackageDtos();
        memberLevelCode = openMemberBean.getMemberLevelCode();
        currentLevelSequ = openMemberBean.getCurrentLevelSequ();
        // The adapter is told the current level on every response, even when the tabs are not
        // rebuilt.
        memberTitleAdapter.setLevelSequ(currentLevelSequ);
        if (selectedIndex == -1) {
            memberLevels = openMemberBean.getOpMemberLevels();
            if (memberLevels != null && memberLevels.size() > 0) {
                memberTitleAdapter.setList(memberLevels);
                if (memberLevels.size() > 1) {
                    // With several levels, the first level above the current one is chosen. A
                    // result of 0 is not highlighted.
                    selectedIndex = findLevelIndex(currentLevelSequ, memberLevels);
                    if (selectedIndex > 0)
                        memberTitleAdapter.setSelectedPosition(selectedIndex);
                } else {
                    // With exactly one level, that level is selected at position 0 and
                    // highlighted.
                    selectedIndex = 0;
                    memberTitleAdapter.setSelectedPosition(selectedIndex);
                }
            }
        }

        // toPlainString avoids exponent notation; for example, a scale of -2 on 1 prints "100"
        // rather than "1E+2". "元" is appended, and showPayAmount adds the "¥" prefix.
        showPayAmount(openMemberBean.getUpgradeCosts().toPlainString() + "元");
        upgradeCosts = openMemberBean.getUpgradeCosts();
        // Each response reselects the first package, so switching levels discards the earlier
        // package choice.
        if (packageDtos != null && packageDtos.size() != 0) {
            OpenMemberBean.PackageDtosBean packageDtosBean = packageDtos.get(0);
            selectedPackageCode = packageDtosBean.getPackageCode();
            openMemberAdapter.setSelectedPosition(0, packageDtosBean);
            boolean showBtn = true;
            // The button stays hidden when the current level equals the last level in the list.
            // This code only ever shows the button and never hides it.
            if (memberLevels != null && !memberLevels.isEmpty()) {
                OpenMemberBean.MemberLevelBean memberLevelBean = memberLevels.get(memberLevels.size() - 1);
                String sequ = memberLevelBean.getMemberLevelSequ();
                if (TextUtils.equals(currentLevelSequ, sequ)) {
                    showBtn = false;
                }
            }
            if (showBtn) {
                mBtn.setVisibility(View.VISIBLE);
            }
        }
        // Called even for a null or empty list, so the adapter falls back to its empty view.
        openMemberAdapter.setList(packageDtos);


    }


    /**
     * Returns the index of the first level whose sequ is greater than the current sequ. For
     * example, current "2" with sequ values 1, 2, 3 returns 2. If no level is higher, as with
     * current "3" against the same list, the last step hides the pay-info layout and returns 0. An
     * empty current value or a non-numeric one returns 0 without hiding anything, and so does an
     * empty list.
     */
    public final int findLevelIndex(String currentLevelSequ, List<OpenMemberBean.MemberLevelBean> memberLevels) {
        if (TextUtils.isEmpty(currentLevelSequ)) {
            return 0;
        }

        int currentLevelSequInt;
        try {
            currentLevelSequInt = Integer.parseInt(currentLevelSequ);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }

        int levelSequInt;
        int size = memberLevels.size();
        for (int i = 0; i < size; i++) {
            try {
                levelSequInt = Integer.parseInt(memberLevels.get(i).getMemberLevelSequ());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // 如果类型转化过程中出现异常，则以0作为参考级别，即最低级别
                levelSequInt = 0;
            }
            if (currentLevelSequInt < levelSequInt) {
                return i;
            }

            if (i == size - 1) {
                // 当前级别不低于开通权益中的最高等级时，隐藏支付信息
                mLyOpenMemberPayInfo.setVisibility(View.GONE);
                return 0;
            }
        }
        return 0;
    }

    public final void showPayAmount(String payAmount) {
        mAcTvPayAmount.setText(SpanStringUtils.createSizedText("¥", payAmount, 15));
    }

    @Override
    public void showValueInfos(List<OpenValueInfoBean> goodsInfos) {
        // Package contents from the presenter are shown in the value dialog.
        showValueDialog(goodsInfos);
    }

    public final void showValueDialog(List<OpenValueInfoBean> goodsInfos) {
        // A null or empty list shows nothing, and any dialog already open stays as it is.
        if (goodsInfos == null || goodsInfos.size() == 0) {
            return;
        }
        // The dialog and its listener are created once. Both callbacks only dismiss it; the
        // selected index is not used.
        if (valueDialog == null) {
            valueDialog = new ValueDialog(this);
            valueDialog.setListener(new ValueDialog.ValueListener() {
                @Override
                public void onValueSelected(int index) {
                    valueDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    valueDialog.dismiss();
                }
            });
        }
        // The values are set on every call, so a reused dialog always shows the newest list.
        valueDialog.show();
        valueDialog.setValues(goodsInfos);
    }
}
