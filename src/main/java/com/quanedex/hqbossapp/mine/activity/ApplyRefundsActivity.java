/*
 * Shows a refund request form used both for a plain refund and for a return with refund, selected
 * by a string extra that start puts in the Intent. initView binds the views, reads that type to
 * set the title and to hide the goods-state row for returns, then builds a three-column image grid
 * with full-screen preview and a goods list. The goods-state and refund-reason pickers are built
 * lazily on first tap, keep the last confirmed index in fields, and give the status bar the
 * overlay colour while open, restoring it on dismiss. Images picked in the gallery come back
 * through onActivityResult and replace the grid's list; the submit button opens the pay-success
 * page.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.annotation.SuppressLint;
import com.luck.picture.lib.config.PictureConfig;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.GoodsDetailActivity;
import com.quanedex.hqbossapp.enjoyshopping.activity.StoreHomeActivity;
import com.quanedex.hqbossapp.home.activity.PaySuccessActivity;
import com.quanedex.hqbossapp.mine.adapter.GridImageAdapter;
import com.quanedex.hqbossapp.mine.adapter.OnlineOrderGoodsAdapter;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;

import app.image.GlideImageEngine;
import app.mine.contract.ConcernPlaceholderPresenter;
import app.mine.contract.ConcernPlaceholderView;
import app.mine.presenter.OrderPresenterImpl;
import app.ui.helpers.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款（申请退货退款共用）
 *
 */
