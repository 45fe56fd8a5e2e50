/*
 * Lists the user's bank cards for withdrawal with a selection checkbox, and treats the final entry
 * as the "new bank card" option. A caller can notify an item with a MyBankCardModel payload to
 * sync only the checkbox. Any other payload, or none, triggers a full convert. Checkbox taps are
 * reported as child clicks.
 */
package com.quanedex.hqbossapp.mine.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quanedex.hqbossapp.mine.model.MyBankCardModel;
import com.logic.huaqi.R;

import java.util.List;

public class WithdrawalBankCardAdapter extends BaseQuickAdapter<MyBankCardModel, BaseViewHolder> {

    public WithdrawalBankCardAdapter() {
        super(R.layout.recycle_withdraw_bank_card_item);
        // Registering the checkbox id sends its taps to the child-click listener, where selection
        // is expected to be handled.
        addChildClickViewIds(R.id.ac_cb_sel_bank_card);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            // With no payload the row is fully rebound through convert.
            onBindViewHolder(holder, position);
        } else {
            for (Object payload : payloads) {
                // A card payload changes only the checkbox. Any other payload rebinds the whole
                // row, once for each such payload.
                if (payload instanceof MyBankCardModel) {
                    MyBankCardModel cardModel = (MyBankCardModel) payload;
                    AppCompatCheckBox checkBox = holder.getView(R.id.ac_cb_sel_bank_card);
                    boolean select = cardModel.isSelect();
                    if (checkBox.isChecked() != select) {
                        checkBox.setChecked(select);
                    }
                } else {
                    onBindViewHolder(holder, position);
                }
            }
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyBankCardModel item) {
        // the last entry is the "use a new bank card" option
        if (getData().size() - 1 == helper.getAdapterPosition()) {
            // The test uses position, not item content, so whatever model sits last gets this
            // label. With three cards plus the option, the size is 4 and position 3 is the option.
            helper.setText(R.id.ac_tv_bank_name, getContext().getString(R.string.mine_user_new_bank_card_withdrawal_text));
        } else {
            // Shows the last four characters, or the whole account when it is shorter.
            // For example, "6222000012345678" shows "5678".
            String bankAccount = item.getBankAccount() == null ? "" : item.getBankAccount();
            int length = bankAccount.length();
            // Math.max keeps the start index at zero or more. A three-digit account "123" shows in
            // full, and a null account shows an empty suffix.
            String cardDisplay = getContext().getString(R.string.mine_bank_card_name_and_number_format_text, item.getBankName(), bankAccount.substring(Math.max(0, length - 4), length));
            helper.setText(R.id.ac_tv_bank_name, cardDisplay);
        }
        AppCompatCheckBox checkBox = helper.getView(R.id.ac_cb_sel_bank_card);
        // The checkbox always follows the model's select flag, including on the final "new card"
        // row.
        checkBox.setChecked(item.isSelect());
    }
}
