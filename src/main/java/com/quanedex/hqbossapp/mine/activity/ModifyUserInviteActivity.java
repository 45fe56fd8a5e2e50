/*
 * Lets the user look up another member by invite code, pick that member from a one-row result list
 * and confirm binding them as the inviter. A search, from the icon or the keyboard's search key,
 * sends the upper-cased code to presenter.submitWithdraw, and the result arrives in
 * showModifyResult, which replaces the list. Tapping the row stores the member id and a
 * "name(code)" label and enables the save button. Save opens a confirm dialog whose confirm button
 * sends the stored id to presenter.queryWithdraw. initRecyclerView, called from initData, creates
 * members and the adapter, so the callbacks and the row click depend on initData having run.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.home.dialog.AlerTInfoDialog;
import com.quanedex.hqbossapp.mine.adapter.UserInviteAdapter;
import com.quanedex.hqbossapp.mine.model.ModifyBaen;
import com.logic.huaqi.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.mine.contract.ModifyView;
import app.mine.contract.WithdrawPresenter;
import app.mine.presenter.ModifyUserInvitePresenter;
import app.ui.helpers.ToastUtils;

/**
 * Desc   修改邀请人
 */
public class ModifyUserInviteActivity extends MvpActivity<WithdrawPresenter> implements ModifyView {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_et_input_user_name)
    public AppCompatEditText acEtInputUserName;
    @BindView(R.id.ac_btn_save_user_name)
    public AppCompatButton acBtnSaveUserName;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    /**
     * Cleared before each add in showModifyResult, so it holds at most one entry; the row click
     * reads from it by adapter position, which matches because this same list is what setList last
     * received.
     */
    public List<ModifyBaen> members;
    public UserInviteAdapter adapter;
    /**
     * Built on first use and then reused; its confirm listener reads selectedMemberId when
     * pressed, so the latest row selection is what gets bound.
     */
    public AlerTInfoDialog dialog;
    /**
     * Set only by a row click. showBindDialog refuses to open while this is null, and
     * saveInviteUser checks the label below in the same way.
     */
    public String selectedMemberId;
    public String selectedName;
    @BindView(R.id.im_user_invite_search)
    public ImageView mImUserInviteSearch;
    /**
     * The current user's own code, taken from the launching intent; searchUser rejects a search
     * for this exact code.
     */
    public String inviteCode;

    /**
     * The code is stored under the "inviteCode" extra, which loadInviteCode reads back.
     */
    public static void start(Context context, String userInvite) {
        Intent intent = new Intent(context, ModifyUserInviteActivity.class);
        intent.putExtra("inviteCode", userInvite);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_user_invite;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText("添加邀请人");
        // Keeps the search icon in step with the input, so a search is only offered once the text
        // is long enough.
        acEtInputUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is trimmed before measuring, e.g. " AB12 " trims to 4 characters and
                // shows the icon, while "ABC" hides it; the visibility checks skip calls that
                // would change nothing.
                String trim = acEtInputUserName.getText().toString().trim();
                if (trim.length() > 3) {
                    if (mImUserInviteSearch.getVisibility() != View.VISIBLE) {
                        mImUserInviteSearch.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (View.GONE != mImUserInviteSearch.getVisibility()) {
                        mImUserInviteSearch.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void initData() {
        // inviteCode must be loaded before any search runs, and initRecyclerView needs the views
        // bound in initView.
        loadInviteCode();
        initRecyclerView();
    }

    public final void loadInviteCode() {
        Intent intent = getIntent();
        if (intent != null) {
            inviteCode = intent.getStringExtra("inviteCode");
        }
    }

    @Override
    public WithdrawPresenter createPresenter() {
        return new ModifyUserInvitePresenter(this);
    }

    @Override
    public void showModifyResult(ModifyBaen members) {
        // A null result leaves the previous list and selection as they were.
        if (members != null) {
            this.members.clear();
            this.members.add(members);
            adapter.setList(this.members);
        }
    }

    @Override
    public void showModifyError(String error) {
        // Any error closes the screen without showing a message.
        finish();
    }

    public void initRecyclerView() {
        setupSearchListener();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this, R.drawable.shape_f6f6f6_1_divider_item_decoration)));
        mRecycler.addItemDecoration(dividerItemDecoration);
        adapter = new UserInviteAdapter();
        View inflate = LayoutInflater.from(this).inflate(R.layout.recycle_image_text_empty, mRecycler, false);
        AppCompatImageView acivEmpty = inflate.findViewById(R.id.ac_iv_empty);
        acivEmpty.setImageResource(R.mipmap.ic_concern_and_recommend_member_store_empty);
        adapter.setEmptyView(inflate);
        mRecycler.setAdapter(adapter);
        // The list is created here, after the adapter, and a row click can only read it once
        // showModifyResult has filled it.
        members = new ArrayList<>();
        // A row click highlights the row, enables save and builds the label; e.g. name "Li" with
        // code "AB12" gives "Li(AB12)". Writing the code back into the field fires the text
        // watcher again.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            adapter.setSelectedPosition(position);
            acBtnSaveUserName.setEnabled(true);
            selectedMemberId = members.get(position).getMemberId();
            selectedName = members.get(position).getMemberName() + "(" + members.get(position).getInviteCode() + ")";

            acEtInputUserName.setText(members.get(position).getInviteCode());
        });
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_btn_save_user_name, R.id.im_user_invite_search})
    public void onViewClicked(View view) {
        // Quick repeated taps on back, save or search are dropped here, in addition to the
        // debouncing in the click binding.
        if (BaseActivity.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_btn_save_user_name:
                saveInviteUser();
                break;
            case R.id.im_user_invite_search:
                //立即搜索
                searchUser();
                break;
        }
    }

    public final void saveInviteUser() {
        // Without a row picked, only a toast is shown and no dialog opens.
        if (TextUtils.isEmpty(selectedName)) {
            ToastUtils.show("请选择邀请人");
            return;
        }
        showBindDialog(selectedName);
    }

    public final void showBindDialog(String selectedName) {
        if (selectedMemberId == null) {
            showShortToast("请选择邀请人");
            return;
        }
        // The transparent window background lets the dialog's own layout set its visible shape.
        if (dialog == null) {
            dialog = new AlerTInfoDialog(this);
            dialog.setConfirmListener(() -> {
                presenter.queryWithdraw(selectedMemberId);
                dialog.dismiss();
            });
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // An already-showing dialog is left alone. Otherwise the texts are set each time it is
        // shown, so the question names the current selection.
        if (!dialog.isShowing()) {
            dialog.show();
            dialog.setTexts("确定绑定", selectedName + " 为您的邀请人？", "*注意：邀请码只允许设置一次", "取消", "确定");
        }
    }

    public final void setupSearchListener() {
        // Unlike the text watcher, this checks the untrimmed length. Returning false lets the
        // default handling of the editor action still run.
        acEtInputUserName.setOnEditorActionListener((v, actionId, event) -> {
            String trim = acEtInputUserName.getText().toString();
            //判断是否为软件盘的搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH && trim.length() > 3) {
                searchUser();
            }
            return false;
        });
    }

    public final void searchUser() {
        String trim = acEtInputUserName.getText().toString().trim();
        // Blank input ends the search silently.
        if (TextUtils.isEmpty(trim)) {
            return;
        }
        // Upper-casing turns "ab12" into "AB12" before the exact comparison with the user's own
        // code, so a different letter case still counts as the same code.
        trim = trim.toUpperCase();
        if (!TextUtils.isEmpty(inviteCode) && inviteCode.equals(trim)) {
            showShortToast("请输入其他人的邀请码");
            return;
        }
        presenter.submitWithdraw(trim);
        // The save button is revealed after sending the search, but it stays disabled until a row
        // is tapped.
        acBtnSaveUserName.setVisibility(View.VISIBLE);
    }
}
