/*
 * Screen where the user picks a complaint type for a comment and submits it. start passes the
 * comment id as an extra; initView binds the views, reads that id, sets up a three-column grid of
 * reasons and hides the explanation fields, and initData asks the presenter for the types, which
 * arrive in showComplaintReasons. Tapping a reason keeps one item marked by clearing the
 * previously tapped item, and the explanation input is shown only for the reason whose value is
 * "其它". submitComplaint checks the selection and, for that reason, a non-empty remark, builds the
 * request map and hands it to the presenter; showComplaintResult then closes the screen.
 */
package com.quanedex.hqbossapp.lanbenix.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.lanbenix.adapter.ComplaintReasonAdapter;
import com.quanedex.hqbossapp.lanbenix.model.ComplaintReasonBean;
import com.quanedex.hqbossapp.mine.itemdecoration.NoEdgeGridSpacingItemDecoration;
import com.logic.huaqi.R;

import java.util.HashMap;
import java.util.List;

import lanbenix.presenter.impl.ComplaintPresenterImpl;
import lanbenix.presenter.ComplaintPresenter;
import lanbenix.presenter.ComplaintView;
import app.base.HqConfig;
import app.ui.helpers.DensityUtils;

/**
 * 投诉页面
 */

public class ComplaintActivity extends MvpActivity<ComplaintPresenter> implements ComplaintView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.ac_tv_type_title)
    public AppCompatTextView mAcTvTypeTitle;
    @BindView(R.id.rv_complaint)
    public RecyclerView mRvComplaint;
    @BindView(R.id.ac_tv_complaint_explain)
    public AppCompatTextView mAcTvComplaintExplain;
    @BindView(R.id.ac_et_complaint_explain)
    public AppCompatEditText mAcEtComplaintExplain;
    @BindView(R.id.ac_btn_submit)
    public AppCompatButton mAcBtnSubmit;

    /**
     * Extra key written by start and read back by initIntentData.
     */
    private static final String KEY_COMMENT_ID = "key_comment_id";

    public ComplaintReasonAdapter adapter;

    /**
     * Stays null when the activity is launched without the extra.
     */
    public String commentId;// 评论id

    public ComplaintReasonBean selectedReason;// 选中的投诉类型
    /**
     * Position of the last tapped item; as an int field it starts at 0, so the first tap checks
     * item 0 and clears it only if it is marked selected.
     */
    public int selectedPosition;

    public static void start(Context context, String commentId) {
        Intent intent = new Intent(context, ComplaintActivity.class);
        intent.putExtra(KEY_COMMENT_ID, commentId);
        context.startActivity(intent);
    }

    public final void initIntentData() {
        // With no intent commentId stays null and is sent as such in the request map.
        Intent intent = getIntent();
        if (intent != null) {
            commentId = intent.getStringExtra(KEY_COMMENT_ID);
        }
    }

    public final void submitComplaint() {
        // Nothing is sent until a reason has been chosen.
        if (selectedReason == null) {
            showShortToast("请先选择投诉的类型");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Only the "其它" reason requires and sends a remark; for other reasons the map has no
        // remark key at all.
        if ("其它".equals(selectedReason.getDicValue())) {// 填写投诉内容
            String remark = mAcEtComplaintExplain.getText().toString();
            if (TextUtils.isEmpty(remark)) {
                showShortToast("请输入详细的投诉说明");
                return;
            }
            map.put("remark", remark);
        }
        map.put("commentId", commentId);
        map.put("memberId", HqConfig.getMemberId());
        map.put("complaintTypeId", selectedReason.getDicValueId());
        // The report type is always sent as the string "1".
        map.put("reportType", "1");
        presenter.submitComplaint(map);
    }

    // 展示投诉类型
    @Override
    public void showComplaintReasons(List<ComplaintReasonBean> beans) {
        // Replaces the grid's items with the types delivered by the presenter.
        adapter.setList(beans);
    }

    // 展示投诉结果
    @Override
    public void showComplaintResult(boolean success) {
        // The screen closes whatever the success flag is.
        finish();
    }

    @Override
    public void initView() {
        super.initView();
        // Views must be bound before initIntentData and the setup below touch any of them.
        ButterKnife.bind(this);
        initIntentData();

        // Keyboard handling uses SOFT_INPUT_ADJUST_PAN so the window pans to keep the explanation
        // input visible while typing.
        ImmersionBar.with(this)
                .titleBar(R.id.tb_complaint)
                .statusBarColor(R.color.colorPrimary)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();

        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText("投诉");

        mRvComplaint.setLayoutManager(new GridLayoutManager(activity, 3));
        // 添加item分割线
        int dp12 = DensityUtils.dp2px(activity, 12.0F);
        // 12 dp is converted to pixels for both spacing values; the span count 3 must equal the
        // GridLayoutManager's column count.
        NoEdgeGridSpacingItemDecoration decoration = new NoEdgeGridSpacingItemDecoration(3, dp12, dp12);
        mRvComplaint.addItemDecoration(decoration);
        adapter = new ComplaintReasonAdapter();
        mRvComplaint.setAdapter(adapter);
        // Example: item 2 selected, user taps 5: item 2 is unmarked and redrawn, item 5 is marked
        // and redrawn, selectedPosition becomes 5. Tapping 5 again unmarks it and then marks it
        // again, so the selection stays.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // 先清空之前选择的item
            if (selectedPosition != -1) {
                ComplaintReasonBean reasonBean = (ComplaintReasonBean) adapter1.getData().get(selectedPosition);
                if (reasonBean.isSelect()) {
                    reasonBean.setSelect(false);
                    adapter.notifyItemChanged(selectedPosition, reasonBean);
                }
            }
            ComplaintReasonBean item = (ComplaintReasonBean) adapter1.getData().get(position);
            // After the clearing step above, a re-tap on the same item finds it unmarked and
            // selects it again.
            if (!item.isSelect()) {// 设置未选中的状态为选中
                item.setSelect(true);
                adapter.notifyItemChanged(position, item);

                // The explanation appears for "其它" and hides for any other reason.
                updateExplainVisibility("其它".equals(item.getDicValue()));
                selectedReason = item;// 选中投诉类型
            }
            // Recorded on every tap, even when nothing new was selected, so the next tap clears
            // the right item.
            selectedPosition = position;// 记录本次点击的位置
        });

        // Explanation fields start hidden until "其它" is picked.
        updateExplainVisibility(false);
    }

    @Override
    public void initData() {
        super.initData();
        // Loads complaint types; results come back through showComplaintReasons.
        presenter.loadComplaintTypes();
    }

    @Override
    public ComplaintPresenter createPresenter() {
        // The presenter gets this activity as its ComplaintView for the callbacks.
        return new ComplaintPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public boolean usesImmersionBar() {
        // Returns false; the status and navigation bars are set up in initView instead.
        return false;
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_btn_submit})
    public void onViewClicked(View view) {
        // The back view closes the screen, the submit button runs validation and submission.
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_btn_submit:// 提交
                submitComplaint();
                break;
            default:
                break;
        }
    }

    /**
     * 更新"投诉说明"的可见性
     */
    public final void updateExplainVisibility(boolean visibility) {
        // The label's visibility stands in for both views, since the label and the input are
        // always changed together.
        if (visibility) {
            if (mAcTvComplaintExplain.getVisibility() != View.VISIBLE) {
                mAcTvComplaintExplain.setVisibility(View.VISIBLE);
                mAcEtComplaintExplain.setVisibility(View.VISIBLE);
            }
        } else {
            if (mAcTvComplaintExplain.getVisibility() != View.GONE) {
                mAcTvComplaintExplain.setVisibility(View.GONE);
                mAcEtComplaintExplain.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean shouldHideKeyboard() {
        // Returns false, leaving keyboard hiding off for this screen.
        return false;
    }
}
