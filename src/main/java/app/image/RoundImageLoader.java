package app.image;

import android.content.Context;
import android.widget.ImageView;

import com.quanedex.hqbossapp.widget.RoundImageView;
import com.logic.huaqi.R;
import com.youth.banner.loader.ImageLoader;

import k.e.a.c_2;

/**
 * 圆角图片
 */

public class RoundImageLoader extends ImageLoader {

    /**
     * Public and mutable. displayImage reads it on every call, but createImageView only applies it
     * to views created after a change.
     */
    public float radius;

    public RoundImageLoader(float r) {
        radius = r;
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundImageView imageView = new RoundImageView(context);
        imageView.setCornerRadius(context, radius);
        return imageView;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // A positive radius selects the normal banner drawable for both calls; zero or a negative
        // radius selects the max variant.
        if (radius > 0f) {
            c_2.d(context)
                    .a(path)
                    .c(R.drawable.bg_null_icon_banner)
                    .a(R.drawable.bg_null_icon_banner)
                    .b()
                    .a(imageView);
        } else {
            c_2.d(context)
                    .a(path)
                    .c(R.drawable.bg_null_icon_banner_max)
                    .a(R.drawable.bg_null_icon_banner_max)
                    .b()
                    .a(imageView);
        }
    }

}
