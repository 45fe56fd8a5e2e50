/*
 * A bottom dialog for picking one value per specification group and a purchase quantity. Once
 * every group has a value and the item is in stock, it posts the choice as a
 * ShopEvent.GoodsSpecEvent on EventBus and dismisses. Values passed to the setters are read when
 * initViews runs. initIntent then creates one slot in selectionMaps for each group, in specList
 * order. The adapter's select listener fills or clears the slot for the touched group and rebuilds
 * the summary text. selectedSpec becomes non-empty only when every slot is filled, and the click
 * handler checks it before submitting.
 */
package com.quanedex.hqbossapp.enjoyshopping.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.enjoyshopping.adapter.GoodsSpecAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;
import com.quanedex.hqbossapp.event.ShopEvent;
import com.quanedex.hqbossapp.widget.AddSubtractView;
import com.logic.huaqi.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.image.ImageLoaders;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.ToastUtils;

import org.greenrobot.eventbus.EventBus;

// 弹出选择商品规格
public class GoodsSpecificationDialogFragment extends BaseDialogFragment {
    /**
     * Add sub view
     */
    public AddSubtractView quantityView;
    /**
     * 关闭按钮
     */
    @BindView(R.id.ac_iv_close)
    public AppCompatImageView acIvClose;
    /**
     * 商品图片
     */
    @BindView(R.id.ac_iv_goods)
    public AppCompatImageView acIvGoods;
    /**
     * 秒杀价
     */
    @BindView(R.id.ac_tv_kill_price)
    public AppCompatTextView acTvKillPrice;
    /**
     * 商品价格
     */
    @BindView(R.id.ac_tv_goods_price)
    public AppCompatTextView acTvGoodsPrice;
    /**
     * 商品原价
     */
    @BindView(R.id.ac_tv_goods_old_price)
    public AppCompatTextView acTvGoodsOldPrice;
    /**
     * 已选择商品信息
     */
    @BindView(R.id.ac_tv_goods_spec)
    public AppCompatTextView acTvGoodsSpec;

    /**
     * RecyclerView 规格列表
     */
    @BindView(R.id.rv_goods_spec)
    public RecyclerView rvGoodsSpec;

    /**
     * 确定
     */
    @BindView(R.id.ac_btn_confirm)
    public AppCompatButton acBtnConfirm;
    /**
     * 加入购物车
     */
    @BindView(R.id.ac_btn_add_shop_car)
    public AppCompatButton acBtnAddShopCar;
    /**
     * 已选择文字
     */
    public String selectedSpec = "";
    /**
     * Specification list
     */
    public List<GoodsSpecBean> specList;
    /**
     * 用于存放商品规格信息
     */
    public ArrayList<Map<String, Object>> selectionMaps;
    /**
     * 适配器
     */
    public GoodsSpecAdapter specAdapter;
    /**
     * 选择对象
     */
    public GoodsSpecBean.SpecValueBean selectedSpecValue;
    /**
     * Rebuilt on each selection; holds the quoted names of the values chosen so far, in group
     * order.
     */
    public StringBuilder selectedSpecBuilder;
    /**
     * Rebuilt on each selection; holds the names of groups that still have no value, each preceded
     * by a space.
     */
    public StringBuilder unselectedSpecBuilder;
    /**
     * 选中的sku的id
     */
    public String goodsId;
    /**
     * 购买按钮的点击状态
     */
    public int actionType;

    /**
     * Returns an unconfigured instance; the caller supplies list, id, flags and limits through the
     * setters before the views are set up.
     */
    public static GoodsSpecificationDialogFragment newInstance() {
        return new GoodsSpecificationDialogFragment();
    }

    /*是否有积分抵扣*/
    public int creditMode;
    /*是否显示加入购物车*/
    public int hideCartFlag;
    /*限购数量 未开启传 0*/
    public int purchaseLimit;

