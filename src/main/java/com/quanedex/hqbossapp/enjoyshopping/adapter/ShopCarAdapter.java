/*
 * Drives the shopping cart as one flat list: type 0 is a store header, type 1 a goods row and type
 * 2 an invalid goods row, and each goods row belongs to the nearest header above it. Selection
 * lives on the models. onGoodsChecked and updateStoreSelection change the flags, then call
 * notifyItemChanged with the changed model as payload, and the payload bind only syncs the
 * matching checkbox. The static helpers find a row's header and sibling goods by scanning until
 * the next header. Stepper limits and quantity changes go to ShopCarActionListener.
 */
package com.quanedex.hqbossapp.enjoyshopping.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopCarModel;
import com.quanedex.hqbossapp.widget.AddSubtractView;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

/**
 * 购物车
 */
public class ShopCarAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Receives stepper events; when null they are dropped.
     */
    public ShopCarActionListener listener;

    /**
     * Every entity's getItemType must return 0, 1 or 2, and convert casts by that type, so type 0
     * must be a ShopCarModel and type 1 a ShopCarModel.ListBean. Taps on the registered views go
     * to the base adapter's child click listener.
     */
    public ShopCarAdapter() {
        addItemType(0, R.layout.recycle_shop_car_store_item);
        addItemType(1, R.layout.recycle_shop_car_goods_item);
        addItemType(2, R.layout.recycle_shop_car_invalid_item);
        addChildClickViewIds(R.id.cb_choose_store);
        addChildClickViewIds(R.id.cb_choose_goods);
        addChildClickViewIds(R.id.im_shop_car_invalid);
        addChildClickViewIds(R.id.tv_shop_car_info_shop_specs);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        // An empty payload list means a full bind. Otherwise each payload is a model passed to
        // notifyItemChanged, and only its checkbox is updated, so images and text are not
        // reloaded.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object model : payloads) {
                if (model instanceof ShopCarModel) {
                    ShopCarModel storeModel = (ShopCarModel) model;
                    CheckBox checkBox = holder.getView(R.id.cb_choose_store);
                    if (checkBox.isChecked() != storeModel.isSelectStore()) {
                        checkBox.setChecked(storeModel.isSelectStore());
                    }
                } else if (model instanceof ShopCarModel.ListBean) {
                    ShopCarModel.ListBean goodsModel = (ShopCarModel.ListBean) model;
                    CheckBox checkBox = holder.getView(R.id.cb_choose_goods);
                    if (checkBox.isChecked() != goodsModel.isSelect()) {
                        checkBox.setChecked(goodsModel.isSelect());
                    }
                } else {
                    // Any other payload type falls back to a full bind.
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    /**
     * Only store and goods models change; entities of other classes keep their state.
     * notifyDataSetChanged then rebinds every row without payloads.
     */
    public void selectAll(boolean isSelect) {
        for (MultiItemEntity e : getData()) {
            if (e instanceof ShopCarModel) {
                ((ShopCarModel) e).setSelectStore(isSelect);
            } else if (e instanceof ShopCarModel.ListBean) {
                ((ShopCarModel.ListBean) e).setSelect(isSelect);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity entity) {
        // The view type equals the entity's item type, so the casts below match the constructor's
        // registrations. Type 2 rows keep their layout as inflated.
        switch (helper.getItemViewType()) {
            case 0:
                ShopCarModel storeModel = (ShopCarModel) entity;
                TextView tvStoreName = helper.getView(R.id.tv_shop_car_store_name);
                tvStoreName.setText(storeModel.getShopName());
                //商铺勾选状态
                CheckBox cbStoreChoose = helper.getView(R.id.cb_choose_store);
                if (cbStoreChoose.isChecked() != storeModel.isSelectStore()) {
                    cbStoreChoose.setChecked(storeModel.isSelectStore());
                }
                break;
            case 1:
                ShopCarModel.ListBean goodsModel = (ShopCarModel.ListBean) entity;
                helper.setText(R.id.tv_shop_car_info_shop_name, goodsModel.getGoodsName());
                // toPlainString avoids exponent form, so a price held as 1E+2 shows as 100;
                // getGoodsPrice must not be null.
                helper.setText(R.id.tv_shop_car_info_shop_price, SpanStringUtils.createSizedDecimalSpan("¥",
                        goodsModel.getGoodsPrice().toPlainString(), 10, 0));
                ImageView imageView = helper.getView(R.id.iv_shop_car_info_shop_image);
                ImageLoaders.loadRoundedRadius(getContext(), goodsModel.getGoodsImg(), imageView, 5);
                //商品勾选状态
                CheckBox cbGoodsChoose = helper.getView(R.id.cb_choose_goods);
                TextView tvLabel = helper.getView(R.id.tv_shop_car_label);
                AddSubtractView subtractView = helper.getView(R.id.add_sub_view);
                TextView specValue = helper.getView(R.id.tv_shop_car_info_shop_specs);
                // Only status 1 shows the stepper and the chosen spec with its arrow icon. Any
                // other status shows the label, hides the stepper and says the goods are off the
                // shelf. Both branches set every view because holders are recycled.
                if (goodsModel.getGoodsStatus() == 1) {
                    tvLabel.setVisibility(View.GONE);
                    subtractView.setVisibility(View.VISIBLE);
                    specValue.setText("已选" + goodsModel.getSpecValue());
                    specValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_shop_circarricxls_off, 0);
                } else {
                    tvLabel.setVisibility(View.VISIBLE);
                    subtractView.setVisibility(View.GONE);
                    specValue.setText("商品已下架,不能购买");
                    specValue.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
                if (cbGoodsChoose.isChecked() != goodsModel.isSelect()) {
                    cbGoodsChoose.setChecked(goodsModel.isSelect());
                }
                subtractView.setNumber(goodsModel.getNumber());
                //设置限制回调
                subtractView.setOnLimitListener(new AddSubtractView.OnLimitListener() {
                    @Override
                    public void onInventoryLimit(int sum) {
                        // The stepper's inventory limit is forwarded to onNumberIncrease with its
                        // sum value.
                        if (ShopCarAdapter.this.listener != null) {
                            listener.onNumberIncrease(sum);
                        }
                    }

                    @Override
                    public void onBuyMaxLimit(int limit) {
                        // The buy-max limit is forwarded to onNumberDecrease with the limit value.
                        if (ShopCarAdapter.this.listener != null) {
                            listener.onNumberDecrease(limit);
                        }
                    }
                });
                //设置数字变化监听
                subtractView.setOnValueChangeListener(number -> {
                    if (listener != null) {
                        // getAdapterPosition is read when the number changes, so the callback gets
                        // the row's current position rather than the one from bind time.
                        listener.onNumberChanged(subtractView, helper.getAdapterPosition(), number);
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * 商品数量相关回调
     */
    public interface ShopCarActionListener {
        void onNumberIncrease(int position);

        /**
         * view is the stepper, position the row's adapter position and number the new quantity.
         */
        void onNumberChanged(View view, int position, int number);

        void onNumberDecrease(int position);
    }

    /**
     * data must be the adapter's own list, because its indexes also go to notifyItemChanged. A
     * store header must come before position, or storeModel is null. Example with [S0, G1, G2, S3,
     * G4]: checking G2 collects [G1, G2], and S0 is selected and refreshed only if G1 is selected
     * too. Unchecking G2 deselects S0 only if it was selected.
     */
    public void onGoodsChecked(List<MultiItemEntity> data, int position, boolean isChecked) {
        ShopCarModel.ListBean listBean = (ShopCarModel.ListBean) data.get(position);
        listBean.setSelect(isChecked);
        //局部刷新
        notifyItemChanged(position, listBean);
        //校验商铺的全选与否
        ShopCarModel storeModel = findStoreModel(data, position);
        List<MultiItemEntity> goodsList = collectStoreGoods(data, position);
        if (isChecked) {
            //检查全部
            int goodsCount = goodsList.size();
            for (int i = 0; i < goodsCount; i++) {
                if (!((ShopCarModel.ListBean) goodsList.get(i)).isSelect())
                    return;
            }
            //选中商铺,并局部刷新
            int storePosition = findStoreIndex(data, position);
            storeModel.setSelectStore(true);
            notifyItemChanged(storePosition, storeModel);
        } else {
            if (storeModel.isSelectStore()) {
                //取消商铺选择,并局部刷新
                int storePosition = findStoreIndex(data, position);
                storeModel.setSelectStore(false);
                notifyItemChanged(storePosition, storeModel);
            }
        }
    }

    /**
     * Sets the header at position, refreshes it by payload, then pushes the same state down to its
     * goods.
     */
    public void updateStoreSelection(List<MultiItemEntity> data, int position, boolean isChecked) {
        ShopCarModel storeModel = (ShopCarModel) data.get(position);
        storeModel.setSelectStore(isChecked);
        notifyItemChanged(position, storeModel);
        selectGoodsInStore(data, position, isChecked);
    }

    /**
     * Scans upward from currentIndex, inclusive, and returns the first header, or null when none
     * lies above.
     */
    public static ShopCarModel findStoreModel(List<MultiItemEntity> data, int currentIndex) {
        for (int parentIndex = currentIndex; parentIndex >= 0; parentIndex--) {
            if (data.get(parentIndex).getItemType() == 0) {
                //根据子节点找父节点,然后通过这个来设置是是否全选.全不选状态
                return (ShopCarModel) data.get(parentIndex);
            }
        }
        return null;
    }

    /**
     * Returns the type 1 rows of the store containing currentIndex, itself included. The backward
     * scan stops at the header above and the forward scan at the next header. From a header index
     * the forward scan stops at once, so the result holds the previous store's goods.
     */
    public static List<MultiItemEntity> collectStoreGoods(List<MultiItemEntity> data, int currentIndex) {
        List<MultiItemEntity> goods = new ArrayList<>();
        //如果有同级子项的话,需要做一次循环判断
        for (int index = currentIndex - 1; index >= 0; index--) {
            //找到前一个子节点;
            int parentItemType = data.get(index).getItemType();
            if (parentItemType == 0) {
                break;
            } else if (parentItemType == 1) {
                goods.add(data.get(index));
            }
        }
        //继续向后查找同一商铺下的子节点
        int i = currentIndex;
        int count = data.size();
        for (; i < count; i++) {
            //同级别的子项
            int itemType = data.get(i).getItemType();
            if (itemType == 0) {
                //跳出循环
                break;
            } else if (itemType == 1) {
                //收集
                goods.add(data.get(i));
            }
        }
        return goods;
    }

    /**
     * Uses the same upward scan as findStoreModel, but returns 0 when no header is found, which
     * cannot be told apart from a header at index 0.
     */
    public static int findStoreIndex(List<MultiItemEntity> data, int currentIndex) {
        for (int parentIndex = currentIndex; parentIndex >= 0; parentIndex--) {
            if (data.get(parentIndex).getItemType() == 0) {
                //根据子节点找父节点,然后通过这个来查到父节点的index
                return parentIndex;
            }
        }
        return 0;
    }

    /**
     * Walks from the row after the header to the next header, skipping type 2 rows. Only goods
     * whose flag actually changes are refreshed.
     */
    public final void selectGoodsInStore(List<MultiItemEntity> data, int position, boolean isChecked) {
        int currentPosition = position + 1;
        int group = data.size();
        for (int i = currentPosition; i < group; i++) {
            MultiItemEntity item = data.get(i);
            int type = item.getItemType();
            if (type == 0) break;
            if (type == 1) {
                ShopCarModel.ListBean goodsModel = (ShopCarModel.ListBean) item;
                if (goodsModel.isSelect() != isChecked) {
                    goodsModel.setSelect(isChecked);
                    notifyItemChanged(i, goodsModel);
                }
            }
        }
    }

    public void setListener(ShopCarActionListener listener) {
        this.listener = listener;
    }


}
