/*
 * Extends Glide's RequestManager so that callers get the app's own builder and options types
 * without casting. The as override creates an ImageRequestBuilder2 for any resource class.
 * RequestManager's asBitmap, asDrawable, asFile, asGif, download and load methods all build
 * through as, which is why each override here can safely cast the result from super. The methods
 * for default listeners and options return this manager cast to GlideRequests, which keeps call
 * chains typed. setRequestOptions wraps plain RequestOptions in ImageRequestOptions before storing
 * them.
 */
package com.moe.koutlet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
   /**
    * Adds no state of its own. RequestManager keeps glide and context, which as reads later, and
    * its constructor stores Glide's default options through setRequestOptions, so the override
    * below already runs during construction.
    */
   public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
      super(glide, lifecycle, treeNode, context);
   }

   @Override
   public @NonNull GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
      // The cast holds because RequestManager returns this from the call, and this is a
      // GlideRequests.
      return (GlideRequests) super.addDefaultRequestListener(requestListener);
   }

   @Override
   public synchronized @NonNull GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
      return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
   }

   @Override
   @NonNull
   public <ResourceType> ImageRequestBuilder2<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
      // Every typed entry point ends up here, so this is the one place the builder class is
      // chosen. For example, asBitmap() calls as(Bitmap.class) and receives this
      // ImageRequestBuilder2<Bitmap>.
      return new ImageRequestBuilder2<>(glide, this, resourceClass, context);
   }

   @Override
   public @NonNull ImageRequestBuilder2<Bitmap> asBitmap() {
      return (ImageRequestBuilder2<Bitmap>) super.asBitmap();
   }

   @Override
   public @NonNull ImageRequestBuilder2<Drawable> asDrawable() {
      return (ImageRequestBuilder2<Drawable>) super.asDrawable();
   }

   @Override
   public @NonNull ImageRequestBuilder2<File> asFile() {
      return (ImageRequestBuilder2<File>) super.asFile();
   }

   @Override
   public @NonNull ImageRequestBuilder2<GifDrawable> asGif() {
      return (ImageRequestBuilder2<GifDrawable>) super.asGif();
   }

   /** Makes sure the stored options are always of the app's own options type. */
   @Override
   public void setRequestOptions(@NonNull RequestOptions requestOptions) {
      if (requestOptions instanceof ImageRequestOptions) {
         super.setRequestOptions(requestOptions);
      } else {
         // apply copies the settings of the given options onto a fresh ImageRequestOptions; the
         // caller's object is only read.
         super.setRequestOptions(new ImageRequestOptions().apply(requestOptions));
      }
   }

   @Override
   public @NonNull ImageRequestBuilder2<File> download(Object model) {
      // RequestManager implements this as downloadOnly().load(model), so the result is the same
      // File builder that downloadOnly returns.
      return (ImageRequestBuilder2<File>) super.download(model);
   }

   @Override
   public @NonNull ImageRequestBuilder2<File> downloadOnly() {
      return (ImageRequestBuilder2<File>) super.downloadOnly();
   }

   @Override
   public @NonNull ImageRequestBuilder2<Drawable> load(Bitmap bitmap) {
      return (ImageRequestBuilder2<Drawable>) super.load(bitmap);
   }

   @Override
   public @NonNull ImageRequestBuilder2<Drawable> load(Drawable drawable) {
      return (ImageRequestBuilder2<Drawable>) super.load(drawable);
   }

   @Override
   public @NonNull ImageRequestBuilder2<Drawable> load(String string) {
      // Each load overload is asDrawable().load(...) in RequestManager, which is why every one of
      // them yields a Drawable builder.
      return (ImageRequestBuilder2<Drawable>) super.load(string);
   }

   @Override
   public @NonNull ImageRequestBuilder2<Drawable> load(Uri uri) {
      return (ImageRequestBuilder2<Drawable>) super.load(uri);
   }

   @Override
   public @NonNull ImageRequestBuilder2<Drawable> load(File file) {
      return (ImageRequestBuilder2<Drawable>) super.load(file);
   }

   @Override
   @Deprecated
   public ImageRequestBuilder2<Drawable> load(URL url) {
      return (ImageRequestBuilder2<Drawable>) super.load(url);
   }

   @Override
   public @NonNull ImageRequestBuilder2<Drawable> load(Integer resourceId) {
      return (ImageRequestBuilder2<Drawable>) super.load(resourceId);
   }

   @Override
   public @NonNull ImageRequestBuilder2<Drawable> load(byte[] model) {
      return (ImageRequestBuilder2<Drawable>) super.load(model);
   }

   @Override
   public @NonNull ImageRequestBuilder2<Drawable> load(Object model) {
      return (ImageRequestBuilder2<Drawable>) super.load(model);
   }

   @Override
   public synchronized @NonNull GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
      // RequestManager stores these options through setRequestOptions, so the override above wraps
      // them whenever they are not already ImageRequestOptions.
      return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
   }
}
