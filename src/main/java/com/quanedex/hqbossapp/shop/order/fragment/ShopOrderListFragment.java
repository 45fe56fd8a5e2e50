/*
 * Shows a paged list of shop orders for one page type and lets the user filter it by a preset
 * period or a custom start and end date. loadOrders builds each query from the shared pageNum and
 * filter fields and hands it to the presenter, which calls back showOrders or showErrorView.
 * showOrders flattens each order into a header row, its goods rows and a footer row for
 * ShopOrderListAdapter. The filter popup and the date picker are built once and reused; they only
 * edit the filter fields, and a reload happens when the popup closes after confirm or reset. Row
 * and button clicks open order detail, shipping, logistics or a remarks dialog, chosen by row type
 * and order status string.
 */
package com.quanedex.hqbossapp.shop.order.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.contrarywind.view.WheelView;
import com.quanedex.hqbossapp.base.mvp.MvpLazyLoadFragment;
import com.quanedex.hqbossapp.shop.order.activity.ShopOrderDetailActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopShipmentsActivity;
import com.quanedex.hqbossapp.shop.order.activity.ShopViewLogisticsActivity;
import com.quanedex.hqbossapp.shop.order.adapter.ShopOrderListAdapter;
import com.quanedex.hqbossapp.shop.order.dialog.ShopOrderRemarksDialog;
import com.quanedex.hqbossapp.shop.order.model.BusinessDateBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean.FooterBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean.HeaderBean;
import com.quanedex.hqbossapp.shop.order.model.ShopMainOrderListBean.OrderGoodsBean;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import app.base.HqConfig;
import app.shop.order.contract.ShopOrderListPresenter;
import app.shop.order.contract.ShopOrderListView;
import app.shop.order.presenter.ShopOrderListPresenterImpl;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.ClipboardUtils;
import app.ui.helpers.DateUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;

