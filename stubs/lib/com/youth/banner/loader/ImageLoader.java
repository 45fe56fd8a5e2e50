// Stand-in for the Banner 1.x library (com.youth.banner.loader.ImageLoader), which no registry
// serves: the app's hook that makes the page view and loads one image into it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Makes the view of one page; a plain ImageView unless overridden. */
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
