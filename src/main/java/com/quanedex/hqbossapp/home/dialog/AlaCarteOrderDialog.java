/*
 * Shows a bottom cart sheet listing products with add and reduce buttons, a running total and item
 * count, and a pay button. The host must show the dialog before calling updateItems: onCreate, run
 * on the first show, creates the adapter, and updateItems fills it and recomputes the totals with
 * refreshTotal. Add or reduce taps change an item's number, move the totals by one unit through
 * updateCart and report the item to the OrderListener. Delete, pay and close taps are throttled,
 * and closing waits for the slide-down animation to end.
 */
package com.quanedex.hqbossapp.home.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.home.adapter.AlaCarteCartAdapter;
import com.quanedex.hqbossapp.home.model.PriductBean;
import com.logic.huaqi.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.base.ThrottleDialog;
import app.ui.helpers.SpanStringUtils;

public class AlaCarteOrderDialog extends ThrottleDialog {

    @BindView(R.id.tv_popu_delete)
    public TextView mTvPopuDelete;
    @BindView(R.id.tv_popu_title)
    public TextView mTvPopuTitle;
    @BindView(R.id.view_divider)
    public View mViewDivider;
    @BindView(R.id.im_bg)
    public ImageView mImBg;
    @BindView(R.id.popu_recycler)
    public RecyclerView mPopuRecycler;
    @BindView(R.id.ac_tv_shop_cart)
    public AppCompatImageView mAcTvShopCart;
    @BindView(R.id.ac_tv_shop_cart_num)
    public AppCompatTextView mAcTvShopCartNum;
    @BindView(R.id.ac_tv_total)
    public TextView mAcTvTotal;
    @BindView(R.id.ac_tv_total_price)
    public TextView mAcTvTotalPrice;
    @BindView(R.id.ac_tv_go_pay)
    public AppCompatTextView mAcTvGoPay;
    @BindView(R.id.include_popuwindow)
    public ConstraintLayout mIncludePopuwindow;
    @BindView(R.id.ly_dialog_bg)
    public LinearLayout mLyDialogBg;

    /**
     * Holds the same Activity as activity; it is used for resources, the layout manager and
     * animations.
     */
    public Context context;
    /**
     * 总价
     */
    public BigDecimal totalPrice;
    /**
     * 产品个数
     */
    public int totalCount;
    /**
     * 产品的适配器
     */
    public AlaCarteCartAdapter adapter;

    /**
     * Optional; every call into it checks for null first.
     */
    public OrderListener listener;
    public Activity activity;

