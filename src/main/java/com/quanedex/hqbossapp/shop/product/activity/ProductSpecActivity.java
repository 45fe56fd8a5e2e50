/*
 * Lets the user edit a product's list of specifications received from the calling screen, then
 * hands the edited list back. The list is read from the intent into specList and loaded into two
 * adapters that stay in step by row position: specAdapter shows each spec value with edit and
 * delete buttons, and specInfoAdapter shows its price, stock and image. selectedPosition and
 * selectedItemIndex record which row a dialog, picker result or server reply applies to. A new
 * spec goes through presenter.loadSpecs and returns in showSpecs. Saving checks every row, uploads
 * changed local images through the presenter when there are any, and finishes with result code 100
 * either directly or from showSpecSaveResult.
 */
package com.quanedex.hqbossapp.shop.product.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.shop.product.adapter.SpecDataAdapter;
import com.quanedex.hqbossapp.shop.product.adapter.SpecDataInfoAdapter;
import com.quanedex.hqbossapp.shop.product.dialog.DeleteSpercDialogFragment;
import com.quanedex.hqbossapp.shop.product.dialog.SpecSetDialog;
import com.quanedex.hqbossapp.shop.product.dialog.SpecStockDialogFragment;
import com.quanedex.hqbossapp.shop.product.model.ProductSpecBean;
import app.ui.helpers.PictureSelectorHelper;
import shop.product.contract.SpecPresenter;
import shop.product.contract.SpecView;
import shop.product.presenter.SpecPresenterImpl;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 商品规格设置
 */
public class ProductSpecActivity extends MvpActivity<SpecPresenter> implements SpecView {

    /**
     * Spec value rows backed by specAdapter; tapping edit or delete records the row in
     * selectedPosition.
     */
    @BindView(R.id.recycler_spec)
    public RecyclerView mRecyclerSpec;

