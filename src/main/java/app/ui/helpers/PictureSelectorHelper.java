/*
 * Wraps the PictureSelector library so that image picking and previewing use one fixed setup:
 * images only, portrait, Glide loading, four columns, compression at quality 80 and cropping
 * turned off. The Activity and Fragment variants differ only in the host passed to
 * PictureSelector.create, and that host receives the chosen LocalMedia list in its activity result
 * under the request code. getFinalPath then turns each returned entry into the file path to use.
 * buildParameterStyle and buildCropStyle create theme objects, and the crop style takes the
 * status-bar font flag from the parameter style.
 */
package app.ui.helpers;

import android.annotation.SuppressLint;
import com.luck.picture.lib.config.PictureConfig;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.logic.huaqi.R;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.util.List;

import app.image.GlideImageEngine;

public class PictureSelectorHelper {
    /**
     * openGallery选择图片
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void openGallery5(List<LocalMedia> mSelectedList, Activity mActivity,
                                    int maxSelectNum) {
        // Uses the library's CHOOSE_REQUEST code, so the host's result handler must test for that
        // code.
        openGalleryForResult(mSelectedList, mActivity, maxSelectNum, PictureConfig.CHOOSE_REQUEST);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public static void openGalleryForResult(List<LocalMedia> mSelectedList, Activity mActivity,
                                            int maxSelectNum, int code) {
        PictureSelectionModel selectionModel =
                PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage());
        // Every option must be set before forResult, which launches the gallery. minSelectNum(1)
        // together with isReturnEmpty(false) stops an empty selection from being confirmed.
        // isSingleDirectReturn returns on the first tap when maxSelectNum is 1. selectionData
        // pre-checks the items in mSelectedList, so a reopened gallery shows the earlier choice.
        selectionModel
                .imageEngine(GlideImageEngine.getInstance())
                        .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isZoomAnim(false)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)

                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .selectionData(mSelectedList)
                .cutOutQuality(90)
                .minimumCompressSize(1)
                .forResult(code);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public static void openGalleryFromFragment(List<LocalMedia> mSelectedList, Fragment mFragment,
                                               int maxSelectNum) {
        // Same settings as openGalleryForResult, but because a Fragment is passed, the result goes
        // to that fragment under CHOOSE_REQUEST.
        PictureSelectionModel selectionModel =
                PictureSelector.create(mFragment).openGallery(PictureMimeType.ofImage());
        selectionModel
                .imageEngine(GlideImageEngine.getInstance())
                .theme(R.style.picture_default_style)
                .maxSelectNum(maxSelectNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .isReturnEmpty(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isSingleDirectReturn(true)
                .isPreviewImage(true)
                .isZoomAnim(false)
                .isEnableCrop(false)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)

                .freeStyleCropEnabled(true)
                .showCropFrame(true)
                .selectionData(mSelectedList)
                .cutOutQuality(90)
                .minimumCompressSize(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 图片预览
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void openExternalPreview2(Activity mActivity, int position,
                                            List<LocalMedia> data) {
        // position indexes into data, so it must lie between 0 and data.size() - 1. The
        // compression settings match those of the gallery methods.
        PictureSelector.create(mActivity).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isNotPreviewDownload(true)
                .imageEngine(GlideImageEngine.getInstance())
                .isCompress(true)
                .compressQuality(80)
                .minimumCompressSize(1)
                .openExternalPreview(position, data);
    }

    /**
     * 图片预览
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public static void openExternalPreviewFromFragment(Fragment mFragment, int position,
                                            List<LocalMedia> data) {
        // Fragment-hosted version of openExternalPreview2, with the same options and the same
        // bounds on position.
        PictureSelector.create(mFragment).themeStyle(R.style.picture_default_style).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isNotPreviewDownload(true)
                .imageEngine(GlideImageEngine.getInstance())
                .isCompress(true)
                .compressQuality(80)
                .minimumCompressSize(1)
                .openExternalPreview(position, data);
    }
    /**
     * 获取图片最终的地址
     */
    public static String getFinalPath(LocalMedia media) {
        // Chooses the path from the edit state. A cropped image that is not compressed gives its
        // cut path. Any other uncompressed image gives its original path. Every compressed image
        // gives its compress path, whether or not it was also cut. Example: isCut true with
        // isCompressed false returns getCutPath(), and isCut true with isCompressed true returns
        // getCompressPath().
        String url = (media.isCut() && !media.isCompressed()) ? media.getCutPath() : !media.isCompressed()
                ? media.getPath() : ((media.isCut() && media.isCompressed()) ? media.getCompressPath() : media
                .getCompressPath());
        return url;
    }

    /**
     * 样式
     */
    public static PictureParameterStyle buildParameterStyle(Context context) {
        // Each colour is resolved through the context now, so the object holds fixed int values
        // and has to be built again if those resources should change.
        PictureParameterStyle parameterStyle = new PictureParameterStyle();
        //是否改变状态栏字体颜色(黑白切换)
        parameterStyle.isChangeStatusBarFontColor = false;
        //是否开启右下角已完成(0/9)样式
        parameterStyle.isOpenCompletedNumStyle = false;
        //是否开启数字选择风格样式
        parameterStyle.isOpenCheckNumStyle = false;

        //相册状态栏背景色
        parameterStyle.pictureStatusBarColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        //相册列表标题栏背景色
        parameterStyle.pictureTitleBarBackgroundColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        //相册列表标题栏右侧上拉箭头
        parameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        //相册列表标题栏右侧下拉箭头
        parameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        //相册文件夹列表选中圆点
        parameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        //相册返回箭头
        parameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        //标题栏字体颜色
        parameterStyle.pictureTitleTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        //相册右侧取消按钮字体颜色
        parameterStyle.pictureCancelTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        //相册列表勾选图片样式
        parameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        //相册列表底部背景色
        parameterStyle.pictureBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        //相册列表已选图片数字背景样式
        parameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        //底部预览按钮可点击时字体颜色
        parameterStyle.picturePreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        //底部预览按钮不可点击时字体颜色
        parameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        //底部已完成按钮字体颜色
        parameterStyle.pictureCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_fa632d);
        //底部未完成按钮字体颜色
        parameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(context, R.color.picture_color_white);
        //预览界面底部背景色
        parameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        //外部预览界面删除按钮样式
        parameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        //原图按钮勾选样式
        parameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        //原图文字颜色
        parameterStyle.pictureOriginalFontColor = ContextCompat.getColor(context, R.color.picture_color_white);
        //外部预览界面是否显示删除按钮
        parameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        //设置NavBar Color
        parameterStyle.pictureNavBarColor = ContextCompat.getColor(context, R.color.picture_color_grey);
        return parameterStyle;
    }

    public static PictureCropParameterStyle buildCropStyle(Context context, PictureParameterStyle themeStyle) {
        // Three grey colours and one white colour are resolved from resources, and the status-bar
        // font flag comes from themeStyle so that the crop screen follows the gallery theme.
        PictureCropParameterStyle cropParameterStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(context, R.color.picture_color_grey),
                ContextCompat.getColor(context, R.color.picture_color_grey),
                ContextCompat.getColor(context, R.color.picture_color_grey),
                ContextCompat.getColor(context, R.color.picture_color_white),
                themeStyle.isChangeStatusBarFontColor);
        return cropParameterStyle;
    }
}
