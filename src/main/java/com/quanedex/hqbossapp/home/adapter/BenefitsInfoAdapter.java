/*
 * Shows one fan-level benefit per row: the level name with "权益", then one line joining condition
 * name, condition value after trimZeroDecimal, right name and right value with no separators, so
 * any spacing must come from the values themselves.
 */
package com.quanedex.hqbossapp.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.home.model.FansLevelInfoBean;
import com.logic.huaqi.R;

import app.ui.helpers.BigDecimalUtil;

/**
 * 领取粉丝福利 */
public class BenefitsInfoAdapter extends BaseQuickAdapter<FansLevelInfoBean, BaseViewHolder> {

    public BenefitsInfoAdapter() {
        super(R.layout.recycler_benefits_info);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FansLevelInfoBean item) {
        helper.setText(R.id.ac_tv_benefits_type, item.getFansLevelName() + "权益");
        helper.setText(R.id.ac_tv_benefits_info, item.getConditionName() + BigDecimalUtil.trimZeroDecimal(item.getFansConditionValue())
                + item.getRightName() + item.getFansRightValue());
    }
}
