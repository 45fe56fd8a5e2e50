/*
 * Pop-up that lists a store's goods classes. Picking a class reports its position, the full list
 * and the chosen bean to a DialogListener, and tapping the title or the info area reports a
 * cancel. onCreate sets the layout, lets ButterKnife fill the view fields, and then builds the
 * list, so the recycler exists before it is set up. The dialog never dismisses itself; closing it
 * is left to the listener.
 */
package com.quanedex.hqbossapp.enjoyshopping.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.enjoyshopping.adapter.StoreDialogAdapter;
import com.quanedex.hqbossapp.enjoyshopping.model.OnlineStoreGoodsClassBean;
import com.quanedex.hqbossapp.widget.FullyLinearLayoutManager;
import com.logic.huaqi.R;

import java.util.List;


public class StoreHomedialog extends Dialog {

    @BindView(R.id.im_title)
    public ImageView mImTitle;
    @BindView(R.id.tv_dialog_title_name)
    public TextView mTvDialogTitleName;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;
    @BindView(R.id.lout_info)
    public RelativeLayout mLoutInfo;
    /**
     * The list given to the constructor; it is handed to the adapter and also passed back in
     * onItemSelected.
     */
    public List<OnlineStoreGoodsClassBean> classes;
    /**
     * Read when a click happens, so it may be set at any time before the user taps; while it is
     * null, clicks do nothing.
     */
    public DialogListener listener;
    public StoreDialogAdapter adapter;

    public StoreHomedialog(@NonNull Context context, Activity activity, List<OnlineStoreGoodsClassBean> mList) {
        super(context, R.style.mydialog);
        this.classes = mList;
    }

    public final void initViews() {
    }

    public final void initRecycler() {
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        adapter = new StoreDialogAdapter();
        mRecycler.setAdapter(adapter);
        adapter.setList(classes);
        // The item is read back from the clicked adapter by its position, so it matches the row
        // that was tapped.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (listener != null) {

                listener.onItemSelected(position, classes, (OnlineStoreGoodsClassBean) adapter1.getItem(position));
            }

        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_stor_home);
        // Must come after setContentView, because the bindings look up views in the content just
        // set; initRecycler, which runs next, needs mRecycler to be bound.
        ButterKnife.bind(this);
        initViews();
        initRecycler();
    }

    @OnClick({R.id.tv_dialog_title_name, R.id.lout_info})
    public void onViewClicked(View view) {
        // The title and the info area both lead to the same onCancel call.
        switch (view.getId()) {
            case R.id.tv_dialog_title_name:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.lout_info:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            default:
                break;
        }
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void onItemSelected(int position, List<OnlineStoreGoodsClassBean> classes, OnlineStoreGoodsClassBean item);

        void onCancel();

    }
}
