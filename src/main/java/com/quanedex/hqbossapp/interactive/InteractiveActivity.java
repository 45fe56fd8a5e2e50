/*
 * Runs the interactive screen. initView binds the layout's views with ButterKnife and styles the
 * status and navigation bars through ImmersionBar. Taps on the bound buttons arrive in
 * onViewClicked, which replays a short shrink-back animation on the tapped text button, and one of
 * those buttons also opens a task list dialog that is created once and reused. The two cancellable
 * handles are released in onDestroy. start opens the screen from any Context.
 */
package com.quanedex.hqbossapp.interactive;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.interactive.fragment.TaskListDiaglogFragment;
import com.quanedex.hqbossapp.views.BackgroundMovementView;
import com.quanedex.hqbossapp.widget.GifImageView;
import com.logic.huaqi.R;

import app.base.mvp.ApiPresenter;

import async.core.handles.CancelHandle;
import async.core.observers.CancellableObserver;

public class InteractiveActivity extends MvpActivity<ApiPresenter> {

    @BindView(R.id.autoImageView)
    public BackgroundMovementView mAutoImageView;
    @BindView(R.id.ac_tv_back)
    public AppCompatImageView mAcTvBack;
    @BindView(R.id.ac_im_interactive_title)
    public AppCompatImageView mAcImInteractiveTitle;
    @BindView(R.id.ac_im_interactive_qu)
    public AppCompatImageView mAcImInteractiveQu;
    @BindView(R.id.ac_im_interactive_illus)
    public AppCompatImageView mAcImInteractiveIllus;
    @BindView(R.id.ac_im_interactive_word)
    public AppCompatImageView mAcImInteractiveWord;
    @BindView(R.id.pb_line_of_credit)
    public ProgressBar mPbLineOfCredit;
    @BindView(R.id.ac_tv_annotation)
    public AppCompatTextView mAcTvAnnotation;
    @BindView(R.id.ac_im_interactive_btn_sign)
    public AppCompatTextView mAcImInteractiveBtnSign;
    @BindView(R.id.ac_im_interactive_coltime)
    public AppCompatTextView mAcImInteractiveColtime;
    @BindView(R.id.ac_im_interactive_fri)
    public AppCompatTextView mAcImInteractiveFri;
    @BindView(R.id.ac_im_interactive_time)
    public AppCompatTextView mAcImInteractiveTime;
    @BindView(R.id.ac_im_interactive_stra)
    public AppCompatImageView mAcImInteractiveStra;
    @BindView(R.id.ac_im_special_effects)
    public GifImageView mAcImSpecialEffects;
    /**
     * Created on the first call to showTaskListDialog and then kept, so every later tap shows the
     * same dialog instance instead of building a new one.
     */
    public TaskListDiaglogFragment taskListFragment;
    /**
     * Released in onDestroy and then reset to null; null means there is nothing to release.
     */
    public CancelHandle disposable;
    /**
     * Also released in onDestroy when non-null, but unlike disposable it is not reset to null
     * afterwards.
     */
    public CancellableObserver<Long> countdownDisposable;

    /**
     * Builds an explicit Intent for this activity with no extras or flags and starts it from the
     * given context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, InteractiveActivity.class);
        context.startActivity(intent);
    }

    public final void showTaskListDialog() {
        if (taskListFragment == null) {
            taskListFragment = TaskListDiaglogFragment.newInstance();
        }
        // Flushes any show transaction still queued from an earlier tap, so isAdded gives the
        // current state; without it, two quick taps could both see false and add the same fragment
        // twice, which the fragment manager rejects with an exception.
        getSupportFragmentManager().executePendingTransactions();
        if (!taskListFragment.isAdded()) {
            taskListFragment.show(getSupportFragmentManager(), TaskListDiaglogFragment.class.getSimpleName());
        }
    }

    /**
     * Starts the view at 120% of its size around its centre and shrinks it to 100% over 300 ms.
     * For example, a 100 px wide button first appears 120 px wide, 10 px larger on each side, then
     * settles back.
     */
    public void playScaleAnimation(View view) {
        // Passing true makes child animations share the set's interpolator.
        AnimationSet mAnimationSet = new AnimationSet(true);
        //从放大状态缩回原大小的动画效果
        ScaleAnimation bigAnim = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        bigAnim.setDuration(300);
        mAnimationSet.addAnimation(bigAnim);
        //保留动画结束时的效果
        mAnimationSet.setFillAfter(true);
        // startAnimation replaces any animation already running on the view, so rapid taps restart
        // the effect from 1.2.
        view.startAnimation(mAnimationSet);
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must follow super.initView because every lookup in the binding class is required
        // and fails if the layout has not been set yet.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .titleBar(R.id.ac_im_interactive_title)//解决状态栏和布局重叠问题
                .navigationBarColor(R.color.colorPrimary)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarDarkIcon(true) //导航栏图标是深色，不写默认为亮色
                .init();
    }

    @Override
    public ApiPresenter createPresenter() {
        return null;
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_interactive_activities;
    }

    /**
     * Receives taps from the six click listeners installed by InteractiveActivity_ViewBinding and
     * picks the action by the tapped view's id.
     */
    @OnClick({R.id.ac_tv_back, R.id.ac_im_interactive_btn_sign, R.id.ac_im_interactive_coltime,
            R.id.ac_im_interactive_fri, R.id.ac_im_interactive_time, R.id.ac_im_interactive_stra})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_im_interactive_btn_sign:
                playScaleAnimation(mAcImInteractiveBtnSign);
                break;
            case R.id.ac_im_interactive_coltime:
                playScaleAnimation(mAcImInteractiveColtime);
                // The animation is started before the dialog opens, so the tap effect begins while
                // the dialog transaction is being queued.
                showTaskListDialog();
                break;
            case R.id.ac_im_interactive_fri:
                playScaleAnimation(mAcImInteractiveFri);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each handle is checked separately because either one may never have been assigned.
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
