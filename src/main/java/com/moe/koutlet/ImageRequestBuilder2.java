/*
 * Wraps Glide's RequestBuilder so that every fluent option call returns ImageRequestBuilder2
 * instead of the base type, letting a chain of calls keep this static type to its end. Each
 * override passes its arguments unchanged to the superclass and casts the returned builder back;
 * the class adds no state of its own. The casts succeed because the superclass returns either this
 * object or a clone of it, and Object.clone keeps the runtime class. getDownloadOnlyRequest is the
 * one method that builds a new instance, retyped to File, instead of casting.
 */
package com.moe.koutlet;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * TranscodeType is the type of resource the finished request delivers, such as Bitmap or Drawable;
 * it is fixed at construction through the transcodeClass argument and every override keeps it,
 * except getDownloadOnlyRequest, which switches it to File.
 */
public class ImageRequestBuilder2<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Starts a fresh builder bound to the given Glide instance and request manager; transcodeClass
     * must be the Class object for TranscodeType, because the superclass keeps it as the output
     * class of the request.
     */
    public ImageRequestBuilder2(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Builds a new builder from the state of other but with transcodeClass as its output class, so
     * the new builder's type parameter may differ from other's; getDownloadOnlyRequest relies on
     * this to turn a builder of any type into one of File.
     */
    public ImageRequestBuilder2(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> load(Bitmap bitmap) {
        // Like every override below, the cast is unchecked for TranscodeType and checks only the
        // raw class at runtime, which is enough because the type argument never changes on these
        // paths.
        return (ImageRequestBuilder2<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> load(Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(drawable);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> load(Uri uri) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> load(File file) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(file);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> load(Integer resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> load(Object model) {
        // Accepts any model; Glide picks a loader by the model's runtime class when the request
        // runs, so an unsupported type fails then rather than at this call.
        return (ImageRequestBuilder2<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> load(String string) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(string);
    }

    @Deprecated
    @Override
    public ImageRequestBuilder2<TranscodeType> load(URL url) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(url);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> load(byte[] model) {
        return (ImageRequestBuilder2<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> lock() {
        // Returns the builder after locking; keeping the subclass type lets a chain continue with
        // autoClone or other calls.
        return (ImageRequestBuilder2<TranscodeType>) super.lock();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        // When true, the request is served only from the memory or disk caches and fails instead
        // of fetching the model.
        return (ImageRequestBuilder2<TranscodeType>) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> optionalCenterCrop() {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> optionalCenterInside() {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> optionalCircleCrop() {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> optionalFitCenter() {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Optional transforms apply only to resource types that have a matching transformation;
        // other types load unchanged, whereas transform fails for them.
        return (ImageRequestBuilder2<TranscodeType>) super.optionalTransform(transformation);
    }

    @NonNull
    @Override
    public <Y> ImageRequestBuilder2<TranscodeType> optionalTransform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        return (ImageRequestBuilder2<TranscodeType>) super.addListener(requestListener);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> override(int width) {
        // A single size is used as both width and height, so override(200) asks for a 200 by 200
        // target.
        return (ImageRequestBuilder2<TranscodeType>) super.override(width);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Fields set in requestOptions overwrite the matching fields of this builder; fields it
        // leaves unset keep their current values.
        return (ImageRequestBuilder2<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> override(int width, int height) {
        return (ImageRequestBuilder2<TranscodeType>) super.override(width, height);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> autoClone() {
        // After autoClone, a change to a locked builder is made on a clone, so later calls may
        // return an object other than this one; the casts still hold since clones keep the runtime
        // class.
        return (ImageRequestBuilder2<TranscodeType>) super.autoClone();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> placeholder(int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.placeholder(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> centerCrop() {
        return (ImageRequestBuilder2<TranscodeType>) super.centerCrop();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> placeholder(Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.placeholder(drawable);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> centerInside() {
        return (ImageRequestBuilder2<TranscodeType>) super.centerInside();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> circleCrop() {
        return (ImageRequestBuilder2<TranscodeType>) super.circleCrop();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> priority(@NonNull Priority priority) {
        return (ImageRequestBuilder2<TranscodeType>) super.priority(priority);
    }

    @Override
    public ImageRequestBuilder2<TranscodeType> clone() {
        // Object.clone copies the runtime class, so the clone is an ImageRequestBuilder2 and the
        // cast cannot fail; the clone can then be changed without touching this builder.
        return (ImageRequestBuilder2<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public <Y> ImageRequestBuilder2<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (ImageRequestBuilder2<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> decode(@NonNull Class<?> resourceClass) {
        return (ImageRequestBuilder2<TranscodeType>) super.decode(resourceClass);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> signature(@NonNull Key signature) {
        // The signature becomes part of the cache key, so changing it, for example to a file's
        // modified time, makes Glide treat the same model as a new image.
        return (ImageRequestBuilder2<TranscodeType>) super.signature(signature);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> disallowHardwareConfig() {
        return (ImageRequestBuilder2<TranscodeType>) super.disallowHardwareConfig();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the target size: 0.5 on a 400 by 300 target loads at 200 by 150, and Glide
        // rejects values outside 0 to 1.
        return (ImageRequestBuilder2<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (ImageRequestBuilder2<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> dontAnimate() {
        return (ImageRequestBuilder2<TranscodeType>) super.dontAnimate();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (ImageRequestBuilder2<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> dontTransform() {
        return (ImageRequestBuilder2<TranscodeType>) super.dontTransform();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> theme(Resources.Theme theme) {
        return (ImageRequestBuilder2<TranscodeType>) super.theme(theme);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (ImageRequestBuilder2<TranscodeType>) super.downsample(strategy);
    }

    @Deprecated
    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> thumbnail(float sizeMultiplier) {
        // Deprecated in the superclass as well; the float asks for a thumbnail at that fraction of
        // the full size, such as 0.1 for a tenth.
        return (ImageRequestBuilder2<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (ImageRequestBuilder2<TranscodeType>) super.encodeFormat(format);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbRequest) {
        return (ImageRequestBuilder2<TranscodeType>) super.thumbnail(thumbRequest);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> encodeQuality(int quality) {
        return (ImageRequestBuilder2<TranscodeType>) super.encodeQuality(quality);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> thumbnail(List<RequestBuilder<TranscodeType>> thumbnails) {
        return (ImageRequestBuilder2<TranscodeType>) super.thumbnail(thumbnails);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> error(int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    @SafeVarargs
    public final ImageRequestBuilder2<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... thumbnails) {
        // SafeVarargs on an instance method requires it to be final, which is why this overload
        // cannot be overridden in a subclass.
        return (ImageRequestBuilder2<TranscodeType>) super.thumbnail(thumbnails);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> error(Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.error(drawable);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> timeout(int timeout) {
        // The timeout is in milliseconds.
        return (ImageRequestBuilder2<TranscodeType>) super.timeout(timeout);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> error(RequestBuilder<TranscodeType> errorBuilder) {
        // The error builder starts only if this request fails, and its result is shown in place of
        // the failed one.
        return (ImageRequestBuilder2<TranscodeType>) super.error(errorBuilder);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> error(Object resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    public <Y> ImageRequestBuilder2<TranscodeType> transform(@NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (ImageRequestBuilder2<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> fallback(int resourceId) {
        return (ImageRequestBuilder2<TranscodeType>) super.fallback(resourceId);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> transform(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder2<TranscodeType>) super.transform(transformations);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> fallback(Drawable drawable) {
        return (ImageRequestBuilder2<TranscodeType>) super.fallback(drawable);
    }

    @Deprecated
    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (ImageRequestBuilder2<TranscodeType>) super.transforms(transformations);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> fitCenter() {
        return (ImageRequestBuilder2<TranscodeType>) super.fitCenter();
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> format(@NonNull DecodeFormat format) {
        return (ImageRequestBuilder2<TranscodeType>) super.format(format);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (ImageRequestBuilder2<TranscodeType>) super.transition(transitionOptions);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> frame(long frameTimeMicros) {
        // frameTimeMicros is in microseconds, so 2_000_000 picks the video frame nearest two
        // seconds in.
        return (ImageRequestBuilder2<TranscodeType>) super.frame(frameTimeMicros);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<File> getDownloadOnlyRequest() {
        // The apply call resolves to this class's own override, which already returns
        // ImageRequestBuilder2<File>, so no cast is needed here; DOWNLOAD_ONLY_OPTIONS is
        // inherited from RequestBuilder.
        return new ImageRequestBuilder2<File>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> useAnimationPool(boolean useAnimationPool) {
        return (ImageRequestBuilder2<TranscodeType>) super.useAnimationPool(useAnimationPool);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean useUnlimitedSourceGeneratorsPool) {
        return (ImageRequestBuilder2<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(useUnlimitedSourceGeneratorsPool);
    }

    @NonNull
    @Override
    public ImageRequestBuilder2<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // Unlike addListener, which adds to the listeners already set, listener replaces them with
        // this one.
        return (ImageRequestBuilder2<TranscodeType>) super.listener(requestListener);
    }
}
