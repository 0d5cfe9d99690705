// Stand-in for the Qiyu chat SDK's com.qiyukf.unicorn.api.UnicornImageLoader (not served): the image
// loader the app hands to Unicorn.config.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