    /**
     * Price, stock and image rows backed by specInfoAdapter; taps record the row in
     * selectedItemIndex.
     */
    @BindView(R.id.recycler_sperc_data)
    public RecyclerView mRecyclerSpercData;
    @BindView(R.id.recycler_sperc_title)
    public RecyclerView mRecyclerSpercTitle;
    @BindView(R.id.ac_tv_add_spec)
    public AppCompatTextView mAcTvAddSpec;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_price_title)
    public AppCompatTextView mAcTvPriceTitle;
    @BindView(R.id.ac_tv_seve)
    public AppCompatTextView mAcTvSeve;
    @BindView(R.id.ac_tv_set_spec)
    public AppCompatTextView mAcTvSetSpec;
    @BindView(R.id.ac_tv_spec_title)
    public AppCompatTextView mAcTvSpecTitle;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * 库存dialog
     */
    public SpecStockDialogFragment specStockDialog;
    /**
     * Built once on first use in showImageOptions and reused afterwards; its callback reads
     * selectedItemIndex at click time, so it acts on the row last tapped.
     */
    public MaterialDialog imageDialog;

    /**
     * 规格数据列表当前操作的位置
     */
    public int selectedItemIndex = 0;
    /**
     * 删除弹窗
     */
    public DeleteSpercDialogFragment deleteDialog;
    /**
     * 规格设置弹窗
     */
    public SpecSetDialog specSetDialog;
    /**
     * 规格数据
     */
    public List<ProductSpecBean> specList;

    /**
     * 规格列表当前操作的位置
     */
    public int selectedPosition;

    public SpecDataAdapter specAdapter;

    public SpecDataInfoAdapter specInfoAdapter;

    @Override
    public SpecPresenterImpl createPresenter() {
        return new SpecPresenterImpl(this);
    }

    public static void start(Activity activity, int requestCode, List<ProductSpecBean> specList) {
        Intent starter = new Intent(activity, ProductSpecActivity.class);
        // The cast needs an ArrayList; any other List type throws ClassCastException. The caller
        // receives the edited list with result code 100, not RESULT_OK.
        starter.putParcelableArrayListExtra(ReleaseProductsActivity.SPEC_DATA_EXTRA, (ArrayList<? extends Parcelable>) specList);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_products_spec;
    }

    /**
     * 初始化规格列表
     */
    public final void initSpecRecycler() {
        // specList is null when there was no intent or no extra; an empty list lets the adapters
        // and later additions work.
        if (specList == null) {
            specList = new ArrayList<>();
        }

        mRecyclerSpec.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        specAdapter = new SpecDataAdapter();
        mRecyclerSpec.setAdapter(specAdapter);
        specAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ProductSpecBean item = (ProductSpecBean) adapter.getItem(position);
                // Stored before any dialog opens because the confirm and delete callbacks read
                // selectedPosition later to find their row.
                selectedPosition = position;
                switch (view.getId()) {
                    case R.id.ac_edit_date:
                        // 规格设置
                        openSpecDialog(item.getGoodsSpecItemValue(), false);
                        break;
                    case R.id.ac_im_delete:
                        // 删除规格数据
                        if (adapter.getData().size() == 1) {
                            showShortToast("至少保留1个规格");
                        } else {
                            showDeleteDialog(item.isNewlyAdded());
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        mRecyclerSpercData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        specInfoAdapter = new SpecDataInfoAdapter();
        mRecyclerSpercData.setAdapter(specInfoAdapter);
        specInfoAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // 点击事件
            ProductSpecBean item = (ProductSpecBean) adapter.getItem(position);
            // Stored so the stock dialog listener and onActivityResult write their result into
            // this row.
            selectedItemIndex = position;
            switch (view.getId()) {
                case R.id.ac_tv_data_price:
                case R.id.ac_tv_file:
                case R.id.ac_im_sign:
                    // 库存
                    showStockDialog(item);
                    break;
                case R.id.ac_im_data_image:
                    // 图片选择
                    if (TextUtils.isEmpty(item.getGoodsImg())) {
                        // With no image yet the gallery opens at once with request code 200, the
                        // code onActivityResult accepts; otherwise the user chooses between
                        // preview and replace.
                        PictureSelectorHelper.openGalleryForResult(null, activity, 1, 200);
                    } else {
                        showImageOptions();
                    }
                    break;
                default:
                    break;
            }
        });
        specAdapter.setList(specList);
        specInfoAdapter.setList(specList);
    }

    /**
     * 显示图片选择器
     */
    public final void showImageOptions() {
        if (imageDialog == null) {
            String[] items = getResources().getStringArray(R.array.shop_product_spec_iamge);
            MaterialDialog.Builder builder = new MaterialDialog.Builder(ProductSpecActivity.this);
            builder.title("规格图片");
            builder.titleColorRes(R.color.color_333333);
            builder.cancelable(true);
            builder.itemsColorRes(R.color.color_666666);
            builder.autoDismiss(true);
            builder.items(items);
            builder.itemsCallback((dialog, view, position, which) -> {
                switch (position) {
                    // Items come from the string array in order: position 0 previews the current
                    // image, position 1 picks a new one.
                    case 0:
                        ProductSpecBean specBean = specInfoAdapter.getItem(selectedItemIndex);
                        String goodsImg = specBean.getGoodsImg();
                        String path;
                        // 是否修改图片上传: a newly picked image is a local path, a saved one is
                        // server-relative
                        if (!specBean.isIschangeImage()) {
                            path = "https://img.example" + goodsImg;
                        } else {
                            path = goodsImg;
                        }
                        previewImage(path);
                        break;
                    case 1:
                        PictureSelectorHelper.openGalleryForResult(null, activity, 1, 200);
                        break;
                    default:
                        break;
                }
            });

            imageDialog = builder.build();
        }
        // The isShowing check stops a repeated tap from calling show on a dialog already on
        // screen.
        if (imageDialog != null && !imageDialog.isShowing()) {
            imageDialog.show();
        }
    }

    /**
     * 查看大图
     */
    public final void previewImage(String path) {
        // The single path is wrapped in a one-item list and the preview opens at index 0.
        List<LocalMedia> result = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path);
        result.add(localMedia);
        PictureSelectorHelper.openExternalPreview2(this, 0, result);
    }

    public final void showStockDialog(ProductSpecBean bean) {
        // Created once with a listener that writes the edited bean back at selectedItemIndex; the
        // field is read when the callback fires, so the listener follows whichever row was tapped
        // last.
        if (specStockDialog == null) {
            specStockDialog = new SpecStockDialogFragment(this);
            specStockDialog.setListener(newSpecBean -> {
                specList.set(selectedItemIndex, newSpecBean);
                specInfoAdapter.notifyItemChanged(selectedItemIndex, newSpecBean);
            });
        }
        specStockDialog.show();
        // The bean is passed again on every opening, so the reused dialog shows the tapped row's
        // data.
        specStockDialog.setSpecBean(bean);
    }

    @Override
    public void initView() {
        super.initView();
        // Views are bound and the list loaded before initSpecRecycler, which uses both.
        ButterKnife.bind(this);
        loadSpecsFromIntent();
        mAcTvTitle.setText("规格设置");
        mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black), null, null, null);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));

        initSpecRecycler();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result.isEmpty()) {
                    return;
                }
                String imagePath = PictureSelectorHelper.getFinalPath(result.get(0));
                // Equivalent to a non-empty path and requestCode 200. Example: a picked file on
                // row 2 becomes that row's goodsImg with ischangeImage true, which marks it for
                // upload in saveSpecs.
                if (!(TextUtils.isEmpty(imagePath) || requestCode != 200)) {
                    ProductSpecBean specBean = specInfoAdapter.getItem(selectedItemIndex);
                    specBean.setGoodsImg(imagePath);
                    specBean.setIschangeImage(true);
                    specInfoAdapter.notifyItemChanged(selectedItemIndex);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_set_spec, R.id.ac_tv_add_spec, R.id.ac_tv_seve})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_tv_back:// 返回
                finish();
                break;
            case R.id.ac_tv_set_spec:// 设置规格
            case R.id.ac_tv_add_spec:// 添加规格
                // Both buttons open an empty dialog in add mode, so the confirmed value goes to
                // presenter.loadSpecs.
                openSpecDialog(null, true);
                break;
            case R.id.ac_tv_seve:// 保存提交规格
                saveSpecs();
                break;
            default:
                break;
        }
    }

    /**
     * 保存规格数据
     */
    public final void saveSpecs() {
        // Stops at the first row missing a market price, settle price or image, showing a toast.
        // Rows with a changed image are collected by row index as a string key: if rows 0 and 2
        // changed, photo is {"0": path0, "2": path2}, and showSpecSaveResult parses those keys
        // back into indexes.
        List<ProductSpecBean> data = specInfoAdapter.getData();
        HashMap<String, String> photo = new HashMap<>();
        for (int i = 0; i < data.size(); i++) {
            ProductSpecBean specBean = data.get(i);
            if (TextUtils.isEmpty(specBean.getGoodsMarketPrice()) || TextUtils.isEmpty(specBean.getGoodsSettlePrice())) {
                showShortToast("请添加产品价格");
                return;
            }
            if (TextUtils.isEmpty(specBean.getGoodsImg())) {
                showShortToast("请添加产品规格图片");
                return;
            } else {
                if (!TextUtils.isEmpty(specBean.getGoodsImg()) && specBean.isIschangeImage()) {
                    photo.put(i + "", specBean.getGoodsImg());
                }
            }
        }
        // With no changed image there is nothing to upload, so the list is returned at once.
        if (photo.isEmpty()) {
            List<ProductSpecBean> specData = specInfoAdapter.getData();

            Intent intent = new Intent();
            intent.putParcelableArrayListExtra(ReleaseProductsActivity.SPEC_DATA_EXTRA, (ArrayList<? extends Parcelable>) specData);
            setResult(100, intent);
            finish();
        } else {
            presenter.uploadImages(photo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 打开规格设置弹窗
     */
    public final void openSpecDialog(String specValue, boolean isAdd) {
        // isAdd 是否为添加规格
        if (specSetDialog == null) {
            specSetDialog = new SpecSetDialog(this);
        }
        // The listener is replaced on each opening because it captures isAdd; in edit mode the row
        // at selectedPosition is changed in both adapters so the two lists stay the same.
        specSetDialog.setOnConfirmListener(value -> {
            if (isAdd) {
                // 添加
                presenter.loadSpecs(value);
            } else {
                // 修改
                specAdapter.getData().get(selectedPosition).setGoodsSpecItemValue(value);
                specAdapter.notifyItemChanged(selectedPosition);
                specInfoAdapter.getData().get(selectedPosition).setGoodsSpecItemValue(value);
                specInfoAdapter.notifyItemChanged(selectedPosition);
            }
        });
        specSetDialog.show();
        specSetDialog.setSpecText(specValue);
    }

    public final void loadSpecsFromIntent() {
        Intent intent = getIntent();
        // Returning early leaves specList null; initSpecRecycler then replaces it with an empty
        // list.
        if (intent == null) {
            return;
        }
        specList = intent.getParcelableArrayListExtra(ReleaseProductsActivity.SPEC_DATA_EXTRA);
    }

    /**
     * 显示删除弹窗
     */
    public final void showDeleteDialog(boolean isAdd) {
        if (deleteDialog == null) {
            deleteDialog = DeleteSpercDialogFragment.newInstance();
        }
        // Set again on each opening because it captures isAdd. Rows not added on this screen are
        // also deleted on the server, with single quotes removed from skuValue, so "'red'" becomes
        // "red". The local row is removed at once, before the server replies.
        deleteDialog.setListener(() -> {
            if (!isAdd) {
                //调用删除接口
                String id = specList.get(selectedPosition).getGoodsSkuId();
                String skuValue = specList.get(selectedPosition).getSkuValue();
                presenter.deleteSpec(id, skuValue.replace("'", ""));
            }
            specList.remove(selectedPosition);
            specAdapter.removeAt(selectedPosition);
            specInfoAdapter.removeAt(selectedPosition);
        });
        // Runs pending fragment transactions so isAdded is up to date after a show issued just
        // before, which stops a quick second tap from adding the same fragment twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!deleteDialog.isAdded()) {
            deleteDialog.show(getSupportFragmentManager(), SpecSetDialog.class.getSimpleName());
        }
    }

    @Override
    public void showSpecs(List<ProductSpecBean> result, String specValue) {
        // A null or empty result adds nothing. Only the first bean is used; it takes the typed
        // spec value and is marked newly added, so deleting it later makes no server call.
        if (result != null && !result.isEmpty()) {
            ProductSpecBean specBean = result.get(0);
            // 添加规格值
            specBean.setGoodsSpecItemValue(specValue);
            specBean.setSkuValue(specBean.getSkuValue());
            specBean.setNewlyAdded(true);

            specList.add(specBean);
            specAdapter.setList(specList);
            specInfoAdapter.setList(specList);
        }
    }

    @Override
    public void showSpecSaveResult(Map<String, Object> result) {
        // Keys are the row indexes built in saveSpecs. Each row gets the value returned by the
        // upload and has ischangeImage cleared, so showImageOptions previews it as a saved image.
        // A key that is not a number makes Integer.parseInt throw.
        Set<String> keySet = result.keySet();
        List<ProductSpecBean> specData = specInfoAdapter.getData();
        for (String s : keySet) {
            int index = Integer.parseInt(s);
            ProductSpecBean specBean = specData.get(index);
            specBean.setIschangeImage(false);
            specBean.setGoodsImg(String.valueOf(result.get(s)));
        }

        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(ReleaseProductsActivity.SPEC_DATA_EXTRA, (ArrayList<? extends Parcelable>) specData);
        setResult(100, intent);
        finish();
    }

    @Override
    public void showDeleteResult(Object result) {
        showShortToast("删除成功！");
        // After a server delete the save path runs, so the remaining rows are checked and, if they
        // pass, returned and the screen closes.
        onClick(mAcTvSeve);
    }
}
