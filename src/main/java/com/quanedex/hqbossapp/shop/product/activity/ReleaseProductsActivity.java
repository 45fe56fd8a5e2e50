/*
 * Runs a form that creates a product or edits an existing one, uploads its images and sends it
 * through the presenter. initView binds the views, fills the form from a product passed in the
 * intent, and asks the presenter for freight templates and delivery addresses, which come back
 * through showFreightTemplates and showDeliverAddresses. Submitting follows a fixed chain:
 * validateAndSubmit checks the fields and fills submitParams, uploadCoverImages and
 * uploadContentImages send newly picked files under request codes 200 and 201, showCommentResult
 * resumes the chain after each upload, and saveProduct assembles the request. Dialog listeners,
 * activity results and presenter callbacks write the shared fields that this chain later reads.
 */
package com.quanedex.hqbossapp.shop.product.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.quanedex.hqbossapp.base.BaseActivity;
import com.quanedex.hqbossapp.base.mvp.MvpActivity;
import com.quanedex.hqbossapp.mine.adapter.GridImageAdapter;
import com.quanedex.hqbossapp.shop.operate.activity.ShopSetDeliverAddressActivity;
import com.quanedex.hqbossapp.shop.operate.model.ShopDeliverAddressBean;
import com.quanedex.hqbossapp.shop.product.dialog.ProductTypeDialogFragment;
import com.quanedex.hqbossapp.shop.product.dialog.SelectTemplateDialogFragment;
import com.quanedex.hqbossapp.shop.product.dialog.SpecSetDialog;
import com.quanedex.hqbossapp.shop.product.model.ProductSpecBean;
import com.quanedex.hqbossapp.shop.product.model.ShopFreightBean;
import com.quanedex.hqbossapp.shop.product.model.ShopPriductBean;
import com.quanedex.hqbossapp.shop.product.model.ShopPriductErrorBean;
import com.quanedex.hqbossapp.shop.settled.activity.WaitAuditActivity;
import com.quanedex.hqbossapp.widget.TextInputView;
import com.quanedex.hqbossapp.widget.TextSelectView;
import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.base.HqConfig;
import app.image.GlideImageEngine;
import app.ui.helpers.PictureSelectorHelper;
import app.ui.widget.DialogHelper;
import shop.product.contract.ReleasePresenter;
import shop.product.contract.ReleaseView;
import shop.product.presenter.ReleasePresenterImpl;

import org.jsoup.Jsoup;

