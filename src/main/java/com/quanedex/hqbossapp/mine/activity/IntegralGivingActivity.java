/*
 * Lets the user find a member by phone number and give them either points or an activation code,
 * depending on the page_type extra. Typing in the phone field reveals a search action. Searching
 * asks the presenter for pages of 20 members, and showSearchResult fills the list and shows the
 * giving button. Tapping a row's checkbox records one selection in selectedPosition,
 * selectedMember, receiveMemberId and toUserInfo. The giving button then opens an amount dialog or
 * a confirmation dialog, and each ends in a presenter request; showActionResult then opens
 * IntegralGivingSuccessActivity. initView binds the views and creates userAdapter, which the
 * listeners and result callbacks rely on.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.SearchUserAdapter;
import com.quanedex.hqbossapp.mine.model.SearchMemberModel;
import com.logic.huaqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import app.mine.contract.SearchMemberPresenter;
import app.mine.contract.SearchMemberView;
import app.mine.presenter.GivingIntegralPresenter;
import app.ui.helpers.BigDecimalUtil;
import app.ui.helpers.PhoneMaskUtil;
import app.ui.widget.DialogHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Search requests go through presenter.addMember and gift requests through presenter.queryMembers.
 * The overridden SearchMemberView methods showSearchResult and showActionResult update the screen
 * for each.
 */
