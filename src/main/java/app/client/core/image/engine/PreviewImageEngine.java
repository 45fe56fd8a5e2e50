package app.client.core.image.engine;

import com.luck.picture.lib.engine.ImageEngine;

import app.image.GlideImageEngine;

/**
 * 图片预览使用的加载引擎（Glide）
 */
public class PreviewImageEngine {

    public static ImageEngine getInstance() {
        return GlideImageEngine.getInstance();
    }
}
