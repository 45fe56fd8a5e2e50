/*
 * Banner image loader that creates rounded image views and fills them through Glide. The radius
 * given at construction is used twice: as the corner radius of each view it creates, and in
 * displayImage to choose between two placeholder drawables.
 */
package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.quanedex.hqbossapp.widget.RoundImageView;
import com.logic.huaqi.R;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;

/**
 * 圆角图片
 */

public class RoundImageLoader extends ImageLoader {

    /**
     * Public and not final, so it can change after construction; views and loads made afterwards
     * use the new value.
     */
    public float radius;

    public RoundImageLoader(float r) {
        radius = r;
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundImageView imageView = new RoundImageView(context);
        // The context is passed along with the radius so RoundImageView can apply it.
        imageView.setCornerRadius(context, radius);
        return imageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Any radius above zero uses bg_null_icon_banner, and zero or a negative radius uses
        // bg_null_icon_banner_max. Both branches center-crop and use the same drawable for
        // placeholder and error.
        if (radius > 0f) {
            Glide.with(context)
                    .load(path)
                    .placeholder(R.drawable.bg_null_icon_banner)
                    .error(R.drawable.bg_null_icon_banner)
                    .centerCrop()
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load(path)
                    .placeholder(R.drawable.bg_null_icon_banner_max)
                    .error(R.drawable.bg_null_icon_banner_max)
                    .centerCrop()
                    .into(imageView);
        }
    }

}