public class IntegralGivingActivity extends MvpActivity<SearchMemberPresenter> implements SearchMemberView {

    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.view_tb_bottom_divider)
    public View mViewTbBottomDivider;
    @BindView(R.id.ac_tv_phone)
    public AppCompatTextView mAcTvPhone;
    @BindView(R.id.ac_et_phone)
    public AppCompatEditText mAcEtPhone;
    @BindView(R.id.ac_tv_search_giving_user)
    public AppCompatTextView mAcTvSearchGivingUser;
    @BindView(R.id.view_phone_bottom_divider)
    public View mViewPhoneBottomDivider;
    @BindView(R.id.rv_user_list)
    public RecyclerView mRvUserList;
    @BindView(R.id.srl_user_list)
    public SmartRefreshLayout mSrlUserList;
    @BindView(R.id.ac_btn_giving)
    public AppCompatButton mAcBtnGiving;

    /**
     * Null when the extra is absent. Every branch tests only TYPE_GIVING_ACTIVATION_CODE, so null
     * or any other value behaves as points giving.
     */
    public String pageType;
    /**
     * Set only for activation-code launches; onGivingClicked refuses to go on while it is empty.
     */
    public String activationCode;

    private static final String TYPE_GIVING_INTEGRAL = "type_giving_integral";
    private static final String TYPE_GIVING_ACTIVATION_CODE = "type_giving_activation_code";

    /**
     * pageNum is 1 for a fresh search and grows by one per load-more. selectedPosition is the
     * adapter index of the last tapped checkbox, with -1 meaning none.
     */
    public int pageNum, selectedPosition = -1;
    public SearchUserAdapter userAdapter;
    /**
     * Given to the adapter when the first page comes back empty. Its image is hidden and only the
     * red message line is used.
     */
    public View emptyView;

    public AppCompatTextView tvImmediatelyGiving, tvToUser;

    /**
     * Display text and id of the selected member, copied when a row is selected. toUserInfo fills
     * the amount dialog, and receiveMemberId goes into both gift requests.
     */
    public String toUserInfo;
    public int receiveMemberId;

    /**
     * Both dialogs are created lazily. inputDialog is kept and reused for the life of the
     * activity, so a typed amount stays in its field between showings.
     */
    public AlertDialog inputDialog;
    public AlertDialog confirmDialog;

    /**
     * Supplies the name and mobile for the confirmation dialog, and is checked for null before
     * that dialog opens.
     */
    public SearchMemberModel selectedMember;

    /**
     * Starts points-giving mode. The extra keys used here must match the ones read in
     * readIntentExtras.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, IntegralGivingActivity.class);
        intent.putExtra("page_type", TYPE_GIVING_INTEGRAL);
        context.startActivity(intent);
    }

    /**
     * Starts activation-code mode and carries the code that submitActivationGift later sends.
     */
    public static void launchForActivationCode(Context context, String activationCode) {
        Intent intent = new Intent(context, IntegralGivingActivity.class);
        intent.putExtra("page_type", TYPE_GIVING_ACTIVATION_CODE);
        intent.putExtra("data_activation_code", activationCode);
        context.startActivity(intent);
    }

    public void readIntentExtras() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        pageType = intent.getStringExtra("page_type");
        // Leaves activationCode as it was when the extra is missing.
        if (intent.hasExtra("data_activation_code")) {
            activationCode = intent.getStringExtra("data_activation_code");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_giving;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);

        readIntentExtras();

        mAcTvTitle.setText("选择赠送好友");
        mAcTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);

        mAcEtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Activation-code mode waits for 11 characters before offering search, and points
                // mode waits for 7. For example, 8 typed characters show the search action only in
                // points mode.
                boolean showSearchBtn = TYPE_GIVING_ACTIVATION_CODE.equals(pageType) ? s.length() >= 11 : s.length() >= 7;
                if (showSearchBtn) {
                    // The visibility checks make each branch act only when the state changes, so
                    // further typing past the threshold repeats nothing. The giving button stays
                    // hidden until results arrive.
                    if (mAcTvSearchGivingUser.getVisibility() != View.VISIBLE) {
                        mAcTvSearchGivingUser.setVisibility(View.VISIBLE);
                        mRvUserList.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Dropping below the threshold clears the results and the selection, and hides
                    // the list and the giving button together.
                    if (mAcTvSearchGivingUser.getVisibility() != View.INVISIBLE) {
                        mAcTvSearchGivingUser.setVisibility(View.INVISIBLE);
                        userAdapter.setList((Collection) null);
                        selectedPosition = -1;
                        mRvUserList.setVisibility(View.GONE);
                        mAcBtnGiving.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Load-more stays off until a full first page arrives; showSearchResult turns it on.
        mSrlUserList.setEnableLoadMore(false);
        mSrlUserList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMoreData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with the current phone text.
                searchFirstPage();
            }
        });

        mRvUserList.setLayoutManager(new LinearLayoutManager(this));
        userAdapter = new SearchUserAdapter();
        mRvUserList.setAdapter(userAdapter);

        // Inflated against the list for its layout params but not attached; showSearchResult hands
        // it to the adapter.
        emptyView = LayoutInflater.from(this).inflate(
                R.layout.recycle_image_text_empty, mRvUserList, false);
        AppCompatImageView imageView = emptyView.findViewById(R.id.ac_iv_empty);
        imageView.setVisibility(View.GONE);
        AppCompatTextView textView = emptyView.findViewById(R.id.ac_tv_empty_info);
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(getResources().getColor(R.color.color_FF1B1B));
        textView.setText("未搜索到相应的用户，请重新搜索");

        // Keeps at most one row selected. Example: with row 2 selected, tapping row 5 clears row
        // 2, refreshes it with notifyItemChanged and disables the button, then selects row 5,
        // copies its data and enables the button. Tapping row 5 again skips the first block,
        // unselects the row and disables the button, and the copied fields keep their values.
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ac_cb_sel_user) {
                if (selectedPosition != position && selectedPosition != -1) {
                    SearchMemberModel oldModel = (SearchMemberModel) adapter.getItem(selectedPosition);
                    if (oldModel.isSel()) {
                        oldModel.setSel(false);
                        mAcBtnGiving.setEnabled(false);
                        userAdapter.notifyItemChanged(selectedPosition, oldModel);
                    }
                }

                SearchMemberModel memberModel = (SearchMemberModel) adapter.getItem(position);
                boolean isSel = memberModel.isSel();
                memberModel.setSel(!isSel);
                if (isSel) {
                    mAcBtnGiving.setEnabled(false);
                } else {
                    toUserInfo = memberModel.getDisplayInfoStr();
                    receiveMemberId = memberModel.getMemberId();
                    mAcBtnGiving.setEnabled(true);
                    selectedMember = memberModel;
                }
                selectedPosition = position;
            }
        });
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_search_giving_user, R.id.ac_btn_giving})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_tv_search_giving_user:
                searchFirstPage();
                break;
            case R.id.ac_btn_giving:
                onGivingClicked();
                break;
        }
    }

    /**
     * Resets paging. The giving button is disabled because a new first page replaces the rows and
     * resets selectedPosition.
     */
    public final void searchFirstPage() {
        pageNum = 1;
        queryMembers();
        mAcBtnGiving.setEnabled(false);
    }

    /**
     * Called only from the load-more gesture, which showSearchResult enables only after a full
     * page.
     */
    public final void loadMoreData() {
        pageNum++;
        queryMembers();
    }

    /**
     * Sends the raw phone text with the current page. pageSize 20 must stay in step with the
     * 20-row checks in showSearchResult, which decide whether more pages exist.
     */
    public final void queryMembers() {
        String phone = mAcEtPhone.getText().toString();
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        presenter.addMember(params);
    }

    /**
     * On page 1 the list is replaced and the selection reset, and a null or empty page hides the
     * giving button and supplies the empty view. On later pages rows are appended: a short page
     * calls finishLoadMoreWithNoMoreData, a full page finishLoadMore, and an empty page appends
     * nothing and also calls finishLoadMoreWithNoMoreData.
     */
    @Override
    public void showSearchResult(List<SearchMemberModel> list) {
        // The branch depends on pageNum, which holds the page most recently requested, not a page
        // number carried by the reply.
        if (pageNum == 1) {
            finishRefresh();
            userAdapter.setList(list);
            selectedPosition = -1;
            if (list != null && !list.isEmpty()) {
                // A first page shorter than 20 rows, say 7, leaves nothing more to load; exactly
                // 20 rows enables load-more.
                if (list.size() < 20) {
                    setGivingButtonVisible(true);
                    mSrlUserList.setEnableLoadMore(false);
                } else {
                    setGivingButtonVisible(true);
                    mSrlUserList.setEnableLoadMore(true);
                }
            } else {
                mSrlUserList.setEnableLoadMore(false);
                setGivingButtonVisible(false);
                userAdapter.setEmptyView(emptyView);
            }
        } else {
            if (list != null && !list.isEmpty()) {
                if (list.size() < 20) {
                    userAdapter.addData(list);
                    finishLoadMoreWithNoMoreData();
                } else {
                    userAdapter.addData(list);
                    finishLoadMore();
                }
            } else {
                finishLoadMoreWithNoMoreData();
            }
        }
    }

    public final void setGivingButtonVisible(boolean visible) {
        if (visible) {
            mAcBtnGiving.setVisibility(View.VISIBLE);
        } else {
            mAcBtnGiving.setVisibility(View.GONE);
        }
    }

    /**
     * In activation-code mode, both the code and a selected member are required before the
     * confirmation opens. Points mode opens the amount dialog without those checks.
     */
    public final void onGivingClicked() {
        if (TYPE_GIVING_ACTIVATION_CODE.equals(pageType)) {
            if (TextUtils.isEmpty(activationCode)) {
                showShortToast("激活码不能为空");
                return;
            }
            if (selectedMember == null) {
                showShortToast("请先选择要赠送的好友");
                return;
            }
            showConfirmGivingDialog();
        } else {
            showIntegralInputDialog();
        }
    }

    public final void showConfirmGivingDialog() {
        // Rebuilt unless showing, so the message names the member currently selected
        if (confirmDialog == null || !confirmDialog.isShowing()) {
            // The click lambdas read the confirmDialog field only when clicked, and by then it
            // holds this dialog.
            confirmDialog = DialogHelper.createTwoButtonDialog(activity,
                    "确定赠送激活码",
                    String.format("给%s（%s）？", selectedMember.getMemberName(), PhoneMaskUtil.mask(selectedMember.getMobile())),
                    "取消", "确定",
                    v -> confirmDialog.dismiss(),
                    v -> {
                        // The request is sent before dismissal; success is handled later in
                        // showActionResult.
                        submitActivationGift();
                        confirmDialog.dismiss();
                    });
        }
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    /**
     * Sends the code in giftActivationCode with isActive "1". giveIntegral sends an amount with
     * isActive 0, and both requests go through presenter.queryMembers.
     */
    public final void submitActivationGift() {
        HashMap<String, Object> params = new HashMap<>(4);
        params.put("giftActivationCode", activationCode);
        params.put("isActive", "1");
        params.put("receiveMemberId", receiveMemberId);
        presenter.queryMembers(params);
    }

    public final void showIntegralInputDialog() {
        // Built only once. tvToUser and tvImmediatelyGiving are stored in fields so later showings
        // and checkAmountInput can reach them.
        if (inputDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_input_giving_integral, null);
            AppCompatEditText acEtInputGivingGiving = view.findViewById(R.id.ac_et_input_giving_giving);
            acEtInputGivingGiving.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    checkAmountInput(s, acEtInputGivingGiving);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            tvToUser = view.findViewById(R.id.ac_tv_to_user);
            View tvCancel = view.findViewById(R.id.ac_tv_cancel);
            tvCancel.setOnClickListener(view1 -> inputDialog.dismiss());
            tvImmediatelyGiving = view.findViewById(R.id.ac_tv_immediately_giving);
            // Stays disabled until checkAmountInput sees a positive amount.
            tvImmediatelyGiving.setEnabled(false);
            // Dismisses first, then gives the amount; giveIntegral checks again that the amount is
            // above zero.
            tvImmediatelyGiving.setOnClickListener(view1 -> {
                inputDialog.dismiss();
                giveIntegral(acEtInputGivingGiving.getText().toString());
            });

            builder.setView(view);
            inputDialog = builder.create();
            Window dialogWindow = inputDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setGravity(Gravity.CENTER);
                dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
                dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The transparent background and zero decor padding let the custom layout fill the
                // full width.
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            inputDialog.setCanceledOnTouchOutside(false);
            // Posting to the field's queue puts off the keyboard request until after the dialog's
            // show has been handled.
            inputDialog.setOnShowListener(dialogInterface -> acEtInputGivingGiving.post(() -> {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(acEtInputGivingGiving, 0);
                }
            }));
        }
        // tvToUser is refreshed on every showing because the same dialog serves whichever member
        // is currently selected.
        if (!inputDialog.isShowing()) {
            inputDialog.show();
            tvToUser.setText(toUserInfo);
        }
    }

    /**
     * Cuts input to two decimal places and enables the confirm action only for a positive value.
     * Example: "12.345" has its point at index 2 and 3 digits after it, so it becomes substring(0,
     * 5) = "12.34". setText then calls this method again, which finds 2 digits and leaves the text
     * alone. The cursor is moved to the end after the rewrite.
     */
    public final void checkAmountInput(CharSequence s, EditText editText) {
        String string = s.toString().trim();
        int pointIndex;
        if (string.contains(".")) {
            pointIndex = string.indexOf(".");
            if (string.length() - 1 - pointIndex > 2) {
                string = string.substring(0, pointIndex + 3);
                editText.setText(string);
                editText.setSelection(string.length());
            }
        }
        // Parsed with BigDecimalUtil.toBigDecimal2 from the trimmed, possibly shortened text. A
        // result that is not above zero leaves the action disabled.
        tvImmediatelyGiving.setEnabled(BigDecimalUtil.toBigDecimal2(string).compareTo(BigDecimal.ZERO) > 0);
    }

    /**
     * Parses the dialog text again and sends the request only if the parsed amount is above zero;
     * otherwise it shows a toast.
     */
    public final void giveIntegral(String amount) {
        BigDecimal amountBd = BigDecimalUtil.toBigDecimal2(amount);
        if (amountBd.compareTo(BigDecimal.ZERO) > 0) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("amount", amountBd);
            params.put("receiveMemberId", receiveMemberId);
            params.put("isActive", 0);
            presenter.queryMembers(params);
        } else {
            showShortToast("请检查输入金额是否大于0");
        }
    }

    @Override
    public void showActionResult(Object o) {
        // Only the title and subtitle differ between the two modes. This activity is not finished
        // here, so it stays beneath the success screen.
        if (TYPE_GIVING_ACTIVATION_CODE.equals(pageType)) {
            IntegralGivingSuccessActivity.launch(this,
                    "恭喜你",
                    "激活码赠送成功");

        } else {
            IntegralGivingSuccessActivity.launch(this,
                    "积分赠送成功",
                    "友谊的小船又更加稳固了");
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return mSrlUserList;
    }

    @Override
    public SearchMemberPresenter createPresenter() {
        // The points and activation-code modes share this one presenter.
        return new GivingIntegralPresenter(this);
    }
}