public class ShopOrderListFragment extends MvpLazyLoadFragment<ShopOrderListPresenter>
        implements ShopOrderListView, OnTimeSelectListener {

    /**
     * Stores pageType in the arguments under "key_page_type", the key readPageType reads it back
     * from in initViews.
     */
    public static ShopOrderListFragment newInstance(String pageType) {

        ShopOrderListFragment fragment = new ShopOrderListFragment();
        Bundle args = new Bundle();
        args.putString("key_page_type", pageType);
        fragment.setArguments(args);
        return fragment;
    }
    @BindView(R.id.ac_tv_time_screening)
    public AppCompatTextView mAcTvTimeScreening;
    @BindView(R.id.rv_shop_order)
    public RecyclerView mRvShopOrder;
    @BindView(R.id.srl_shop_order)
    public SmartRefreshLayout mSrlShopOrder;
    /**
     * Created in setupRecyclerView; showOrders feeds it the flattened header, goods and footer
     * rows.
     */
    public ShopOrderListAdapter orderListAdapter;

    public Unbinder unbinder;
    public String pageType;
    public PopupWindow popupWindow;
    public TagAdapter<BusinessDateBean> tagAdapter;
    /**
     * Preset period picked in the popup; when non-null it takes precedence over startDate and
     * endDate in loadOrders, and choosing a preset clears the custom dates.
     */
    public BusinessDateBean selectedBusinessDate;
    public String startDateStr;
    /**
     * Seeded with today's date in initViews and overwritten by an end date picked in onTimeSelect;
     * loadOrders sends it as createdLte when neither a preset nor both custom dates are set, and
     * reset empties it so no upper bound is sent.
     */
    public String endDateStr;
    public Date startDate;
    public Date endDate;
    public AppCompatTextView startDateView;
    public AppCompatTextView endDateView;
    /**
     * Set by confirm or reset; the popup's dismiss listener reloads only when it is true, then
     * clears it.
     */
    public boolean filterChanged;
    public ShopOrderRemarksDialog remarksDialog;

    public final void readPageType() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageType = arguments.getString("key_page_type");
        }
    }

    @Override
    public void initViews(View view) {
        // Binding must happen before anything below touches mSrlShopOrder, mAcTvTimeScreening or
        // mRvShopOrder.
        unbinder = ButterKnife.bind(this, view);
        readPageType();


        // Load-more starts disabled here; onLoadMore is still wired to loadNextPage.
        mSrlShopOrder.setEnableLoadMore(false);
        mSrlShopOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadOrders();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadNextPage();
            }
        });
        // Page type "888" hides the time filter entry, and loadOrders also sends no status filter
        // for it.
        if ("888".equals(pageType)) {
            mAcTvTimeScreening.setVisibility(View.GONE);
        }
        setupRecyclerView();

        // Defaults the upper date bound to today, so the first load sends createdLte with today's
        // date.
        endDateStr = DateUtils.format(Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE).getTime(),
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE));
        reloadOrders();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlShopOrder;
    }

    @Override
    public ShopOrderListPresenter createPresenter() {
        return new ShopOrderListPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shop_order_list;
    }

    /**
     * One-based page index; reloadOrders resets it to 1, loadNextPage increments it before the
     * request, and failure paths step it back.
     */
    public int pageNum;

    public final void setupRecyclerView() {
        mRvShopOrder.setLayoutManager(new LinearLayoutManager(context));

        orderListAdapter = new ShopOrderListAdapter();
        mRvShopOrder.setAdapter(orderListAdapter);

        // The same item is cast to HeaderBean, OrderGoodsBean or FooterBean by view type; goods
        // rows carry the order id copied onto them in showOrders.
        orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            int itemViewType = adapter.getItemViewType(position);
            Object item = adapter.getItem(position);
            // 0: order header, 1: goods row, 2: order footer
            switch (itemViewType) {
                case 0:
                    HeaderBean headerBean = (HeaderBean) item;
                    ShopOrderDetailActivity.start(context, headerBean.getOrderId());
                    break;
                case 1:
                    OrderGoodsBean goodsBean = (OrderGoodsBean) item;
                    ShopOrderDetailActivity.start(context, goodsBean.getOrderId());
                    break;
                case 2:
                    FooterBean footerBean = (FooterBean) item;
                    ShopOrderDetailActivity.start(context, footerBean.orderId);
                    break;
                default:
                    break;
            }
        });

        // The child views handled here are cast straight to FooterBean, so these ids must only
        // exist in footer rows.
        orderListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FooterBean item = (FooterBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.ac_tv_copy_order_number:
                    if (ClipboardUtils.copyText(item.orderCode)) {
                        showShortToast("复制成功");
                    } else {
                        showShortToast("复制失败");
                    }
                    break;
                case R.id.ac_tv_copy_receiving_info:
                    // Consignee, phone and address are joined with single spaces into one
                    // clipboard string.
                    String receiveInfo = item.consignee + " " +
                            item.consigneePhone + " " + item.shippingAddress;
                    if (ClipboardUtils.copyText(receiveInfo)) {
                        showShortToast("复制成功");
                    } else {
                        showShortToast("复制失败");
                    }
                    break;
                case R.id.ac_tv_action_left:
                    // Every status listed here opens the same remarks dialog; statuses outside "0"
                    // and "2" to "6" do nothing.
                    switch (item.orderStatus) {
                        case "2":
                            showRemarksDialog();
                            break;
                        case "3":
                            showRemarksDialog();
                            break;
                        case "6":
                        case "5":
                        case "4":
                            showRemarksDialog();
                            break;
                        case "0":
                            showRemarksDialog();
                            break;
                        default:
                            break;
                    }
                    break;

                case R.id.ac_tv_action_right:
                    // Status "2" opens the shipping screen with receiver details, "3" to "6" open
                    // logistics with the express code, "0" opens order detail; any other status
                    // does nothing.
                    switch (item.orderStatus) {
                        case "2":
                            ShopShipmentsActivity.start(context, item.id, item.orderCode,
                                    item.consignee, item.consigneePhone, item.shippingAddress);
                            break;
                        case "3":
                            ShopViewLogisticsActivity.start(context, item.orderCode, item.expressOrderCode);
                            break;
                        case "6":
                        case "5":
                        case "4":
                            ShopViewLogisticsActivity.start(context, item.orderCode, item.expressOrderCode);
                            break;
                        case "0":
                            ShopOrderDetailActivity.start(context, item.orderId);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Starts over at page 1 for pull-to-refresh and for a reload after the filter popup closes.
     */
    public final void reloadOrders() {
        pageNum = 1;
        loadOrders();
    }

    public final void loadNextPage() {
        pageNum++;
        loadOrders();
    }

    /**
     * Builds one page request of 10 orders for the current shop, adding the status and date
     * filters from the fragment's fields.
     */
    public final void loadOrders() {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("onlineshopId", HqConfig.getOnlineShopId());
        params.put("pageNum", pageNum);
        params.put("pageSize", 10);
        // Page types "-1" and "888" send no status filter; any other pageType value is sent as the
        // status itself.
        if (!("-1".equals(pageType) || "888".equals(pageType))) {
            params.put("onlineshopOrderStatus", pageType);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        String startDateStrVal = null;
        String endDateStrVal = endDateStr;
        // Preset codes give day ranges ending today: code 2 moves the start back 6 days, so for a
        // 10th it is the 4th to the 10th, seven days inclusive; code 3 moves it back 29 days, 30
        // days inclusive. Code 1 moves back one day and uses it as both start and end. Any other
        // code leaves start and end both today.
        if (selectedBusinessDate != null) {
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Date now = new Date();
            calendar.setTime(now);
            endDateStrVal = DateUtils.format(now, sdf);
            switch (selectedBusinessDate.getCode()) {
                case 1:
                    calendar.add(Calendar.DAY_OF_MONTH, -1);
                    endDateStrVal = DateUtils.format(calendar.getTime(), sdf);
                    break;
                case 2:
                    calendar.add(Calendar.DAY_OF_MONTH, -6);
                    break;
                case 3:
                    calendar.add(Calendar.DAY_OF_MONTH, -29);
                    break;
                default:
                    break;
            }
            startDateStrVal = DateUtils.format(calendar.getTime(), sdf);
        } else if (startDate != null && endDate != null) {
            startDateStrVal = DateUtils.format(startDate, sdf);
            endDateStrVal = DateUtils.format(endDate, sdf);
        }

        // Empty bounds are omitted rather than sent as empty strings, so a reset filter queries
        // without a date range.
        if (!TextUtils.isEmpty(startDateStrVal)) {
            params.put("createdGte", startDateStrVal);
        }
        if (!TextUtils.isEmpty(endDateStrVal)) {
            params.put("createdLte", endDateStrVal);
        }
        presenter.loadOrdersByStatus(params);
    }

    @Override
    public void showErrorView() {
        // A failed load-more steps pageNum back too, so the next attempt asks for the same page.
        if (pageNum > 1) {
            pageNum--;
        }
        super.showErrorView();
    }

    @Override
    public void showOrders(ShopMainOrderBean orders) {
        // With no response, the matching indicator is stopped: refresh for page 1, load-more
        // for later pages, where pageNum also steps back so the same page is requested again.
        if (orders == null) {
            if (pageNum == 1) {
                finishRefresh();
            } else {
                pageNum--;
                finishLoadMoreWithNoMoreData();
            }
            return;
        }
        // Each order produces one HeaderBean, one OrderGoodsBean row per goods item and one
        // FooterBean, in that order, which is the layout the click listeners rely on.
        List<ShopMainOrderListBean> rows = orders.getRows();
        List dataList = new ArrayList<>();
        for (ShopMainOrderListBean row : rows) {

            String id = row.getId();

            // Header type 2 is used for page type "888" and 0 otherwise; it is passed to both the
            // header and the footer of the row.
            int headerType = "888".equals(pageType) ? 2 : 0;

            if ("888".equals(pageType)) {
                dataList.add(new HeaderBean(id, row.getOnlineshopOrderStatus(), headerType));
            } else {
                dataList.add(new HeaderBean(row.getMemberName(), row.getCreateTime(),
                        row.getOnlineshopOrderStatus(), id, headerType));
            }


            List<OrderGoodsBean> orderGoods = row.getOrderGoods();
            if (orderGoods != null && !orderGoods.isEmpty()) {
                for (OrderGoodsBean orderGood : orderGoods) {
                    // Copying the order id onto each goods row lets a click on that row open the
                    // right order detail.
                    orderGood.setOrderId(id);
                    dataList.add(orderGood);
                }
            }
            FooterBean footerBean = new FooterBean(headerType, row.getId(), row.getOnlineshopOrderStatus(), id,
                    row.getOnlineshopOrderCode(), row.getTotalGoodsMoney(), row.getExpressPrice(),
                    row.getCreateTime(), row.getCreateTime(), row.getPayTypeName(),
                    row.getGoodsDeliveryTime(), row.getGoodsDeliveryTime(), row.getConsignee(),
                    row.getTelephone(), row.getAddress(), row.getExpressOrderCode());
            dataList.add(footerBean);
        }

        // The page size 10 here is the same value loadOrders sends as pageSize.
        setPageData(orderListAdapter, dataList, pageNum, 10);
    }

    public TimePickerView timePickerView;
    public AppCompatTextView currentDateView;

    /**
     * The popup is built on first call and reused afterwards, so its listeners and the selection
     * state of the tags and date views persist between openings.
     */
    public void showTimeScreening(Context context, View anchorView) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(context)
                    .inflate(R.layout.pop_shop_order_time_screening, null, false);
            int[] locations = new int[2];
            anchorView.getLocationOnScreen(locations);
            // The popup height is the space below the anchor: with a 2000 px screen, the anchor's
            // top at 300 and a height of 100, it gets 1600 px.
            int i = DensityUtils.getScreenHeight(context) - locations[1] - anchorView.getHeight();

            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, i, true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_28000000)));
            popupWindow.setOutsideTouchable(false);

            TagFlowLayout tagFlowLayout = contentView.findViewById(R.id.tfl_condition_date);
            startDateView = contentView.findViewById(R.id.ac_tv_start_date);
            endDateView = contentView.findViewById(R.id.ac_tv_end_date);
            // At most one preset tag can be selected at a time.
            tagFlowLayout.setMaxSelectCount(1);
            List<BusinessDateBean> businessDates = BusinessDateBean.getData();
            tagAdapter = new TagAdapter<BusinessDateBean>(businessDates) {
                @Override
                public View getView(FlowLayout parent, int position, BusinessDateBean businessDateBean) {
                    View view = LayoutInflater.from(activity)
                            .inflate(R.layout.item_shop_order_screening_condition_content,
                                    parent, false);
                    AppCompatTextView conditionView = view.findViewById(R.id.ac_tv_condition);
                    conditionView.setText(businessDateBean.getDate());
                    return view;
                }
            };
            tagFlowLayout.setAdapter(tagAdapter);
            tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The selected set is read after the click is applied, so a position missing
                    // from it means the tag was just deselected, which clears the preset.
                    Set<Integer> selectedList = tagFlowLayout.getSelectedList();//获取当前选中的内容
                    if (selectedList == null || selectedList.isEmpty()) {
                        selectedBusinessDate = null;
                    } else {
                        if (selectedList.contains(position)) {
                            selectedBusinessDate = businessDates.get(position);
                            // Presets and custom dates are mutually exclusive: picking a preset
                            // clears any custom start or end date shown in the popup.
                            if (!TextUtils.isEmpty(startDateView.getText().toString())) {
                                startDateView.setText("");
                                startDate = null;
                                startDateStr = "";
                            }
                            if (!TextUtils.isEmpty(endDateView.getText().toString())) {
                                endDateView.setText("");
                                endDate = null;
                                endDateStr = "";
                            }
                        } else {
                            selectedBusinessDate = null;
                        }
                    }
                    return true;
                }
            });
            // currentDateView records which field opened the picker so onTimeSelect writes to the
            // right one.
            startDateView.setOnClickListener(v -> {
                currentDateView = startDateView;
                showDatePicker();
            });
            endDateView.setOnClickListener(v -> {
                currentDateView = endDateView;
                showDatePicker();
            });
            // Reset clears both custom dates, the preset and the tag selection, and marks the
            // filter changed so closing the popup reloads the unfiltered list.
            contentView.findViewById(R.id.ac_btn_reset).setOnClickListener(v -> {
                endDateStr = "";
                startDate = null;
                endDate = null;
                startDateView.setText("");
                endDateView.setText("");
                selectedBusinessDate = null;
                tagAdapter.setSelectedList(new HashSet<>());
                filterChanged = true;
            });
            contentView.findViewById(R.id.ac_btn_confirm).setOnClickListener(v -> applyFilter());
            // Closing the popup by any means restores the arrow icon, but only confirm or reset
            // cause a reload.
            popupWindow.setOnDismissListener(() -> {
                mAcTvTimeScreening.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                        R.mipmap.ic_back_under_black, 0);
                if (filterChanged) {
                    reloadOrders();
                }
                filterChanged = false;
            });
        }
        popupWindow.showAsDropDown(anchorView, 0, 0);
    }

    /**
     * Accepts either no custom dates or both, rejects a start date after the end date (equal dates
     * pass), then marks the filter changed and dismisses, which triggers the reload.
     */
    public final void applyFilter() {
        if (endDate != null && startDate == null) {
            showShortToast("请选择开始时间");
            return;
        } else if (startDate != null && endDate == null) {
            showShortToast("请选择结束时间");
            return;
        }
        if (selectedBusinessDate == null && startDate != null && endDate != null) {
            if (startDate.compareTo(endDate) > 0) {
                showShortToast("开始时间不能大于结束时间");
                return;
            }
        }
        filterChanged = true;
        popupWindow.dismiss();
    }

    /**
     * The picker is built on first use and reused; its selections come back through onTimeSelect
     * because this fragment is the builder's listener.
     */
    public final void showDatePicker() {
        if (timePickerView == null) {
            Calendar selectedDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar startDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar endDate = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            Calendar now = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"), Locale.CHINESE);
            now.setTime(new Date());
            int year = now.get(Calendar.YEAR);
            int month = now.get(Calendar.MONTH);
            int day_of_month = now.get(Calendar.DAY_OF_MONTH);
            // The selectable range runs from 1 January twenty years back to today, so future dates
            // cannot be chosen.
            startDate.set(year - 20, 0, 1);
            endDate.set(year, month, day_of_month);
            TimePickerBuilder builder = new TimePickerBuilder(context, this);
            // Only the year, month and day wheels are shown; hour, minute and second are off.
            builder.setType(new boolean[]{true, true, true, false, false, false});
            builder.setContentTextSize(14);
            builder.setItemVisibleCount(5);
            builder.setLayoutRes(R.layout.pickerview_custom_time, v -> {
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView iv_cancel = v.findViewById(R.id.iv_cancel);
                tvFinish.setText("确认");
                tvFinish.setTextColor(getResources().getColor(R.color.color_FF3A2C));

                // The custom confirm button must call returnData before dismissing, or
                // onTimeSelect never receives the chosen date.
                tvFinish.setOnClickListener(view -> {
                    timePickerView.returnData();
                    timePickerView.dismiss();
                });
                iv_cancel.setOnClickListener(view -> timePickerView.dismiss());
            });
            builder.setLineSpacingMultiplier(4f);
            builder.setDividerType(WheelView.DividerType.FILL);
            builder.isCyclic(false);
            builder.setOutSideCancelable(false);
            builder.setDate(selectedDate);
            builder.setRangDate(startDate, endDate);
            builder.setLabel("年", "月", "日", "时", "分", "秒");
            builder.isCenterLabel(true);
            builder.setDividerColor(getResources().getColor(R.color.color_FF3A2C));
            timePickerView = builder.build();
            Dialog mDialog = timePickerView.getDialog();

            // The dialog and its window are checked for null before the picker is docked
            // full-width at the bottom with a slide animation and a 0.3 dim.
            if (mDialog != null) {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                timePickerView.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.3f);
                    dialogWindow.setLayout(-1, -2);
                }
            }
        }
        timePickerView.show();
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        String dateStr = DateUtils.format(date, sdf);
        currentDateView.setText(dateStr);
        tagAdapter.setSelectedList(new HashSet<>());
        selectedBusinessDate = null;
        // Identity comparison against startDateView decides the field; any other view is treated
        // as the end date, which also updates endDateStr for loadOrders.
        if (currentDateView == startDateView) {
            startDate = date;
        } else {
            endDateStr = dateStr;
            endDate = date;
        }
    }

    /**
     * The dialog is created once and reused; whatever its listener receives is shown as a short
     * toast.
     */
    public final void showRemarksDialog() {
        if (remarksDialog == null) {
            remarksDialog = new ShopOrderRemarksDialog(context);
            remarksDialog.setRemarksListener(this::showShortToast);
        }
        remarksDialog.show();

    }

    @OnClick(R.id.ac_tv_time_screening)
    public void onClick() {
        showTimeScreening(context, mAcTvTimeScreening);
    }

    @Override
    public void onDestroy() {
        // Unbinding releases the bound view references and the click listener on the filter text.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
