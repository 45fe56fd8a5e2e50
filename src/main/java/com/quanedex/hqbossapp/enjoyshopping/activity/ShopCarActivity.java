/*
 * Shows the shopping cart as one flat list of store header rows, each followed by its goods rows,
 * with invalid goods appended after a marker row. The list comes from the presenter through
 * showCart. The adapter keeps the selection state. After every checkbox or quantity change,
 * updateSummary reads that state to recompute the total, the select-all box and selectedBeans,
 * which settleAccounts then relies on. A toolbar toggle switches the bottom button between
 * checkout (order request, then a sticky CartEvent for the confirm page) and deleting the selected
 * items. The spec dialog reports a chosen variant back through an EventBus event, and that event
 * is handled only while the activity is visible.
 */
package com.quanedex.hqbossapp.enjoyshopping.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.enjoyshopping.adapter.ShopCarAdapter;
import com.quanedex.hqbossapp.enjoyshopping.fragment.GoodsSpecificationDialogFragment;
import com.quanedex.hqbossapp.enjoyshopping.itemdecoration.ShopCartItemDecoration;
import com.quanedex.hqbossapp.enjoyshopping.model.ConFirmOrderBean;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsOrderRequestBoy;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSpecBean;
import com.quanedex.hqbossapp.enjoyshopping.model.ShopCarModel;
import com.quanedex.hqbossapp.event.CartEvent;
import com.quanedex.hqbossapp.event.ShopEvent;
import com.quanedex.hqbossapp.event.ShoppingCartEvent;
import com.quanedex.hqbossapp.mine.model.ShopCarBaen;
import com.quanedex.hqbossapp.mine.model.ShopCarInvealidBaen;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import shop.presenter.CartPresenter;
import shop.presenter.CartView;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.SpanStringUtils;
import app.ui.widget.DialogHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShopCarActivity extends MvpActivity<CartPresenter> implements CartView {

    @BindView(R.id.ac_tv_back)
    AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    AppCompatTextView acTvTitle;
    @BindView(R.id.ac_tv_right)
    AppCompatTextView acTvRight;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.llShopCarTool)
    LinearLayout llShopCarTool;
    @BindView(R.id.cb_shop_car_all_choose)
    CheckBox cbShopCarAllChoose;
    @BindView(R.id.tv_shop_car_money)
    TextView tvShopCarMoney;
    @BindView(R.id.tv_shop_car_money_settle_accounts)
    TextView tvShopCarMoneySettleAccounts;
    @BindView(R.id.tb_shop_car)
    Toolbar tbShopCar;

    /**
     * Backs the recycler. Its data is the flat header/goods list, and its items' isSelect flags
     * are the single source of selection.
     */
    private ShopCarAdapter adapter;
    private Dialog deleteDialog;
    /**
     * True while the toolbar's right button is in manage state. The bottom button then deletes
     * instead of checking out, and item clicks stop opening detail pages.
     */
    private boolean manageMode;
    /**
     * The flattened list last given to the adapter. The delete and clear-invalid dialogs read this
     * field when their button is pressed, not when they were created.
     */
    private List<MultiItemEntity> itemList;
    private Dialog clearInvalidDialog;
    /**
     * Selected goods rows gathered by the last updateSummary call. settleAccounts only checks it
     * for emptiness, so it must be refreshed after every selection change.
     */
    private ArrayList<ShopCarModel.ListBean> selectedBeans;
    private GoodsSpecificationDialogFragment specDialog;
    /**
     * Cart id of the goods whose spec dialog was opened last. It tells showSpecDialog whether
     * cached specs can be reused, and it becomes the cartId sent in setGoodsSpec.
     */
    private String selectedCartId;
    /**
     * Cleared in onStop and set in onResume, so spec events posted while another screen is in
     * front are ignored here.
     */
    private boolean visible = true;
    private GoodsOrderRequestBoy orderRequest;
    /**
     * Store headers and selected goods captured at checkout. They are used to build the order
     * request and are later handed on in the CartEvent.
     */
    private ArrayList<MultiItemEntity> selectedItems;

    /**
     * Static entry used by the adapter listener's anonymous class to recompute the summary for the
     * given activity.
     */
    private static void refreshSummary(ShopCarActivity activity) {
        activity.updateSummary();
    }

    /**
     * Returns a marker row followed by the flattened invalid store groups. The result is appended
     * after the valid groups in showCart.
     */
    private static List<MultiItemEntity> buildListWithInvalid(List<ShopCarModel> invalid) {
        List<MultiItemEntity> items = new ArrayList<>();
        items.add(new ShopCarInvealidBaen());
        items.addAll(flattenCart(invalid));
        return items;
    }

    /**
     * Flattens store groups so that each group's header row is directly followed by all of its
     * goods. For example, groups A(2 goods) and B(1 good) give [A, a1, a2, B, b1].
     */
    private static List<MultiItemEntity> flattenCart(List<ShopCarModel> storeGroups) {
        List<MultiItemEntity> items = new ArrayList<>();
        for (int i = 0; i < storeGroups.size(); i++) {
            ShopCarModel store = storeGroups.get(i);
            items.add(store);
            items.addAll(store.getGoodsList());
        }
        return items;
    }

    /**
     * Walks the adapter data and sums price × quantity over selected type-1 rows, using BigDecimal
     * so cents do not drift. For example, 12.50 × 2 + 3.00 × 1 gives 28.00. Every other row counts
     * as a header. Select-all is checked only when at least one good is selected and every
     * non-header row is selected.
     */
    private void updateSummary() {
        BigDecimal total = BigDecimalUtil.toBigDecimal2("0");
        // selectedBeans is reset before the adapter check, so it is empty rather than stale if no
        // adapter exists yet.
        if (selectedBeans == null) {
            selectedBeans = new ArrayList<>();
        } else {
            selectedBeans.clear();
        }
        if (adapter == null) {
            return;
        }
        List<MultiItemEntity> data = adapter.getData();
        int checkedCount = 0;
        int headerCount = 0;
        int totalCount = data.size();
        for (MultiItemEntity entity : data) {
            if (entity.getItemType() == 1) {
                ShopCarModel.ListBean goods = (ShopCarModel.ListBean) entity;
                if (goods.isSelect()) {
                    checkedCount++;
                    BigDecimal price = goods.getGoodsPrice();
                    BigDecimal qty = BigDecimal.valueOf(goods.getNumber());
                    total = total.add(price.multiply(qty));
                    selectedBeans.add(goods);
                }
            } else {
                headerCount++;
            }
        }
        CharSequence totalText = SpanStringUtils.createThreePartSpan(
                this.getString(R.string.shop_cart_total_text), "¥",
                BigDecimalUtil.toPlainTwoDecimal(total), 12,
                getResources().getColor(R.color.color_333333));
        tvShopCarMoney.setText(totalText);
        // With [store, a1 selected, a2 unselected], checked=1, headers=1 and total=3, so 1+1≠3 and
        // the box is unchecked. If a2 is also selected, 2+1=3 and the box is checked. An empty
        // list has checked=0 and stays unchecked.
        if (checkedCount == 0 || checkedCount + headerCount != totalCount) {
            if (cbShopCarAllChoose.isChecked()) {
                cbShopCarAllChoose.setChecked(false);
            }
        } else if (checkedCount + headerCount == totalCount && !cbShopCarAllChoose.isChecked()) {
            cbShopCarAllChoose.setChecked(true);
        }
    }

    /**
     * Dispatches the bottom button. Nothing is selected means a toast. Manage mode means the
     * delete confirmation. Otherwise the selection is collected, rejected if it holds any invalid
     * goods, and submitted as an order.
     */
    private void settleAccounts() {
        if (selectedBeans == null || selectedBeans.isEmpty()) {
            showLongToast("请先选择商品");
            return;
        }
        if (manageMode) {
            showDeleteDialog();
            return;
        }
        selectedItems = collectSelected();
        if (hasInvalidGoods(selectedItems)) {
            showShortToast("您选择了失效商品！");
            return;
        }
        requestOrder();
    }

    /**
     * Turns each selected goods row into a cart id plus quantity pair. Store headers in
     * selectedItems are skipped. The request is kept in orderRequest and submitted through the
     * presenter, whose answer arrives in showConfirmOrder.
     */
    private void requestOrder() {
        ArrayList<GoodsOrderRequestBoy.CartsBean> carts = new ArrayList<>();
        for (MultiItemEntity entity : selectedItems) {
            if (entity.getItemType() == 1) {
                ShopCarModel.ListBean goods = (ShopCarModel.ListBean) entity;
                int count = goods.getNumber();
                carts.add(new GoodsOrderRequestBoy.CartsBean(goods.getCartId(), count));
            }
        }
        orderRequest = new GoodsOrderRequestBoy(carts);
        presenter.submitCartOrder(orderRequest);
    }

    /**
     * Returns the selected goods, each group preceded once by its store header. Stores with
     * nothing selected are left out. For example, [A, a1, a2 selected, B, b1] gives [A, a2].
     */
    private ArrayList<MultiItemEntity> collectSelected() {
        List<MultiItemEntity> data = adapter.getData();
        ArrayList<MultiItemEntity> selected = new ArrayList<>();
        ShopCarModel store = null;
        // 每个店铺的表头只在其第一个选中商品前加入一次
        boolean storeAdded = false;
        for (MultiItemEntity entity : data) {
            switch (entity.getItemType()) {
                case 0:
                    store = (ShopCarModel) entity;
                    // A new header resets the flag, so the next store's header is added again
                    // before its own first selected good.
                    storeAdded = false;
                    break;
                case 1:
                    ShopCarModel.ListBean goods = (ShopCarModel.ListBean) entity;
                    if (goods.isSelect()) {
                        if (!storeAdded && store != null) {
                            selected.add(store);
                            storeAdded = true;
                        }
                        selected.add(goods);
                    }
                    break;
            }
        }
        return selected;
    }

    /**
     * Reloading the cart goes through presenter.finishEdit. Resume, pull-to-refresh, login prompts
     * and finished edits all use this path.
     */
    private void refreshCart() {
        presenter.finishEdit();
    }

    /**
     * The dialog is built once and reused. On confirm it asks the presenter to edit the cart, then
     * cuts itemList locally from the first type-2 row to the end and rebinds the adapter. If no
     * type-2 row exists, start stays 0 and the whole list is cut.
     */
    private void showClearInvalidDialog() {
        if (clearInvalidDialog == null) {
            clearInvalidDialog = DialogHelper.createTwoButtonDialog(this.activity, "是否一键清空失效商品?", "", this.activity.getResources().getString(R.string.mine_dialog_cancel), this.activity.getResources().getString(R.string.mine_dialog_sure), v -> clearInvalidDialog.dismiss(), v -> {

                presenter.editCart();

                int start = 0;
                for (int i = 0; i < itemList.size(); i++) {
                    MultiItemEntity multiItemEntity = itemList.get(i);
                    if (multiItemEntity != null && multiItemEntity.getItemType() == 2) {
                        start = i;
                        break;
                    }
                }
                itemList.subList(start, itemList.size()).clear();
                adapter.setList(itemList);
                clearInvalidDialog.dismiss();
            });
        }
        if (!clearInvalidDialog.isShowing()) {
            clearInvalidDialog.show();
        }
    }

    /**
     * The confirm handler builds the cart-id JSON from itemList at click time, so the selection
     * current when the user confirms is sent.
     */
    private void showDeleteDialog() {
        if (deleteDialog == null) {
            deleteDialog = DialogHelper.createTwoButtonDialog(this.activity, this.activity.getResources().getString(R.string.mine_is_delete_shop_car), "", this.activity.getResources().getString(R.string.mine_dialog_cancel), this.activity.getResources().getString(R.string.mine_dialog_sure), v -> deleteDialog.dismiss(), v -> {
                presenter.deleteCartItems(buildDeleteJson(itemList));
                deleteDialog.dismiss();
            });
        }
        if (!deleteDialog.isShowing()) {
            deleteDialog.show();
        }
    }

    /**
     * Binds views and registers for EventBus events; onDestroy unregisters. It then sets up the
     * toolbar and recycler, and wires select-all, child clicks, row clicks and quantity callbacks
     * to the adapter, each selection change ending in updateSummary.
     */
    @Override
    public void initView() {
        super.initView();

        ButterKnife.bind(this);

        EventBus.getDefault().register(this);

        acTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);

        acTvTitle.setText(R.string.shop_car);
        acTvRight.setText(R.string.manage);
        acTvRight.setVisibility(View.VISIBLE);

        tbShopCar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        manageMode = false;

        // 创建recyclerview
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
        recycler.setLayoutManager(linearLayoutManager);
        // Decoration arguments are converted from dp to pixels so the divider size matches across
        // screen densities.
        ShopCartItemDecoration itemDecoration = new ShopCartItemDecoration(DensityUtils.dpToPx(1f), DensityUtils.dpToPx(53f), getResources().getColor(R.color.color_F6F6F6));
        recycler.addItemDecoration(itemDecoration);
        itemList = new ArrayList<>();

        adapter = new ShopCarAdapter();
        recycler.setAdapter(adapter);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));

        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, recycler, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) emptyView.findViewById(R.id.ac_iv_empty);
        appCompatImageView.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        AppCompatTextView acTvEmptyInfo = (AppCompatTextView) emptyView.findViewById(R.id.ac_tv_empty_info);
        acTvEmptyInfo.setVisibility(View.VISIBLE);
        acTvEmptyInfo.setText("空空如也..");
        adapter.setEmptyView(emptyView);

        adapter.setList(itemList);

        // 全选处理
        cbShopCarAllChoose.setOnClickListener(view -> {
            adapter.selectAll(cbShopCarAllChoose.isChecked());
            updateSummary();
        });

        // 子条目点击事件处理
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cb_choose_goods:
                    ShopCarModel.ListBean item = (ShopCarModel.ListBean) adapter.getItem(position);
                    // Passes the inverted current flag, so one click toggles the good. The adapter
                    // is given the full data list, presumably so that it can also update the
                    // owning store.
                    ShopCarActivity.this.adapter.onGoodsChecked(ShopCarActivity.this.adapter.getData(), position, !item.isSelect());
                    updateSummary();
                    break;
                case R.id.cb_choose_store:
                    ShopCarModel shopCarModel = (ShopCarModel) adapter.getItem(position);
                    ShopCarActivity.this.adapter.updateStoreSelection(ShopCarActivity.this.adapter.getData(), position, !shopCarModel.isSelectStore());
                    updateSummary();
                    break;
                case R.id.tv_shop_car_info_shop_specs:
                    // 点击查看属性
                    ShopCarModel.ListBean goodsBean = (ShopCarModel.ListBean) adapter.getItem(position);
                    // Only goods with status 1 open the spec dialog. showSpecDialog runs before
                    // selectedCartId is updated, so inside it selectedCartId still holds the
                    // previously opened cart id.
                    if (goodsBean.getGoodsStatus() == 1) {
                        showSpecDialog(goodsBean.getGoodsId(), goodsBean.getCartId(), goodsBean.getGoodsSkuId());
                        selectedCartId = goodsBean.getCartId();
                    }
                    break;
                case R.id.im_shop_car_invalid:
                    showClearInvalidDialog();
                    break;
                default:
                    break;
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // In manage mode, row taps do nothing, so users can select rows without leaving the
            // page.
            if (manageMode) {
                return;
            }
            Object o = adapter.getItem(position);
            if (o instanceof ShopCarModel) {
                //点击的是商城信息的item
                ShopCarModel carGroup = (ShopCarModel) o;
                openDetail(0, carGroup.getShopId());
            } else if (o instanceof ShopCarModel.ListBean) {
                //点击的是商品item
                ShopCarModel.ListBean listBean = (ShopCarModel.ListBean) o;
                if (!manageMode) {
                    if (listBean.getGoodsStatus() != 1) {
                        showShortToast("商品已失效！");
                        return;
                    }
                }
                openDetail(1, listBean.getGoodsId());
            }
        });
        // Increase and decrease callbacks only show limit toasts. A real quantity change writes
        // the new count into the goods bean first, so the following summary uses it.
        adapter.setListener(new ShopCarAdapter.ShopCarActionListener() {
            @Override
            public void onNumberIncrease(int position) {
                showCenterLongToast("库存不足~");
            }

            @Override
            public void onNumberDecrease(int limit) {
                showCenterLongToast("限购" + limit + "份");
            }

            @Override
            public void onNumberChanged(View bt, int pos, int cur) {
                MultiItemEntity item = adapter.getData().get(pos);
                if (item instanceof ShopCarModel.ListBean) {
                    ((ShopCarModel.ListBean) item).setNumber(cur);
                }
                refreshSummary(ShopCarActivity.this);
            }
        });

        // Only pull-to-refresh is used. Completion is signalled from showCart through
        // finishRefresh.
        smartRefresh.setEnableLoadMore(false);
        smartRefresh.setOnRefreshListener(refreshLayout -> refreshCart());

    }

    /**
     * 点击跳转详情
     *
     * @param type 0 跳转商铺   1 跳转商品
     * @param id   商铺或商品id
     */
    private void openDetail(int type, String id) {

        // Repeated fast taps are dropped, and so are rows without an id, so no blank detail page
        // is started.
        if (BaseActivity.isFastClick()) {
            return;
        }

        if (TextUtils.isEmpty(id)) {
            return;
        }

        if (type == 0) {
            StoreHomeActivity.start(this, id);
        } else {
            GoodsDetailActivity.start(this, id);
        }

    }

    /**
     * Produces {"cartIds": ["id1", ...]} from the selected goods rows, with each id forced to a
     * string. If a JSONException occurs, it is printed and the object is returned without the
     * array.
     */
    private JSONObject buildDeleteJson(List<MultiItemEntity> list) {

        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                MultiItemEntity multiItemEntity = list.get(i);
                int type = multiItemEntity.getItemType();
                if (type == 1) {
                    ShopCarModel.ListBean goodsBean = (ShopCarModel.ListBean) multiItemEntity;
                    if (goodsBean.isSelect()) {
                        jsonArray.put(goodsBean.getCartId() + "");
                    }
                }
            }
            jsonObject.put("cartIds", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public void showCart(ShopCarBaen cartResponse) {
        itemList = flattenCart(cartResponse.getCartDtoList());
        if (cartResponse.getInvalidGoodsList().size() > 0) {
            itemList.addAll(buildListWithInvalid(cartResponse.getInvalidGoodsList()));
        }

        adapter.setList(itemList);
        updateSummary();
        finishRefresh();
    }

    @Override
    public void showEditState(Boolean isCardNull) {
        refreshCart();
        cbShopCarAllChoose.setChecked(false);
        EventBus.getDefault().post(new ShoppingCartEvent(true));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart is reloaded on every resume, so changes made on detail or order screens show up
        // on return.
        refreshCart();
        visible = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        visible = false;
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_right, R.id.tv_shop_car_money_settle_accounts})
    public void onViewClicked(View view) {
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_right:
                // Toggling swaps the bottom button between delete and checkout and hides the total
                // in manage mode. Selection is kept across the switch.
                manageMode = !manageMode;
                if (manageMode) {
                    tvShopCarMoneySettleAccounts.setText(R.string.mine_shop_car_delete);
                    acTvRight.setText("完成");
                    tvShopCarMoney.setVisibility(View.INVISIBLE);
                } else {
                    tvShopCarMoneySettleAccounts.setText("结算");
                    acTvRight.setText("管理");
                    tvShopCarMoney.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_shop_car_money_settle_accounts:
                settleAccounts();
                break;
        }
    }

    @Override
    public void showLoginPrompt() {
        this.refreshCart();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return smartRefresh;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ShopCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public CartPresenter createPresenter() {
        return new app.shop.presenter.CartPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setGoodsSpec(ShopEvent.GoodsSpecEvent event) {
        if (!visible) {
            return;
        }
        if (event != null && event.mJumpType == 4) {
            // 切换购物车中商品的规格
            HashMap<String, Object> map = new HashMap<>();
            map.put("cartId", selectedCartId);
            map.put("pkuValue", GoodsSpecBean.getPkuIdList(event.mSelSpecValueBeans));
            map.put("skuId", GoodsSpecBean.getSkuId(event.mSelSpecValueBeans));
            presenter.loadCart(map);
        }
    }

    @Override
    public void showSpecs(List<GoodsSpecBean> specs) {
        if (specs != null) {
            specDialog.setSpecList(specs);
            getSupportFragmentManager().executePendingTransactions();
            if (!specDialog.isAdded()) {
                specDialog.show(getSupportFragmentManager(), "");
            }
        } else {
            showShortToast("服务器繁忙..");
        }
    }

    @Override
    public void showEmptyCart() {
        showShortToast("成功");
    }

    @Override
    public void showConfirmOrder(ConFirmOrderBean orderBean) {
        EventBus.getDefault().postSticky(new CartEvent(selectedItems, orderBean));
        ConfirmOrderActivity.startCartOrder(this.activity);
    }

    /**
     * Returns true if any selected goods row has a status other than 1. Header rows are ignored.
     */
    private boolean hasInvalidGoods(ArrayList<MultiItemEntity> selectedItems) {
        for (MultiItemEntity item : selectedItems) {
            if (item.getItemType() == 1) {
                ShopCarModel.ListBean goods = (ShopCarModel.ListBean) item;
                if (goods.getGoodsStatus() != 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Creates the dialog lazily with action type 4 and points it at the sku. A different cart item
     * asks the presenter for fresh specs, and showSpecs opens the dialog later. The same item
     * reopens the dialog with the specs it already holds.
     */
    private void showSpecDialog(String spuId, String carItemId, String skuId) {
        if (specDialog == null) {
            specDialog = GoodsSpecificationDialogFragment.newInstance();
            specDialog.setActionType(4);
        }
        specDialog.setGoodsId(skuId);
        if (selectedCartId == null || !selectedCartId.equals(carItemId)) {
            presenter.updateCartItem(spuId, 0);
        } else {
            getSupportFragmentManager().executePendingTransactions();
            if (!specDialog.isAdded()) {
                specDialog.show(getSupportFragmentManager(), "");
            }
        }
    }
}
