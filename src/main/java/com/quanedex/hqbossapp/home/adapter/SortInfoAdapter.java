/*
 * Binds a store's sectioned info list, where the item view type picks one of six layouts: member
 * balances and discount (0), a nested list of share packages (1), up to ten products in a
 * horizontal list (2), up to three reviews (3), a title with no binding (4) and a nearby-store
 * card (5). Every bind, full or partial, goes through bindItemByType, which casts the entity to
 * the bean class of its type. Share-package and review taps reach SortInfoClickListener as ids,
 * header buttons go through child clicks, and releaseDiscountZone stops the share-package timers.
 */
package com.quanedex.hqbossapp.home.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.enjoyshopping.model.ReviewsModel;
import com.quanedex.hqbossapp.home.model.CustomerBaseBean;
import com.quanedex.hqbossapp.home.model.FansLevelInfoBean;
import com.quanedex.hqbossapp.home.model.PeripheryShopBean;
import com.quanedex.hqbossapp.home.model.RecommenBean;
import com.quanedex.hqbossapp.home.model.ShopProductBean;
import com.quanedex.hqbossapp.home.model.SortCommentBean;
import com.quanedex.hqbossapp.home.model.SortMemberInfoBean;
import com.quanedex.hqbossapp.home.model.SortMultiItemEntity;
import com.quanedex.hqbossapp.home.model.SortSharPackageBean;
import com.quanedex.hqbossapp.widget.FloatRatingBar;
import com.quanedex.hqbossapp.widget.FullyLinearLayoutManager;
import com.logic.huaqi.R;

import java.util.List;
import java.util.Objects;

import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.DensityUtils;
import app.ui.helpers.SpanStringUtils;
import app.image.ImageLoaders;

public class SortInfoAdapter extends BaseMultiItemQuickAdapter<SortMultiItemEntity, BaseViewHolder> {

    /**
     * Optional receiver of nested-list taps; each tap checks it for null, so it may be set or
     * replaced at any time.
     */
    public SortInfoClickListener listener;
    /**
     * Holds only the share-package adapter from the latest type 1 bind; each such bind replaces
     * it.
     */
    public HomeDiscountZoneAdapter discountZoneAdapter;

    public SortInfoAdapter() {
        super(null);
        // These type ids must match the item types the entities report, and bindItemByType uses
        // the same numbers to choose the bean cast.
        addItemType(0, R.layout.include_sort_member_recharge_item);
        addItemType(1, R.layout.recycle_sort_zone_item);
        addItemType(2, R.layout.recycle_sort_detail_item);
        addItemType(3, R.layout.recycle_sort_evaluate_item);
        addItemType(4, R.layout.recycle_stroe_local_title);
        addItemType(5, R.layout.recycle_home_store_nearby_item);

        // The member buttons, the "more" links of the zone, detail and evaluate sections, and the
        // nearby-store card reach the host through the child-click listener rather than
        // SortInfoClickListener.
        addChildClickViewIds(new int[]{R.id.ac_tv_member_see,
                R.id.ac_tv_member_recharge_jump,
                R.id.tv_zone_more,
                R.id.tv_detail_more,
                R.id.tv_evaluate_more,
                R.id.cl_nearby_data,
        });
    }

