/*
 * Plain Dialog, not a fragment, for entering a product spec value and picking a unit. Confirm
 * joins the trimmed value and the unit text into one string for the listener. onCreate() inflates
 * the layout, binds the views with ButterKnife and fills a horizontal list of six fixed units.
 * Tapping a unit copies it into the unit field, which can also be typed in directly. setSpecText
 * writes into a bound view, so it works only after onCreate() has run, which happens when the
 * dialog is first created or shown.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.shop.product.adapter.SpecUnitAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.ToastUtils;

/**
 * 规格设置弹窗
 *
 * @describe 用于设置商品规格和单位的对话框
 */
public class SpecSetDialog extends Dialog {

    /**
     * 规格确认监听器接口
     */
    public interface OnSpecConfirmListener {
        /**
         * 规格确认回调
         * 
         * @param spec 组合后的规格信息（数值+单位）
         */
        void onSpecConfirmed(String spec);
    }

    /**
     * Filled by ButterKnife.bind(this) in onCreate(), and null until then.
     */
    @BindView(R.id.ac_im_cancel)
    AppCompatImageView mAcImCancel;
    @BindView(R.id.ac_tv_previous_step)
    AppCompatTextView mAcTvPreviousStep;
    @BindView(R.id.ac_tv_next_step)
    AppCompatTextView mAcTvNextStep;
    @BindView(R.id.ac_tv_title)
    AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_im_edittext)
    AppCompatEditText mAcImEdittext;
    @BindView(R.id.ac_tv_unit_title)
    AppCompatTextView mAcTvUnitTitle;
    @BindView(R.id.ac_tv_unit)
    AppCompatEditText mAcTvUnit;
    @BindView(R.id.recycler_unit)
    RecyclerView mRecyclerUnit;

    /** 单位适配器 */
    private SpecUnitAdapter unitAdapter;

    /** 规格确认监听器 */
    private OnSpecConfirmListener listener;

    /**
     * 构造函数
     *
     * @param context 上下文环境
     */
    public SpecSetDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * 设置规格确认监听器
     *
     * @param listener 监听器实例
     */
    public void setOnConfirmListener(OnSpecConfirmListener listener) {
        // With no listener set, confirm neither reports the value nor closes the dialog.
        this.listener = listener;
    }

    /**
     * 按钮点击事件处理
     * 
     * @param v 被点击的视图
     */
    @OnClick({R.id.ac_im_cancel, R.id.ac_tv_previous_step, R.id.ac_tv_next_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_tv_next_step:
                // 确认规格设置
                String trim = mAcImEdittext.getText().toString().trim();
                // Only empty text is rejected. The value is trimmed first, so a value of only
                // spaces is rejected and surrounding spaces are not sent.
                if (TextUtils.isEmpty(trim)) {
                    ToastUtils.show("请输入规格");
                    return;
                }
                // 获取选择的单位
                String s = mAcTvUnit.getText().toString();
                // 回调监听器，组合规格值和单位
                if (listener != null) {
                    // No separator is added between the parts. A value of "500" with unit "ml"
                    // gives "500ml", and an empty unit field gives just "500". The unit text is
                    // not trimmed.
                    listener.onSpecConfirmed(trim + s);
                    // 关闭对话框
                    dismiss();
                }
                break;
            case R.id.ac_im_cancel:
            // The cancel icon and the previous-step button share this case, and both close without
            // reporting.
            case R.id.ac_tv_previous_step:
                // 取消操作，关闭对话框
                dismiss();
                break;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_sepc_set);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set.
        ButterKnife.bind(this);
        // 设置单位列表横向滚动布局
        mRecyclerUnit.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        unitAdapter = new SpecUnitAdapter();
        mRecyclerUnit.setAdapter(unitAdapter);
        
        // 初始化单位数据
        List<String> data = new ArrayList<>();
        // Fixed list of units. Its order defines the positions passed to setSelectedPosition and
        // getItem.
        data.add("ml");
        data.add("m");
        data.add("kg");
        data.add("盒");
        data.add("箱");
        data.add("件");
        unitAdapter.setList(data);
        
        // 设置单位选择点击事件
        unitAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 设置选中状态并显示在输入框中
            unitAdapter.setSelectedPosition(position);
            // Each tap overwrites the unit field, replacing any typed text.
            mAcTvUnit.setText((String) adapter.getItem(position));
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (null != window) {
            // 设置弹窗从底部滑入
            window.setGravity(Gravity.BOTTOM);
            // 设置进出动画
            window.setWindowAnimations(R.style.BottomAnimation);
            // 设置背景透明
            window.setBackgroundDrawable(new ColorDrawable(0));
            // 设置宽度充满屏幕，高度自适应内容
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 设置可取消，但触摸外部不关闭
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * 设置规格文本
     * 
     * @param spec 规格数值文本
     */
    public void setSpecText(String spec) {
        // 设置输入框中的规格数值
        mAcImEdittext.setText(spec);
    }

}
