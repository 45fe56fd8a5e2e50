/*
 * Shows a centered dialog with a swipeable pager of wish pages, a row of indicator dots that
 * follows the current page, and a confirm button. initViews builds one page view and one dot for
 * each entry in wishes, then attaches the adapter and a page listener that moves the enabled dot.
 * Each page's checkbox writes the shared selectedWish and selectedCheckBox fields so that at most
 * one box stays checked. confirmWishSelection reads selectedWish to decide between dismissing and
 * showing a toast. Clicks reach onViewClicked through the listeners installed by
 * MineWishDialogFragment_ViewBinding.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.placeholder.PlaceholderMarker;
import app.image.ImageLoaders;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.ToastUtils;

public class MineWishDialogFragment extends BaseDialogFragment {

    @BindView(R.id.vp_mine_wish)
    public ViewPager mVpMineWish;
    @BindView(R.id.ll_circle_indicator)
    public LinearLayoutCompat mLlCircleIndicator;
    @BindView(R.id.view_auxiliary_line)
    public View mViewAuxiliaryLine;
    @BindView(R.id.ac_iv_close_dialog)
    public AppCompatImageView mAcIvCloseDialog;
    @BindView(R.id.ac_iv_start_make_wine)
    public AppCompatImageView mAcIvStartMakeWine;

    /**
     * Entries behind the pages; index i here matches page i and dot i, which the checkbox listener
     * relies on when it calls wishes.get(position).
     */
    private List<PlaceholderMarker> wishes;

    /**
     * Page views inflated once in initViews and handed out by the adapter; a page removed in
     * destroyItem stays in this list and is added back when the pager needs it again.
     */
    private List<View> pageViews;

    /**
     * Index of the page whose dot is currently enabled; onPageSelected uses it to disable the old
     * dot before enabling the new one.
     */
    private int currentPage = 0;

    /**
     * Wish chosen by the checked box, or null when no box is checked; confirmWishSelection
     * dismisses only when this is non-null.
     */
    private PlaceholderMarker selectedWish;

    /**
     * Last box that was checked, kept so that checking another page's box can uncheck this one;
     * unchecking a box by hand does not clear it.
     */
    private AppCompatCheckBox selectedCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_mine_wish;
    }

    @Override
    public void setupImmersionBar() {

    }

    @Override
    public boolean needsImmersionBar() {
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();

        // Three entries, so the loop below builds three pages and three dots.
        wishes = new ArrayList<>();
        wishes.add(new PlaceholderMarker());
        wishes.add(new PlaceholderMarker());
        wishes.add(new PlaceholderMarker());

        pageViews = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (wishes != null) {
            for (PlaceholderMarker wish : wishes) {
                // Inflated without a parent; the adapter attaches it to the pager container when
                // the page is instantiated.
                View view = inflater.inflate(R.layout.layout_mine_wish_item, null);
                pageViews.add(view);

                // One indicator dot per page
                View circleIndicator = new View(activity);
                // Every dot starts disabled; only the current page's dot is enabled, first below
                // and then in onPageSelected.
                circleIndicator.setEnabled(false);
                // Each dot is 5 dp square with 2.5 dp on each side, so neighbouring dots sit 2.5 +
                // 2.5 = 5 dp apart.
                LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(DensityUtils.dp2px(5.f), DensityUtils.dp2px(5.f));
                layoutParams.leftMargin = DensityUtils.dp2px(2.5f);
                layoutParams.rightMargin = DensityUtils.dp2px(2.5f);

                circleIndicator.setBackgroundResource(R.drawable.selector_mine_wish_circle_indicator);

                mLlCircleIndicator.addView(circleIndicator, layoutParams);
            }

            // Enables dot 0 to match the starting value of currentPage; with an empty list there
            // is no child, hence the null check.
            View childAt = mLlCircleIndicator.getChildAt(0);
            if (childAt != null) {
                childAt.setEnabled(true);
            }
        }

        mVpMineWish.setAdapter(new WishPagerAdapter());
        mVpMineWish.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Example: swiping from page 0 to page 2 disables dot 0, enables dot 2 and stores
                // 2, so the next page change disables dot 2.
                mLlCircleIndicator.getChildAt(currentPage).setEnabled(false);
                mLlCircleIndicator.getChildAt(position).setEnabled(true);

                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();

        // Centered, with a transparent window background, full screen width and a height that fits
        // the content; reapplied on every start.
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.ac_iv_close_dialog, R.id.ac_iv_start_make_wine})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ac_iv_close_dialog:
                // Dismisses even after the host has saved its state, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss();
                break;
            case R.id.ac_iv_start_make_wine:

                confirmWishSelection();
                break;
            default:
                break;
        }

    }

    public final void confirmWishSelection() {

        // With no checked wish the dialog stays open and a toast asks the user to choose one
        // first.
        if (selectedWish == null) {

            ToastUtils.show("请先选择心愿");
            return;
        }

        dismissAllowingStateLoss();

    }

    /**
     * Serves the prebuilt pageViews; instantiateItem returns the page view itself as the key
     * object, which is why isViewFromObject compares by identity.
     */
    public class WishPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {

            // Zero until initViews has filled pageViews.
            return pageViews == null ? 0 : pageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

            return view == object;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

            // Only detaches the view from the pager; the view stays in pageViews for reuse.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // Reuses the view built for this position instead of inflating a new one.
            View itemView = pageViews.get(position);
            container.addView(itemView);

            AppCompatImageView acIvGoods = itemView.findViewById(R.id.ac_iv_goods);
            AppCompatTextView acTvGoodsName = itemView.findViewById(R.id.ac_tv_goods_name);
            AppCompatTextView acTvGoodsDesc = itemView.findViewById(R.id.ac_tv_goods_desc);
            AppCompatTextView acTvBrewCycle = itemView.findViewById(R.id.ac_tv_brew_cycle);
            AppCompatCheckBox acCbMineWish = itemView.findViewById(R.id.ac_cb_mine_wish);

            // Set again each time the page is instantiated, replacing the earlier listener on the
            // same reused checkbox.
            acCbMineWish.setOnClickListener(v -> {

                // isChecked already holds the new state here, since a checkbox toggles before its
                // click listener runs.
                if (acCbMineWish.isChecked()) {

                    // Only one wish can be selected at a time
                    if (selectedCheckBox != null && selectedCheckBox != acCbMineWish) {

                        if (selectedCheckBox.isChecked()) {

                            selectedCheckBox.setChecked(false);
                        }
                    }

                    // Example: with page 0 checked, checking page 1 unchecks page 0's box, stores
                    // page 1's box and sets selectedWish to wishes.get(1).
                    selectedCheckBox = acCbMineWish;
                    selectedWish = wishes.get(position);
                } else {

                    // Unchecking the current box clears the selection, so a confirm click shows
                    // the toast again.
                    selectedWish = null;
                }
            });

            // Every page receives the same image and texts whatever its position.
            ImageLoaders.loadPlaceholder(activity, "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=952427195,1019899545&fm=26&gp=0.jpg", acIvGoods);

            acTvGoodsName.setText("老窖原液");
            acTvGoodsDesc.setText("泸州老窖 52度浓香型500ml");
            acTvBrewCycle.setText("酿造周期：30天");

            return itemView;
        }
    }
}