public class ApplyRefundsActivity extends
        MvpActivity<ConcernPlaceholderPresenter> implements ConcernPlaceholderView, GridImageAdapter.OnAddClickListener {

    /**
     * 页面类型bundle key
     */
    private static final String PAGE_TYPE = "page_type";
    /**
     * 进入页面类型：申请退款
     */
    private static final String APPLY_REFUNDS = "apply_refunds";
    /**
     * 进入页面类型：申请退货退款
     */
    private static final String APPLY_RETURNS_REFUNDS = "apply_returns_refunds";
    /**
     * 进入页面类型
     */
    public String pageType;
    /**
     * These fields are filled by ButterKnife.bind(this) in initView and set to null by unbind, so
     * they are null before initView runs and after unbinding.
     */
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView acTvRight;
    @BindView(R.id.item_goods_state)
    public ImageTextItemView itemGoodsState;
    @BindView(R.id.item_refund_reason)
    public ImageTextItemView itemRefundReason;
    @BindView(R.id.item_refund_amount)
    public ImageTextItemView itemRefundAmount;
    @BindView(R.id.rv_apply_refunds_credentials_img)
    public RecyclerView rvApplyRefundsCredentialsImg;
    @BindView(R.id.ac_iv_store_logo)
    public AppCompatImageView acIvStoreLogo;
    @BindView(R.id.ac_tv_store_name)
    public AppCompatTextView acTvStoreName;
    @BindView(R.id.include_llc_store)
    public LinearLayoutCompat llcStoreRoot;
    @BindView(R.id.rv_refunds_goods)
    public RecyclerView rvRefundsGoods;
    @BindView(R.id.ac_et_returns_instructions)
    public AppCompatEditText acEtReturnsInstructions;
    @BindView(R.id.cl_apply_refunds_root)
    public ConstraintLayout clApplyRefundsRoot;

    /**
     * 货物状态
     */
    public OptionsPickerView goodsStatePicker;
    /**
     * 当前货物状态选中位置
     */
    public int goodsStateIndex;
    /**
     * 退款原因
     */
    public OptionsPickerView refundReasonPicker;
    /**
     * 退款原因选中位置
     */
    public int refundReasonIndex;
    /**
     * 上传图片适配器
     */
    public GridImageAdapter imageAdapter;
    /**
     * 退款商品列表适配器
     */
    public OnlineOrderGoodsAdapter goodsAdapter;

    /**
     * 加载页面类型
     */
    public final void loadPageType() {
        // pageType stays null when there is no Intent or the PAGE_TYPE extra is absent.
        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getStringExtra(PAGE_TYPE);
        }
    }

    /**
     * 显示货物状态选择
     */
    public final void showGoodsStatePicker() {
        // Each picker is built once and reused; later calls only restore the stored index and show
        // it again.
        if (goodsStatePicker == null) {
            // 货物状态数据源
            final List<String> dataList = new ArrayList<>();
            // A two-entry list; the selected position indexes back into this same list, so
            // goodsStateIndex is always 0 or 1.
            dataList.add("\u672a\u6536\u5230\u8d27");
            dataList.add("\u5df2\u6536\u5230\u8d27");
            // 初始化选中对应位置
            goodsStateIndex = 0;
            // Called on confirm through returnData; options1 is the wheel position, so choosing
            // the second entry stores 1 and shows dataList.get(1) in the row. The other two
            // positions are ignored because there is one wheel.
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                goodsStateIndex = options1;
                // 选中结果返回到界面上
                itemGoodsState.setRightTextStr(dataList.get(options1));
            });
            optionsPickerBuilder.setContentTextSize(14);
            optionsPickerBuilder.setTextColorCenter(getResources().getColor(R.color.color_333333));
            // The custom layout supplies its own buttons, so confirm and cancel are wired here;
            // cancel only dismisses, leaving the row text and goodsStateIndex unchanged.
            optionsPickerBuilder.setLayoutRes(R.layout.pickerview_custom_options, v -> {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.iv_cancel);
                // 确定
                tvFinish.setOnClickListener(v1 -> {
                    // goodsStatePicker is read when the button is tapped, by which time build
                    // below has assigned it.
                    goodsStatePicker.returnData();
                    goodsStatePicker.dismiss();
                });
                // 取消
                tvCancel.setOnClickListener(v12 -> goodsStatePicker.dismiss());
            });
            optionsPickerBuilder.setItemVisibleCount(5);
            optionsPickerBuilder.setLineSpacingMultiplier(4.0F);
            // 分割线类型
            optionsPickerBuilder.setDividerType(WheelView.DividerType.WRAP);
            // 弹框挂载到根布局
            optionsPickerBuilder.setDecorView(clApplyRefundsRoot);
            // 蒙层颜色
            optionsPickerBuilder.setOutSideColor(getResources().getColor(R.color.pickerview_bgColor_overlay));

            // build must come before setPicker and the dismiss listener, which act on the built
            // view.
            goodsStatePicker = optionsPickerBuilder.build();
            goodsStatePicker.setPicker(dataList);
            // Runs however the picker closes and restores the normal status bar colour set in
            // initView.
            goodsStatePicker.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.colorPrimary);
                }
            });
        }
        // Re-selects the last confirmed index so the wheel opens where the user left it.
        goodsStatePicker.setSelectOptions(goodsStateIndex);
        goodsStatePicker.show();
        // The status bar takes the same colour as the picker's outside mask set above, and the
        // dismiss listener undoes it.
        setStatusBarColor(R.color.pickerview_bgColor_overlay);
    }

    /**
     * 显示退款原因选择
     */
    public final void showRefundReasonPicker() {
        // Same lazy build-and-reuse pattern as the goods-state picker, over a five-entry list.
        if (refundReasonPicker == null) {
            // 退款原因数据源
            final List<String> dataList = new ArrayList<>();
            dataList.add("\u4e0d\u559c\u6b22/\u4e0d\u60f3\u8981");
            dataList.add("\u7a7a\u5305\u88f9");
            dataList.add("\u672a\u6309\u89c4\u5b9a\u65f6\u95f4\u53d1\u8d27");
            dataList.add("\u8d27\u7269\u7834\u635f");
            dataList.add("\u5176\u4ed6");
            // 初始化选中对应位置
            refundReasonIndex = 0;
            // options1 ranges from 0 to 4 here; choosing the last wheel entry stores 4 and writes
            // dataList.get(4) into the reason row.
            OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
                refundReasonIndex = options1;
                // 选中结果返回到界面上
                itemRefundReason.setRightTextStr(dataList.get(options1));
            });
            optionsPickerBuilder.setContentTextSize(14);
            optionsPickerBuilder.setTextColorCenter(getResources().getColor(R.color.color_333333));
            optionsPickerBuilder.setLayoutRes(R.layout.pickerview_custom_options, v -> {
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.iv_cancel);
                // 确定
                tvFinish.setOnClickListener(v1 -> {
                    // returnData is what fires the selection callback; without it confirm would
                    // close the picker without updating the row.
                    refundReasonPicker.returnData();
                    refundReasonPicker.dismiss();
                });
                // 取消
                tvCancel.setOnClickListener(v12 -> refundReasonPicker.dismiss());
            });
            optionsPickerBuilder.setItemVisibleCount(5);
            optionsPickerBuilder.setLineSpacingMultiplier(4.0F);
            // 分割线类型
            optionsPickerBuilder.setDividerType(WheelView.DividerType.WRAP);
            // 弹框挂载到根布局
            optionsPickerBuilder.setDecorView(clApplyRefundsRoot);
            // 蒙层颜色
            optionsPickerBuilder.setOutSideColor(getResources().getColor(R.color.pickerview_bgColor_overlay));

            refundReasonPicker = optionsPickerBuilder.build();
            refundReasonPicker.setPicker(dataList);
            refundReasonPicker.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(Object o) {
                    setStatusBarColor(R.color.colorPrimary);
                }
            });
        }

        // Restores the last confirmed reason before the picker is shown.
        refundReasonPicker.setSelectOptions(refundReasonIndex);
        refundReasonPicker.show();
        setStatusBarColor(R.color.pickerview_bgColor_overlay);
    }

    /**
     * 打开支付成功页面
     */
    public final void openPaySuccess() {
        // Submitting reads no form field; it only opens PaySuccessActivity with the fixed argument
        // 7.
        PaySuccessActivity.start(this, 7);
    }

    /**
     * Called by the image grid's add cell; the result returns through onActivityResult.
     */
    @Override
    public void onAddClick() {
        // 打开图片选择器
        PictureSelectorHelper.openGallery5(imageAdapter.getData(), this, 9);
    }

    @Override
    public void initView() {
        super.initView();
        // Must precede every view access below; it also attaches the @OnClick handler through
        // ApplyRefundsActivity_ViewBinding.
        ButterKnife.bind(this);

        // 设置状态栏
        setStatusBarColor(R.color.colorPrimary);

        // 加载页面类型
        loadPageType();

        // 修改顶部
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);

        // A switch on a null String throws NullPointerException, so the page has to be opened
        // through start with a type; an unknown type leaves the title unset and the goods-state
        // row visible.
        switch (pageType) {
            case APPLY_REFUNDS:
                // 申请退款
                // 顶部栏标题
                acTvTitle.setText(R.string.mine_apply_refunds_title);
                break;
            // For a return with refund the goods-state row is hidden, so its picker cannot be
            // opened from this page type.
            case APPLY_RETURNS_REFUNDS:
                // 申请退货退款
                // 顶部栏标题
                acTvTitle.setText(R.string.mine_apply_returns_refunds);
                // 隐藏货物状态
                itemGoodsState.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // 顶部栏按钮
        acTvRight.setText(R.string.mine_submit_text);
        // The right-hand title-bar text becomes the submit button handled in onViewClicked.
        acTvRight.setVisibility(View.VISIBLE);

        // Three columns, matching the span count given to the spacing decoration below.
        rvApplyRefundsCredentialsImg.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new GridImageAdapter(this, this, true);
        // The grid holds at most 9 images, the same number passed to the gallery in onAddClick.
        imageAdapter.setMaxSelectNum(9);
        // 设置图片点击事件
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            // Opens a portrait preview at the tapped position over the adapter's whole list, with
            // downloading turned off.
            @SuppressLint("SourceLockedOrientationActivity")
            @Override
            public void onItemClick(View v, int position) {
                // 预览图片
                PictureSelector.create(ApplyRefundsActivity.this)
                        .themeStyle(R.style.picture_default_style)
                        // 竖屏预览
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        // 预览时不提供下载
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideImageEngine.getInstance())
                        // 预览图片
                        .openExternalPreview(position, imageAdapter.getData());
            }
        });
        // 设置网格间距
        rvApplyRefundsCredentialsImg.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8.0F), false));
        // The spacing is added before the adapter so the first layout already uses it.
        rvApplyRefundsCredentialsImg.setAdapter(imageAdapter);

        // 退款商品列表
        rvRefundsGoods.setLayoutManager(new LinearLayoutManager(this));
        // An item tap opens the goods detail page with an empty string as its argument.
        goodsAdapter = new OnlineOrderGoodsAdapter(false);
        rvRefundsGoods.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {

            // isFastClick stops a quick second tap from opening the detail page twice.
            if (BaseActivity.isFastClick()) {
                return;
            }

            GoodsDetailActivity.start(this, "");
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other result codes leave the grid unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The returned selection replaces the whole list, which is why onAddClick
                    // hands the current images to the gallery first.
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    imageAdapter.setMediaList(selectList);
                    // A full refresh is needed because the list was swapped, not edited in place.
                    imageAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Status bar styling here comes from the setStatusBarColor calls in this class.
     */
    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * These ids are wired by ApplyRefundsActivity_ViewBinding, whose listeners are already
     * debounced; isFastClick adds a second guard here.
     */
    @OnClick({R.id.ac_tv_back, R.id.ac_tv_right, R.id.include_llc_store, R.id.item_goods_state, R.id.item_refund_reason})
    public void onViewClicked(View view) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                // 关闭页面
                finish();
                break;
            case R.id.ac_tv_right:
                // 提交
                openPaySuccess();
                break;
            // The store row opens the store home page with an empty string as its argument.
            case R.id.include_llc_store:
                // 进入店铺首页
                StoreHomeActivity.start(this, "");
                break;
            case R.id.item_goods_state:
                // 货物状态
                showGoodsStatePicker();
                break;
            case R.id.item_refund_reason:
                // 退款原因
                showRefundReasonPicker();
                break;
            default:
                break;
        }
    }

    /**
     * 设置状态栏
     *
     * @param statusBarColor 状态栏颜色
     */
    public final void setStatusBarColor(@ColorRes int statusBarColor) {
        // reset drops any earlier ImmersionBar settings, so each call applies the full set again
        // and only the status bar colour varies between normal and picker-open states.
        ImmersionBar.with(this)
                .reset()
                // 标题栏顶部边距
                .titleBarMarginTop(R.id.tb_apply_refunds)
                .statusBarColor(statusBarColor)
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_refunds;
    }

    @Override
    public ConcernPlaceholderPresenter createPresenter() {
        // The presenter type is ConcernPlaceholderPresenter, and OrderPresenterImpl is the
        // implementation given this view.
        return new OrderPresenterImpl(this);
    }

    /**
     * 启动当前页面
     *
     * @param context  上下文
     * @param pageType 进入页面类型
     */
    public static void start(Context context, String pageType) {
        // PAGE_TYPE and the two type constants are private, so outside callers must pass a
        // matching string value for the title switch in initView to apply.
        Intent starter = new Intent(context, ApplyRefundsActivity.class);
        starter.putExtra(PAGE_TYPE, pageType);
        context.startActivity(starter);
    }
}
