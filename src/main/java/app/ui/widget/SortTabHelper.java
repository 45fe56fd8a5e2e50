/*
 * Drives a TabLayout of sort tabs, price then sales, where each tab cycles through normal,
 * ascending and descending order. The static builders create one GoodsSortBean per tab, holding
 * three options, each with an arrow icon and a sort id. setupTabs inflates one custom tab view per
 * bean and installs a listener that changes each bean's current sort id and redraws its arrow and
 * color as tabs are selected, unselected or reselected. Changes are reported through tabCallback
 * and sortCallback, which receive the updated bean. resetTabs tears everything down and rebuilds
 * fresh beans.
 */
package app.ui.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.enjoyshopping.model.GoodsSortBean;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

public class SortTabHelper {
    
    /**
     * Set by setupTabs on each call; receives the tab's bean after its sort id has been updated.
     */
    public SortCallback sortCallback;
    /**
     * Not assigned anywhere in this class, so the caller sets it directly; it gets the tab
     * position before sortCallback fires.
     */
    public TabCallback tabCallback;

    public SortTabHelper(int i) {}
    
    public interface SortCallback {
        void onSortChanged(GoodsSortBean sortBean);
    }
    
    public interface TabCallback {
        void onTabChanged(int position);
    }

    /**
     * 初始化销量的排序状态
     */
    public static GoodsSortBean buildSalesSort() {
        // Option order matters: reselecting a tab steps to the next entry in this list, wrapping
        // around.
        List<GoodsSortBean.SortListBean> sortList = new ArrayList<>();

        GoodsSortBean.SortListBean sortListBean1 = createSortItem(R.mipmap.ic_sort_normal_arrow,
            "order_by_normal", 0);
        // Sales uses ids 3 and 4 for up and down, while price uses 1 and 2; both use 0 for normal.
        GoodsSortBean.SortListBean sortListBean2 =
            createSortItem(R.mipmap.ic_sort_up_arrow, "order_by_up", 3);
        GoodsSortBean.SortListBean sortListBean3 =
            createSortItem(R.mipmap.ic_sort_down_arrow, "order_by_down", 4);
        sortList.add(sortListBean1);
        sortList.add(sortListBean2);
        sortList.add(sortListBean3);

        // The starting sort id is the normal option's id, 0.
        GoodsSortBean sortBean = new GoodsSortBean(sortListBean1.getSortId(), "sort_sales",
            "销量", sortList);
        
        return sortBean;
    }

    /**
     * 初始化价格和销量的排序状态
     */
    public static List<GoodsSortBean> buildSortList() {
        // The list index becomes the tab position: price is tab 0 and sales is tab 1, and the
        // listener looks beans up by that position.
        List<GoodsSortBean> sortBeanList = new ArrayList<>();

        GoodsSortBean sortBean1 = buildPriceSort();
        GoodsSortBean sortBean2 = buildSalesSort();

        sortBeanList.add(sortBean1);
        sortBeanList.add(sortBean2);

        return sortBeanList;
    }

    /**
     * 初始化价格的排序状态
     */
    public static GoodsSortBean buildPriceSort() {
        List<GoodsSortBean.SortListBean> sortList = new ArrayList<>();

        GoodsSortBean.SortListBean sortListBean1 = createSortItem(R.mipmap.ic_sort_normal_arrow,
            "order_by_normal", 0);
        GoodsSortBean.SortListBean sortListBean2 =
            createSortItem(R.mipmap.ic_sort_up_arrow, "order_by_up", 1);
        GoodsSortBean.SortListBean sortListBean3 =
            createSortItem(R.mipmap.ic_sort_down_arrow, "order_by_down", 2);
        sortList.add(sortListBean1);
        sortList.add(sortListBean2);
        sortList.add(sortListBean3);

        GoodsSortBean sortBean = new GoodsSortBean(sortListBean1.getSortId(), "sort_price",
            "价格", sortList);

        return sortBean;
    }

    public static GoodsSortBean.SortListBean createSortItem(@DrawableRes int drawableRes, String orderBy, int sortId) {
        return new GoodsSortBean.SortListBean(drawableRes, orderBy, sortId);
    }
    
