/*
 * Shows a themed dialog that lists OpenValueInfoBean items in a vertical RecyclerView under a
 * title drawn with a gradient. onCreate inflates the layout, binds the views, sets the gradient
 * shader and then builds the adapter with an empty list. setValues replaces that list, so it must
 * run after onCreate, while adapter is still null before then. A tap on the title name reports
 * index 1 to listener, and the close icon reports onCancel. Neither tap dismisses the dialog
 * itself, so closing is left to the listener.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.home.adapter.ValueAdapter;
import com.quanedex.hqbossapp.mine.model.OpenValueInfoBean;
import com.quanedex.hqbossapp.widget.FullyLinearLayoutManager;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

public class ValueDialog extends Dialog {

    @BindView(R.id.tv_dialog_title)
    public TextView tvDialogTitle;
    @BindView(R.id.tv_dialog_title_name)
    public TextView tvDialogTitleName;
    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.btn_update_cancel)
    public ImageView btnUpdateCancel;
    /**
     * Null until initRecycler runs from onCreate.
     */
    public ValueAdapter adapter;
    /**
     * May stay null; both click branches check it before calling.
     */
    public ValueListener listener;

    public ValueDialog(@NonNull Context context) {
        super(context, R.style.ialog);
    }

    public final void initRecycler() {
        ArrayList<OpenValueInfoBean> data = new ArrayList<>();
        // The layout manager is configured and attached before the adapter is set.
        LinearLayoutManager layoutManager = new FullyLinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(layoutManager);
        // Starts with an empty list, fed later through setValues; each row uses
        // item_open_menber_value.
        adapter = new ValueAdapter(R.layout.item_open_menber_value, data);
        recycler.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mine_value);
        ButterKnife.bind(this);
        //创建着色器
        LinearGradient linearGradient = new LinearGradient(0, 0, 0, tvDialogTitleName.getPaint().getTextSize(), Color.parseColor("#FFD88A"), Color.parseColor("#AE6839"), Shader.TileMode.CLAMP);
        tvDialogTitleName.getPaint().setShader(linearGradient);
        // Redraws the text so the shader set on its paint takes effect.
        tvDialogTitleName.invalidate();

        initRecycler();
    }

    @OnClick({R.id.tv_dialog_title_name, R.id.btn_update_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_title_name: {
                if (listener != null) {
                    // Always reports index 1, whatever items the list holds.
                    listener.onValueSelected(1);
                }
                break;
            }
            case R.id.btn_update_cancel: {
                if (listener != null) {
                    // Only notifies the listener; the dialog stays open unless the listener
                    // dismisses it.
                    listener.onCancel();
                }
                break;
            }
        }
    }

    public void setListener(ValueListener listener) {
        this.listener = listener;
    }

    public void setValues(List<OpenValueInfoBean> data) {
        // Dereferences adapter, so calling this before the dialog has been created fails.
        adapter.setList(data);
    }

    public interface ValueListener {
        void onCancel();

        void onValueSelected(int index);
    }
}
