/*
 * Starts from start() with a store id and type code in the intent, binds its views, then in
 * initData asks the presenter for the store's inviting members and a first page of similar stores
 * near the saved location. The view callbacks showLikeList and showEvaluationShops fill the invite
 * count, the capped avatar grid and the store list. Tapping a store opens one of two store screens
 * chosen by its level.
 */
package com.quanedex.hqbossapp.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.logic.huaqi.R;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.adapter.InviteAvatarImageAdapter;
import com.quanedex.hqbossapp.home.adapter.OfflineStoreAdapter;
import com.quanedex.hqbossapp.home.model.RecommenShopBean;
import com.quanedex.hqbossapp.lanbenix.model.InterestingEvaluationDetailBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.home.contract.InterestingEvalPresenter;
import app.home.contract.InterestingEvalView;
import app.home.presenter.InvitationMemberPresenter;

/**
 * Who invited a store that has not joined yet, opened from the store's "看看还有谁?" link: the
 * inviting members' avatars (api/package/invitationMember), then stores of the same type nearby
 * (api/package/similarShop).
 */
public class InviteShopActivity extends MvpActivity<InterestingEvalPresenter> implements InterestingEvalView {

    /**
     * The avatar grid shows at most this many cells; InviteAvatarImageAdapter draws the last one
     * as a "more" icon.
     */
    public static final int MAX_AVATARS = 12;

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_invite_num)
    public AppCompatTextView mAcTvInviteNum;
    @BindView(R.id.rv_invite_member)
    public RecyclerView mRvInviteMember;
    @BindView(R.id.rv_similar_shop)
    public RecyclerView mRvSimilarShop;

    public InviteAvatarImageAdapter avatarAdapter;
    public OfflineStoreAdapter shopAdapter;
    /**
     * Read from the intent in initView and sent with both requests in initData, so they must be
     * set before initData runs.
     */
    public String shopId;
    public String shopTypeCode;

    public static void start(Activity activity, String shopId, String shopTypeCode) {
        Intent intent = new Intent(activity, InviteShopActivity.class);
        // These extra keys must match the ones initView reads back.
        intent.putExtra("shop_id", shopId);
        intent.putExtra("shop_type_code", shopTypeCode);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_shop;
    }

    @Override
    public InterestingEvalPresenter createPresenter() {
        // The presenter receives this activity as the view its results are shown on.
        return new InvitationMemberPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        shopId = getIntent().getStringExtra("shop_id");
        shopTypeCode = getIntent().getStringExtra("shop_type_code");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        mAcTvTitle.setText(R.string.beans_invite_shop_title);

        avatarAdapter = new InviteAvatarImageAdapter();
        // Six columns, so the twelve-avatar cap fills at most two rows.
        mRvInviteMember.setLayoutManager(new GridLayoutManager(this, 6));
        mRvInviteMember.setAdapter(avatarAdapter);

        shopAdapter = new OfflineStoreAdapter();
        mRvSimilarShop.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the recycler with attachToRoot false, so it gets the recycler's layout
        // params without being added to it; the adapter owns where it is shown.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRvSimilarShop, false);
        AppCompatImageView emptyImage = emptyView.findViewById(R.id.ac_iv_empty);
        emptyImage.setImageResource(R.mipmap.id_public_praise_and_message_empty);
        AppCompatTextView emptyText = emptyView.findViewById(R.id.ac_tv_empty_info);
        emptyText.setVisibility(View.VISIBLE);
        emptyText.setText(R.string.beans_invite_shop_similar_empty);
        shopAdapter.setEmptyView(emptyView);
        mRvSimilarShop.setAdapter(shopAdapter);
        // Same routing as the store pages: a store at level "04" has not joined either.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap that isFastClick reports as too quick is dropped, so one tap opens one store
            // screen.
            if (isFastClick()) {
                return;
            }
            // position indexes the adapter's current data, which showEvaluationShops replaces on
            // each reply.
            RecommenShopBean shop = shopAdapter.getData().get(position);
            if ("04".equals(shop.getShopLevel())) {
                BusinessDetailNoJoinActivity.start(this, shop.getOfflineShopId());
            } else {
                SortInfoActivity.start(this, shop.getOfflineShopId());
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        presenter.loadEvaluation(shopId);
        Map<String, Object> params = new HashMap<>();
        params.put("typeCode", shopTypeCode);
        params.put("shopId", shopId);
        // Only the first 20 stores are requested; nothing here asks for a later page.
        params.put("pageNum", 1);
        params.put("pageSize", 20);
        // City, latitude and longitude come from the values stored in HqConfig, so the results
        // follow the last saved location, not a fresh fix.
        params.put("districtId", HqConfig.getCityId());
        params.put("latitude", HqConfig.getLatitude());
        params.put("longitude", HqConfig.getLongitude());
        presenter.loadEvaluationMap(params);
    }

    @Override
    public void showLikeList(List<InterestingEvaluationDetailBean.LikeListBean> list) {
        // A null list counts as 0 so the count text is always set; the count is the full size, so
        // 15 members read as 15 while only 12 avatars show.
        int count = list == null ? 0 : list.size();
        mAcTvInviteNum.setText(getString(R.string.beans_invite_shop_count_format, count));
        if (list == null) {
            avatarAdapter.setList(null);
        } else {
            // subList gives a view of the first MAX_AVATARS entries of the received list; e.g. 15
            // members give entries 0 to 11, while 12 or fewer are passed through whole.
            avatarAdapter.setList(list.size() > MAX_AVATARS ? list.subList(0, MAX_AVATARS) : list);
        }
    }

    @Override
    public void showEvaluationShops(List<RecommenShopBean> list) {
        // The whole list is replaced on each reply, matching the single-page request.
        shopAdapter.setList(list);
    }

    /**
     * Wired to the back text through InviteShopActivity_ViewBinding's debounced listener.
     */
    @OnClick(R.id.ac_tv_back)
    public void onViewClicked() {
        finish();
    }
}
