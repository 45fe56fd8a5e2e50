/*
 * Shows one product in a bottom dialog and lets the user pick one value for each of its spec
 * types, then posts the chosen combination. setProduct stores the product and its specs and raises
 * isRefresh. The next onResume then shows the product and resets dataMaps to one empty slot per
 * spec type. The adapter's tag listener writes each pick into the slot at its spec index and
 * rebuilds the summary text. Confirm needs that summary to be non-empty, and then sureSpecSelect
 * requires every slot to be filled before it posts a ProductEvent on EventBus and dismisses.
 */
package com.quanedex.hqbossapp.home.fragment;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.quanedex.hqbossapp.event.ProductEvent;
import com.quanedex.hqbossapp.home.adapter.ProductSpecAdapter;
import com.quanedex.hqbossapp.home.model.PriductBean;
import com.quanedex.hqbossapp.home.model.ProductSpecsBaen;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.image.ImageLoaders;
import app.ui.helpers.SpanStringUtils;
import app.ui.helpers.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom dialog for choosing a product's specifications.
 */
public class ProductSpecificationsFragment extends BaseDialogFragment {

    /**
     * These view fields are filled by ProductSpecificationsFragment_ViewBinding and set back to
     * null when it unbinds.
     */
    @BindView(R.id.ac_iv_close)
    public AppCompatImageView mAcIvClose;
    @BindView(R.id.ac_iv_goods)
    public AppCompatImageView mAcIvGoods;
    @BindView(R.id.ac_tv_goods_spec)
    public AppCompatTextView mAcTvGoodsSpec;
    @BindView(R.id.ac_tv_can_be_deduction_integral)
    public AppCompatTextView mAcTvCanBeDeductionIntegral;
    @BindView(R.id.ac_tv_goods_price)
    public AppCompatTextView mAcTvGoodsPrice;
    @BindView(R.id.rv_goods_spec)
    public RecyclerView mRvGoodsSpec;
    @BindView(R.id.ac_btn_confirm)
    public AppCompatButton mAcBtnConfirm;

    public ProductSpecAdapter productAdapter;
    /**
     * Spec types of the current product, taken from product.getSpecs() in setProduct; onResume
     * allows it to be null.
     */
    public List<ProductSpecsBaen> specs;
    public PriductBean product;
    /**
     * Null until the first tag event; the confirm click treats null or empty as nothing chosen.
     */
    public StringBuilder selectedText;
    /**
     * Raised by setProduct and cleared at the end of onResume, so selections are reset once per
     * new product rather than on every resume.
     */
    public boolean isRefresh;
    /**
     * One map per spec type in the order of specs, with keys "key_spec_type_name" and
     * "key_spec_bean"; the list index equals the indexSpec the adapter reports.
     */
    public ArrayList<Map<String, Object>> dataMaps;

    public static ProductSpecificationsFragment newInstance() {
        return new ProductSpecificationsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_product_specification;
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(R.color.colorPrimary)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRefresh) {
            showProductInfo(product);
            StringBuilder stringBuilder = new StringBuilder();

            // One selection slot per spec type, nothing selected yet
            dataMaps.clear();
            if (specs != null) {
                for (ProductSpecsBaen item : specs) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("key_spec_type_name", item.getProductSpecName());
                    // A null value marks the slot as unselected; sureSpecSelect stops at the first
                    // such slot.
                    map.put("key_spec_bean", null);
                    dataMaps.add(map);

                    // For spec types "Color" and "Size" this builds " Color Size", which is
                    // appended to the prompt below.
                    stringBuilder.append(" ").append(item.getProductSpecName());
                }
            }
            // showProductInfo has just cleared this view, so the prompt replaces any earlier
            // selection summary.
            mAcTvCanBeDeductionIntegral.setText("\u8bf7\u9009\u62e9" + stringBuilder.toString());
            isRefresh = false;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Docks the dialog at the bottom with the bottom animation, a transparent background
        // (color 0), full width and content height.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @OnClick({R.id.ac_iv_close, R.id.ac_btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_btn_confirm:
                // selectedText is non-empty once any single value is picked; sureSpecSelect checks
                // that every spec type has a value.
                if (selectedText == null || TextUtils.isEmpty(selectedText.toString())) {
                    ToastUtils.showShort("\u8bf7\u5148\u9009\u62e9\u89c4\u683c");
                    return;
                }
                sureSpecSelect();
                break;
            case R.id.ac_iv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        mRvGoodsSpec.setLayoutManager(new LinearLayoutManager(activity));
        productAdapter = new ProductSpecAdapter();
        mRvGoodsSpec.setAdapter(productAdapter);

        // onResume clears and fills this list, so it has to exist before the first flagged resume.
        dataMaps = new ArrayList<>();

        // specs may already be set if setProduct ran before the views existed, because setProduct
        // pushes to the adapter only when productAdapter is non-null.
        productAdapter.setList(specs);

