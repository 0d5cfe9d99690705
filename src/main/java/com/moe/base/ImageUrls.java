package com.moe.base;

import com.moe.koutlet.R;

/**
 * Image resources that views load through SimpleImageView.setImageURI(int), which turns the id
 * into a Fresco "res://" URI, so each is a raster file.
 */
public final class ImageUrls {

    // The loading image GifCommonLoadView shows while content loads.
    public static int loadingImage = R.mipmap.loading_image;

    private ImageUrls() {
    }
}
