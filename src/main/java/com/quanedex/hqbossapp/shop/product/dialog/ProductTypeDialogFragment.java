/*
 * Bottom dialog that fetches the online shop's product categories over the network and lets the
 * user pick one from the right-hand list. initViews() wires two RecyclerViews to their adapters
 * and then starts the request. The response fills the right adapter on the main thread. Tapping a
 * right-hand item hands it to the listener set by setSelectListener, marks it selected and
 * dismisses the dialog. The request's Disposable is collected in a CompositeDisposable that
 * onDestroy() disposes, so a response arriving after destruction is not delivered.
 */
package com.quanedex.hqbossapp.shop.product.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quanedex.hqbossapp.base.BaseDialogFragment;
import com.quanedex.hqbossapp.retrofit.ApiStores;
import com.quanedex.hqbossapp.shop.product.adapter.StoreLeftAdapter;
import com.quanedex.hqbossapp.shop.product.adapter.StoreRightAdapter;
import com.quanedex.hqbossapp.shop.product.model.GoodsClassBaen;
import com.quanedex.hqbossapp.widget.DeleteEditText;
import com.logic.huaqi.R;

import java.util.List;

import app.base.HqConfig;
import app.base.mvp.ApiResponse;
import app.http.RetrofitFactory;
import app.ui.helpers.DensityUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 商品分类选择弹窗
 */
public class ProductTypeDialogFragment extends BaseDialogFragment {
    
    /**
     * 分类选择回调接口
     */
    public interface OnGoodsClassSelectListener {
        /**
         * 分类选中回调
         * 
         * @param goodsClass 选中的分类信息
         */
        void onGoodsClassSelected(GoodsClassBaen goodsClass);
    }

    /**
     * Filled by ProductTypeDialogFragment_ViewBinding, and set to null when that binding unbinds.
     */
    @BindView(R.id.ac_tv_title)
    AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_iv_close_dialog)
    AppCompatImageView mAcIvCloseDialog;
    @BindView(R.id.det_search)
    DeleteEditText mDetSearch;
    @BindView(R.id.ac_tv_cancel)
    AppCompatTextView mAcTvCancel;
    @BindView(R.id.recycler_title)
    RecyclerView mRecyclerTitle;
    @BindView(R.id.recycler_data)
    RecyclerView mRecyclerData;

    /**
     * Created lazily in loadProductTypes(). It holds the request subscription so onDestroy() can
     * cancel it.
     */
    private CompositeDisposable disposable;

    /** 左侧分类标题适配器 */
    private StoreLeftAdapter leftAdapter;
    /** 右侧分类数据适配器 */
    private StoreRightAdapter rightAdapter;
    /** 分类数据列表 */
    private List<GoodsClassBaen> goodsClassList;
    /** 分类选择监听器 */
    private OnGoodsClassSelectListener selectListener;

    /**
     * 创建商品分类选择弹窗实例
     *
     * @return 弹窗实例
     */
    public static ProductTypeDialogFragment newInstance() {
        // The arguments bundle is empty. The dialog gets its data only from the network request.
        Bundle args = new Bundle();
        ProductTypeDialogFragment fragment = new ProductTypeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.ac_iv_close_dialog)
    public void onClick() {
        // 关闭弹窗
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 取消网络请求
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 设置弹窗从底部滑入
        window.setGravity(Gravity.BOTTOM);
        // 设置进出动画
        window.setWindowAnimations(R.style.BottomAnimation);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is drawn
        // behind the content.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // 设置弹窗尺寸：宽度充满屏幕，高度为600dp
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(getContext(), 600));
    }

    @Override
    public void setupImmersionBar() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_shop_product_type;
    }

    @Override
    public void initViews() {
        super.initViews();
        // 初始化RecyclerView布局管理器
        mRecyclerTitle.setLayoutManager(new LinearLayoutManager(activity));
        leftAdapter = new StoreLeftAdapter();
        mRecyclerTitle.setAdapter(leftAdapter);
        // 左侧分类标题点击事件
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 获取点击的分类
            GoodsClassBaen item = (GoodsClassBaen) adapter.getItem(position);
        });

        mRecyclerData.setLayoutManager(new LinearLayoutManager(activity));
        rightAdapter = new StoreRightAdapter();
        mRecyclerData.setAdapter(rightAdapter);
        // 右侧分类数据点击事件
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 获取点击的分类
            GoodsClassBaen item = (GoodsClassBaen) adapter.getData().get(position);
            // 触发选择回调
            if (null != selectListener) {
                // The listener runs before dismiss(), so it receives the item while the dialog is
                // still showing. With no listener set, the tap still marks the item and closes the
                // dialog.
                selectListener.onGoodsClassSelected(item);
            }
            // 设置右侧适配器选中状态
            rightAdapter.setSelectedPosition(position);
            // 关闭弹窗
            dismiss();
        });
        // 加载商品分类列表
        loadProductTypes();
    }

    /**
     * 加载商品分类列表
     */
    private void loadProductTypes() {
        // 初始化订阅器
        if (disposable == null) {
            disposable = new CompositeDisposable();
        }
        // 调用API获取商品分类列表
        RetrofitFactory.getRetrofit().create(ApiStores.class)
                .getProductTypeList(HqConfig.getOnlineShopId())
                .retry(0L)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable d) throws Exception {
                        // The upstream Disposable is added here, on subscription, so onDestroy()
                        // can cancel the request before any result arrives. That leaves
                        // onSubscribe below with nothing to do.
                        disposable.add(d);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResponse<List<GoodsClassBaen>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        
                    }

                    @Override
                    public void onNext(ApiResponse<List<GoodsClassBaen>> response) {
                        // 保存分类数据并更新右侧适配器
                        goodsClassList = response.getData();
                        // Each response replaces the right list as received. A later emission
                        // overwrites the earlier data.
                        rightAdapter.setList(goodsClassList);
                        if (goodsClassList != null && !goodsClassList.isEmpty()) {
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 设置商品分类选择事件监听器
     *
     * @param selectListener 选择事件监听器
     */
    public void setSelectListener(OnGoodsClassSelectListener selectListener) {
        // The listener is read at tap time, so it can be set or replaced any time before the user
        // picks an item.
        this.selectListener = selectListener;
    }
}
