/*
 * A bottom dialog that lists the user's bank cards for withdrawal and moves the selection mark to
 * the card the user taps. The caller supplies the cards through setBankCards, and onResume passes
 * them to the adapter. A tap on a row or one of its child views clears the previously marked card,
 * marks the tapped one and posts SelBankCardEvent on EventBus. The dialog then closes.
 */
package com.quanedex.hqbossapp.mine.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.event.MineEvent;
import com.quanedex.hqbossapp.mine.adapter.WithdrawalBankCardAdapter;
import com.quanedex.hqbossapp.mine.model.MyBankCardModel;
import com.logic.huaqi.R;

import java.util.List;


import org.greenrobot.eventbus.EventBus;

public class SelWithdrawalBankDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rv_bank_card_list)
    public RecyclerView mRvBankCardList;

    public WithdrawalBankCardAdapter adapter;
    /**
     * This reference is handed directly to the adapter. Selection changes the select flags on
     * these same objects.
     */
    public List<MyBankCardModel> bankCards;
    /**
     * This is the index of the card currently marked as selected. It is read again from the list
     * on each tap, so a card already marked in the list is cleared.
     */
    public int selectedPosition = 0;



    public static SelWithdrawalBankDialogFragment newInstance() {
        return new SelWithdrawalBankDialogFragment();
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).init();
    }

    public void setBankCards(List<MyBankCardModel> bankCards) {
        this.bankCards =bankCards;
    }

    @Override
    public void onResume() {
        super.onResume();
        // setBankCards must run before the dialog resumes, or no cards are shown.
        adapter.setList(bankCards);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sel_withdrawal_bank_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initViews() {
        super.initViews();
        mRvBankCardList.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new WithdrawalBankCardAdapter();
        mRvBankCardList.setAdapter(adapter);
        // Row taps and child-view taps lead to the same selection logic.
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            onBankCardSelected(baseAdapter, position);
        });
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            onBankCardSelected(baseAdapter, position);
        });
    }

    /**
     * Example: cards A (marked), B and C, and a tap on index 2. The loop finds A at 0 and clears
     * it, then C is marked. Both rows are refreshed, selectedPosition becomes 2, and the event
     * carries C. If no card is marked, the item at the old selectedPosition is left unchanged.
     */
    public final void onBankCardSelected(BaseQuickAdapter<?, ?> baseAdapter, int position) {

        for (int i = 0; i < baseAdapter.getData().size(); i++) {
            if (((MyBankCardModel) baseAdapter.getData().get(i)).isSelect()) {
                selectedPosition = i;
                break;
            }
        }
        // Tapping the card that is already marked clears it here and marks it again below, so it
        // ends up selected.
        MyBankCardModel oldItem = (MyBankCardModel) baseAdapter.getData().get(selectedPosition);
        if (oldItem.isSelect()) {
            oldItem.setSelect(false);
            adapter.notifyItemChanged(selectedPosition,oldItem);
        }

        MyBankCardModel newItem = (MyBankCardModel) baseAdapter.getData().get(position);
        if (!newItem.isSelect()) {
            newItem.setSelect(true);
        }
        // Refreshes the tapped row even when it was already marked, passing the item as the change
        // payload.
        adapter.notifyItemChanged(position, newItem);

        selectedPosition = position;
        // The event carries the tapped card, and the dialog closes right after posting it.
        EventBus.getDefault().post(new MineEvent.SelBankCardEvent((MyBankCardModel) baseAdapter.getItem(position)));
        dismiss();
    }

}
