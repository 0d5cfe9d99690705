/*
 * Subclass of Glide's RequestOptions whose overrides forward each option call to the superclass
 * and cast the result back, so a chain built from this class stays typed as ImageRequestOptions.
 * It holds no fields of its own and declares no constructor, so instances start with
 * RequestOptions defaults. The resulting object can be passed to apply on a request builder such
 * as ImageRequestBuilder2 to merge these options in. The class is final, so no further subclass
 * can change the casts' target.
 */
package com.moe.koutlet;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class ImageRequestOptions extends RequestOptions implements Cloneable {
    @NonNull
    @Override
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public ImageRequestOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    public <Y> ImageRequestOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @Override
    public ImageRequestOptions override(int size) {
        // The size is used for both width and height, so override(64) asks for a 64 by 64 target.
        return (ImageRequestOptions) super.override(size);
    }

    @NonNull
    @Override
    public ImageRequestOptions override(int width, int height) {
        return (ImageRequestOptions) super.override(width, height);
    }

    @NonNull
    @Override
    public ImageRequestOptions placeholder(int resourceId) {
        return (ImageRequestOptions) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestOptions placeholder(Drawable drawable) {
        return (ImageRequestOptions) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public ImageRequestOptions priority(@NonNull Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    public <Y> ImageRequestOptions set(@NonNull Option<Y> option, @NonNull Y y) {
        // Setting the same option again replaces its earlier value.
        return (ImageRequestOptions) super.set(option, y);
    }

    @NonNull
    @Override
    public ImageRequestOptions signature(@NonNull Key key) {
        // The key is folded into the cache key, so two loads of one model with different
        // signatures are cached apart.
        return (ImageRequestOptions) super.signature(key);
    }

    @NonNull
    @Override
    public ImageRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Glide accepts only values from 0 to 1; 0.25 turns an 800 by 600 target into 200 by 150.
        return (ImageRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public ImageRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    public ImageRequestOptions theme(Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @NonNull
    @Override
    public ImageRequestOptions timeout(int timeout) {
        return (ImageRequestOptions) super.timeout(timeout);
    }

    @NonNull
    @Override
    public ImageRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public <Y> ImageRequestOptions transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestOptions) super.transform(resourceClass, transformation);
    }

    @NonNull
    @Override
    @SafeVarargs
    public final ImageRequestOptions transform(@NonNull Transformation<Bitmap>... transformation) {
        // SafeVarargs on an instance method requires final; the transformations run in the given
        // order, so a crop followed by rounding differs from the reverse.
        return (ImageRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    public ImageRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Fields set in options overwrite the matching fields here, while fields options leaves
        // unset keep their current values, so applying a fresh RequestOptions changes nothing.
        return (ImageRequestOptions) super.apply(options);
    }

    @Deprecated
    @NonNull
    @Override
    @SafeVarargs
    public final ImageRequestOptions transforms(@NonNull Transformation<Bitmap>... transformation) {
        // Deprecated in the superclass; it takes the same transformations as the varargs
        // transform.
        return (ImageRequestOptions) super.transforms(transformation);
    }

    @NonNull
    @Override
    public ImageRequestOptions autoClone() {
        // Once locked, later changes go to a clone instead of raising an error, so callers must
        // keep using the returned object rather than the original.
        return (ImageRequestOptions) super.autoClone();
    }

    @NonNull
    @Override
    public ImageRequestOptions useAnimationPool(boolean useAnimationPool) {
        return (ImageRequestOptions) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @Override
    public ImageRequestOptions centerCrop() {
        return (ImageRequestOptions) super.centerCrop();
    }

    @NonNull
    @Override
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @NonNull
    @Override
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @NonNull
    @Override
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    public ImageRequestOptions clone() {
        // Object.clone keeps the runtime class, so the cast cannot fail; the copy is unlocked and
        // can be changed without affecting this object.
        return (ImageRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public ImageRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestOptions) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public ImageRequestOptions disallowHardwareConfig() {
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    public ImageRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public ImageRequestOptions dontAnimate() {
        return (ImageRequestOptions) super.dontAnimate();
    }

    @NonNull
    @Override
    public ImageRequestOptions dontTransform() {
        return (ImageRequestOptions) super.dontTransform();
    }

    @NonNull
    @Override
    public ImageRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    public ImageRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestOptions) super.encodeFormat(format);
    }

    @NonNull
    @Override
    public ImageRequestOptions encodeQuality(int quality) {
        // The quality is handed to Bitmap.compress, which takes 0 to 100, and matters only for
        // lossy formats such as JPEG.
        return (ImageRequestOptions) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    public ImageRequestOptions error(int resourceId) {
        return (ImageRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestOptions error(Drawable drawable) {
        return (ImageRequestOptions) super.error(drawable);
    }

    @NonNull
    @Override
    public ImageRequestOptions fallback(int resourceId) {
        return (ImageRequestOptions) super.fallback(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestOptions fallback(Drawable drawable) {
        return (ImageRequestOptions) super.fallback(drawable);
    }

    @NonNull
    @Override
    public ImageRequestOptions fitCenter() {
        return (ImageRequestOptions) super.fitCenter();
    }

    @NonNull
    @Override
    public ImageRequestOptions format(@NonNull DecodeFormat format) {
        return (ImageRequestOptions) super.format(format);
    }

    @NonNull
    @Override
    public ImageRequestOptions frame(long frameTimeMicros) {
        // The time is in microseconds, so 500_000 selects the frame nearest half a second.
        return (ImageRequestOptions) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public ImageRequestOptions lock() {
        // After lock, a further change without autoClone raises an error instead of altering
        // options that may already be shared.
        return (ImageRequestOptions) super.lock();
    }

    @NonNull
    @Override
    public ImageRequestOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, a load that misses both caches fails instead of fetching the model.
        return (ImageRequestOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @Override
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public ImageRequestOptions optionalCircleCrop() {
        // Circle cropping is applied only to resource types that support it; others load unchanged
        // instead of failing.
        return (ImageRequestOptions) super.optionalCircleCrop();
    }
}
