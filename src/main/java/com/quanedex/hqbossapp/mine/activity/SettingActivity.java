/*
 * Shows the settings screen. Some items open other screens (security, bank card, legal web pages,
 * about), while clearing the cache and logging out each sit behind a confirm dialog. initView
 * styles the toolbar, and initData shows the current cache size on the clear-cache row. That
 * displayed text later decides whether clearing is offered at all. Logout posts two events on the
 * default EventBus, resets the login state and token in HqConfig, and closes the screen. No
 * presenter is created for this screen.
 */
package com.quanedex.hqbossapp.mine.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.WebViewActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.event.LoginEvent;
import com.quanedex.hqbossapp.event.ShoppingCartEvent;
import com.quanedex.hqbossapp.widget.ImageTextItemView;
import com.logic.huaqi.R;

import app.base.HqConfig;
import app.base.mvp.ApiPresenter;
import app.ui.helpers.utils.CacheSizeUtils;
import app.ui.helpers.ToastUtils;
import app.ui.widget.DialogHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置
 */
public class SettingActivity extends MvpActivity<ApiPresenter> {
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView acTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView acTvTitle;
    @BindView(R.id.tb_setting)
    public Toolbar tbSetting;
    @BindView(R.id.item_clear_cache)
    public ImageTextItemView itemClearCache;

    /**
     * Both dialogs are built on first use and reused afterwards.
     */
    public AlertDialog logoutDialog;
    public AlertDialog clearCacheDialog;

    public static void start(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * Each id listed here has a matching case below.
     */
    @OnClick({R.id.ac_tv_back, R.id.item_security_center, R.id.item_bank_card_setting, R.id.item_clear_cache,
            R.id.item_privacy_policy, R.id.item_user_agreement, R.id.item_about_us, R.id.ac_btn_exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:
                finish();
                break;
            case R.id.item_security_center: //安全中心
                SecurityCenterActivity.start(this);
                break;
            case R.id.item_bank_card_setting: // 银行卡设置
                MyBankCardActivity.start(this);
                break;
            case R.id.item_clear_cache://清除缓存
                showClearCacheDialog();
                break;
            case R.id.item_privacy_policy: //隐私政策
                // The privacy policy and user agreement open in the in-app web view, with titles
                // taken from resources.
                WebViewActivity.start(this, "https://m.mall.example/api/new_user_protocol.html", getString(R.string.privacy_policy_title));
                break;
            case R.id.item_user_agreement: //用户协议
                WebViewActivity.start(this, "https://m.mall.example/api/user_protocol.html", getString(R.string.user_agreement_title));
                break;
            case R.id.item_about_us: //关于我们
                AboutUsActivity.start(this);
                break;
            case R.id.ac_btn_exit_login: //退出登录
                showLogoutDialog();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public ApiPresenter createPresenter() {
        // Returns null, and no presenter call appears anywhere in this activity.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        acTvBack.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_back_left_black,
                0, 0, 0);
        acTvTitle.setText(getString(R.string.mine_setting));
        tbSetting.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
    }

    @Override
    public void initData() {
        super.initData();
        //设置清理缓存数据
        String size = CacheSizeUtils.formatCacheSize(CacheSizeUtils.
                getCacheSize(this));
        itemClearCache.setRightTextStr(size);
    }

    /**
     * 清除缓存的Dialog
     */
    public final void showClearCacheDialog() {
        // Compares the formatted zero size with the row's text. If they are equal, for example
        // after an earlier clear wrote that same text, a toast is shown instead of the dialog.
        String size = CacheSizeUtils.formatCacheSize(0L);
        if (size.equals(itemClearCache.getRightTextStr())) {
            ToastUtils.showShort(R.string.setting_no_cache_toast);
            return;
        }
        if (clearCacheDialog == null) {
            // Built once. The lambdas read the field, which is already assigned by the time a
            // button can be tapped.
            clearCacheDialog = DialogHelper.createTwoButtonDialog(activity, getResources().getString(R.string.setting_confirm_clear_cache_text),
                    "", getResources().getString(R.string.cancel), getResources().getString(R.string.ensure), v -> clearCacheDialog.dismiss(),
                    v -> {
                        clearCacheDialog.dismiss();
                        clearCache();
                    });
        }
        // Skips show when the dialog is already visible.
        if (!clearCacheDialog.isShowing()) {
            clearCacheDialog.show();
        }
    }

    /**
     * 清理缓存
     */
    public final void clearCache() {
        // Clears the internal cache, then the external one. The row is then set to the zero-size
        // text rather than measured again, so the next tap shows the no-cache toast.
        CacheSizeUtils.clearInternalCache();
        CacheSizeUtils.clearExternalCache();
        ToastUtils.showShort(R.string.setting_clear_cache_suc_toast);
        //设置清理缓存数据
        String size = CacheSizeUtils.formatCacheSize(0L);
        itemClearCache.setRightTextStr(size);
    }

    /**
     * 退出登录 Dialog
     */
    public final void showLogoutDialog() {
        // Built once on first logout tap, the same way as the clear-cache dialog.
        if (logoutDialog == null) {
            logoutDialog = DialogHelper.createTwoButtonDialog(activity, getResources().getString(R.string.setting_confirm_exit_login_text),
                    "", getResources().getString(R.string.cancel),
                    getResources().getString(R.string.ensure), v ->logoutDialog.dismiss(),
                    v -> {
                        // logout runs first and calls finish, and the dialog is then dismissed
                        // within the same click.
                        logout();
                        logoutDialog.dismiss();
                    });
        }
        if (!logoutDialog.isShowing()) {
            logoutDialog.show();
        }
    }


    /**
     * 退出登录
     */
    public final void logout() {
        //更新购物车界面
        EventBus.getDefault().post(new ShoppingCartEvent(false));
        // Both events carry false, matching the setLoginState(false) call below, and any
        // subscribers on the default bus receive them.
        EventBus.getDefault().post(new LoginEvent(false));
        HqConfig.setLoginState(false);
        // Overwrites the saved token, so the token is no longer kept.
        HqConfig.setToken("");
        // Closes the settings screen after the logged-out state has been recorded.
        finish();
    }

}
