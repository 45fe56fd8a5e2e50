/*
 * Shows a bottom-anchored dialog that lists fixed entries, narrows them as the user types into a
 * search box, and hands the tapped entry to a registered listener before closing. initViews wires
 * the adapter, the text watcher and the keyboard search action, then fills mAllIndustryList from
 * buildIndustryList. Each text change flows from afterTextChanged into applySearch. applySearch
 * either restores the full list or delegates to searchByTag, which refills mFilteredIndustryList
 * and gives it to the adapter. The search methods read mAllIndustryList, so they depend on
 * initViews having run first.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.mine.adapter.IndustryAdapter;
import com.quanedex.hqbossapp.mine.model.IndustryBean;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import java.util.ArrayList;

import app.ui.helpers.DensityUtils;
import app.ui.helpers.KeyboardUtil;
import app.ui.helpers.ToastUtils;

/**
 * <p>名称：IndustryOptionsDialogFragment.java</p>
 * <p>描述：底部弹出、可按名称搜索的选项列表弹窗</p>
 */
public class IndustryOptionsDialogFragment extends BaseDialogFragment implements TextWatcher {

    /**
     * 行业选择回调。
     */
    public interface OnIndustrySelectedListener {

        /**
         * 行业选择完成。
         *
         * @param industry 选择后的行业
         */
        void onIndustrySelected(IndustryBean industry);
    }

    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;

    @BindView(R.id.ac_im_cancel)
    public AppCompatImageView mAcImCancel;

    @BindView(R.id.det_search)
    public DeleteEditText mDetSearch;

    @BindView(R.id.rv_city_pick)
    public RecyclerView mRvCityPick;

    @BindView(R.id.ac_tv_overlay_hint)
    public AppCompatTextView mAcTvOverlayHint;

    /**
     * When this is null, a tap on an entry only closes the dialog.
     */
    public OnIndustrySelectedListener mOnIndustrySelectedListener;

    public IndustryAdapter mIndustryAdapter;

    /**
     * Unfiltered source list; it stays null until initViews assigns it.
     */
    public ArrayList<IndustryBean> mAllIndustryList;

    /**
     * Reused match buffer: each search clears and refills it rather than allocating a new list.
     */
    public ArrayList<IndustryBean> mFilteredIndustryList = new ArrayList<>();

    /**
     * @return IndustryOptionsDialogFragment
     */
    public static IndustryOptionsDialogFragment newInstance() {

        return new IndustryOptionsDialogFragment();
    }

    /**
     * 设置行业选择回调。
     *
     * @param listener 行业选择回调
     */
    public void setOnIndustrySelectedListener(OnIndustrySelectedListener listener) {

        mOnIndustrySelectedListener = listener;
    }

    /**
     * @return 布局id
     */
    @Override
    public int getLayoutId() {

        return R.layout.fragment_industry_options;
    }

    /**
     * 不做沉浸式处理
     */
    @Override
    public void setupImmersionBar() {

    }