    /*选中规格的 isSku 值*/
    public int selectedIsSku;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_goods_specification;
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the dialog to the bottom edge at full width and content height, with a
        // transparent window background and the bottom slide animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initViews() {
        super.initViews();
        rvGoodsSpec.setLayoutManager(new LinearLayoutManager(activity));
        specAdapter = new GoodsSpecAdapter();
        // Add Footer 添加 footer
        specAdapter.addFooterView(createFooterView());
        rvGoodsSpec.setAdapter(specAdapter);
        // Must run after the adapter is created, because initIntent installs data and the select
        // listener on it.
        initIntent();
    }


    public final View createFooterView() {
        View footerView = LayoutInflater.from(activity).inflate(R.layout.recycle_goods_spec_footer, rvGoodsSpec, false);
        // 购买数量
        quantityView = footerView.findViewById(R.id.add_sub_view);
        // 设置监听
        quantityView.setOnValueChangeListener(number -> {
            // Only a complete summary (no "请选择") carries a quantity; the text after the last
            // full-width colon is replaced, so ` "红" "L"，数量：1` becomes ` "红" "L"，数量：3` when the
            // number changes to 3.
            String text = acTvGoodsSpec.getText().toString();
            if (!text.contains("请选择")) {
                text = text.substring(0, text.lastIndexOf("：") + 1) + number;
                selectedSpec = "已选:" + text;
                acTvGoodsSpec.setText(text);
            }
        });
        // 达到库存或限购上限时提示
        quantityView.setOnLimitListener(new AddSubtractView.OnLimitListener() {
            @Override
            public void onInventoryLimit(int inventory) {
                //库存不足
                ToastUtils.showHint("库存不足~");
            }

            @Override
            public void onBuyMaxLimit(int buyMax) {
                //限购多少份
                ToastUtils.showHint("限购" + buyMax + "份");
            }
        });
        return footerView;
    }

    private void initIntent() {
        // An actionType of 0 means one-tap buy. It hides the cart button when either flag is 1,
        // relabels confirm, and switches actionType to 2. Other values keep the layout's button
        // text and visibility.
        if (actionType == 0) {
            // 一键购买
            if (creditMode == 1 || hideCartFlag == 1) {
                acBtnAddShopCar.setVisibility(View.GONE);
            } else {
                acBtnAddShopCar.setVisibility(View.VISIBLE);
            }
            acBtnConfirm.setText("立即购买");
            actionType = 2;

        }
        // Each map's position matches its group's index in specList, so titlePosition from the
        // adapter selects the matching map; a null "key_spec_bean" means nothing is chosen in that
        // group.
        selectionMaps = new ArrayList<>();
        specAdapter.setSelectedSkuId(goodsId);
        // Collects group names, so groups 颜色 and 尺码 give "请选择 颜色 尺码"; with a null specList the
        // slots stay empty and the text is just "请选择".
        StringBuilder builder = new StringBuilder();
        if (specList != null) {
            for (GoodsSpecBean specBean : specList) {
                HashMap<String, Object> specMap = new HashMap<>();
                specMap.put("key_spec_type_name", specBean.getSpecName());
                specMap.put("key_spec_bean", null);
                selectionMaps.add(specMap);
                builder.append(" ").append(specBean.getSpecName());
            }
        }
        // 商品规格
        acTvGoodsSpec.setText("请选择" + builder.toString());
        specAdapter.setNewData(specList);
        specAdapter.setSelectListener((adapter, goodsSpecBean, valuePosition, titlePosition, isLeavesNode) -> {
            GoodsSpecBean.SpecValueBean selectedItemValue = null;
            // A position in the adapter's selected list means the value was just chosen. Otherwise
            // it was deselected, and selectedItemValue stays null, so the group's slot is cleared
            // below.
            if (adapter.getSelectedList().contains(valuePosition)) {
                // 方法根据位置 获取在适配器中的值
                selectedItemValue = goodsSpecBean.getSpecValue().get(valuePosition);
                // Only a lowest-level value is remembered, so it can be shown again when a later
                // tap deselects something.
                if (isLeavesNode) {
                    //如果是最底层规格
                    selectedSpecValue = selectedItemValue;
                }
                //如果选中的是sku规格,则替换显示数据
                selectedIsSku = selectedItemValue.getIsSku();
                // Image, prices and stock come from SKU-level values only; other values leave the
                // display unchanged.
                if (GoodsSpecBean.isSkuByIntIsSku(selectedIsSku)) {
                    showSpecInfo(selectedItemValue);
                }
            } else {
                //如果没选中任何规格,则显示最后一次选中的规格信息
                if (selectedSpecValue != null && GoodsSpecBean.isSkuByIntIsSku(selectedSpecValue.getIsSku())) {
                    showSpecInfo(selectedSpecValue);
                }
            }
            selectionMaps.get(titlePosition).put("key_spec_bean", selectedItemValue);
            selectedSpecBuilder = new StringBuilder();
            unselectedSpecBuilder = new StringBuilder();
            // All slots are scanned again on every tap, so the summary always reflects the whole
            // selection, not just the last change.
            for (Map<String, Object> specItemMap : selectionMaps) {
                GoodsSpecBean.SpecValueBean specBean = (GoodsSpecBean.SpecValueBean) specItemMap.get("key_spec_bean");
                if (specBean == null) {
                    unselectedSpecBuilder.append(" ").append((String) specItemMap.get("key_spec_type_name"));
                } else {
                    selectedSpecBuilder.append(" \"").append(specBean.getSpecName()).append("\"");
                }
            }
            String unSelectedText = unselectedSpecBuilder.toString();
            // Every group has a value. Choosing 红 and L with quantity 1 gives ` "红" "L"，数量：1`, and
            // selectedSpec gets the "已选:" prefix.
            if (TextUtils.isEmpty(unSelectedText)) {
                selectedSpecBuilder.append("，数量：").append(quantityView.getNumber());
                selectedSpec = "已选:" + selectedSpecBuilder.toString();
                acTvGoodsSpec.setText(selectedSpecBuilder.toString());
            } else {
                acTvGoodsSpec.setText("请选择" + unSelectedText);
                // Clearing selectedSpec blocks submission until the missing groups are chosen.
                selectedSpec = "";
            }
        });
    }


    @OnClick({R.id.ac_iv_close, R.id.ac_btn_confirm, R.id.ac_btn_add_shop_car})
    public void onViewClicked(View view) {
        // The type to submit is staged here and only copied into actionType once validation
        // passes.
        int pendingType = actionType;
        switch (view.getId()) {
            case R.id.ac_iv_close:
                // 关闭弹窗
                dismiss();
                break;
            case R.id.ac_btn_add_shop_car:
                // 加入购物车
                pendingType = actionType == 0 ? 3 : 1;
            // The add-to-cart case has no break, so it falls into the same checks as confirm.
            case R.id.ac_btn_confirm:

                if (TextUtils.isEmpty(selectedSpec)) {
                    ToastUtils.showMessage("请先选择规格");
                } else if (quantityView.getInventory() == 0) {
                    ToastUtils.showMessage("缺货中,请换商品");
                } else {
                    actionType = pendingType;
                    // A staged type of 0 is sent as 2, the one-tap buy value.
                    if (actionType == 0) {
                        //默认为立即购买
                        actionType = 2;
                    }
                    //提交数据
                    postGoodsSpecEvent();
                    dismiss();
                }
                break;
            default:
        }
    }

    /**
     * 发送选中的规格信息
     */
    public final void postGoodsSpecEvent() {
        // Collects chosen values in group order and skips empty slots. Only SKU-level values get
        // the current quantity as their buy number.
        ArrayList<GoodsSpecBean.SpecValueBean> selectedValueList = new ArrayList<>();
        int quantityNumber = quantityView.getNumber();
        for (Map<String, Object> map : selectionMaps) {
            GoodsSpecBean.SpecValueBean specValueBean = (GoodsSpecBean.SpecValueBean) map.get("key_spec_bean");
            if (specValueBean != null) {
                if (GoodsSpecBean.isSkuByIntIsSku(specValueBean.getIsSku())) {
                    //sku规格设置购买数量
                    specValueBean.setBuyNum(quantityNumber);
                }
                selectedValueList.add(specValueBean);
            }
        }
        int inventory = quantityView.getInventory();
        //判断是否可以购买
        boolean isSale = !(quantityNumber == 0 || quantityNumber > inventory || inventory == 0);
        EventBus.getDefault().post(new ShopEvent.GoodsSpecEvent(selectedSpec, actionType, selectedValueList, isSale, quantityNumber));
    }


    /**
     * 绑定选中的sku信息
     *
     * @param specValue 选中的规格
     */
    public final void showSpecInfo(GoodsSpecBean.SpecValueBean specValue) {
        ImageLoaders.loadRoundedRadius(activity, specValue.getSpecImg(), acIvGoods, 5);
        // A zero sale price shows "¥0.00" directly. Otherwise the figure comes from
        // BigDecimalUtil.diffAsDouble of the sale price and the credit, with the "¥" sized at 15.
        if (specValue.getSpecSalePrices().compareTo(BigDecimal.ZERO) == 0) {
            acTvGoodsPrice.setText("¥0.00");
        } else {
            acTvGoodsPrice.setText(SpanStringUtils.createSizedText("¥",
                    "" + BigDecimalUtil.diffAsDouble(specValue.getSpecSalePrices(), specValue.getSpecCredit()), 15));
        }
        acTvKillPrice.setText("¥" + specValue.getSpecSalePrices().toPlainString());
        // Uses getSpecSalePrice, a different getter from getSpecSalePrices above, and draws it
        // struck through.
        acTvGoodsOldPrice.setText("¥" + BigDecimalUtil.trimZeroDecimal(specValue.getSpecSalePrice().toPlainString()));
        acTvGoodsOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //是否显示使用积分抵扣描述
        if (creditMode == 1) {
            acTvCanBeDeductionIntegral.setText(getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text_two,
                    BigDecimalUtil.trimZeroDecimal(specValue.getSpecCredit().toPlainString())));
        } else {
            acTvCanBeDeductionIntegral.setText(getString(R.string.enjoy_shop_max_can_be_deduction_integral_format_text,
                    BigDecimalUtil.trimZeroDecimal(specValue.getSpecCredit().toPlainString())));
        }
        // Each time an SKU value is shown, the quantity resets to 1 against the new stock.
        quantityView.setInventory(specValue.getSpecNum());
        //设置购买数量,初始化为1
        quantityView.setNumber(1);
        //限购数量为0时不设置限购
        if (purchaseLimit != 0) {
            //设置限购规格
            quantityView.setBuyMax(purchaseLimit);
        }
    }

    /*更新规格信息集合*/
    public void setSpecList(List<GoodsSpecBean> specList) {
        // Before initViews the list is just stored for initIntent to use; afterwards it also
        // refreshes the adapter's data and selected SKU id.
        this.specList = specList;
        if (specAdapter != null) {
            specAdapter.setSelectedSkuId(goodsId);
            specAdapter.setNewData(this.specList);
        }
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    @BindView(R.id.ac_tv_can_be_deduction_integral)
    public AppCompatTextView acTvCanBeDeductionIntegral;

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    /*该fragment 是否有积分抵扣和按钮隐藏的标志*/
    public void setFlags2(int hideCartFlag, int creditMode) {
        this.creditMode = creditMode;
        this.hideCartFlag = hideCartFlag;
    }

    /**
     * 设置限购数量,0 为不限购
     */
    public void setPurchaseLimit(int purchaseLimit) {
        this.purchaseLimit = purchaseLimit;
    }
}
