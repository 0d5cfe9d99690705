/*
 * Sets up one shared Fresco image pipeline over OkHttp and wraps pipeline calls as static helpers.
 * The helpers fetch decoded bitmaps, prefetch, check and clear caches, and report the cache size.
 * initialize must run before any other helper, because each one reaches the pipeline through
 * Fresco or ImagePipelineFactory. The disk cache directory comes from DiskCacheUtil.getCacheDir
 * both when the cache is configured and when getCacheSize measures it, so the two refer to the
 * same folder. A bitmap fetch turns a URL string into an ImageRequest, submits it, and passes the
 * subscriber's result to a BitmapListener.
 */
package com.moe.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.Priority;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImageTranscoderType;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.moe.image.util.DiskCacheUtil;

import java.io.File;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

public class FrescoLoader {

    /**
     * Passing 0 for both sizes sets no ResizeOptions, so the image decodes at its full size.
     */
    public static void getBitmap(String url, Context context, @NonNull BitmapListener listener) {
        getBitmap(url, context, 0, 0, listener);
    }

    public static void getBitmap(String url, @NonNull Context context, int width, int height, @NonNull BitmapListener listener) {
        getBitmapWithProcessor(url, context, width, height, null, listener);
    }

    /**
     * Works asynchronously. CallerThreadExecutor adds no thread switch, so the listener runs on
     * whatever thread the pipeline delivers its result on. A null url fails at once, on the
     * calling thread.
     */
    public static void getBitmapWithProcessor(String url, @NonNull Context context, int width, int height, Postprocessor postprocessor, @NonNull BitmapListener listener) {
        if (url == null) {
            listener.onFail();
            return;
        }
        ResizeOptions resizeOptions = null;

        // Resizing needs both sizes. For example, width 200 with height 0 leaves resizeOptions
        // null, and the image decodes at full size.
        if (width != 0 && height != 0) {
            resizeOptions = new ResizeOptions(width, height);
        }

        // Progressive rendering is off, so only the complete image is decoded. A null
        // postprocessor leaves the bitmap as decoded.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
            .setProgressiveRenderingEnabled(false)
            .setPostprocessor(postprocessor)
            .setResizeOptions(resizeOptions)
            .build();

        Fresco.getImagePipeline()
            .fetchDecodedImage(request, context)
            .subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(Bitmap bitmap) {
                    listener.onSuccess(bitmap);
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    listener.onFail();
                }

            }, com.facebook.common.executors.CallerThreadExecutor.getInstance());
    }

    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory socketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, new TrustManager[]{new TrustAllCerts()}, new SecureRandom());
            socketFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return socketFactory;
    }

    public static class TrustAllCerts implements X509TrustManager {
        private TrustAllCerts() {
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    public static class TrustAllHostnameVerifier implements HostnameVerifier {
        private TrustAllHostnameVerifier() {
        }

        @Override
        public boolean verify(String hostname, SSLSession session) {
            return true;
        }
    }

    /**
     * Must be called once, before any other method here. RGB_565 stores 2 bytes per pixel instead
     * of 4, so a 1000x1000 bitmap takes about 2 MB rather than 4 MB and has no alpha channel.
     */
    public static void initialize(Context context) {
        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
            .setBaseDirectoryPath(DiskCacheUtil.getCacheDir(context))
            .build();

        // Connect, read and write each time out after 30 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build();

        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(context, okHttpClient)
            .setBitmapsConfig(Bitmap.Config.RGB_565)
            .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
            .setImageTranscoderType(ImageTranscoderType.JAVA_TRANSCODER)
            .setMainDiskCacheConfig(diskCacheConfig)
            .build();

        Fresco.initialize(context, config);
    }

    /**
     * Empties the disk caches; memory caches are kept.
     */
    public static void clearDiskCache() {
        Fresco.getImagePipeline().clearDiskCaches();
    }

    /**
     * Checks only the disk cache and does so synchronously, so it may block the calling thread on
     * disk reads.
     */
    public static boolean isCached(String url) {
        return Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(url));
    }

    /**
     * Fetches the encoded bytes and stores them without decoding; no caller context is passed.
     */
    public static void prefetchToDiskCache(String url, Priority priority) {
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url), null, priority);
    }

    /**
     * Requests made while the pipeline is paused are held until resume is called.
     */
    public static void pause() {
        Fresco.getImagePipeline().pause();
    }

    public static void resume() {
        Fresco.getImagePipeline().resume();
    }

    /**
     * Frees only the memory caches; files on disk stay, so later loads can be served from disk.
     */
    public static void onLowMemory() {
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    public static void onTrimMemory(int level) {

    }

    /**
     * Receives the result of the getBitmap methods; onFail covers both a null url and a pipeline
     * failure.
     */
    public interface BitmapListener {
        void onSuccess(Bitmap bitmap);

        void onFail();
    }

    /**
     * Builds the encoded cache key for a plain request from this url, then looks in the main file
     * cache first and the small-image cache second. Returns null for a null or empty url, or when
     * neither cache holds the key.
     */
    public static File getFileFromDiskCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }

        final CacheKey cacheKey = DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(url), null);
        File file = null;

        if (ImagePipelineFactory.getInstance().getMainFileCache().hasKey(cacheKey)) {
            BinaryResource binaryResource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(cacheKey);
            file = ((FileBinaryResource) binaryResource).getFile();
        } else if (ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(cacheKey)) {
            BinaryResource binaryResource = ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(cacheKey);
            file = ((FileBinaryResource) binaryResource).getFile();
        }

        return file;
    }

    /**
     * Sums the files under the same directory that initialize hands to the disk cache; returns 0
     * if that directory is null or does not exist.
     */
    public static long getCacheSize(Context context) {
        File cacheDir = DiskCacheUtil.getCacheDir(context);
        if (cacheDir == null || !cacheDir.exists()) {
            return 0;
        }
        return DiskCacheUtil.getFolderSize(cacheDir);
    }
}
