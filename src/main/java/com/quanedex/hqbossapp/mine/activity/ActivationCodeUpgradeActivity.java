/*
 * Upgrades a membership level by spending activation codes. initView binds the views, registers
 * for EventBus, reads the current level code from the intent and sets up three grids: level
 * titles, activation codes and gift packages. initData passes that level to queryValueInfo. The
 * presenter answers through showOpenMember, showValueInfos and showOpenResult. showOpenMember
 * fills the grids and decides which codes are used. The activation button opens a confirm dialog,
 * which starts the address screen with packageCode and selectedCode. An ActivationCodeUpgradeEvent
 * is later turned into submitOpen, and success closes every activity. selectedPosition,
 * currentLevelSequ, packageCode and selectedCode are the state shared between these steps.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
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
import com.quanedex.hqbossapp.event.ActivationCodeUpgradeEvent;
import com.quanedex.hqbossapp.home.adapter.OpenMemberAdapter;
import com.quanedex.hqbossapp.home.dialog.ValueDialog;
import com.quanedex.hqbossapp.mine.adapter.InputActivationCodeAdapter;
import com.quanedex.hqbossapp.mine.adapter.MemberTitleAdapter;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.quanedex.hqbossapp.mine.model.ActivationCodeBean;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.quanedex.hqbossapp.mine.model.OpenValueInfoBean;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.mine.contract.OpenMemberPresenter;
import app.mine.contract.OpenMemberView;
import app.mine.presenter.OpenMemberPresenterImpl;
import app.ui.helpers.ActivityStackManager;
import app.ui.helpers.DensityUtils;
import app.ui.widget.DialogHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActivationCodeUpgradeActivity extends MvpActivity<OpenMemberPresenter> implements OpenMemberView {

    /**
     * The intent extra written by start and read back by readIntent.
     */
    private static final String KEY_CURRENT_LEVEL = "key_current_Level";
    @BindView(R.id.ac_iv_top_bg)
    public AppCompatImageView mAcIvTopBg;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_cl_activation_code_root)
    public ConstraintLayout mClActivationCodeRoot;
    @BindView(R.id.ac_tv_input_activation_code_text)
    public AppCompatTextView mAcTvInputActivationCodeText;
    @BindView(R.id.ac_tv_input_activation_code)
    public AppCompatTextView mAcTvInputActivationCode;
    @BindView(R.id.ac_iv_valid)
    public AppCompatImageView mAcIvValid;
    @BindView(R.id.ac_fl_input_activation_code_root)
    public FrameLayout mFlInputActivationCodeRoot;
    @BindView(R.id.ac_rv_input_activation_code)
    public RecyclerView mRvInputActivationCode;
    @BindView(R.id.ac_rv_gift_bag)
    public RecyclerView mRvGiftBag;
    @BindView(R.id.ac_iv_sel_gift_bag)
    public AppCompatImageView mAcIvSelGiftBag;
    @BindView(R.id.ac_cl_bottom_root)
    public ConstraintLayout mClBottomRoot;
    @BindView(R.id.ac_btn_activation)
    public AppCompatButton mAcBtnActivation;
    @BindView(R.id.ac_recycler_title)
    public RecyclerView mRecyclerTitle;

    /**
     * currentLevel is the level code taken from the intent; currentLevelSequ is a numeric string
     * from the server, compared as an integer to decide which levels are selectable.
     */
    public String currentLevel;
    public String currentLevelSequ;
    /**
     * 选中的等级下标，-1 表示未选中
     */
    public int selectedPosition = -1;

    /**
     * 等级信息列表
     */
    public List<OpenMemberBean.MemberLevelBean> memberLevels;
    public MemberTitleAdapter titleAdapter;

    public InputActivationCodeAdapter inputCodeAdapter;
    /**
     * Created on first need by createEmptyTipView and reused as the code grid's footer, so add and
     * remove always act on the same instance.
     */
    public AppCompatTextView emptyTipView;
    /**
     * 选中的激活码
     */
    public String selectedCode;

    public OpenMemberAdapter giftBagAdapter;

    public List<OpenMemberBean.PackageDtosBean> packageDtos;
    /**
     * Both dialogs are built on first use and reused after that.
     */
    public AlertDialog confirmDialog;
    public String packageCode;
    public ValueDialog valueDialog;

    @Override
    public OpenMemberPresenter createPresenter() {
        return new OpenMemberPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activation_code_upgrade;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        // Paired with EventBus.getDefault().unregister(this) in onDestroy. upgrade(...) is the @Subscribe method on
        // this class.
        EventBus.getDefault().register(this);
        // The level code read here is what initData passes to queryValueInfo.
        readIntent();
        ImmersionBar.with(this)
                .titleBar(R.id.tb_activation_code_upgrade)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_white),null, null, null);
        mAcTvTitle.setText("激活码升级");
        mAcTvTitle.setTextColor(getResources().getColor(R.color.color_FFFFFF));
        initTitleRecycler();
        initInputRecycler();
        initGiftBagRecycler();
        // The button stays disabled until showOpenMember finds enough activation codes for the
        // selected level.
        mAcBtnActivation.setEnabled(false);
    }

    public final void initTitleRecycler() {
        // Vertical scrolling is turned off for this grid, so the grid does not scroll its own
        // rows.
        mRecyclerTitle.setLayoutManager(new GridLayoutManager(activity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerTitle.addItemDecoration(new NoEdgeGridSpacingItemDecoration(2, DensityUtils.dp2px(activity, 10f)));
        titleAdapter = new MemberTitleAdapter(R.layout.recycle_activation_code_upgrade_title_item, true);
        mRecyclerTitle.setAdapter(titleAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(mRecyclerTitle.getItemAnimator())).setSupportsChangeAnimations(false);
        titleAdapter.setOnItemClickListener((adapter, view, position) -> {
            OpenMemberBean.MemberLevelBean levelBean = memberLevels.get(position);
            // Taps on levels that are not above the current one are ignored. A value query goes
            // out only when the tapped position differs from selectedPosition, so tapping the
            // selected level again sends no request.
            if (isLevelNotHigher(levelBean.getMemberLevelSequ())) return;
            titleAdapter.setSelectedPosition(position);
            if (selectedPosition != position){
                selectedPosition = position;
                presenter.queryValueInfo(memberLevels.get(position).getMemberLevelCode());
            }
        });
    }

    public final void initInputRecycler() {
        mRvInputActivationCode.setLayoutManager(new GridLayoutManager(activity, 2));
        mRvInputActivationCode.addItemDecoration(new NoEdgeGridSpacingItemDecoration(2, DensityUtils.dp2px(10f)));
        inputCodeAdapter = new InputActivationCodeAdapter();
        mRvInputActivationCode.setAdapter(inputCodeAdapter);
    }

    public final void initGiftBagRecycler() {
        mRvGiftBag.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Starts empty, and showOpenMember replaces it; the click handlers below index into
        // whichever list is current.
        packageDtos = new ArrayList<>();
        giftBagAdapter = new OpenMemberAdapter();
        mRvGiftBag.setAdapter(giftBagAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(mRvGiftBag.getItemAnimator())).setSupportsChangeAnimations(false);
        View view = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRvGiftBag, false);
        AppCompatImageView imageView = view.findViewById(R.id.ac_iv_empty);
        imageView.setImageResource(R.mipmap.ic_order_empty);
        // The adapter shows this empty view whenever the package list is empty.
        giftBagAdapter.setEmptyView(view);

        giftBagAdapter.setOnItemClickListener((adapter, view1, position) -> {
            if (BaseActivity.isFastClick()){
                return;
            }
            // The tapped package's code becomes the one goToReceiverAddress sends.
            OpenMemberBean.PackageDtosBean packageDtosBean = packageDtos.get(position);
            packageCode = packageDtosBean.getPackageCode();
            giftBagAdapter.setSelectedPosition(position, packageDtosBean);
        });
        giftBagAdapter.setOnItemChildClickListener((adapter, view12, position) -> {
            // A child click opens membership right away with that package's code, without going
            // through the confirm dialog.
            presenter.openMember(packageDtos.get(position).getPackageCode());
        });
    }

    public final void readIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            currentLevel = intent.getStringExtra(KEY_CURRENT_LEVEL);
        }
    }

    public final void showConfirmDialog() {
        // The lambdas read the field only when clicked, and by then it has been assigned.
        if (confirmDialog == null) {
            confirmDialog = DialogHelper.createTwoButtonDialog(activity,
                    "确定使用该激活码升级？",
                    "",
                    "取消",
                    "确定",
                    view -> confirmDialog.dismiss(),
                    view -> {
                        confirmDialog.dismiss();
                        goToReceiverAddress();
                    });
        }
        // Stops a second tap from showing a dialog that is already on screen.
        if (!confirmDialog.isShowing()){
            confirmDialog.show();
        }
    }

    public final void goToReceiverAddress() {
        if (BaseActivity.isFastClick()){
            return;
        }
        // Sends the chosen package code and the code string built in showOpenMember to the address
        // screen.
        GiftBagReceiverAddressActivity.startForActivation(activity, 12, packageCode, selectedCode);
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_btn_activation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_btn_activation:
                showConfirmDialog();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final boolean isLevelNotHigher(String levelSequ) {
        // Returns true, which blocks selection, when either sequence is empty or the current one
        // is greater than or equal to the candidate. With current "2", a candidate of "3" gives
        // false and can be selected, while "2" or "1" gives true.
        return TextUtils.isEmpty(currentLevelSequ) || TextUtils.isEmpty(levelSequ) || Integer.parseInt(currentLevelSequ) >= Integer.parseInt(levelSequ);
    }

    /**
     * Joins the codes with commas and drops the trailing comma, so A, B and C become "A,B,C". An
     * empty list leaves selectedCode unchanged.
     */
    public final void joinActivationCodes(List<ActivationCodeBean> list) {
        StringBuilder sb = new StringBuilder();
        for (ActivationCodeBean bean : list){
            sb.append(bean.activationCode).append(",");
        }
        int length = sb.length();
        if (length > 0) {
            sb.deleteCharAt(length - 1);
            selectedCode = sb.toString();
        }
    }

    public final void toggleEmptyTip(boolean isShow) {
        if (isShow){
            View emptyView = createEmptyTipView();
            // The view is removed before it is added, so repeated calls never attach the same
            // footer twice.
            inputCodeAdapter.removeFooterView(emptyView);
            inputCodeAdapter.addFooterView(emptyView);
        }else {
            if (emptyTipView != null){
                inputCodeAdapter.removeFooterView(emptyTipView);
            }
        }
    }

    public final View createEmptyTipView() {
        if (emptyTipView == null){
            emptyTipView = new AppCompatTextView(this);
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtils.dp2px(10f);
            emptyTipView.setLayoutParams(layoutParams);
            emptyTipView.setText("您的激活码数量不足，无法激活");
            emptyTipView.setTextColor(getResources().getColor(R.color.color_FF1B1B));
            // The size is given in pixels converted from 15dp, so the text follows the 15dp value
            // in pixels rather than the font-scaled sp unit.
            emptyTipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtils.dp2px(15f));
            emptyTipView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        return emptyTipView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upgrade(ActivationCodeUpgradeEvent event) {
        if (event != null) {
            // Three entries fit within the initial capacity of 4.
            ArrayMap<String, Object> para = new ArrayMap<>(4);
            para.put("activationCode", event.mActivationCode);
            para.put("addressId", event.mAddressId);
            para.put("packageCode", event.mPackageCode);
            presenter.submitOpen(para);
        }
    }

    @Override
    public void initData() {
        super.initData();
        presenter.queryValueInfo(currentLevel);
    }

    /**
     * 启动
     */
    public static void start(Context context, String currentLevel) {
        Intent intent = new Intent(context, ActivationCodeUpgradeActivity.class);
        intent.putExtra(KEY_CURRENT_LEVEL, currentLevel);
        context.startActivity(intent);
    }

    @Override
    public void showOpenMember(OpenMemberBean data) {
        // A null response changes nothing on screen.
        if (data == null) return;
        packageDtos = data.getPackageDtos();
        currentLevelSequ = data.getCurrentLevelSequ();
        titleAdapter.setLevelSequ(currentLevelSequ);
        // The level list is built only while no level is selected, so later responses keep the
        // user's choice. If no level above the current one is found, selectedPosition stays -1 and
        // the next response rebuilds the list.
        if (selectedPosition == -1) {
            memberLevels = data.getOpMemberLevels();
            if (memberLevels != null && memberLevels.size() > 0){
                int normalIndex = -1;
                int size = memberLevels.size();
                for (int i = 0; i < size; i++) {
                    // Only the first entry whose code is "01" is removed before the list is shown.
                    if ("01".equals(memberLevels.get(i).getMemberLevelCode())) {
                        normalIndex = i;
                        break;
                    }
                }
                if (normalIndex != -1){
                    memberLevels.remove(normalIndex);
                }
                titleAdapter.setList(memberLevels);
                //多个等级时，默认选中第一个高于当前等级的
                if (memberLevels.size() > 1) {
                    // Example: with current sequence "2" and level sequences "1", "3", "4",
                    // findLevelIndex returns 1, which becomes the selection.
                    int currentPosition = findLevelIndex(currentLevelSequ, memberLevels);
                    selectedPosition = currentPosition;
                    if (currentPosition >= 0) {
                        titleAdapter.setSelectedPosition(currentPosition);
                    }
                } else {
                    //只有一个等级时，直接选中它
                    selectedPosition = 0;
                    titleAdapter.setSelectedPosition(0);
                }
            }
        }
        // The first package is preselected on every response, which resets packageCode.
        if (packageDtos != null && packageDtos.size() != 0) {
            OpenMemberBean.PackageDtosBean packageDtosBean = packageDtos.get(0);
            packageCode = packageDtosBean.getPackageCode();
            giftBagAdapter.setSelectedPosition(0, packageDtosBean);
        }
        giftBagAdapter.setList(packageDtos);
        List<String> activationCodes = data.getMemberActivationCode();
        List<ActivationCodeBean> codeBeans = new ArrayList<>();
        if (activationCodes != null){
            for (String code : activationCodes){
                // Every code from the server is wrapped with its flag set to true.
                codeBeans.add(new ActivationCodeBean(code, true));
            }
        }
        int size = codeBeans.size();
        // At position 0, the single-code panel shows the first code and the code grid is hidden.
        if (selectedPosition == 0){
            //选中第一个等级时，只需一个激活码
            if (size < 1){
                //没有激活码
                mAcBtnActivation.setEnabled(false);
                mAcIvValid.setVisibility(View.GONE);
                mAcTvInputActivationCode.setText("当前未检测到您的激活码");
                mAcTvInputActivationCode.setTextColor(getResources().getColor(R.color.color_FF1B1B));
            }else {
                //取第一个激活码显示出来
                mAcBtnActivation.setEnabled(true);
                mAcIvValid.setVisibility(View.VISIBLE);
                mAcIvValid.setSelected(true);
                selectedCode = codeBeans.get(0).activationCode;
                mAcTvInputActivationCode.setText(selectedCode);
                mAcTvInputActivationCode.setTextColor(getResources().getColor(R.color.color_333333));
            }
            mClActivationCodeRoot.setVisibility(View.VISIBLE);
            mRvInputActivationCode.setVisibility(View.GONE);
        }else {
            //其他情况需要 10 个激活码，多余的不使用
            if (size < 10){
                mAcBtnActivation.setEnabled(false);
                toggleEmptyTip(true);
            }else if (size > 10){
                codeBeans = codeBeans.subList(0, 10);
                mAcBtnActivation.setEnabled(true);
                toggleEmptyTip(false);
                joinActivationCodes(codeBeans);
            }else {
                mAcBtnActivation.setEnabled(true);
                toggleEmptyTip(false);
                joinActivationCodes(codeBeans);
            }
            inputCodeAdapter.setList(codeBeans);
            mClActivationCodeRoot.setVisibility(View.GONE);
            mRvInputActivationCode.setVisibility(View.VISIBLE);
        }
        // Applied last, so having no selected level overrides any enabling done above.
        if (selectedPosition < 0){
            //没有选中等级时禁用按钮
            mAcBtnActivation.setEnabled(false);
        }
    }

    public final int findLevelIndex(String currentLevelSequ, List<OpenMemberBean.MemberLevelBean> memberLevels) {
        // Returns -1 when the current sequence is empty or not a number.
        if (TextUtils.isEmpty(currentLevelSequ)) {
            return -1;
        }
        int currentLevelSe = 0;
        try {
            currentLevelSe = Integer.parseInt(currentLevelSequ);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return -1;
        }
        int size = memberLevels.size();
        for (int i = 0; i < size; i++) {
            int memberLevelSe = -1;
            try {
                // A level whose sequence cannot be parsed keeps -1, so it never counts as higher
                // than the current level.
                memberLevelSe = Integer.parseInt(memberLevels.get(i).getMemberLevelSequ());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (currentLevelSe < memberLevelSe) {
                return i;
            }
            if (i == size - 1) {
                return -1;
            }
        }
        return -1;
    }

    @Override
    public void showOpenResult(Object data) {
        // A successful upgrade closes every activity in the stack, this one included.
        ActivityStackManager.getInstance().finishAll();
    }

    @Override
    public void showValueInfos(List<OpenValueInfoBean> data) {
        showValueDialog(data);
    }

    /**
     * 展示权益详情的dialog
     */
    public final void showValueDialog(List<OpenValueInfoBean> valueInfos) {
        // A null or empty list shows no dialog.
        if (valueInfos != null && valueInfos.size() != 0) {
            if (valueDialog == null) {
                valueDialog = new ValueDialog(ActivationCodeUpgradeActivity.this);
                valueDialog.setListener(new ValueDialog.ValueListener() {
                    @Override
                    public void onValueSelected(int position) {
                        valueDialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        valueDialog.dismiss();
                    }
                });
            }
            // The dialog is shown first and then given the values; an existing dialog is reused
            // with the new list.
            valueDialog.show();
            valueDialog.setValues(valueInfos);
        }
    }

    @Override
    public boolean usesImmersionBar() {
        // Returns false; initView configures ImmersionBar on its own for this screen.
        return false;
    }
}
