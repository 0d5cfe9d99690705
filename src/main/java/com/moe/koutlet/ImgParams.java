package com.moe.koutlet;

/**
 * <p>Image ids of the product poster: the badge drawn in the middle of its QR code (loaded as
 * "res://com.moe/" + IC_FEATURED) and the app logo beside the share text.</p>
 */
public final class ImgParams {

    public static int IC_FEATURED = R.drawable.ic_share_logo;

    public static int IC_LOGO = R.mipmap.app_logo;
}