public class ReleaseProductsActivity extends MvpActivity<ReleasePresenter> implements ReleaseView {
    /**
     * Set from the chosen address or from the edited product; validateAndSubmit refuses to submit
     * while it is empty.
     */
    public String deliveryAddressId;
    /**
     * Price of the applied freight template, or "0" when that template has no id; while empty,
     * submission is blocked.
     */
    public String freightPrice;
    /**
     * List last delivered by the presenter; when it is null or empty, checkDeliverAddress offers
     * the address setup screen instead of the picker.
     */
    public List<ShopDeliverAddressBean> addressList;
    /**
     * Plays the same role for freight templates: when it is null or empty, checkFreight shows the
     * setup prompt instead of the picker.
     */
    public List<ShopFreightBean> freightList;
    /**
     * Product specs, taken from the spec screen result or merged from the edited product; each
     * entry's isNewlyAdded flag decides which request lists it is sent in.
     */
    public List<ProductSpecBean> productSpecs;
    /**
     * Product passed under INFO_DATA_EXTRA; when it is non-null the screen is in edit mode and
     * saveProduct calls saveProduct on the presenter instead of releaseProduct.
     */
    public ShopPriductBean editingProduct;
    public GridImageAdapter coverImageAdapter;
    public GridImageAdapter contentImageAdapter;
    /**
     * Server URLs from the cover upload, split from the comma-separated result; stays null when no
     * new cover file was uploaded.
     */
    public List<String> coverImageUrls;
    /**
     * URLs written into the body HTML; they start from the img tags of the edited product and are
     * kept in step with deletions in the content grid.
     */
    public List<String> contentImageUrls;
    /**
     * Category code from the type dialog or the edited product; submission is blocked while it is
     * empty.
     */
    public String goodsClassCode;
    /**
     * Product fields sent under "onlineshopGoods". The map is kept across submissions, so later
     * puts overwrite earlier values under the same keys.
     */
    public Map<String, Object> submitParams;
    /**
     * Prompts are created on first need and reused on later taps.
     */
    public AlertDialog freightAlert;
    public AlertDialog addressAlert;
    /**
     * Limit for content images, used both for the picker and for the adapter; the cover grid is
     * limited to 1.
     */
    public int maxImageCount = 9;
    @BindView(R.id.ac_ed_brief)
    public AppCompatEditText mAcEdBrief;
    @BindView(R.id.ac_ed_name)
    public AppCompatEditText mAcEdName;
    /**
     * Free-text part of the product body: buildContentHtml places it before the image tags, and
     * showProductDetail restores it from the text before the first img tag.
     */
    @BindView(R.id.ac_ed_ontent)
    public AppCompatEditText mAcEdOntent;
    @BindView(R.id.ac_tiv_model)
    public TextInputView mAcTivModel;
    @BindView(R.id.ac_tv_audit_hint)
    public AppCompatTextView mAcTvAuditHint;
    @BindView(R.id.ac_tv_audit_hint_content)
    public AppCompatTextView mAcTvAuditHintContent;
    @BindView(R.id.ac_tv_audit_not_pass_title)
    public AppCompatTextView mAcTvAuditNotPassTitle;
    @BindView(R.id.ac_tv_brief_title)
    public AppCompatTextView mAcTvBriefTitle;
    @BindView(R.id.ac_tv_content_title)
    public AppCompatTextView mAcTvContentTitle;
    @BindView(R.id.ac_tv_image_title)
    public AppCompatTextView mAcTvImageTitle;
    @BindView(R.id.ac_tv_name_title)
    public AppCompatTextView mAcTvNameTitle;
    /**
     * Rejection banner, shown only for a product with status 2 that carries a status change
     * record.
     */
    @BindView(R.id.cl_product_not_pass_root)
    public ConstraintLayout mClProductNotPassRoot;
    @BindView(R.id.ly_bottom_bar)
    public ConstraintLayout mLyBottomBar;
    @BindView(R.id.recycler_image)
    public RecyclerView mRecyclerImage;
    @BindView(R.id.recycler_ontent)
    public RecyclerView mRecyclerOntent;
    /**
     * Hot-sale switch, sent as "1" or "0".
     */
    @BindView(R.id.sw_switch)
    public Switch mSwSwitch;
    @BindView(R.id.tsv_sel_address)
    public TextSelectView mTsvSelAddress;
    @BindView(R.id.tsv_sel_freight)
    public TextSelectView mTsvSelFreight;
    @BindView(R.id.tsv_sel_spec)
    public TextSelectView mTsvSelSpec;
    @BindView(R.id.tsv_sel_type)
    public TextSelectView mTsvSelType;
    @BindView(R.id.ac_tv_back)
    public AppCompatTextView mAcTvBack;
    @BindView(R.id.ac_tv_title)
    public AppCompatTextView mAcTvTitle;
    @BindView(R.id.ac_tv_right)
    public AppCompatTextView mAcTvRight;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.view_toolbar_divider)
    public View mViewToolbarDivider;
    @BindView(R.id.ac_tv_previous_step)
    public AppCompatTextView mAcTvPreviousStep;
    /**
     * Starts validation and submission; showProductDetail hides it for an edited product with
     * status 0.
     */
    @BindView(R.id.ac_tv_next_step)
    public AppCompatTextView mAcTvNextStep;
    /**
     * Dialog fragments are created once together with their listeners and shown again on later
     * taps.
     */
    public SelectTemplateDialogFragment freightDialog;
    public SelectTemplateDialogFragment addressDialog;
    public ProductTypeDialogFragment typeDialog;
    /**
     * Key under which the spec screen returns its list to onActivityResult.
     */
    public static String SPEC_DATA_EXTRA = "spec_data";
    /**
     * Key of the product passed by startForEdit.
     */
    public static String INFO_DATA_EXTRA = "info_data";

    /**
     * The presenter gets this activity as its view, so its results arrive through
     * showReleaseResult, showFreightTemplates, showDeliverAddresses and showCommentResult.
     */
    @Override
    public ReleasePresenterImpl createPresenter() {
        return new ReleasePresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_release_products;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding has to come first, because every later step touches the bound views.
        ButterKnife.bind(this);
        // The edited product must be read before showProductDetail below uses it.
        readIntentData();
        initImmersionBar3();
        // Created before the loads below, since showFreightTemplates can call applyFreight, which
        // writes into this map.
        this.submitParams = new HashMap();
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.ic_back_left_black);
        this.mAcTvBack.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        this.mToolbar.setBackgroundColor(getResources().getColor(R.color.color_FFFFFF));
        this.mAcTvTitle.setText("发布产品");
        // The adapters must exist before showProductDetail hands them the edited product's images.
        setupImageRecyclers();
        // Does nothing when the screen was opened with start, which passes no product.
        showProductDetail(this.editingProduct);
        // Both results arrive through the view callbacks; showFreightTemplates applies the first
        // template as soon as the list is non-empty.
        presenter.loadFreightTemplates();
        presenter.loadDeliverAddresses();
    }

    /**
     * Leaves editingProduct null when the intent or the extra is missing, which keeps the screen
     * in create mode.
     */
    public final void readIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            this.editingProduct = (ShopPriductBean) intent.getParcelableExtra(INFO_DATA_EXTRA);
        }
    }

    /**
     * Sets up two three-column grids: cover images with picker request code 200 and a limit of 1,
     * and content images with code 201 and maxImageCount. Tapping an image opens a full-screen
     * preview of that adapter's list at the tapped position.
     */
    public final void setupImageRecyclers() {
        this.mRecyclerImage.setLayoutManager(new GridLayoutManager(this, 3));
        GridImageAdapter gridImageAdapter = new GridImageAdapter(this, new GridImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // The helper receives the adapter's current data; the picked list comes back in
                // onActivityResult under request code 200.
                PictureSelectorHelper.openGalleryForResult(ReleaseProductsActivity.this.coverImageAdapter.getData(), ReleaseProductsActivity.this.activity, 1, 200);
            }
        }, true);
        this.coverImageAdapter = gridImageAdapter;
        gridImageAdapter.setMaxSelectNum(1);
        this.coverImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @SuppressLint("SourceLockedOrientationActivity")
            public void onItemClick(View view, int position) {
                // Orientation 1 requests portrait for the preview screen.
                PictureSelector.create(ReleaseProductsActivity.this.activity).themeStyle(R.style.picture_default_style).setRequestedOrientation(1).isNotPreviewDownload(true).imageEngine(GlideImageEngine.getInstance()).openExternalPreview(position, ReleaseProductsActivity.this.coverImageAdapter.getData());
            }
        });
        this.mRecyclerImage.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8.0f), false));
        this.mRecyclerImage.setAdapter(this.coverImageAdapter);
        this.mRecyclerOntent.setLayoutManager(new GridLayoutManager(this, 3));
        GridImageAdapter gridImageAdapter2 = new GridImageAdapter(this, new GridImageAdapter.OnAddClickListener() {
            @Override
            public void onAddClick() {
                // Results come back under request code 201 and replace the content grid's list.
                PictureSelectorHelper.openGalleryForResult(ReleaseProductsActivity.this.contentImageAdapter.getData(), ReleaseProductsActivity.this.activity, ReleaseProductsActivity.this.maxImageCount, 201);
            }
        }, true);
        this.contentImageAdapter = gridImageAdapter2;
        gridImageAdapter2.setMaxSelectNum(this.maxImageCount);
        this.contentImageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            @SuppressLint("SourceLockedOrientationActivity")
            public void onItemClick(View view, int position) {
                PictureSelector.create(ReleaseProductsActivity.this.activity).themeStyle(R.style.picture_default_style).setRequestedOrientation(1).isNotPreviewDownload(true).imageEngine(GlideImageEngine.getInstance()).openExternalPreview(position, ReleaseProductsActivity.this.contentImageAdapter.getData());
            }
        });
        // Drop a deleted image from the already uploaded content image urls
        this.contentImageAdapter.setOnDeleteListener(path -> {
            List<String> list = this.contentImageUrls;
            if (list != null) {
                Iterator<String> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String contentUrl = it.next();
                    // Removal goes through the list rather than the iterator, so the loop must
                    // stop right away; another next() would throw ConcurrentModificationException.
                    // Only the first equal URL is removed.
                    if (path.equals(contentUrl)) {
                        this.contentImageUrls.remove(contentUrl);
                        break;
                    }
                }
            }
        });
        this.mRecyclerOntent.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(this, 8.0f), false));
        this.mRecyclerOntent.setAdapter(this.contentImageAdapter);
    }

    /**
     * Runs the checks in a fixed order and reports only the first failure: cover image, name,
     * type, specs, model, freight, address, brief, content images. The upload chain starts only
     * after all of them pass.
     */
    public final void validateAndSubmit() {
        if (this.coverImageAdapter.getData().isEmpty()) {
            showMessage("请添加主图");
            return;
        }
        String name = this.mAcEdName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMessage("请输入产品名称");
            return;
        }
        if (TextUtils.isEmpty(this.goodsClassCode)) {
            showMessage("请选择产品类型");
            return;
        }
        // The model is read before the spec check but validated after it, so a missing spec is
        // reported first.
        String model = this.mAcTivModel.getText().toString();
        if (this.productSpecs == null || this.productSpecs.isEmpty()) {
            showMessage("请设置产品规格");
            return;
        }
        if (TextUtils.isEmpty(model)) {
            showMessage("请选择产品货号");
            return;
        }
        if (TextUtils.isEmpty(this.freightPrice)) {
            showMessage("请设置运费");
            return;
        }
        if (TextUtils.isEmpty(this.deliveryAddressId)) {
            showMessage("请选择发货地址");
            return;
        }
        String brief = this.mAcEdBrief.getText().toString();
        if (TextUtils.isEmpty(brief)) {
            showMessage("请输入产品简介描述");
            return;
        }
        if (this.contentImageAdapter.getData().isEmpty()) {
            showMessage("请添加图片详情示意图");
            return;
        }
        this.submitParams.put("goodsName", name);
        this.submitParams.put("goodsClassCode", this.goodsClassCode);
        // The class name comes from the selector text, which the type dialog and showProductDetail
        // set together with goodsClassCode.
        this.submitParams.put("goodsClassName", this.mTsvSelType.getSelectText().toString());
        this.submitParams.put("goodsDescription", brief);
        this.submitParams.put("goodsSerial", model);
        this.submitParams.put("isHotSale", this.mSwSwitch.isChecked() ? "1" : "0");
        // This is always true here after the spec check above; the mode id of the first spec is
        // used for the whole product.
        if (this.productSpecs != null && !this.productSpecs.isEmpty()) {
            this.submitParams.put("goodsModeId", this.productSpecs.get(0).getModeId());
        }
        this.submitParams.put("onlineshopId", HqConfig.getOnlineShopId());
        // Images are uploaded first; saveProduct runs only once all new images have URLs.
        uploadCoverImages();
    }

    /**
     * When no cover media has an id of 1 or more (for example, only the edited product's existing
     * cover), nothing is uploaded and the chain goes straight to the content images; otherwise
     * showCommentResult continues it under code 200.
     */
    public final void uploadCoverImages() {
        ArrayList<String> imagePaths = getMediaPaths(this.coverImageAdapter.getData());
        if (imagePaths.isEmpty()) {
            uploadContentImages();
        } else {
            presenter.submitComments(imagePaths, 200);
        }
    }

    /**
     * Follows the same pattern for the content grid under code 201; with no new content files,
     * saveProduct uses contentImageUrls as parsed from the product and trimmed by deletions.
     */
    public final void uploadContentImages() {
        ArrayList<String> imagePaths = getMediaPaths(this.contentImageAdapter.getData());
        if (imagePaths.isEmpty()) {
            saveProduct();
        } else {
            presenter.submitComments(imagePaths, 201);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, used by the pickers; the spec screen is recognised by request
        // and result code 100, so its result lands in this branch.
        if (resultCode != -1) {
            if (resultCode == 100 && requestCode == 100 && data != null) {
                List<ProductSpecBean> specs = data.getParcelableArrayListExtra(SPEC_DATA_EXTRA);
                // Assigned even when the list is null or empty, which clears earlier specs; the
                // selector text changes only when specs are present.
                this.productSpecs = specs;
                if (specs != null && !specs.isEmpty()) {
                    this.mTsvSelSpec.setSelectText("已设置");
                    return;
                }
                return;
            }
            return;
        }
        // The returned list replaces the adapter's whole list rather than being appended to it.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        if (requestCode == 200) {
            this.coverImageAdapter.setMediaList(selectList);
            this.coverImageAdapter.notifyDataSetChanged();
        } else if (requestCode == 201) {
            this.contentImageAdapter.setMediaList(selectList);
            this.contentImageAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ac_tv_back, R.id.ac_tv_next_step, R.id.ac_tv_previous_step, R.id.tsv_sel_address, R.id.tsv_sel_freight, R.id.tsv_sel_spec, R.id.tsv_sel_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_tv_back:
                // Back and previous step both close the screen without saving.
                finish();
                return;
            case R.id.ac_tv_next_step:
                // Rapid repeated taps on next step are dropped so that one submission chain is not
                // started twice.
                if (BaseActivity.isFastClick()) {
                    return;
                }
                validateAndSubmit();
                return;
            case R.id.ac_tv_previous_step:
                finish();
                return;
            case R.id.tsv_sel_address:
                checkDeliverAddress();
                return;
            case R.id.tsv_sel_freight:
                checkFreight();
                return;
            case R.id.tsv_sel_spec:
                // The current specs go to the spec screen with request code 100, and the edited
                // list comes back in onActivityResult.
                ProductSpecActivity.start(this, 100, this.productSpecs);
                return;
            case R.id.tsv_sel_type:
                showProductTypeDialog();
                return;
            default:
                return;
        }
    }

    @Override
    public void showReleaseResult(Object data) {
        WaitAuditActivity.start(this);
        finish();
    }

    @Override
    public void showFreightTemplates(List<ShopFreightBean> freightList) {
        // Stored even when empty, so that checkFreight can tell that no template exists; otherwise
        // the first template becomes the current choice.
        this.freightList = freightList;
        if (freightList == null || freightList.isEmpty()) {
            return;
        }
        applyFreight(freightList.get(0));
    }

    /**
     * Maps a template to a label and a price: no id means free shipping at price "0"; with an id,
     * an empty getOrderAcountValue gives the ordinary postage label, otherwise the shop-threshold
     * free shipping label, and the price is the template's freight. Example: id "7", empty
     * getOrderAcountValue and freight "5" give ordinary postage with expressPrice "5". Both
     * request keys are rewritten on each call, so the latest choice wins.
     */
    public final void applyFreight(ShopFreightBean bean) {
        if (TextUtils.isEmpty(bean.getId())) {
            this.freightPrice = "0";
            this.mTsvSelFreight.setSelectText("全包邮");
        } else {
            if (TextUtils.isEmpty(bean.getOrderAcountValue())) {
                this.mTsvSelFreight.setSelectText("普通邮费");
            } else {
                this.mTsvSelFreight.setSelectText("店铺满包邮");
            }
            this.freightPrice = bean.getFreight();
        }
        this.submitParams.put("transportItemCode", bean.getTransportItemCode());
        this.submitParams.put("expressPrice", this.freightPrice);
    }

    @Override
    public void showDeliverAddresses(List<ShopDeliverAddressBean> addressList) {
        this.addressList = addressList;
        if (TextUtils.isEmpty(this.deliveryAddressId) || this.addressList == null) {
            return;
        }
        Iterator<ShopDeliverAddressBean> it = this.addressList.iterator();
        while (it.hasNext()) {
            ShopDeliverAddressBean bean = it.next();
            if (this.deliveryAddressId.equals(String.valueOf(bean.getId()))) {
                this.mTsvSelAddress.setSelectText(bean.getProvice());
            }
        }
    }

    // 200: cover image upload finished, 201: content image upload finished
    @Override
    public void showCommentResult(String result, int requestCode) {
        if (requestCode == 200) {
            // Becomes null when the upload result is empty, in which case saveProduct writes no
            // cover keys.
            this.coverImageUrls = splitCommaSeparated(result);
            uploadContentImages();
        } else if (requestCode == 201) {
            // The list is rebuilt from the images already on the server, still shown in the grid,
            // followed by the newly uploaded ones, so content image URLs parsed from the edited
            // product stay in the body next to them.
            List<String> urls = new ArrayList<>();
            for (LocalMedia media : this.contentImageAdapter.getData()) {
                if (media != null && media.getId() < 1) {
                    urls.add(media.getPath());
                }
            }
            // Each comma-separated path in the upload result gets the fixed host prefix; for
            // example, "a.jpg,b.jpg" becomes two full URLs, appended after the kept ones.
            urls.addAll(prefixImageUrls(result, "https://img.example"));
            this.contentImageUrls = urls;
            saveProduct();
        }
    }

    /**
     * params carries the account ids and the lists for specs flagged as new, with submitParams
     * nested under "onlineshopGoods". For an edited product, its id and the spec items and SKU
     * list of the specs not flagged as new go into submitParams, so new and existing entries
     * travel at different levels of the request.
     */
    public final void saveProduct() {
        Map<String, Object> params = new HashMap<>();
        params.put("memberId", HqConfig.getMemberId() + "");
        params.put("onlineshopId", HqConfig.getOnlineShopId());
        params.put("itemValueList", buildNewSpecItems());
        params.put("skuList", buildNewSkuParams());
        params.put("skuImgList", buildNewSkuImages());
        // Only the first cover URL is used, under three keys; without a new cover upload these
        // keys are not written here.
        List<String> list = this.coverImageUrls;
        if (list != null && !list.isEmpty()) {
            this.submitParams.put("imgUrl", this.coverImageUrls.get(0).toString());
            this.submitParams.put("goodsImg", this.coverImageUrls.get(0).toString());
            this.submitParams.put("goodsImgUrl", this.coverImageUrls.get(0).toString());
        }
        if (this.editingProduct != null) {
            this.submitParams.put("id", this.editingProduct.getId());
            this.submitParams.put("specItemValues", buildExistingSpecItems());
            this.submitParams.put("skuList", buildExistingSkuParams());
        }
        // Body text followed by one img tag per URL, in contentImageUrls order.
        this.submitParams.put("goodsBodyContent", buildContentHtml(this.contentImageUrls));
        params.put("onlineshopGoods", this.submitParams);
        if (this.editingProduct == null) {
            presenter.releaseProduct(params);
        } else {
            presenter.saveProduct(params);
        }
    }

    /**
     * Spec item entries for specs flagged as new; the id is the SKU value with its single quotes
     * removed, and is left out when the SKU value is empty.
     */
    public final List<Map<String, Object>> buildNewSpecItems() {
        List<Map<String, Object>> params = new ArrayList<>();
        for (ProductSpecBean value : this.productSpecs) {
            if (value.isNewlyAdded()) {
                Map<String, Object> item = new HashMap<>();
                item.put("goodsSpecItemValue", value.getGoodsSpecItemValue());
                item.put("goodsSpecItemId", value.getGoodsSpecItemId());
                if (!TextUtils.isEmpty(value.getSkuValue())) {
                    item.put("id", value.getSkuValue().replace("'", ""));
                }
                params.add(item);
            }
        }
        return params;
    }

    /**
     * Mirrors buildNewSpecItems for specs not flagged as new; these are sent inside submitParams
     * when editing.
     */
    public final List<Map<String, Object>> buildExistingSpecItems() {
        List<Map<String, Object>> params = new ArrayList<>();
        for (ProductSpecBean value : this.productSpecs) {
            if (!value.isNewlyAdded()) {
                Map<String, Object> item = new HashMap<>();
                item.put("goodsSpecItemValue", value.getGoodsSpecItemValue());
                item.put("goodsSpecItemId", value.getGoodsSpecItemId());
                if (!TextUtils.isEmpty(value.getSkuValue())) {
                    item.put("id", value.getSkuValue().replace("'", ""));
                }
                params.add(item);
            }
        }
        return params;
    }

    /**
     * SKU entries for specs flagged as new; the SKU value is stripped of quotes and wrapped again,
     * so "'12'" and "12" both become "'12'". The sale price is always "0".
     */
    public final List<Map<String, Object>> buildNewSkuParams() {
        List<Map<String, Object>> params = new ArrayList<>();
        // index counts every spec, not only new ones, so isDefault is "1" only when the first spec
        // of the whole list is new; with the list [existing, new, new], both new entries get "0".
        int index = 0;
        for (ProductSpecBean value : this.productSpecs) {
            index++;
            if (value.isNewlyAdded()) {
                Map<String, Object> item = new HashMap<>();
                item.put("goodsMarketPrice", value.getGoodsMarketPrice());
                item.put("goodsSettlePrice", value.getGoodsSettlePrice());
                item.put("goodsSalePrice", "0");
                item.put("goodsStockAmount", value.getGoodsStockAmount());
                item.put("skuImg", value.getGoodsImg());
                item.put("skuValue", "'" + value.getSkuValue().replace("'", "") + "'");
                if (index == 1) {
                    item.put("isDefault", "1");
                } else {
                    item.put("isDefault", "0");
                }
                params.add(item);
            }
        }
        return params;
    }

    /**
     * Existing SKUs keep their own SKU id, goods id and isDefault value instead of taking them
     * from their position in the list.
     */
    public final List<Map<String, Object>> buildExistingSkuParams() {
        List<Map<String, Object>> params = new ArrayList<>();
        for (ProductSpecBean value : this.productSpecs) {
            if (!value.isNewlyAdded()) {
                Map<String, Object> item = new HashMap<>();
                item.put("goodsMarketPrice", value.getGoodsMarketPrice());
                item.put("goodsSettlePrice", value.getGoodsSettlePrice());
                item.put("goodsSalePrice", "0");
                item.put("goodsStockAmount", value.getGoodsStockAmount());
                item.put("skuImg", value.getGoodsImg());
                item.put("skuValue", "'" + value.getSkuValue().replace("'", "") + "'");
                item.put("goodsSkuId", value.getGoodsSkuId());
                item.put("goodsId", value.getGoodsId());
                item.put("isDefault", value.getIsDefault());
                params.add(item);
            }
        }
        return params;
    }

    /**
     * One image entry per spec flagged as new, in the same order as buildNewSkuParams.
     */
    public final List<Map<String, Object>> buildNewSkuImages() {
        List<Map<String, Object>> params = new ArrayList<>();
        for (ProductSpecBean value : this.productSpecs) {
            if (value.isNewlyAdded()) {
                Map<String, Object> item = new HashMap<>();
                item.put("goodsImg", value.getGoodsImg());
                params.add(item);
            }
        }
        return params;
    }

    /**
     * With templates loaded, the picker opens; otherwise a confirm prompt offers the freight setup
     * screen.
     */
    public final void checkFreight() {
        List<ShopFreightBean> list = this.freightList;
        if (list == null || list.isEmpty()) {
            if (this.freightAlert == null) {
                this.freightAlert = DialogHelper.createTwoButtonDialog(this.activity, "您未设置运费是否跳转设置？", "", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReleaseProductsActivity.this.freightAlert.dismiss();
                    }
                }, view -> {
                    FreightActivity.start(this.activity);
                    this.freightAlert.dismiss();
                    // Going to setup also finishes this form, so unsaved input here is discarded.
                    finish();
                });
            }
            this.freightAlert.show();
        } else {
            showFreightDialog();
        }
    }

    /**
     * Follows the same pattern as checkFreight for delivery addresses.
     */
    public final void checkDeliverAddress() {
        List<ShopDeliverAddressBean> list = this.addressList;
        if (list == null || list.isEmpty()) {
            if (this.addressAlert == null) {
                this.addressAlert = DialogHelper.createTwoButtonDialog(this.activity, "您未设置发货地址是否跳转设置？", "", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ReleaseProductsActivity.this.addressAlert.dismiss();
                    }
                }, view -> {
                    ShopSetDeliverAddressActivity.start(this.activity);
                    this.addressAlert.dismiss();
                    finish();
                });
            }
            this.addressAlert.show();
        } else {
            showAddressDialog();
        }
    }

    public final void showFreightDialog() {
        if (this.freightDialog == null) {
            SelectTemplateDialogFragment selectTemplateDialogFragment = new SelectTemplateDialogFragment();
            this.freightDialog = selectTemplateDialogFragment;
            selectTemplateDialogFragment.setFreightSelectListener(bean -> applyFreight(bean));
        }
        // Runs pending fragment transactions so that isAdded reflects a show issued by an earlier
        // tap; without this, a quick second tap could add the same fragment twice.
        getSupportFragmentManager().executePendingTransactions();
        if (!this.freightDialog.isAdded()) {
            // The address and type dialogs use the same tag as this one.
            this.freightDialog.show(getSupportFragmentManager(), SpecSetDialog.class.getSimpleName());
            // The list is handed over after show, and only when the fragment was not already
            // added.
            this.freightDialog.setFreightList(this.freightList);
        }
    }

    public final void showAddressDialog() {
        if (this.addressDialog == null) {
            SelectTemplateDialogFragment selectTemplateDialogFragment = new SelectTemplateDialogFragment();
            this.addressDialog = selectTemplateDialogFragment;
            // The stored id is the address's getProviceId, while the request gets the address's
            // own id as "deliveryPlaceId"; the label shows the city.
            selectTemplateDialogFragment.setAddressSelectListener(bean -> {
                this.deliveryAddressId = bean.getProviceId();
                this.mTsvSelAddress.setSelectText(bean.getCity());
                this.submitParams.put("deliveryPlaceId", "" + bean.getId());
            });
        }
        getSupportFragmentManager().executePendingTransactions();
        if (!this.addressDialog.isAdded()) {
            this.addressDialog.show(getSupportFragmentManager(), SpecSetDialog.class.getSimpleName());
            this.addressDialog.setAddressList(this.addressList);
        }
    }

    public final void showProductTypeDialog() {
        if (this.typeDialog == null) {
            ProductTypeDialogFragment newInstance = ProductTypeDialogFragment.newInstance();
            this.typeDialog = newInstance;
            // A type choice sets both the code sent to the server and the selector text that
            // validateAndSubmit sends as the class name.
            newInstance.setSelectListener(bean -> {
                this.goodsClassCode = bean.getGoodsClassCode();
                this.mTsvSelType.setSelectText(bean.getGoodsClassName());
            });
        }
        getSupportFragmentManager().executePendingTransactions();
        if (!this.typeDialog.isAdded()) {
            this.typeDialog.show(getSupportFragmentManager(), SpecSetDialog.class.getSimpleName());
        }
    }

    /**
     * Turns the src of each img tag in the body into a LocalMedia that has only a path, so the
     * content grid can show existing images. No id is set here, and getMediaPaths and
     * showCommentResult treat media with an id below 1 as already uploaded.
     */
    public final List<LocalMedia> parseImagesToMedia(String html) {
        List<LocalMedia> result = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return result;
        }
        Iterator<org.jsoup.nodes.Element> it = Jsoup.parse(html).select("img").iterator();
        while (it.hasNext()) {
            org.jsoup.nodes.Element imgEle = it.next();
            // trim removes the space that buildContentHtml places before the closing quote;
            // jsoup's Attributes.get returns an empty string when src is absent.
            String src = imgEle.attributes().get("src").trim();
            LocalMedia picture = new LocalMedia();
            picture.setPath(src);
            result.add(picture);
        }
        return result;
    }

    /**
     * Uses the same parsing as parseImagesToMedia but keeps only the URL strings, giving the
     * starting contentImageUrls for an edited product.
     */
    public final List<String> parseImageUrls(String html) {
        List<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(html)) {
            return urls;
        }
        Iterator<org.jsoup.nodes.Element> it = Jsoup.parse(html).select("img").iterator();
        while (it.hasNext()) {
            org.jsoup.nodes.Element imgEle = it.next();
            String src = imgEle.attributes().get("src").trim();
            urls.add(src);
        }
        return urls;
    }

    /**
     * Example: text "Hi" and one URL u give Hi, then "\r", then <img src= "u "  alt="" />. The
     * "\r" separator is what showProductDetail strips when it splits the text from the images.
     */
    public final String buildContentHtml(List<String> urls) {
        StringBuilder html = new StringBuilder();
        html.append(this.mAcEdOntent.getText().toString());
        if (urls != null && !urls.isEmpty()) {
            html.append("\r");
            for (String url : urls) {
                html.append("<img src= \"");
                html.append(url);
                html.append(" \" ");
                html.append(" alt=\"\" ");
                html.append("/>");
            }
        }
        return html.toString();
    }

    /**
     * Returns null, not an empty list, for empty input; "a,b" gives [a, b], and String.split drops
     * trailing empty parts, so "a," gives [a].
     */
    public final List<String> splitCommaSeparated(String input) {
        if (TextUtils.isEmpty(input)) {
            return null;
        }
        String[] parts = input.split(",");
        return new ArrayList<>(Arrays.asList(parts));
    }

    /**
     * Empty input gives an empty list rather than null, so the addAll in showCommentResult needs
     * no null check.
     */
    public final List<String> prefixImageUrls(String commaSeparatedPaths, String prefix) {
        List<String> urls = new ArrayList<>();
        if (TextUtils.isEmpty(commaSeparatedPaths)) {
            return urls;
        }
        String[] paths = commaSeparatedPaths.split(",");
        for (String path : paths) {
            urls.add(prefix + path);
        }
        return urls;
    }

    // Collects local paths of picked media; entries with an id below 1 are skipped
    public final ArrayList<String> getMediaPaths(List<LocalMedia> medias) {
        ArrayList<String> paths = new ArrayList<>();
        for (LocalMedia media : medias) {
            if (media != null && media.getId() >= 1) {
                // Picks the cropped path when the media is cropped but not compressed, the
                // compressed path whenever it is compressed, and the original path otherwise.
                String path = media.isCut() && !media.isCompressed() ? media.getCutPath() : (media.isCompressed() || (media.isCut() && media.isCompressed())) ? media.getCompressPath() : media.getPath();
                paths.add(path);
            }
        }
        return paths;
    }

    /**
     * Copies the item value and item id into each SKU from the spec value whose id equals the SKU
     * value without quotes; for example, SKU value "'3'" matches spec id "3". The SKU list is
     * changed in place and returned. SKUs with an empty value or no match keep their fields.
     */
    public final List<ProductSpecBean> mergeSpecValues(ShopPriductBean bean) {
        List<ProductSpecBean> skus = bean.getGoodsSkus();
        for (ProductSpecBean sku : skus) {
            for (ProductSpecBean spec : bean.getSpecValues()) {
                if (TextUtils.isEmpty(sku.getSkuValue())) {
                    break;
                }
                String skuValue = sku.getSkuValue().replace("'", "");
                if (skuValue.equals(spec.getId())) {
                    sku.setGoodsSpecItemValue(spec.getGoodsSpecItemValue());
                    sku.setGoodsSpecItemId(spec.getGoodsSpecItemId());
                    break;
                }
            }
        }
        return skus;
    }

    /**
     * Fills the form from a product being edited; null leaves the create form untouched.
     */
    public final void showProductDetail(ShopPriductBean bean) {
        if (bean == null) {
            return;
        }
        this.mAcTvTitle.setText("产品详情");
        // Status 0 makes next step invisible, so the product can only be viewed; any other status
        // shows previous step and relabels next step as confirm edit.
        if (bean.getGoogsStatus() == 0) {
            this.mAcTvNextStep.setVisibility(4);
        } else {
            this.mAcTvPreviousStep.setVisibility(0);
            this.mAcTvNextStep.setText("确认修改");
            if (bean.getGoogsStatus() == 2) {
                ShopPriductErrorBean errorBean = bean.getStatusChangeRecords();
                if (errorBean != null) {
                    this.mClProductNotPassRoot.setVisibility(0);
                    this.mAcTvAuditHintContent.setText("您好，您的资质审核未通过请查看审核信息 ：" + errorBean.getContent());
                }
            }
        }
        // The existing cover goes in as one media with only a path, so uploadCoverImages skips it
        // and coverImageUrls stays null.
        List<LocalMedia> coverMedias = new ArrayList<>();
        LocalMedia coverMedia = new LocalMedia();
        coverMedia.setPath(bean.getGoodsImgUrl());
        coverMedias.add(coverMedia);
        this.coverImageAdapter.setMediaList(coverMedias);
        this.mAcEdName.setText(bean.getGoodsName());
        this.goodsClassCode = bean.getGoodsClassCode();
        this.mTsvSelType.setSelectText(bean.getGoodsClassName());
        this.mAcTivModel.setText(bean.getGoodsSerial());
        this.productSpecs = mergeSpecValues(bean);
        this.mTsvSelSpec.setSelectText("已设置");
        // Lets showDeliverAddresses set the matching address label once the list arrives.
        this.deliveryAddressId = bean.getDeliveryPlaceId();
        this.mSwSwitch.setChecked("1".equals(bean.getIsHotSale()));
        this.mAcEdBrief.setText(bean.getGoodsDescription());
        String body = bean.getGoodsBodyContent();
        if (!TextUtils.isEmpty(body)) {
            // Example: a body of "Nice", then "\r", then an img tag gives "Nice"; a body without
            // any img tag is shown whole.
            int imgStart = body.indexOf("<img");
            String text = imgStart < 0 ? body : body.substring(0, imgStart);
            this.mAcEdOntent.setText(text.endsWith("\r") ? text.substring(0, text.length() - 1) : text);
        }
        // The grid and the URL list are built from the same body, so they start with the same
        // images in the same order.
        this.contentImageAdapter.setMediaList(parseImagesToMedia(bean.getGoodsBodyContent()));
        this.contentImageUrls = parseImageUrls(bean.getGoodsBodyContent());
    }

    public final void initImmersionBar3() {
        // Configures the status and navigation bars with dark icons and keyboard handling turned
        // on; initView calls it after reading the intent.
        ImmersionBar.with(this).reset().titleBar(R.id.toolbar).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.colorPrimary).navigationBarDarkIcon(true).keyboardEnable(true).init();
    }

    @Override
    public boolean usesImmersionBar() {
        return false;
    }

    /**
     * Opens the form in create mode, with no product extra.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ReleaseProductsActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the form in edit mode; readIntentData reads the bean back from INFO_DATA_EXTRA.
     */
    public static void startForEdit(Activity activity, ShopPriductBean bean) {
        Intent intent = new Intent(activity, ReleaseProductsActivity.class);
        intent.putExtra(INFO_DATA_EXTRA, bean);
        activity.startActivity(intent);
    }
}
