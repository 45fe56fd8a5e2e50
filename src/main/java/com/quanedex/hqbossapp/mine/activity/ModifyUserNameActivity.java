/*
 * Edits the user's display name. start passes the current name as the "user_name" extra, and
 * initData puts it in the field with the cursor at the end. Save trims and checks the text, then
 * sends it to presenter.loadText. When the presenter reports back through showBooleanResult, an
 * UpdateUserNameEvent carrying the submitted name is posted on the default EventBus and the screen
 * closes.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.MineEvent;
import com.logic.huaqi.R;

import app.mine.contract.BooleanView;
import app.mine.contract.TextPresenter;
import app.mine.presenter.UserNamePresenter;
import app.ui.helpers.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class ModifyUserNameActivity extends MvpActivity<TextPresenter> implements BooleanView {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.ac_et_input_user_name)
    public AppCompatEditText acEtInputUserName;
    @BindView(R.id.ac_btn_save_user_name)
    public AppCompatButton acBtnSaveUserName;

    /**
     * Holds the name passed in at launch until save is pressed, then the trimmed name that was
     * submitted; postUpdateEvent reports this value.
     */
    public String userName;

    public static void start(Context context, String userName) {
        Intent intent = new Intent(context, ModifyUserNameActivity.class);
        intent.putExtra("user_name", userName);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        loadUserName();

        // A missing or empty extra leaves the field blank. Setting the selection to the length
        // puts the cursor after the last character.
        if (!TextUtils.isEmpty(userName)) {
            acEtInputUserName.setText(userName);
            acEtInputUserName.setSelection(userName.length());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_user_name;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black, 0, 0, 0);
        acTvTitle.setText(R.string.mine_modify_user_name_title);
        acEtInputUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The raw, untrimmed text is checked, so spaces alone enable the button;
                // onSaveClicked then rejects them after trimming.
                acBtnSaveUserName.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });
    }

    @Override
    public TextPresenter createPresenter() {
        return new UserNamePresenter(this);
    }

    @Override
    public void showBooleanResult(boolean model) {
        // The boolean is not read, so any result posts the event and closes the screen.
        postUpdateEvent(userName);
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_btn_save_user_name})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.ac_btn_save_user_name:
                onSaveClicked();
                break;
        }
    }

    public void loadUserName() {
        Intent intent = getIntent();
        if (intent != null) {
            userName = intent.getStringExtra("user_name");
        }
    }

    public final void onSaveClicked() {
        Editable text = acEtInputUserName.getText();
        if (text != null) {
            // Trimming comes before both checks; e.g. "  Al  " becomes "Al", length 2, which
            // passes, while "A" or an 11-character name shows the 2–10 message and nothing is
            // sent.
            userName = text.toString().trim();
            if (TextUtils.isEmpty(userName)) {
                ToastUtils.show("请输入用户名");
                return;
            }
            int length = userName.length();
            if (length < 2 || length > 10) {
                ToastUtils.show("限2-10个字");
                return;
            }
            submitUserName(userName);
        }
    }

    public final void submitUserName(String userName) {
        presenter.loadText(userName);
    }

    /**
     * The event is posted before finish() so other subscribers learn the new name as this screen
     * closes.
     */
    public final void postUpdateEvent(String userName) {
        MineEvent.UpdateUserNameEvent m = new MineEvent.UpdateUserNameEvent(userName);
        EventBus.getDefault().post(m);
        finish();
    }
}
