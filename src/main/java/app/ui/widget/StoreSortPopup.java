/*
 * Builds a row of sort tabs in a TabLayout and opens a full-width popup under it when a tab is
 * picked. Most tabs open a single list of conditions. The "sort_classify" tab opens a two-column
 * category picker. setupTabs must run first: it stores the context, TabLayout and offset, and
 * fills selectedConditions, which the popup handlers read later. A tab pick goes through
 * onSortSelected to showSort, either at once or deferred through pendingSort, an EventBus post and
 * a later reapplyPendingSort call. Category data can arrive later through setClassifyData, and
 * chosen items are reported through the two listener interfaces.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quanedex.hqbossapp.enjoyshopping.adapter.StoreClassifySortedConditionLeftAdapter;
import com.quanedex.hqbossapp.enjoyshopping.adapter.StoreClassifySortedConditionRightAdapter;
import com.quanedex.hqbossapp.enjoyshopping.adapter.StoreSortedConditionAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.StoreSortBean;
import com.quanedex.hqbossapp.event.MainSortEvent;
import com.quanedex.hqbossapp.event.StoreSortEvent;
import com.quanedex.hqbossapp.home.model.StoreClassifyBean;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.helpers.DensityUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * One instance owns one TabLayout's tabs and at most one popup of each kind, and keeps the
 * selection state across openings.
 */
public class StoreSortPopup {
    /**
     * Values for sortType. buildSortList tests its argument against the literal 0, which equals
     * MODE_CONDITION, so only condition mode gets the category tab. These are non-final statics,
     * so any code can reassign them.
     */
    public static int MODE_CONDITION = 0;
    public static int MODE_CLASSIFY = 1;
    public static int MODE_STORE = 2;

    /**
     * Added to the height of both popups. The height is screen height minus anchor top minus
     * anchor height plus this value; for example 2000 - 300 - 100 + 0 gives 1600 px.
     */
    public int popupOffset;
    /**
     * 分类TAB的位置
     */
    public static int classifyTabPosition;

    /**
     * 筛选面板的选项
     */
    public StoreSortedConditionAdapter conditionAdapter;
    /**
     * Created on the first showConditionPopup call and reused afterwards, so its height comes from
     * the anchor position at that first call.
     */
    public PopupWindow conditionPopup;
    /**
     * Maps each tab's sort code to the adapter position of the condition last chosen under it, or
     * -1 for none. For example, choosing "距离远" stores sort_distance → 1. setupTabs fills it for
     * every tab, the category tab included.
     */
    public HashMap<String, Integer> selectedConditions;

    /**
     * 分类面板的选项
     */
    public StoreClassifySortedConditionLeftAdapter classifyLeftAdapter;
    /**
     * Both column adapters and classifyPopup are created together on the first showClassifyPopup
     * call; before that they are null.
     */
    public StoreClassifySortedConditionRightAdapter classifyRightAdapter;
    public PopupWindow classifyPopup;
    /**
     * 选中的左侧分类项
     */
    public int selectedLeftIndex = -1;
    /**
     * 选中的右侧分类项
     */
    public int selectedRightIndex = -1;

    /**
     * Set only once setupTabs gets past its guards, and null until then. The popup handlers check
     * it before restyling the selected tab.
     */
    public TabLayout tabLayout;
    public Context context;

    /**
     * 分类数据
     */
    public List<StoreClassifyBean> classifyList;
    /**
     * 筛选面板选中回调
     */
    public ConditionSelectListener conditionListener;

    /**
     * 分类面板选中回调
     */
    public ClassifySelectListener classifyListener;

    /**
     * 记录类型
     */
    public int sortType = MODE_CONDITION;

    /**
     * 记录选中的筛选项
     */
    public StoreSortBean pendingSort;

    /**
     * @param type 筛选类型
     */
    public StoreSortPopup(int type) {
        // The mode is fixed here and read by setupTabs and onSortSelected, so it must be chosen
        // before setupTabs runs.
        this.sortType = type;
    }

    public StoreSortPopup() {
    }

