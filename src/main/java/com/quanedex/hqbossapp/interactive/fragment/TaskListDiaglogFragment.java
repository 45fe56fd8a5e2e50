/*
 * Shows a task list as a dialog pinned to the bottom of the screen, with a close button. initViews
 * attaches a vertical RecyclerView and its adapter. On each start, onStart builds the task names,
 * picks the window height from the task count and passes the list to the adapter, so the adapter
 * must already exist from initViews. Views are bound by TaskListDiaglogFragment_ViewBinding, which
 * routes the close button to onViewClicked.
 */
package com.quanedex.hqbossapp.interactive.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.interactive.adpter.TaskListAdapter;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.DensityUtils;

public class TaskListDiaglogFragment extends BaseDialogFragment {

    @BindView(R.id.rv_task)
    public RecyclerView mRvTask;
    @BindView(R.id.ac_iv_close_dialog)
    public AppCompatImageView mAcIvCloseDialog;

    private TaskListAdapter taskAdapter;

    private List<String> taskNames;

    /**
     * Returns a new instance with no arguments set.
     */
    public static TaskListDiaglogFragment newInstance() {
        return new TaskListDiaglogFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_task;
    }

    @Override
    public void setupImmersionBar() {
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base teardown.
        super.onDestroy();
    }

    @Override
    public void initViews() {
        super.initViews();

        // Vertical linear list; the adapter starts empty and receives its data in onStart.
        mRvTask.setLayoutManager(new LinearLayoutManager(getContext()));
        taskAdapter = new TaskListAdapter();
        mRvTask.setAdapter(taskAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Anchored to the bottom of the screen with a transparent window background.
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The list is rebuilt on every start: eight entries, each an empty string.
        taskNames = new ArrayList<>();
        taskNames.add("");
        taskNames.add("");
        taskNames.add("");
        taskNames.add("");
        taskNames.add("");
        taskNames.add("");
        taskNames.add("");
        taskNames.add("");

        // With more than four tasks the dialog gets a fixed height and the list scrolls
        if (taskNames.size() > 4) {
            // Eight entries exceed four, so this branch runs: the window becomes full width and
            // 500 dp tall, converted to pixels for this context.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, DensityUtils.dp2pxWithContext(getContext(), 500.0f));
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRvTask.getLayoutParams();
            // A height of 0 in ConstraintLayout means match-constraint; with the bottom tied to
            // the parent, the list fills the space left in the fixed-height window and scrolls
            // inside it.
            layoutParams.height = 0;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            mRvTask.setLayoutParams(layoutParams);

        } else {
            // Four or fewer entries: the window height wraps the content and the list keeps its
            // layout height.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Data is handed over only after the window and list sizes are set.
        taskAdapter.setNewData(taskNames);

    }

    @OnClick(R.id.ac_iv_close_dialog)
    public void onViewClicked() {

        // Dismisses even after the host has saved its state, where a plain dismiss would throw.
        dismissAllowingStateLoss();
    }
}
