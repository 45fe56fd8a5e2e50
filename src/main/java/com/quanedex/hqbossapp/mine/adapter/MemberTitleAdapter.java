/*
 * Shows member levels as selectable tabs. The host supplies the user's own level sequence through
 * setLevelSequ and moves the selection with setSelectedPosition, which redraws only the old and
 * new rows. convert lifts the selected tab by dropping its top margin, then picks text colour and
 * background from the level code. In activation-code mode, levels the user already reaches
 * according to isLevelEnough are drawn greyed out.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.OpenMemberBean;
import com.logic.huaqi.R;

import app.ui.helpers.DensityUtils;

public class MemberTitleAdapter extends BaseQuickAdapter<OpenMemberBean.MemberLevelBean, BaseViewHolder> {

    /**
     * The layout passed in must contain ac_tv_level_name with margin layout params, because
     * convert casts its params to MarginLayoutParams.
     */
    public MemberTitleAdapter(@LayoutRes int layoutResId, boolean activationCodeMode) {
        super(layoutResId);
        this.activationCodeMode = activationCodeMode;
    }

    /**
     * 判断用户等级, 与等级列表作比较
     */
    public String levelSequ;

    public void setLevelSequ(String levelSequ) {
        this.levelSequ = levelSequ;
    }

    /**
     * -1 means nothing is selected yet; convert compares this with each row's layout position.
     */
    public int selectedPosition = -1;
    public boolean hasSelection;   // 是否选择过
    public boolean activationCodeMode;//是否是激活码

    public void setSelectedPosition(int position) {
        // Reselecting the same position returns early and redraws nothing. Otherwise both the old
        // and the new row are notified, so the previous tab regains its 10dp margin and the new
        // one loses it.
        if (position == selectedPosition) return;
        if (!hasSelection) {
            hasSelection = true;
        }
        int oldSelPos = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(oldSelPos);
        notifyItemChanged(position);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, OpenMemberBean.MemberLevelBean item) {
        int layoutPosition = helper.getLayoutPosition();
        AppCompatTextView memberLevelNameTv = helper.getView(R.id.ac_tv_level_name);

        //顶部边距
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) memberLevelNameTv.getLayoutParams();
        // The selected tab gets no top margin and every other tab gets 10dp, so the selected tab
        // sits higher than the rest.
        if (layoutPosition == selectedPosition) {
            layoutParams.topMargin = 0;
        } else {
            layoutParams.topMargin = DensityUtils.dp2px(10.0F);
        }
        memberLevelNameTv.setLayoutParams(layoutParams);

        String memberLevelCode = item.getMemberLevelCode();
        // A null or empty code becomes "" so the String switch does not throw on null. It then
        // matches no case, and the view keeps its previous colour and background.
        if (TextUtils.isEmpty(memberLevelCode)) {
            memberLevelCode = "";
        }
        memberLevelNameTv.setText(item.getMemberLevelName());
        switch (memberLevelCode) {
            case "01": {
                //大众
                memberLevelNameTv.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                memberLevelNameTv.setBackgroundResource(R.mipmap.ic_member_level_silver);
                break;
            }
            case "00": {
                //黄金
                memberLevelNameTv.setTextColor(getContext().getResources().getColor(R.color.color_775629));
                if (activationCodeMode) {
                    // Activation-mode example: with user sequence "3" and this level's sequence
                    // "2", 3 >= 2, so the tab is greyed with the unselected background. A level
                    // with sequence "4" gets the coloured activation-code background instead.
                    if (isLevelEnough(item.getMemberLevelSequ())) {
                        memberLevelNameTv.setBackgroundResource(R.mipmap.ic_member_activation_code_level_gold_unsel);
                        memberLevelNameTv.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                    } else {
                        memberLevelNameTv.setBackgroundResource(R.mipmap.ic_member_activation_code_level_gold);
                    }
                } else {
                    memberLevelNameTv.setBackgroundResource(R.mipmap.ic_member_level_gold);
                }
                break;
            }
            case "02": {
                //尊享
                memberLevelNameTv.setTextColor(getContext().getResources().getColor(R.color.color_683C2F));
                if (activationCodeMode) {
                    if (isLevelEnough(item.getMemberLevelSequ())) {
                        memberLevelNameTv.setBackgroundResource(R.mipmap.ic_member_activation_code_level_gold_unsel);
                        memberLevelNameTv.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                    } else {
                        memberLevelNameTv.setBackgroundResource(R.mipmap.ic_member_activation_code_level_exclusive);
                    }
                } else {
                    memberLevelNameTv.setBackgroundResource(R.mipmap.ic_member_level_exclusive);
                }
                break;
            }
        }
    }

    //判断 等级 是否达到
    public final boolean isLevelEnough(String levelSequ) {
        // A missing sequence on either side counts as reached. Both values must be numeric
        // strings, because anything else makes Integer.parseInt throw NumberFormatException.
        if (TextUtils.isEmpty(this.levelSequ) || TextUtils.isEmpty(levelSequ)) {
            return true;
        }
        return Integer.parseInt(this.levelSequ) >= Integer.parseInt(levelSequ);
    }

}