    /**
     * An Activity is required because ImmersionBar is given it alongside the dialog in onCreate.
     */
    public AlaCarteOrderDialog(@NonNull Activity context) {
        super(context, R.style.cartdialog);
        this.context = context;
        this.activity = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView so the views exist, and initRecycler must
        // follow bind because it uses mPopuRecycler.
        setContentView(R.layout.dialog_table_alacarte);
        ButterKnife.bind(this);
        ImmersionBar.with(activity, this).navigationBarColor(R.color.colorPrimary).init();
        // Starts at zero so updateCart can add or subtract before updateItems recomputes it.
        totalPrice = BigDecimal.ZERO;
        initRecycler();
    }

    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        // When ThrottleDialog.isFastClick() reports a quick repeat, false is returned and the key
        // does not reach the dialog.
        if (ThrottleDialog.isFastClick()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 重新计算总价和产品个数并刷新底部栏
     */
    public final void refreshTotal() {
        totalPrice = BigDecimal.ZERO;
        totalCount = 0;
        // Rebuilds both totals from the adapter's list, independent of earlier updateCart steps.
        // Example: 12.50 × 2, 3.00 × 0 and 8.00 × 1 give 33.00 and a count of 3; the zero row is
        // skipped.
        for (PriductBean priductBean : adapter.getData()) {
            if (priductBean.getNumber() == 0) {
                continue;
            }
            totalPrice = totalPrice.add(priductBean.getProductPrice().multiply(
                    new BigDecimal(priductBean.getNumber())
            ));
            totalCount += priductBean.getNumber();
        }
        // With nothing selected, the count badge is hidden and pay is disabled.
        if (totalCount == 0) {
            mAcTvTotal.setText("还未选购单品");
            mAcTvShopCartNum.setVisibility(View.GONE);
            mAcTvTotalPrice.setText("");
            mAcTvGoPay.setEnabled(false);
        } else {
            mAcTvGoPay.setEnabled(true);
            mAcTvShopCartNum.setVisibility(View.VISIBLE);
            mAcTvShopCartNum.setText(totalCount + "");
            mAcTvTotal.setText("合计");
            // refreshTotal formats this label with createSizedDecimalSpan, while updateCart writes
            // it with createSizedText.
            mAcTvTotalPrice.setText(SpanStringUtils.createSizedDecimalSpan("¥", totalPrice + "", 10, context.getResources().getColor(R.color.color_FF1B1B)));
        }
    }

    /**
     * 初始化列表
     */
    public final void initRecycler() {
        mPopuRecycler.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_f6f6f6_1_divider_item_decoration));
        mPopuRecycler.addItemDecoration(divider);
        adapter = new AlaCarteCartAdapter();
        mPopuRecycler.setAdapter(adapter);
        // The lambda's adapter parameter shadows the field, so the code below uses this.adapter
        // for the dialog's own adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            PriductBean priductBean = (PriductBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_carte_popup_add:
                    priductBean.setNumber(priductBean.getNumber() + 1);
                    // Passing the bean as a payload asks for a partial rebind of that row.
                    this.adapter.notifyItemChanged(position, priductBean);
                    updateCart(0, priductBean);
                    if (listener != null) {
                        listener.onItemChanged(priductBean);
                    }
                    break;
                case R.id.iv_carte_popup_reduce:
                    int number = priductBean.getNumber();
                    // A row already at zero is left alone, and the listener is not told.
                    if (number == 0) {
                        break;
                    }
                    // Going from 1 to 0 removes the row, and removing the last row closes the
                    // dialog. updateCart runs before the removal and the dismiss.
                    if (number == 1) {
                        priductBean.setNumber(0);
                        updateCart(1, priductBean);
                        this.adapter.removeAt(position);
                        if (this.adapter.getData().isEmpty()) {
                            dismiss();
                        }
                    } else {
                        priductBean.setNumber(number - 1);
                        this.adapter.notifyItemChanged(position);
                        updateCart(1, priductBean);
                    }
                    if (listener != null) {
                        listener.onItemChanged(priductBean);
                    }
                    break;
                default:
                    break;

            }
        });
    }

    /**
     * [ 删除|添加 ]
     *
     * @param type         类型(1：删除, 其他：添加)
     * @param priductBean 对象
     */
    public final void updateCart(int type, PriductBean priductBean) {

        // Moves the totals by exactly one unit of the product's price. Example: 33.00 over 3
        // items, less one 8.00 item, gives 25.00 and 2.
        if (type == 1) {
            totalPrice = totalPrice.subtract(priductBean.getProductPrice());
            totalCount--;
            // When the total reaches zero or below, the empty state is shown and the method
            // returns before the count and price labels are rewritten.
            if (totalPrice.compareTo(BigDecimal.ZERO) <= 0) {
                mAcTvShopCartNum.setVisibility(View.GONE);
                mAcTvTotalPrice.setText("");
                mAcTvTotal.setText("还未选购单品");
                mAcTvGoPay.setEnabled(false);
                return;
            } else {
                mAcTvShopCartNum.setText(totalCount + "");
            }
        } else {
            // Adding always enables pay and reveals the count badge.
            totalCount++;
            totalPrice = totalPrice.add(priductBean.getProductPrice());
            mAcTvGoPay.setEnabled(true);
            if (mAcTvShopCartNum.getVisibility() != View.VISIBLE) {
                mAcTvShopCartNum.setVisibility(View.VISIBLE);
            }
        }
        mAcTvShopCartNum.setText(totalCount + "");
        mAcTvTotalPrice.setText(SpanStringUtils.createSizedText("¥", totalPrice + "", 12));
    }

    public void setListener(OrderListener listener) {
        this.listener = listener;
    }

    /**
     * Requires onCreate to have run, since adapter is created there.
     */
    public void updateItems(ArrayList<PriductBean> items) {
        adapter.setList(items);
        refreshTotal();
    }

    /**
     * Throttled like onKeyDown. Delete only notifies the listener and leaves the dialog open,
     * while the cart icon and the background close it.
     */
    @OnClick({R.id.tv_popu_delete, R.id.ac_tv_shop_cart, R.id.ac_tv_go_pay, R.id.im_bg})
    public void onViewClicked(View view) {
        if (ThrottleDialog.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_popu_delete:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.ac_tv_shop_cart:
                dismiss();
                break;
            case R.id.ac_tv_go_pay:
                if (listener != null) {
                    // Passes the adapter's current list, including any rows that were set with a
                    // number of zero.
                    listener.onGoPay(adapter.getData());
                }
                break;
            case R.id.im_bg:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void show() {
        // super.show() comes first, so the first show runs onCreate and the bound views exist
        // before they are animated.
        super.show();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_up);
        //进入动画
        mIncludePopuwindow.startAnimation(animation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(400);
        mLyDialogBg.startAnimation(alphaAnimation);
    }

    @Override
    public void dismiss() {
        // super.dismiss() runs only when the slide-down ends, so the panel animation plays out
        // before the window closes, alongside the 500ms fade.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_down);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                AlaCarteOrderDialog.super.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        //出去动画
        mIncludePopuwindow.startAnimation(animation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(500);
        mLyDialogBg.startAnimation(alphaAnimation);
    }

    /**
     * Callbacks to the host for each add or reduce, for the delete tap, and for the pay tap with
     * the current items.
     */
    public interface OrderListener {
        void onItemChanged(PriductBean item);

        void onCancel();

        void onGoPay(List<PriductBean> mList);
    }
}