    /**
     * 加载view
     */
    @Override
    public void initViews() {

        super.initViews();
        mIndustryAdapter = new IndustryAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRvCityPick.setLayoutManager(layoutManager);
        mRvCityPick.setAdapter(mIndustryAdapter);
        // A null item is ignored; otherwise the callback runs before dismiss, so the listener
        // still sees the dialog showing.
        mIndustryAdapter.setOnItemClickListener((adapter, view, position) -> {
            IndustryBean industry = (IndustryBean) adapter.getItem(position);
            if (industry == null) {
                return;
            }
            if (mOnIndustrySelectedListener != null) {
                mOnIndustrySelectedListener.onIndustrySelected(industry);
            }
            dismiss();
        });

        mDetSearch.addTextChangedListener(this);
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the search.
        mDetSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
            }
            return false;
        });

        // buildIndustryList returns a new list on every call, so each initViews starts from the
        // full fixed set.
        mAllIndustryList = buildIndustryList();
        mIndustryAdapter.setList(mAllIndustryList);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Trimming makes whitespace-only input count as empty, so typing "  " restores the full list
     * instead of filtering.
     */
    @Override
    public void afterTextChanged(Editable s) {

        applySearch(s.toString().trim());
    }

    @Override
    public void dismiss() {

        // The view field is null once the bindings are cleared, so this check lets dismiss run
        // late. The keyboard is hidden before super.dismiss so it does not stay up after the
        // window goes.
        if (mDetSearch != null) {
            KeyboardUtil.hideSoftInput(activity, mDetSearch.getWindowToken());
        }
        super.dismiss();
    }

    /**
     * 关闭弹窗
     */
    @OnClick(R.id.ac_im_cancel)
    public void onClick() {

        dismiss();
    }

    /**
     * 设置弹框位置和大小
     */
    @Override
    public void onStart() {

        super.onStart();
        // The dialog is full width and 600dp tall, converted to pixels for the current screen
        // density, and is pinned to the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        // 设置弹窗进场动画
        window.setWindowAnimations(R.style.BottomAnimation);
        // 设置弹窗背景色(透明)
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置弹窗的宽高
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 600f));
    }

    /**
     * Runs on the keyboard's search action. Empty raw text only shows a toast. Text of two spaces
     * passes the check, trims to "", and applySearch then restores the full list.
     */
    public final void submitSearch() {

        Editable query = mDetSearch.getText();
        if (TextUtils.isEmpty(query)) {
            ToastUtils.showToast("请输入搜索条件");
            return;
        }
        applySearch(query.toString().trim());
    }

    /**
     * For an empty keyword the buffer is refilled with every entry, but the adapter is given the
     * full list object itself.
     */
    public final void applySearch(String keyword) {

        if (TextUtils.isEmpty(keyword)) {
            mFilteredIndustryList.clear();
            mFilteredIndustryList.addAll(mAllIndustryList);
            mIndustryAdapter.setList(mAllIndustryList);
            return;
        }
        searchByTag(keyword);
    }

    /**
     * 按行业名称搜索列表。
     *
     * @param query 搜索关键词
     */
    public final void searchByTag(String query) {

        // With no source entries the method returns early, and the adapter keeps whatever list it
        // last showed.
        if (mAllIndustryList.isEmpty()) {
            return;
        }
        // A name matches if, lowercased, it starts with the lowercased query, or if it contains
        // that query as written. For query "AB" (lowercased "ab"), "Abc" matches by prefix and
        // "xab" matches by containment.
        String lowerCaseQuery = query.toLowerCase();
        mFilteredIndustryList.clear();
        for (IndustryBean industry : mAllIndustryList) {
            String name = industry.getName();
            if ((!TextUtils.isEmpty(name) && name.toLowerCase().startsWith(lowerCaseQuery))
                    || industry.getName().contains(lowerCaseQuery)) {
                mFilteredIndustryList.add(industry);
            }
        }
        mIndustryAdapter.setList(mFilteredIndustryList);
    }

    /**
     * Returns a new list of 41 code/name pairs in a fixed, unsorted order; this order is the order
     * shown when no filter is active.
     */
    public static ArrayList<IndustryBean> buildIndustryList() {

        ArrayList<IndustryBean> industries = new ArrayList<>();
        industries.add(new IndustryBean("0303", "光大银行"));
        industries.add(new IndustryBean("0309", "兴业银行"));
        industries.add(new IndustryBean("0313", "城市商业银行"));
        industries.add(new IndustryBean("0717", "中德银行"));
        industries.add(new IndustryBean("0323", "华瑞银行"));
        industries.add(new IndustryBean("0103", "农业银行"));
        industries.add(new IndustryBean("0317", "农村合作银行"));
        industries.add(new IndustryBean("0401", "城市信用社"));
        industries.add(new IndustryBean("0321", "重庆三峡银行"));
        industries.add(new IndustryBean("0403", "中国邮储"));
        industries.add(new IndustryBean("0306", "广东发展银行"));
        industries.add(new IndustryBean("0105", "建设银行"));
        industries.add(new IndustryBean("0307", "平安银行"));
        industries.add(new IndustryBean("0402", "农村信用社"));
        industries.add(new IndustryBean("0320", "村镇银行"));
        industries.add(new IndustryBean("0102", "工商银行"));
        industries.add(new IndustryBean("0322", "上海农村商业银行"));
        industries.add(new IndustryBean("0318", "渤海银行"));
        industries.add(new IndustryBean("03233310", "网商银行"));
        industries.add(new IndustryBean("0201", "国家开发银行"));
        industries.add(new IndustryBean("0787", "华一银行"));
        industries.add(new IndustryBean("03235510", "湖南三湘银行"));
        industries.add(new IndustryBean("0308", "招商银行"));
        industries.add(new IndustryBean("0301", "交通银行"));
        industries.add(new IndustryBean("0104", "中国银行"));
        industries.add(new IndustryBean("0316", "浙商银行"));
        industries.add(new IndustryBean("0203", "农业发展银行"));
        industries.add(new IndustryBean("0325", "上海银行"));
        industries.add(new IndustryBean("0600", "永丰银行"));
        industries.add(new IndustryBean("0304", "华夏银行"));
        industries.add(new IndustryBean("0513", "大新银行"));
        industries.add(new IndustryBean("0319", "徽商银行"));
        industries.add(new IndustryBean("0775", "联合银行"));
        industries.add(new IndustryBean("0000", "通联支付"));
        industries.add(new IndustryBean("0302", "中信银行"));
        industries.add(new IndustryBean("0305", "民生银行"));
        industries.add(new IndustryBean("0501", "汇丰银行"));
        industries.add(new IndustryBean("0504", "恒生银行"));
        industries.add(new IndustryBean("0315", "恒丰银行"));
        industries.add(new IndustryBean("0314", "农村商业银行"));
        industries.add(new IndustryBean("0785", "华商银行"));

        return industries;
    }
}
