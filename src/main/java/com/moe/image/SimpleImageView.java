/*
 * A Fresco drawee view with fixed defaults, plus helpers for loading images by URL, file path,
 * content URI or resource id and for adjusting rounding, borders and overlay colors. Every
 * constructor runs init, which sets a stretched placeholder, turns off fading, and gives an
 * existing rounding setup a white overlay when none is set. Most styling helpers read the
 * hierarchy's current RoundingParams, change them and set them back; setRadius instead replaces
 * them. String loads are posted to the view's queue, turned into a Uri, and handed to the Uri
 * overloads, which build a controller that reuses the current one.
 */
package com.moe.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

import androidx.core.content.ContextCompat;

public class SimpleImageView extends SimpleDraweeView {


    public SimpleImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
        init();
    }

    public SimpleImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public SimpleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SimpleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SimpleImageView(Context context) {
        super(context);
        init();
    }

    // Renders the placeholder drawable into an RGB_565 bitmap.
    private BitmapDrawable getBitmapDrawable() {
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_placeholder);
        Canvas canvas = new Canvas();
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                Bitmap.Config.RGB_565);
        canvas.setBitmap(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    private void init() {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        // FIT_XY stretches the placeholder to fill the view, ignoring its aspect ratio. A fade
        // duration of 0 swaps in the final image without a crossfade.
        hierarchy.setPlaceholderImage(R.drawable.placeholder, ScalingUtils.ScaleType.FIT_XY);
        hierarchy.setFadeDuration(0);
        RoundingParams param = hierarchy.getRoundingParams();
        // The white resource color is applied only when getOverlayColor() returns 0. Any other value is kept.
        if (param != null && param.getOverlayColor() == 0) {
            param.setOverlayColor(getContext().getColor(R.color.white));
        }
        // Setting the params back makes the hierarchy apply the changed overlay color.
        hierarchy.setRoundingParams(param);
    }

    /**
     * Makes the overlay transparent. With hasImageOverlay true, the bitmap itself is rounded;
     * otherwise the corners are rounded by painting the overlay color over them.
     */
    public void clearOverlayColor(boolean hasImageOverlay) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        RoundingParams param = hierarchy.getRoundingParams();

        if (param != null) {
            param.setOverlayColor(Color.TRANSPARENT);
            if (hasImageOverlay) {
                param.setRoundingMethod(RoundingParams.RoundingMethod.BITMAP_ONLY);
            } else {
                param.setRoundingMethod(RoundingParams.RoundingMethod.OVERLAY_COLOR);
            }
        }
        hierarchy.setRoundingParams(param);
    }

    public void setActualScaleType(ScalingUtils.ScaleType scale) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        hierarchy.setActualImageScaleType(scale);
    }

    /**
     * Both border setters leave the params untouched when the hierarchy has no rounding params.
     */
    public void setBorder(int color, float width) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        RoundingParams param = hierarchy.getRoundingParams();

        if (param != null) {
            param.setBorder(color, width);
        }
        hierarchy.setRoundingParams(param);
    }

    public void setBorder(int color) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        RoundingParams param = hierarchy.getRoundingParams();
        if (param != null) {
            param.setBorderColor(color);
        }
        hierarchy.setRoundingParams(param);
    }

    public void setImageURI(int resId) {
        setImageURI("res://com.moe/" + resId);
    }

    public void setImageURI(int resId, Callback callback) {
        setImageURI("res://com.moe/" + resId, callback);
    }

    @Override
    public void setImageURI(String url) {
        // Posting defers the work to the UI thread's queue, so getWidth() is read when the task
        // runs rather than at call time.
        post(() -> {
            String source = url;
            Uri uri = null;

            if (source != null && !source.isEmpty()) {
                if (source.startsWith("http") && !source.contains("?") && !source.contains("gif")) {
                    source = source + String.format("?x-oss-process=image/resize,w_%d/format,webp", getWidth());
                }
                uri = source.startsWith("http") || source.startsWith("content") || source.startsWith("res") ? Uri.parse(source) : Uri.fromFile(new File(source));
            }

            setImageURI(uri);
        });
    }

    /**
     * Same conversion as setImageURI(String), but the callback is passed on to the Uri overload.
     */
    public void setImageURI(String url, Callback callback) {
        post(() -> {
            String source = url;
            Uri uri = null;

            if (source != null && !source.isEmpty()) {
                if (source.startsWith("http") && !source.contains("?") && !source.contains("gif")) {
                    source = source + String.format("?x-oss-process=image/resize,w_%d/format,webp", getWidth());
                }
                uri = source.startsWith("http") || source.startsWith("content") || source.startsWith("res") ? Uri.parse(source) : Uri.fromFile(new File(source));
            }

            setImageURI(uri, callback);
        });
    }

    @Override
    public void setImageURI(Uri uri) {
        // Passing the current controller lets the builder reuse it instead of creating a fresh
        // one; animated images start playing on their own.
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .setOldController(getController());

        setController(controller.build());
    }

    public void setImageURI(Uri uri, SimpleImageView.Callback callback) {
        PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .setOldController(getController());

        controller.setControllerListener(new BaseControllerListener<ImageInfo>() {

            // Fires only when the final image is set, not on failure. The animatable may be null
            // for a still image.
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (callback != null) {
                    callback.onAnimatableLoaded(animatable);
                }
            }
        });

        setController(controller.build());
    }

    /**
     * The color fills the area outside the rounded corners.
     */
    public void setOverlayColor(int color) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        RoundingParams param = hierarchy.getRoundingParams();
        if (param != null) {//圆角颜色
            param.setOverlayColor(color);
        }
        hierarchy.setRoundingParams(param);
    }

    public void setPlaceHolderImage(Drawable drawable) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        //图片未展示前的默认背景
        hierarchy.setPlaceholderImage(drawable);
    }

    /**
     * Unlike the Drawable overload, this one stretches the placeholder with FIT_XY.
     */
    public void setPlaceHolderImage(int drawable) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        //图片未展示前的默认背景
        hierarchy.setPlaceholderImage(drawable, ScalingUtils.ScaleType.FIT_XY);
    }

    /**
     * Builds new params instead of editing the current ones, so an earlier border, circle or
     * rounding method is dropped. Radii run top-left, top-right, bottom-right, bottom-left, so
     * corner 16 with bottom 0 rounds only the top two corners.
     */
    public void setRadius(int color, int corner, int bottom) {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        //圆角支持
        RoundingParams param = RoundingParams.fromCornersRadii(corner, corner, bottom, bottom);
        param.setOverlayColor(color);
        hierarchy.setRoundingParams(param);
    }

    /**
     * Has no effect when the hierarchy has no rounding params yet; setRadius creates them.
     */
    public void setRoundAsCircle() {
        GenericDraweeHierarchy hierarchy = getHierarchy();
        RoundingParams param = hierarchy.getRoundingParams();

        if (param != null) {
            param.setRoundAsCircle(true);
        }
        hierarchy.setRoundingParams(param);
    }

    /**
     * Receives the Animatable of the final image and is called only from onFinalImageSet.
     */
    public interface Callback {

        void onAnimatableLoaded(Animatable animatable);
    }
}
