/*
 * Binds each recommended member into a row with a name, a circular avatar, a level icon, and lines
 * for this month's team performance and total team performance. setLevelImage maps the member's
 * level code string to one of six icon resources.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.RecommendMemberBean;
import com.logic.huaqi.R;

import app.image.ImageLoaders;

/**
 * 推荐会员列表适配器
 **/
public class RecommendMembersAdapter extends
        BaseQuickAdapter<RecommendMemberBean, BaseViewHolder> {

    public RecommendMembersAdapter() {
        super(R.layout.recycle_recommend_members_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RecommendMemberBean item) {
        helper.setText(R.id.ac_tv_members_name, item.getMemberName());
        AppCompatImageView avatarIv = helper.getView(R.id.ac_iv_members_avatar);
        // The member image value is appended as-is to a fixed host prefix, with no separator
        // added, before the circular load with fallback.
        ImageLoaders.loadCircleFallback(getContext(), "https://img.assets.example" + item.getMemberImg(), avatarIv);
        AppCompatImageView levelIcon = helper.getView(R.id.ac_tv_members_level);
        setLevelImage(levelIcon, item.getMemberLevelCode());
        // Each label is fixed text followed by the concatenated value, so a null value prints
        // "null".
        helper.setText(R.id.ac_tv_achievement_month, "本月团队业绩 " + item.getMonthPerformValue());
        helper.setText(R.id.ac_tv_achievement_team, "团队总业绩 " + item.getTeamTotalPerformance());
    }

    /**
     * 设置等级对应图片
     */
    public void setLevelImage(AppCompatImageView levelIcon, String memberLevelCode) {
        // The codes map as follows: "00" to level2, "02" to level3, "03" to level4, "04" to level5
        // and "05" to level6. Any other code, including "01", gets the level1 icon. Matching is
        // exact, so "0" or " 00" also fall to the default.
        switch (memberLevelCode) {
            case "00":
                levelIcon.setImageResource(R.mipmap.ic_members_level2);
                break;
            case "02":
                levelIcon.setImageResource(R.mipmap.ic_members_level3);
                break;
            case "03":
                levelIcon.setImageResource(R.mipmap.ic_members_level4);
                break;
            case "04":
                levelIcon.setImageResource(R.mipmap.ic_members_level5);
                break;
            case "05":
                levelIcon.setImageResource(R.mipmap.ic_members_level6);
                break;
            default:
                levelIcon.setImageResource(R.mipmap.ic_members_level1);
                break;
        }
    }

}
