/*
 * Bottom-anchored dialog that covers the full screen and shows share platforms in a four-column
 * grid. Tapping the root layout outside the panel dismisses it. Taps on the content panel are
 * swallowed, so they do not reach the root. The cancel button, wired by the binding class, also
 * dismisses. The member entry only shows a toast and leaves the dialog open, the three chat
 * entries dismiss it, and unknown flags do nothing.
 */
package com.quanedex.hqbossapp.lanbenix.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.lanbenix.adapter.ShareItemAdapter;
import com.quanedex.hqbossapp.lanbenix.model.ShareItemBean;
import com.logic.huaqi.R;

import java.util.List;

import app.ui.helpers.ToastUtils;

public class ShareDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rv_share_platform)
    public RecyclerView mRvSharePlatform;
    @BindView(R.id.cl_share_dialog_root)
    public ConstraintLayout mClShareDialogRoot;
    @BindView(R.id.cl_share_dialog_content)
    public ConstraintLayout mClShareDialogContent;

    public static ShareDialogFragment newInstance() {
        return new ShareDialogFragment();
    }

    @Override
    public void setupImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomAnimation);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void initViews() {
        super.initViews();
        mRvSharePlatform.setLayoutManager(new GridLayoutManager(activity, 4));
        ShareItemAdapter shareItemAdapter = new ShareItemAdapter();
        mRvSharePlatform.setAdapter(shareItemAdapter);
        // The list for evaluation sharing comes from a static factory on the bean class.
        List<ShareItemBean> sharePlatformItemBeanList = ShareItemBean.getShareInterestingEvaluationPlatformList();
        shareItemAdapter.setList(sharePlatformItemBeanList);
        shareItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShareItemBean bean = (ShareItemBean) adapter.getItem(position);
            // A missing item at the tapped position is ignored.
            if (bean == null) {
                return;
            }
            switch (bean.getPlatformFlag()) {
                case "member":
                    ToastUtils.show("分享至会员");
                    break;
                case "we_chat":
                    dismiss();
                    break;
                case "we_chat_moments":
                    dismiss();
                    break;
                case "qq":
                    dismiss();
                    break;
                default:
                    break;
            }
        });
        mClShareDialogRoot.setOnClickListener(v -> dismiss());
        // This empty listener consumes clicks on the panel so they never dismiss the dialog
        // through the root listener.
        mClShareDialogContent.setOnClickListener(v -> {
        });
    }

    /**
     * The binding class calls this when the cancel view is clicked.
     */
    @OnClick
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_dialog;
    }
}
