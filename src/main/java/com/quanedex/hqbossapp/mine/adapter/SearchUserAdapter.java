/*
 * Shows member search results with an avatar, a masked phone number and a selection checkbox, and
 * reports checkbox taps as child clicks. A caller can notify an item with a SearchMemberModel
 * payload to refresh only the checkbox, which avoids reloading the avatar. A full bind also writes
 * the formatted name-and-phone string back into the model.
 */
package com.quanedex.hqbossapp.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.SearchMemberModel;
import com.logic.huaqi.R;

import java.util.List;

import app.image.ImageLoaders;
import app.ui.helpers.PhoneMaskUtil;

public class SearchUserAdapter extends BaseQuickAdapter<SearchMemberModel, BaseViewHolder> {

    public SearchUserAdapter() {
        super(R.layout.recycle_search_user_item);
        // Registering the checkbox id makes taps on it reach the adapter's child-click listener
        // instead of the row click.
        addChildClickViewIds(R.id.ac_cb_sel_user);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload the row is fully rebound through convert.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // A model payload updates only the checked state. Any other payload falls back to
                // a full bind, once for each such payload in the list.
                if (payload instanceof SearchMemberModel) {
                    SearchMemberModel item = (SearchMemberModel) payload;
                    AppCompatCheckBox checkbox = holder.getView(R.id.ac_cb_sel_user);
                    checkbox.setChecked(item.isSel());
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, SearchMemberModel item) {
        AppCompatImageView imageView = helper.getView(R.id.ac_iv_user_logo);
        ImageLoaders.loadCircleWithRes(getContext(), (Object) item.getMemberImg(), (ImageView) imageView, R.mipmap.ic_normal_avatar);
        // The label looks like "Name（masked phone）", and the masking is left entirely to
        // PhoneMaskUtil.
        String mobile = PhoneMaskUtil.maskPhone(item.getMobile());
        String nameAndPhone = item.getMemberName() + "（" + mobile + "）";
        // The display string is stored on the model only when its row is bound, so models never
        // shown keep whatever value they had.
        item.setDisplayInfoStr(nameAndPhone);
        helper.setText(R.id.ac_tv_user_name, nameAndPhone);
        AppCompatCheckBox checkbox = helper.getView(R.id.ac_cb_sel_user);
        checkbox.setChecked(item.isSel());
    }
}
