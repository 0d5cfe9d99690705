/*
 * Compresses the images the picture selector hands over, using Luban, and reports each result back
 * to the selector keyed by the source it came from. Luban drives the flow. The filter picks which
 * paths to compress and the rename listener names each output. The compress listener then forwards
 * the output path, or null on failure, to the selector's callback.
 */
package com.moe.koutlet.pictureselector;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 类描述：图片压缩引擎。
 * 压缩所选图片，输出文件以 CMP_ 为前缀重命名，并把压缩结果的路径回调给选择器。
 */
public class ImageCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source,
                                OnKeyValueResultCallbackListener call) {
        // Luban leaves files below the 100 KB threshold given to ignoreBy uncompressed.
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String source) {
                        // The extension is the text from the last dot of the source onward. For
                        // example, "photo.png" becomes "CMP_" plus a generated name plus ".png",
                        // and a source with no dot gets ".jpg".
                        int dotIndex = source.lastIndexOf(".");
                        String extension = dotIndex != -1 ? source.substring(dotIndex) : ".jpg";  // 默认为.jpg

                        return DateUtils.getCreateFileName("CMP_") + extension;
                    }
                })
                .filter(new CompressionPredicate() {
                    // Returns false only when the path fails the first test and is also detected
                    // as a GIF. Any other path is compressed, including a network path that is not
                    // a GIF.
                    @Override
                    public boolean apply(String path) {
                        // 检查是否需要压缩
                        if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                            // 如果 URL 明确包含图片且不是网络图，则进行压缩
                            return true;
                        } else {
                            // 否则，如果 URL 包含 gif，则不压缩
                            return !PictureMimeType.isUrlHasGif(path);
                        }
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始时调用，无需处理
                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (call != null) {
                            Log.e("xxx", compressFile.getAbsolutePath());
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        // 当压缩过程出现问题时调用
                        if (call != null) {
                            // Passes null as the compressed path for this source, so the selector
                            // sees no output for it.
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
    }
}