        productAdapter.setOnTagSelectListener((adapterTag, itemBean, indexFlow, indexSpec, isSelected) -> {
            ProductSpecsBaen.ProductSpecValuesBean subData = null;

            // The value counts as chosen only if the adapter's selected list still holds
            // indexFlow; otherwise the slot is cleared. Example: tapping value 1 of spec type 0
            // while it is in the list stores values.get(1) in dataMaps[0].
            if (adapterTag.getSelectedList().contains(indexFlow)) {
                subData = itemBean.getProductSpecValues().get(indexFlow);
            }

            // The indexSpec order matches dataMaps because both come from the same specs list.
            dataMaps.get(indexSpec).put("key_spec_bean", subData);

            // Rebuild the summary text of all selected values
            selectedText = new StringBuilder();
            // Walks the slots in spec order; picks "Red" and "L" give ` "Red" "L"`, and empty
            // slots are skipped.
            for (Map<String, Object> item : dataMaps) {
                ProductSpecsBaen.ProductSpecValuesBean productSpecValuesBean = (ProductSpecsBaen.ProductSpecValuesBean) item.get("key_spec_bean");
                if (productSpecValuesBean != null) {
                    selectedText.append(" ").append("\"").append(productSpecValuesBean.getProductSpecValue()).append("\"");
                }
            }
            // With no picks left, only the bare prompt is shown; otherwise a different prefix is
            // followed by the quoted values.
            if (TextUtils.isEmpty(selectedText.toString())) {
                mAcTvCanBeDeductionIntegral.setText("\u8bf7\u9009\u62e9");
            } else {
                mAcTvCanBeDeductionIntegral.setText("\u5df2\u9009\u62e9" + selectedText.toString());
            }
        });

    }

    /**
     * Collects the chosen spec values into a new product and posts it as a {@link ProductEvent}.
     * Stops with a hint if any spec type has no value selected.
     */
    public final void sureSpecSelect() {
        PriductBean productBean = new PriductBean();

        StringBuilder productSpecIds = new StringBuilder();
        StringBuilder productSpecNames = new StringBuilder();

        // Stops at the first empty slot in spec order and shows that type's name; nothing is
        // posted and the dialog stays open.
        for (Map<String, Object> item : dataMaps) {
            ProductSpecsBaen.ProductSpecValuesBean productSpecValuesBean = (ProductSpecsBaen.ProductSpecValuesBean) item.get("key_spec_bean");
            String specName = (String) item.get("key_spec_type_name");

            if (productSpecValuesBean != null) {
                productSpecIds.append(productSpecValuesBean.getProductSpecValueId()).append(",");
                productSpecNames.append(productSpecValuesBean.getProductSpecValue()).append(",");
            } else {
                ToastUtils.showCenter("\u8bf7\u9009\u62e9 \u201c" + specName + "\u201d");
                return;
            }
        }

        // Drops the trailing comma, so ids 12 and 34 become "12,34" rather than "12,34,". The
        // length check covers a product with no specs, where both strings stay empty.
        int whereComma = productSpecIds.length();
        if (whereComma > 0) {
            productSpecIds.deleteCharAt(whereComma - 1);
        }
        int whereComma2 = productSpecNames.length();
        if (whereComma2 > 0) {
            productSpecNames.deleteCharAt(whereComma2 - 1);
        }

        // Base fields are copied from the product given to setProduct; the quantity is always 1.
        productBean.setProductImg(product.getProductImg());
        productBean.setProductId(product.getProductId());
        productBean.setProductName(product.getProductName());
        productBean.setProductPrice(product.getProductPrice());
        productBean.setProductSpecId(productSpecIds.toString());
        productBean.setProductSpecName(productSpecNames.toString());
        productBean.setNumber(1);
        productBean.setPackage(product.isPackage());

        EventBus.getDefault().post(new ProductEvent(productBean));
        dismiss();
    }

    /**
     * A null product is ignored and the views keep their contents.
     */
    public void showProductInfo(PriductBean product) {
        if (product == null) {
            return;
        }
        mAcTvGoodsSpec.setText(product.getProductName());
        ImageLoaders.loadRoundedCornersRes(getContext(), product.getProductImg(), mAcIvGoods, ImageLoaders.placeholderMin);
        mAcTvGoodsPrice.setText(SpanStringUtils.createSizedText("\u00a5", product.getProductPrice().toPlainString(), 12));
        // Clears the prompt line; onResume writes the new prompt right after.
        mAcTvCanBeDeductionIntegral.setText("");
    }

    /**
     * Calls product.getSpecs() without a null check, so product must not be null. The raised flag
     * makes the next onResume redraw the dialog and reset the selections.
     */
    public void setProduct(PriductBean product) {
        isRefresh = true;
        this.product = product;
        specs = product.getSpecs();
        if (productAdapter != null) {
            productAdapter.setList(specs);
        }
    }
}
