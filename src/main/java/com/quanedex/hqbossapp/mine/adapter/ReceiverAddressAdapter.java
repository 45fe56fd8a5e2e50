/*
 * Lists receiver addresses. Each row shows a type label highlighted as a prefix of the area plus
 * street address, the contact name, the phone number, and a check state that marks the default
 * address. Taps on the set-default, edit and delete views arrive through the child click listener.
 * The payload-aware bind lets a caller refresh only the default check box by notifying with an
 * AddressBean payload.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.AddressBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.SpanUtil;

/**
 * 收货地址列表
 **/
public class ReceiverAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public ReceiverAddressAdapter() {
        super(R.layout.recycle_receiver_address_item);
        addChildClickViewIds(R.id.ac_ctv_set_normal, R.id.ac_tv_edit_address, R.id.ac_tv_delete_address);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payloads, the two-argument onBindViewHolder runs and reaches convert for a full
        // bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // An AddressBean payload updates only the default check state, and it reads that
                // state from the payload object, not from the list item at this position.
                if (payload instanceof AddressBean) {
                    AddressBean item = (AddressBean) payload;
                    AppCompatCheckedTextView chosenWayTv = holder.getView(R.id.ac_ctv_set_normal);
                    chosenWayTv.setChecked(item.getAddressIsDefault(item.getIsDefault()));
                } else {
                    // Any other payload type triggers a full rebind, once for each such payload in
                    // the list.
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AddressBean item) {
        // The area and address are joined directly with no separator before the type label is
        // highlighted in front of them.
        CharSequence searchContentStyle =
                SpanUtil.highlightPrefix(getContext(),
                        item.getAddressTypeStrByTypeId(item.getAddressTypeId()),
                        item.getArea() + item.getAddress());
        helper.setText(R.id.ac_tv_receiver_address,searchContentStyle);

        helper.setText(R.id.ac_tv_user_name, item.getContact());
        helper.setText(R.id.ac_tv_user_phone, item.getMobile());
        AppCompatCheckedTextView chosenWayTv = helper.getView(R.id.ac_ctv_set_normal);
        //判断是否是默认收获地址
        chosenWayTv.setChecked(item.getAddressIsDefault(item.getIsDefault()));
    }
}