    public void setListener(SortInfoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns null for an empty id, a null list or no match, and otherwise the matching bean's
     * right value followed by a fixed suffix. For example, id "2" against levels "1" and "2" with
     * right values 9.5 and 8 gives "8" plus the suffix. The loop keeps scanning after a match, so
     * with duplicate ids the last match wins.
     */
    public final String getFansDiscount(String fansLevelId, List<FansLevelInfoBean> fansLevelInfoBeans) {
        String discont = null;
        if (TextUtils.isEmpty(fansLevelId) || fansLevelInfoBeans == null) {
            return null;
        }
        for (FansLevelInfoBean bean : fansLevelInfoBeans) {
            if (fansLevelId.equals(bean.getFansLevelId())) {
                discont = bean.getFansRightValue() + "\u6298";
            }
        }
        return discont;
    }

    /**
     * Only the adapter created by the last type 1 bind is reached, since every such bind creates a
     * new one.
     */
    public void releaseDiscountZone() {
        if (discountZoneAdapter != null) {
            discountZoneAdapter.cancelAllTimers();
        }
    }

    /**
     * A payload that is a SortMultiItemEntity rebinds its section from that payload object rather
     * than from the list item. An empty payload list, or any other payload, leads to a full bind
     * of the position, once for each such payload.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions, List<Object> payloads) {
        super.onBindViewHolder(holder, positions, payloads);
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, positions);
        } else {
            for (Object item : payloads) {
                if (item instanceof SortMultiItemEntity) {
                    bindItemByType(holder, (SortMultiItemEntity) item);
                } else {
                    onBindViewHolder(holder, positions);
                }
            }
        }
    }


    public final void bindItemByType(BaseViewHolder holder, SortMultiItemEntity multiItem) {
        // The view type, not the entity, selects the branch, so an entity whose class does not
        // match its holder's type fails the cast with ClassCastException.
        switch (holder.getItemViewType()) {
            case 0:
                SortMemberInfoBean memberInfoBean = (SortMemberInfoBean) multiItem;
                // A null entity casts to null, which hides only the member-see button and leaves
                // the rest of the section as the recycled view had it.
                if (memberInfoBean == null) {
                    holder.setGone(R.id.ac_tv_member_see, true);
                    break;
                }
                CustomerBaseBean customerBaseDto = memberInfoBean.getCustomerBaseDto();
                // Without customer data the member block is swapped for the tips text.
                if (customerBaseDto == null) {
                    holder.setGone(R.id.cl_strt_member_info, true);
                    holder.setVisible(R.id.ac_tv_sort_tips, true);
                    holder.setGone(R.id.ac_tv_member_see, true);
                    break;
                } else {
                    holder.setVisible(R.id.cl_strt_member_info, true);
                    holder.setGone(R.id.ac_tv_sort_tips, true);
                    holder.setText(R.id.ac_tv_memberaccumulate, customerBaseDto.getTotalConsumeValueText());
                    holder.setText(R.id.ac_tv_recharge, customerBaseDto.getChargeAccountBalanceText());
                    holder.setText(R.id.ac_tv_consumption, customerBaseDto.getConsumeCountText());
                    holder.setText(R.id.ac_tv_give, customerBaseDto.getGiveAccountBalanceText());

                    // The member-see button shows only when the fan level list has at least one
                    // entry.
                    holder.setGone(R.id.ac_tv_member_see, memberInfoBean.getFansLevelInfoDtos() == null || memberInfoBean.getFansLevelInfoDtos().isEmpty());
                    String contDiscount = getFansDiscount(customerBaseDto.getFansLevelId(), memberInfoBean.getFansLevelInfoDtos());
                    // The type label and the discount line are written only when a discount text
                    // was found; with none, both views keep their earlier text.
                    if (!TextUtils.isEmpty(contDiscount)) {
                        // Customer type "1" shows the fan level name with a fixed suffix; any
                        // other type shows a fixed label.
                        if ("1".equals(customerBaseDto.getCustomerType())) {
                            holder.setText(R.id.ac_tv_member_type, customerBaseDto.getFansLevelName() + "\u4f1a\u5458");
                        } else {
                            holder.setText(R.id.ac_tv_member_type, "\u666e\u901a\u4f1a\u5458");
                        }
                        // The discount text is the highlighted middle part, passed with size 15
                        // and the color_FF1B1B resource, between the level-name prefix and a fixed
                        // suffix.
                        holder.setText(R.id.ac_tv_member_info, SpanStringUtils.createMiddlePartSpan(customerBaseDto.getFansLevelName() + "\u6d88\u8d39\u4eab\u53d7 ", contDiscount, " \u4f18\u60e0", 15, ContextCompat.getColor(getContext(), R.color.color_FF1B1B)
                        ));
                    }
                }
                break;
            case 1:
                SortSharPackageBean sharePackageBean = (SortSharPackageBean) multiItem;
                View mLyZoneInfo = holder.getView(R.id.ly_zone_info);
                List<RecommenBean> sharePackageList = sharePackageBean.getSharePackageList();
                // An empty or null package list hides the whole zone section, and no nested
                // adapter is created.
                if (sharePackageList == null || sharePackageList.isEmpty()) {
                    mLyZoneInfo.setVisibility(View.GONE);
                    break;
                } else {
                    mLyZoneInfo.setVisibility(View.VISIBLE);

                    RecyclerView recycler_zone = holder.getView(R.id.recycler_zone);
                    // A new layout manager and adapter are attached on every bind, so the nested
                    // list always reflects this bind's packages.
                    LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
                    recycler_zone.setLayoutManager(layoutManager2);

                    discountZoneAdapter = new HomeDiscountZoneAdapter();

                    recycler_zone.setAdapter(discountZoneAdapter);
                    discountZoneAdapter.setList(sharePackageList);
                    // Taps forward the package id of the tapped RecommenBean to the listener.
                    discountZoneAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                        if (listener != null) {
                            RecommenBean item = (RecommenBean) baseQuickAdapter.getItem(i);
                            listener.onSharePackageClick(item.getSharePackageId());
                        }
                    });

                }


                break;
            case 2:
                ShopProductBean shopProductBean = (ShopProductBean) multiItem;
                View ly_detail_info = holder.getView(R.id.ly_detail_info);
                List<ShopProductBean.DtoBean> shopProductDto = shopProductBean.getShopProductDto();
                if (shopProductDto == null || shopProductDto.isEmpty()) {
                    ly_detail_info.setVisibility(View.GONE);
                    break;
                }
                // Only the first ten products are shown; for example, 14 products give a view of
                // indices 0 to 9. subList returns a view backed by the bean's list.
                if (shopProductDto.size() > 10) {
                    shopProductDto = shopProductDto.subList(0, 10);
                }
                ly_detail_info.setVisibility(View.VISIBLE);
                RecyclerView recycler_detail = holder.getView(R.id.recycler_detail);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                recycler_detail.setLayoutManager(layoutManager);
                BusinessVarietyAdapter businessVarietyAdapter = new BusinessVarietyAdapter();
                recycler_detail.setAdapter(businessVarietyAdapter);
                businessVarietyAdapter.setList(shopProductDto);
                businessVarietyAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                });
                break;
            case 3:
                SortCommentBean commentBeans = (SortCommentBean) multiItem;
                View mLyEvaluateInfo = holder.getView(R.id.ly_evaluate_info);
                List<ReviewsModel> comment = commentBeans.getComment();

                // A null or empty review list hides the review section, so past this point the
                // list has at least one entry.
                if (comment == null || comment.isEmpty()) {
                    mLyEvaluateInfo.setVisibility(View.GONE);
                    break;
                }
                mLyEvaluateInfo.setVisibility(View.VISIBLE);
                if (comment.isEmpty()) {
                    holder.setGone(R.id.tv_evaluate_more, true);
                } else {
                    // At most three reviews are shown; for example, five reviews give the first
                    // three.
                    if (comment.size() > 3) {
                        comment = comment.subList(0, 3);
                    }
                }

                RecyclerView recyclerView = holder.getView(R.id.recycler_evaluate);
                // Vertical scrolling is disabled on the nested review list, leaving scrolling to
                // the outer list.
                recyclerView.setLayoutManager(new FullyLinearLayoutManager(getContext()) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });

                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
                dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(getContext(), R.drawable.shape_f6f6f6_1_divider_item_decoration)));
                // The divider is added only when none exists, because recycled holders keep their
                // decorations and each bind would otherwise stack another one.
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(dividerItemDecoration);
                }

                BusinessPublicPraiseAdapter mEvaluateAdapter = new BusinessPublicPraiseAdapter(R.layout.item_business_public_praise, comment);

                //设置无数据的时候
                View empty = LayoutInflater.from(getContext()).inflate(R.layout.recycle_null_text_empty, recyclerView, false);
                AppCompatTextView empty_textView = empty.findViewById(R.id.ac_tv_empty_info);
                empty_textView.setVisibility(View.VISIBLE);
                empty_textView.setText("\u6682\u65e0\u8bc4\u4ef7");

                mEvaluateAdapter.setEmptyView(empty);
                recyclerView.setAdapter(mEvaluateAdapter);
                // Taps pass the tapped review's comment id to the listener when one is set.
                mEvaluateAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    if (listener != null) {
                        ReviewsModel item = (ReviewsModel) baseQuickAdapter.getItem(i);
                        listener.onCommentClick(item.getCommentId());
                    }

                });

                break;

            // Type 4 has no case, so its title layout is shown as inflated.
            case 5:
                PeripheryShopBean storeDaaModel = (PeripheryShopBean) multiItem;

                AppCompatImageView mAcIvStoreLogo = holder.getView(R.id.ac_iv_store_logo);
                ImageLoaders.loadRoundedRadius(getContext(), storeDaaModel.getOfflineImg(), mAcIvStoreLogo, 5);

                holder.setText(R.id.ac_tv_store_name, storeDaaModel.getOfflineShopName());

                FloatRatingBar mFrbStoreGrade = holder.getView(R.id.frb_store_grade);
                mFrbStoreGrade.setRate(storeDaaModel.getAvgStarNumber());

                holder.setText(R.id.ac_tv_store_distance, storeDaaModel.getDistanceText());
                holder.setText(R.id.ac_tv_arrive_people_num, storeDaaModel.getBeenNumText());
                holder.setText(R.id.ac_tv_store_label, storeDaaModel.getShopType());
                //门店折扣
                holder.setText(R.id.ac_tv_discount, BigDecimalUtil.trimZeroDecimal(storeDaaModel.getDiscount().toString()));

                AppCompatTextView ac_iv_discount_bg = holder.getView(R.id.ac_iv_discount_bg);
                // With a discount the group shows and the background is 36 dp high; without one
                // the group is hidden and the background grows to 56 dp with a second image. Both
                // branches set the height and the image, so a recycled row never keeps the other
                // state.
                if (storeDaaModel.getDiscountBoolen()) {
                    holder.setVisible(R.id.group_discount, true);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ac_iv_discount_bg.getLayoutParams();
                    layoutParams.height = DensityUtils.dpToPx(getContext(), 36.0F);
                    ac_iv_discount_bg.setLayoutParams(layoutParams);
                    ac_iv_discount_bg.setBackgroundResource(R.mipmap.bg_discount_info);
                } else {
                    holder.setGone(R.id.group_discount, true);
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ac_iv_discount_bg.getLayoutParams();
                    layoutParams.height = DensityUtils.dpToPx(getContext(), 56.0F);
                    ac_iv_discount_bg.setLayoutParams(layoutParams);
                    ac_iv_discount_bg.setBackgroundResource(R.mipmap.bg_discount_info2);
                }

                //预定
                if ("0".equals(storeDaaModel.getIsReserve())) {
                    holder.setVisible(R.id.group_divider, true);
                } else {
                    holder.setGone(R.id.group_divider, true);
                }

                AppCompatImageView ivStoreLevel = holder.getView(R.id.ac_iv_store_level);
                // Codes "01" to "03" pick a badge and "04" clears the image. Any other code leaves
                // the image the recycled view already showed, and so does a null level.
                switch (storeDaaModel.getShopLevel() == null ? "" : storeDaaModel.getShopLevel()) {
                    case "01":
                        ivStoreLevel.setImageResource(R.mipmap.ic_store_has_auth_small);
                        break;
                    case "02":
                        ivStoreLevel.setImageResource(R.mipmap.ic_store_enjoy_level_small);
                        break;
                    case "03":
                        ivStoreLevel.setImageResource(R.mipmap.ic_store_vip_level_small);
                        break;
                    case "04": {
                        ivStoreLevel.setImageResource(0);
                        break;
                    }
                    default:
                        break;

                }
                break;

        }

    }

    /**
     * BaseQuickAdapter calls this for full binds; partial binds reach bindItemByType directly from
     * onBindViewHolder.
     */
    @Override
    public void convert(BaseViewHolder holder, SortMultiItemEntity multiItem) {
        bindItemByType(holder, multiItem);
    }


    /**
     * The host implements this to receive ids from taps in the nested share-package and review
     * lists.
     */
    public interface SortInfoClickListener {
        void onSharePackageClick(String sharePackageId);

        void onCommentClick(String commentId);

    }
}