    // ================== 初始化 ==================
    public void setupTabs(Context context, TabLayout tabLayout, int popupOffset) {
        // Offset and context are stored before the guards, so they are kept even when setup
        // returns early.
        this.popupOffset = popupOffset;
        this.context = context;
        if (context == null || tabLayout == null) {
            return;
        }
        // A TabLayout that already has tabs is left alone, so a second call adds no duplicate tabs
        // or listeners. tabLayout and selectedConditions keep their earlier values.
        if (tabLayout.getTabCount() > 0) {
            return;
        }
        this.tabLayout = tabLayout;

        selectedConditions = new HashMap<>();

        // The listener below captures this list and looks beans up by tab position, so tab order
        // must match list order.
        final ArrayList<StoreSortBean> sortList = buildSortList(sortType);
        int tabCount = sortList.size();
        for (int i = 0; i < tabCount; i++) {
            View tabView = LayoutInflater.from(context)
                    .inflate(R.layout.tab_layout_store_sort_item, tabLayout, false);
            StoreSortBean sortBean = sortList.get(i);
            AppCompatTextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
            tabText.setText(sortBean.getSortName());
            tabText.setTextColor(context.getResources().getColor(R.color.color_666666));
            tabText.setTypeface(Typeface.DEFAULT);
            tabText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_store_sort_normal_arrow, 0);
            // Every sort code starts at -1, so the condition item handler finds an entry for any
            // code it reads.
            selectedConditions.put(sortBean.getSortCode(), -1);
            // Tabs are added unselected, so no popup opens during setup, and the listener is
            // attached only after the loop.
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView), false);
        }

        // Select and reselect apply the same open style and both call onSortSelected, so tapping
        // the current tab again reopens its panel. Unselect only restores the gray style with the
        // normal arrow.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (null == tab) {
                    return;
                }
                // The tab position indexes straight into sortList, which holds as many entries as
                // there are tabs.
                StoreSortBean sortBean = sortList.get(tab.getPosition());
                View tabView = tab.getCustomView();
                if (null == tabView) {
                    return;
                }
                AppCompatTextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                // Red, bold text with the open arrow marks the tab whose panel is about to open.
                tabText.setTextColor(context.getResources().getColor(R.color.color_FF1B1B));
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
                tabText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_store_sort_open_sel_arrow, 0);
                onSortSelected(context, sortBean);
            }

            // Resets a tab to the look it had at setup. This is the only place that removes the
            // emphasized style left by the dismiss handlers.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null == tab) {
                    return;
                }
                StoreSortBean sortBean = sortList.get(tab.getPosition());
                View tabView = tab.getCustomView();
                if (null == tabView) {
                    return;
                }
                AppCompatTextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                tabText.setTextColor(context.getResources().getColor(R.color.color_666666));
                tabText.setTypeface(Typeface.DEFAULT);
                tabText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_store_sort_normal_arrow, 0);
            }

            // Keeps a repeated tap on the open tab working. Without this handler, TabLayout would
            // not report the tab as selected again and no panel would reopen.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (null == tab) {
                    return;
                }
                StoreSortBean sortBean = sortList.get(tab.getPosition());
                View tabView = tab.getCustomView();
                if (null == tabView) {
                    return;
                }
                AppCompatTextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                tabText.setTextColor(context.getResources().getColor(R.color.color_FF1B1B));
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
                tabText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_store_sort_open_sel_arrow, 0);
                onSortSelected(context, sortBean);
            }

        });
    }

    /**
     * 重新打开之前点击的tab
     */
    public void reapplyPendingSort() {
        // Reopens the tab saved by onSortSelected, using the context stored by setupTabs. If
        // nothing was saved, showSort receives null and returns.
        showSort(context, pendingSort);
    }

    /**
     * In the first two modes, directCallback chooses between opening the panel now and deferring.
     * Any other sortType value always opens it now.
     */
    public final void onSortSelected(Context context, StoreSortBean sortBean) {

        if (sortType == MODE_CONDITION) {
            // 非直接回调时记录待打开的筛选项并发送事件
            if (directCallback) {
                showSort(context, sortBean);
            } else {
                // Saving the bean lets reapplyPendingSort reopen exactly this tab once a
                // subscriber has handled the event.
                pendingSort = sortBean;
                EventBus.getDefault().post(new MainSortEvent.MainConditionSelect());
            }
        } else if (sortType == MODE_CLASSIFY) {
            // Same choice as condition mode, but a different event class is posted, so subscribers
            // can tell the two modes apart.
            if (directCallback) {
                showSort(context, sortBean);
            } else {
                pendingSort = sortBean;
                EventBus.getDefault().post(new MainSortEvent.MainConditionClassSelect());
            }
        } else {
            // 其他类型直接打开筛选面板
            showSort(context, sortBean);
        }

    }

    /**
     * 回调方式
     */
    public boolean directCallback;

    /**
     * Should be set before the user taps a tab. The default false makes both deferring modes post
     * events instead of opening panels.
     */
    public void setDirectCallback(boolean directCallback) {
        this.directCallback = directCallback;
    }

    /**
     * 拼装筛选数据
     */
    public static ArrayList<StoreSortBean> buildSortList(int sortType) {
        // Creates new beans on every call, so selection flags set on conditions belong only to the
        // list this instance captured. Tab order is 热门, 距离, then 分类 only when sortType is 0, then
        // 折扣. Each condition's third argument is its parent tab's code, which the condition item
        // handler uses as the selectedConditions key.
        ArrayList<StoreSortBean> sorts = new ArrayList<>();

        // # 热门
        ArrayList<StoreSortBean.SortConditionBean> guestConditionList = new ArrayList<>();
        guestConditionList.add(new StoreSortBean.SortConditionBean("来客最高",
                "condition_guest_max", "sort_hot", "0"));
        sorts.add(new StoreSortBean("热门", "sort_hot", guestConditionList));

        // # 距离
        ArrayList<StoreSortBean.SortConditionBean> distanceConditionList = new ArrayList<>();
        distanceConditionList.add(new StoreSortBean.SortConditionBean("距离近",
                "condition_distance_near", "sort_distance", "1"));
        distanceConditionList.add(new StoreSortBean.SortConditionBean("距离远",
                "condition_distance_far", "sort_distance", "2"));
        sorts.add(new StoreSortBean("距离", "sort_distance", distanceConditionList));

        // # 分类
        if (sortType == 0) {
            // 只有类型为0时才会展示分类
            sorts.add(new StoreSortBean("分类", "sort_classify", null));
        }
        // Static and always 2, whatever sortType is, so every instance shares it. setClassifyData
        // compares it with the selected tab position. In mode 0, index 2 is the category tab.
        classifyTabPosition = 2;

        // # 折扣
        ArrayList<StoreSortBean.SortConditionBean> discountConditionList = new ArrayList<>();
        discountConditionList.add(new StoreSortBean.SortConditionBean("折扣升序",
                "condition_discount_ascending", "sort_discount", "3"));
        discountConditionList.add(new StoreSortBean.SortConditionBean("折扣降序",
                "condition_discount_descending", "sort_discount", "4"));
        sorts.add(new StoreSortBean("折扣", "sort_discount", discountConditionList));

        return sorts;
    }

    // ================== 弹出条件选项 ==================
    public void showConditionPopup(Context context, List<StoreSortBean.SortConditionBean> conditionList, View anchorView) {
        // The first call builds the popup, its adapter and its handlers. Later calls only replace
        // the list and show it again.
        if (conditionPopup == null) {
            View popupView = LayoutInflater.from(context).inflate(R.layout.pop_store_sort_condition, null);
            RecyclerView rcvCondition = popupView.findViewById(R.id.rv_sort_condition);
            rcvCondition.setLayoutManager(new LinearLayoutManager(context));
            conditionAdapter = new StoreSortedConditionAdapter();
            rcvCondition.setAdapter(conditionAdapter);
            // The anchor's on-screen top is read once here. The popup's height is fixed from this
            // reading and stays the same on later openings.
            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);

            conditionPopup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                    DensityUtils.getScreenHeight(context) - location[1] - anchorView.getHeight() + popupOffset,
                    true);
            // The popup is focusable and outside touches dismiss it, so any touch outside closes
            // it and runs the dismiss listener.
            conditionPopup.setOutsideTouchable(true);
            // 筛选项列表条目点击
            conditionAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Clears the highlight of the item chosen earlier under the same tab code. For
                // example, if 距离近 was chosen at 0 and the user taps 距离远 at 1, item 0 is cleared,
                // item 1 is highlighted, and the map stores 1. The old index is used against the
                // data currently shown, which belongs to this tab because all shown items share
                // one code.
                StoreSortBean.SortConditionBean sortConditionBean =
                        (StoreSortBean.SortConditionBean) adapter.getItem(position);
                // 取消之前的选项高亮
                int selectedConditionIndex = selectedConditions.get(sortConditionBean.getFromSortCode());
                if (selectedConditionIndex != -1) {
                    StoreSortBean.SortConditionBean cancelCondition =
                            (StoreSortBean.SortConditionBean) adapter.getData().get(selectedConditionIndex);
                    if (cancelCondition.isSelect()) {
                        cancelCondition.setSelect(false);
                        conditionAdapter.notifyItemChanged(selectedConditionIndex, cancelCondition);
                    }
                }
                // 设置当前选项高亮
                if (!sortConditionBean.isSelect()) {
                    // The flag is kept on the bean itself. Because this instance reuses the same
                    // beans, the highlight is still there the next time this tab's list is shown.
                    sortConditionBean.setSelect(true);
                    conditionAdapter.notifyItemChanged(position, sortConditionBean);
                }

                // 保存当前选中位置到selectedConditions对应的Key中
                selectedConditions.put(sortConditionBean.getFromSortCode(), position);

                // Dismissing runs the dismiss listener, which applies the same closed-arrow style
                // as the block below. The listener is told last, after the popup is closed and the
                // tab is restyled.
                conditionPopup.dismiss();
                // 更新tab选中样式
                TabLayout tabLayout = this.tabLayout;
                if (tabLayout != null) {
                    TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
                    if (tab != null) {
                        View tabView = tab.getCustomView();
                        if (tabView != null) {
                            AppCompatTextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                            tabText.setTextColor(context.getResources().getColor(R.color.color_333333));
                            tabText.setTypeface(Typeface.DEFAULT_BOLD);
                            tabText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_sel_close_arrow, 0);
                        }
                    }
                }
                // Read into a local so a null listener just skips notification.
                ConditionSelectListener conditionListener = this.conditionListener;
                if (conditionListener != null) {
                    conditionListener.onConditionSelected(sortConditionBean);
                }
            });

            // 点击遮罩关闭面板
            popupView.setOnClickListener(v -> conditionPopup.dismiss());
            // 面板关闭时重置Tab箭头
            conditionPopup.setOnDismissListener(() -> {
                // Runs on every close, whether by outside touch, mask click or item pick. It
                // leaves the selected tab dark, bold and with the closed arrow rather than gray,
                // until another tab is selected and onTabUnselected resets it.
                TabLayout tabLayout = this.tabLayout;
                if (tabLayout != null) {
                    TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
                    if (tab != null) {
                        View tabView = tab.getCustomView();
                        if (tabView != null) {
                            AppCompatTextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                            tabText.setTextColor(context.getResources().getColor(R.color.color_333333));
                            tabText.setTypeface(Typeface.DEFAULT_BOLD);
                            tabText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_sel_close_arrow, 0);
                        }
                    }
                }
            });
        }

        // 刷新筛选项数据
        conditionAdapter.setList(conditionList);
        // The data is replaced on every show, so one popup serves every condition tab. It drops
        // straight below the anchor, which showSort always passes as the TabLayout.
        conditionPopup.showAsDropDown(anchorView, 0, 0);
    }

    // ================== 弹出分类选项 ==================
    public final void showClassifyPopup(Context context, View anchorView) {
        // Built on first use, the same way as the condition popup, with the same height formula
        // and focus behavior.
        if (classifyPopup == null) {
            View popupView = LayoutInflater.from(context).inflate(R.layout.pop_store_classify_sort_condition, null);
            // 初始化左侧
            RecyclerView rcvLeftClassify = popupView.findViewById(R.id.rv_classify_left);
            rcvLeftClassify.setLayoutManager(new LinearLayoutManager(context));
            classifyLeftAdapter = new StoreClassifySortedConditionLeftAdapter();
            rcvLeftClassify.setAdapter(classifyLeftAdapter);
            // 初始化右侧
            RecyclerView rcvRightClassify = popupView.findViewById(R.id.rv_classify_right);
            rcvRightClassify.setLayoutManager(new LinearLayoutManager(context));
            classifyRightAdapter = new StoreClassifySortedConditionRightAdapter();
            rcvRightClassify.setAdapter(classifyRightAdapter);

            int[] location = new int[2];
            anchorView.getLocationOnScreen(location);
            classifyPopup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT,
                    DensityUtils.getScreenHeight(context) - location[1] - anchorView.getHeight() + popupOffset,
                    true);
            classifyPopup.setOutsideTouchable(true);
            // 筛选左侧条目点击
            classifyLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (selectedLeftIndex != -1) {
                    // 删除之前的高亮
                    StoreClassifyBean clickBean = (StoreClassifyBean) adapter.getData().get(selectedLeftIndex);
                    // Only one left item stays highlighted. The previous one is found by
                    // selectedLeftIndex in the adapter's current data.
                    if (clickBean.isSelect()) {
                        clickBean.setSelect(false);
                        classifyLeftAdapter.notifyItemChanged(selectedLeftIndex, clickBean);
                    }
                }
                StoreClassifyBean classifyBean = (StoreClassifyBean) adapter.getItem(position);
                if (!classifyBean.isSelect()) {
                    classifyBean.setSelect(true);
                    classifyLeftAdapter.notifyItemChanged(position, classifyBean);
                }
                // 左侧点击后更新右侧分类数据
                if (selectedRightIndex != -1) {
                    // A right-column choice belongs to the previous children list. Its flag is
                    // cleared and the index reset before the new children are loaded; no redraw is
                    // needed because that list is replaced next.
                    StoreClassifyBean rightBean = classifyRightAdapter.getData().get(selectedRightIndex);
                    rightBean.setSelect(false);
                    selectedRightIndex = -1;
                }
                // Left position matches a classifyList index because the left adapter is filled
                // with classifyList itself. Position 0 is the "全部分类" entry added by
                // setClassifyData.
                classifyRightAdapter.setList(classifyList.get(position).getChildrenTypes());
                // Remembered across openings, so the next left tap can clear this highlight even
                // after the popup was closed and reopened.
                selectedLeftIndex = position;
            });
            // 点击遮罩关闭面板
            popupView.setOnClickListener(v -> classifyPopup.dismiss());
            // 面板关闭时重置Tab箭头
            classifyPopup.setOnDismissListener(() -> {
                // Same closed-arrow restyle as the condition popup; it runs on every close of the
                // category picker.
                TabLayout tabLayout = this.tabLayout;
                if (tabLayout != null) {
                    TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
                    if (tab != null) {
                        View tabView = tab.getCustomView();
                        if (tabView != null) {
                            AppCompatTextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                            tabText.setTextColor(context.getResources().getColor(R.color.color_333333));
                            tabText.setTypeface(Typeface.DEFAULT_BOLD);
                            tabText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_sel_close_arrow, 0);
                        }
                    }
                }
            });
            // 筛选右侧条目点击处理选择
            classifyRightAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Keeps a single highlighted right item, using selectedRightIndex in the list
                // currently shown on the right.
                if (selectedRightIndex != -1) {
                    StoreClassifyBean clickBean = (StoreClassifyBean) adapter.getData().get(selectedRightIndex);
                    if (clickBean.isSelect()) {
                        clickBean.setSelect(false);
                        classifyRightAdapter.notifyItemChanged(selectedRightIndex, clickBean);
                    }
                }
                StoreClassifyBean classifyBean = (StoreClassifyBean) adapter.getItem(position);
                if (!classifyBean.isSelect()) {
                    classifyBean.setSelect(true);
                    classifyRightAdapter.notifyItemChanged(position, classifyBean);
                }
                // Stored before dismissing so the next right tap, or a left tap, can clear this
                // item.
                selectedRightIndex = position;
                // The popup closes before the listener is called. The dismiss listener and the
                // block below both set the closed-arrow style.
                classifyPopup.dismiss();
                ClassifySelectListener classifyListener = this.classifyListener;
                if (classifyListener != null) {
                    classifyListener.onClassifySelected(classifyBean);
                }
                // 重置Tab箭头
                TabLayout tabLayout = this.tabLayout;
                if (tabLayout != null) {
                    TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
                    if (tab != null) {
                        View tabView = tab.getCustomView();
                        if (tabView != null) {
                            AppCompatTextView tabText = tabView.findViewById(R.id.ac_tv_tab_text);
                            tabText.setTextColor(context.getResources().getColor(R.color.color_333333));
                            tabText.setTypeface(Typeface.DEFAULT_BOLD);
                            tabText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.ic_sort_sel_close_arrow, 0);
                        }
                    }
                }
            });

        }
        // Shown first, then filled. setList runs on every opening, so data supplied later through
        // setClassifyData appears the next time the picker opens.
        classifyPopup.showAsDropDown(anchorView, 0, 0);
        classifyLeftAdapter.setList(classifyList);
    }

    /**
     * 设置分类数据，可能稍后加载，这里加载完数据再次展示分类面板
     */
    public void setClassifyData(List<StoreClassifyBean> classifyList) {
        // The caller's list object is stored and then changed in place, so the caller's list also
        // gains the extra first entry. A null list leaves classifyList null, and showSort keeps
        // posting StoreSortEvent.
        this.classifyList = classifyList;
        // 全部分类显示所有的数据
        StoreClassifyBean allType = new StoreClassifyBean();
        // A built-in first category whose children are every child of every category.
        allType.setOfflineShopTypeName("全部分类");
        ArrayList<StoreClassifyBean> childrenList = new ArrayList<>();
        // Children are merged in category order; for example, categories with 3 and 2 children
        // give this entry 5. addAll throws on a null argument, so every category must have a
        // non-null children list.
        if (classifyList != null) {
            for (StoreClassifyBean type : classifyList) {
                childrenList.addAll(type.getChildrenTypes());
            }
        }
        allType.setChildrenTypes(childrenList);

        // Insertion at index 0 moves each real category up by one, which is the index the left
        // column handler expects.
        if (this.classifyList != null) {
            this.classifyList.add(0, allType);
        }
        // 当前Tab还处于选中状态，继续展示Tab面板
        if (classifyTabPosition == tabLayout.getSelectedTabPosition()) {
            // Reopens the picker only if the tab at classifyTabPosition is still selected. This
            // covers data fetched after StoreSortEvent while the category tab was open. tabLayout
            // must already be set by setupTabs.
            showClassifyPopup(context, tabLayout);
        }
    }

    /**
     * Called once per condition pick, after the popup has closed and the tab has been restyled.
     */
    public interface ConditionSelectListener {
        /**
         * 筛选选中
         *
         * @param sortConditionBean 选中的筛选项
         */
        void onConditionSelected(StoreSortBean.SortConditionBean sortConditionBean);
    }

    public void setConditionListener(ConditionSelectListener conditionListener) {
        this.conditionListener = conditionListener;
    }

    /**
     * Called once per right-column pick, after the popup is dismissed and before the tab is
     * restyled. Left-column taps never trigger it.
     */
    public interface ClassifySelectListener {
        /**
         * 分类选中
         *
         * @param classifyBean 选中的分类项
         */
        void onClassifySelected(StoreClassifyBean classifyBean);
    }

    public void setClassifyListener(ClassifySelectListener classifyListener) {
        this.classifyListener = classifyListener;
    }


    /**
     * @param sortBean 点击的筛选项
     */
    public final void showSort(Context context, StoreSortBean sortBean) {
        // A null bean comes from reapplyPendingSort when nothing is pending; it opens nothing.
        if (sortBean == null) {
            return;
        }
        // 点击分类时需要弹出独立分类控件
        if ("sort_classify".equals(sortBean.getSortCode())) {
            // Without category data, StoreSortEvent asks a subscriber to load it. setClassifyData
            // then opens the picker if the tab is still selected.
            if (classifyList == null) {
                EventBus.getDefault().post(new StoreSortEvent());
            } else {
                // Both popups are always anchored to the TabLayout stored by setupTabs, not to the
                // tapped tab's view.
                showClassifyPopup(context, tabLayout);
            }
        } else {
            // 弹出筛选面板选项
            showConditionPopup(context, sortBean.getSortConditionBeanArrayList(), tabLayout);
        }
    }
}
