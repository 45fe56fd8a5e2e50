/*
 * Lists shop products. Each row gets a rounded image, the product name, prices from the first SKU,
 * and status-driven badge and button visibility. Taps on the shelf-toggle label and the edit
 * button are reported as child clicks. The status views live in bindStatus so a partial update can
 * refresh them alone. onBindViewHolder routes a ShopPriductBean payload to that method instead of
 * a full convert.
 */
package com.quanedex.hqbossapp.shop.product.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.shop.product.model.ProductSpecBean;
import com.quanedex.hqbossapp.shop.product.model.ShopPriductBean;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.SpanStringUtils;

public class ProductAdapter extends BaseQuickAdapter<ShopPriductBean, BaseViewHolder> {

  public ProductAdapter() {
    super(R.layout.racycle_package_item);
    addChildClickViewIds(R.id.tv_packeage_Off_shelf, R.id.ac_tv_edit);
  }

  /**
   * Only the first SKU is read. Its market price goes to the main price view and its settle price
   * to the secondary one, each built by SpanStringUtils.createSizedText with "¥" and a size
   * argument of 12. With no SKUs, neither text is set, so a recycled row keeps its previous
   * prices.
   */
  public final void bindPrice(BaseViewHolder helper, ShopPriductBean item) {
    List<ProductSpecBean> goodsSkus = item.getGoodsSkus();
    if(!goodsSkus.isEmpty()) {
      ProductSpecBean productSpecBean = goodsSkus.get(0);
      helper.setText(
          R.id.tv_packeage_price,
          SpanStringUtils.createSizedText("¥" ,productSpecBean.getGoodsMarketPrice(),12));
      helper.setText(
          R.id.tv_packeage_price_old,
          SpanStringUtils.createSizedText("¥" ,productSpecBean.getGoodsSettlePrice(),12));
    }
  }

  public final void bindStatus(BaseViewHolder helper, ShopPriductBean item) {
    AppCompatImageView acImLabelBg = helper.getView(R.id.ac_im_label_bg);
    TextView lableTv = helper.getView(R.id.tv_packeage_Off_shelf);
    View view = helper.getView(R.id.view_separate);
    // Status 0 or 4 shows the audit image and hides the label, separator and edit button. Status 2
    // does the same with the fail image. Status 1 shows the label as "下架" (take off shelf) and
    // status 3 as "上架" (put on shelf). Both hide the image and show the separator and edit button.
    switch (item.getGoogsStatus()) {
      case 0:
      case 4:
        {
          acImLabelBg.setVisibility(View.VISIBLE);
          acImLabelBg.setImageResource(R.mipmap.ic_shop_product_audit);
          lableTv.setVisibility(View.GONE);
          view.setVisibility(View.GONE);
          helper.setGone(R.id.ac_tv_edit, true);
          break;
        }
      case 1:
        {
          // 下架
          acImLabelBg.setVisibility(View.GONE);
          lableTv.setText("下架");
          lableTv.setVisibility(View.VISIBLE);
          view.setVisibility(View.VISIBLE);
          helper.setVisible(R.id.ac_tv_edit,true);

          break;
        }
      case 2:
        {
          acImLabelBg.setVisibility(View.VISIBLE);
          acImLabelBg.setImageResource(R.mipmap.ic_shop_product_fail);
          lableTv.setVisibility(View.GONE);
          view.setVisibility(View.GONE);
          helper.setGone(R.id.ac_tv_edit, true);
          break;
        }
      case 3:
        {
          acImLabelBg.setVisibility(View.GONE);
          lableTv.setText("上架");
          lableTv.setVisibility(View.VISIBLE);
          view.setVisibility(View.VISIBLE);
          helper.setVisible(R.id.ac_tv_edit, true);
          break;
        }
      // For any other status nothing is changed, so a recycled holder keeps the visibility set by
      // its last bind.
      default:
        break;
    }
  }

  @Override
  public void convert(BaseViewHolder helper, ShopPriductBean item) {
    AppCompatImageView iamge = helper.getView(R.id.sdview_packeage_iamge);
    // goodsImgUrl is preferred. goodsImg is used only when goodsImgUrl is null or empty.
    String imageUrl =
        TextUtils.isEmpty(item.getGoodsImgUrl()) ? item.getGoodsImg() : item.getGoodsImgUrl();
    ImageLoaders.loadRoundedCorners(
        getContext(), imageUrl, iamge);
    helper.setText(R.id.tv_packeage_name, item.getGoodsName());
    bindPrice(helper, item);
    bindStatus(helper, item);
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
    super.onBindViewHolder(holder, position, payloads);
    if(payloads.isEmpty()) {
      onBindViewHolder(holder, position);
    }else {
      for (Object o : payloads) {
        if(o instanceof ShopPriductBean) {
          bindStatus(holder, (ShopPriductBean) o);
        }else {
          onBindViewHolder(holder, position);
        }
      }
    }
  }
}
