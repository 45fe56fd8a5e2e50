/*
 * A dialog fragment that lists fan level entries in a vertical RecyclerView and has a close
 * button. The list may be supplied before or after the views exist. setFansLevelInfos stores the
 * list and passes it to the adapter only if the adapter exists. initViews builds the adapter and
 * hands it whatever list was stored. On start the window is given a transparent background and
 * sized to its content.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.home.adapter.BenefitsInfoAdapter;
import com.quanedex.hqbossapp.home.model.FansLevelInfoBean;
import com.logic.huaqi.R;

import java.util.List;

public class BenefitsInfoDialog extends BaseDialogFragment {

    @BindView(R.id.ac_im_home_signin_bg)
    public AppCompatImageView mAcImHomeSigninBg;

    @BindView(R.id.id_home_sign_amount_type)
    public RecyclerView mIdHomeSignAmountType;
    @BindView(R.id.btn_update_cancel)
    public ImageView mBtnUpdateCancel;

    public BenefitsInfoAdapter adapter;
    /**
     * Keeps a list that was set before initViews, so the adapter can still show it once the
     * adapter is created.
     */
    public List<FansLevelInfoBean> fansLevelInfos;

    public static BenefitsInfoDialog newInstance() {
        BenefitsInfoDialog benefitsInfoDialog = new BenefitsInfoDialog();
        return benefitsInfoDialog;
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar.with(this).navigationBarColor(R.color.colorPrimary).keyboardEnable(true).init();
    }


    /**
     * Before initViews the adapter is null, so the list is only stored. After that, the shown rows
     * are replaced at once.
     */
    public void setFansLevelInfos(List<FansLevelInfoBean> fansLevelInfos) {
        this.fansLevelInfos = fansLevelInfos;
        if (adapter != null) {
            adapter.setList(fansLevelInfos);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // window comes from the base class. The transparent background leaves only the layout's
        // own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_benefits;
    }

    @OnClick({R.id.btn_update_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_update_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        mIdHomeSignAmountType.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BenefitsInfoAdapter();
        mIdHomeSignAmountType.setAdapter(adapter);
        // Passes the stored list, which is still null if setFansLevelInfos has not been called
        // yet.
        adapter.setList(fansLevelInfos);
    }
}