    /**
     * 设置TabLayout
     */
    public void setupTabs(Context context, TabLayout tabLayout, SortCallback callback) {
        if (context == null || tabLayout == null) {
            return;
        }
        // A non-empty layout counts as already set up; resetTabs removes the tabs first so this
        // check lets setup run again.
        if (tabLayout.getTabCount() > 0) {
            return;
        }
        this.sortCallback = callback;
        // Fresh beans are built on each setup and captured by the listener below, so their sort
        // ids live only as long as that listener.
        List<GoodsSortBean> sortItems = buildSortList();
        for (int i = 0; i < sortItems.size(); i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.tab_layout_goods_sort_item, tabLayout, false);
            GoodsSortBean sortBean = sortItems.get(i);
            TextView arrowTextView = view.findViewById(R.id.ac_tv_tab_text);
            arrowTextView.setText(sortBean.getSortName());
            arrowTextView.setTextColor(context.getResources().getColor(R.color.color_666666));
            List<GoodsSortBean.SortListBean> textList = sortBean.getSortList();
            // An idle tab shows the normal option's icon.
            for (GoodsSortBean.SortListBean sortListBean : textList) {
                if ("order_by_normal".equals(sortListBean.getOrderBy())) {
                    arrowTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, sortListBean.getDrawableRes(), 0);
                    break;
                }
            }
            // Tabs are added unselected and before the listener exists, so setup fires no
            // callbacks.
            tabLayout.addTab(tabLayout.newTab().setCustomView(view), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                GoodsSortBean sortBean = sortItems.get(tab.getPosition());
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView arrowTextView = tabView.findViewById(R.id.ac_tv_tab_text);
                    // Tab 选中颜色改变
                    arrowTextView.setTextColor(context.getResources().getColor(R.color.color_FF1B1B));
                    // The up arrow is drawn first as a default, then replaced by the bean's own
                    // order_by_up entry, whose id becomes current: 1 for price, 3 for sales.
                    arrowTextView
                        .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_up_arrow, 0);
                    List<GoodsSortBean.SortListBean> textList = sortBean.getSortList();
                    for (GoodsSortBean.SortListBean sortListBean : textList) {
                        if ("order_by_up".equals(sortListBean.getOrderBy())) {
                            arrowTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, sortListBean.getDrawableRes(), 0);
                            sortBean.setSortId(sortListBean.getSortId());
                            break;
                        }
                    }
                }
                // A fresh selection starts at ascending; tabCallback fires before sortCallback.
                if (tabCallback != null) {
                    tabCallback.onTabChanged(tab.getPosition());
                }
                if (sortCallback != null) {
                    sortCallback.onSortChanged(sortItems.get(tab.getPosition()));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                // Leaving a tab resets its bean to the normal id 0 and grey text without notifying
                // either callback, so the next selection starts again at ascending.
                GoodsSortBean sortBean = sortItems.get(tab.getPosition());
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView arrowTextView = tabView.findViewById(R.id.ac_tv_tab_text);
                    arrowTextView.setTextColor(context.getResources().getColor(R.color.color_666666));
                    arrowTextView.setText(sortItems.get(tab.getPosition()).getSortName());
                    List<GoodsSortBean.SortListBean> textList = sortBean.getSortList();
                    for (GoodsSortBean.SortListBean sortListBean : textList) {
                        if ("order_by_normal".equals(sortListBean.getOrderBy())) {
                            arrowTextView
                                .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, sortListBean.getDrawableRes(), 0);
                            sortBean.setSortId(sortListBean.getSortId());
                            break;
                        }
                    }
                }
            }
            
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab == null) {
                    return;
                }
                GoodsSortBean sortBean = sortItems.get(tab.getPosition());
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    List<GoodsSortBean.SortListBean> textList = sortBean.getSortList();
                    int size = textList.size();
                    // Finds the current id in the option list and moves to the next entry modulo
                    // size, so price cycles 1 → 2 → 0 → 1. For example, id 2 sits at index 2, and
                    // (2+1) % 3 = 0 selects the normal option.
                    int sortId = sortBean.getSortId();
                    for (int i = 0; i < size; i++) {
                        if (sortId != textList.get(i).getSortId()) {
                            continue;
                        }
                        GoodsSortBean.SortListBean sortListBean = textList.get((i + 1) % size);
                        sortBean.setSortId(sortListBean.getSortId());
                        TextView arrowTextView = tabView.findViewById(R.id.ac_tv_tab_text);
                        arrowTextView
                            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, sortListBean.getDrawableRes(), 0);
                        
                        // The normal option is shown grey like an idle tab, while up and down stay
                        // red.
                        if ("order_by_normal".equals(sortListBean.getOrderBy())) {
                            arrowTextView.setTextColor(context.getResources().getColor(R.color.color_666666));
                        } else {
                            arrowTextView.setTextColor(context.getResources().getColor(R.color.color_FF1B1B));
                        }
                        // Breaking right after the update stops the loop from matching the id it
                        // just set and advancing a second time.
                        break;
                    }
                }
                // Callbacks fire even when no option matched the current id; they then receive the
                // bean unchanged.
                if (tabCallback != null) {
                    tabCallback.onTabChanged(tab.getPosition());
                }
                if (sortCallback != null) {
                    sortCallback.onSortChanged(sortItems.get(tab.getPosition()));
                }
            }
        });
    }
    
    public void resetTabs(Context context, TabLayout tabLayout, SortCallback callback) {
        if (tabLayout != null) {
            // Listeners are cleared before tabs are removed so the old listener, with its own
            // beans, does not react to the removal; removing all tabs lets the tab-count guard in
            // setupTabs pass.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.removeAllTabs();
            setupTabs(context, tabLayout, callback);
        }
    }
    
    public void resetTabsWithView(Context context, TabLayout tabLayout, View tabDoubt, SortCallback callback) {
        if (tabLayout != null) {
            // Same teardown and rebuild as resetTabs.
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.removeAllTabs();
            setupTabs(context, tabLayout, callback);
        }
    }
}
