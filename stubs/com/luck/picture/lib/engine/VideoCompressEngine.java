// Stand-in for a fork-only interface of PictureSelector, com.luck.picture.lib.engine.VideoCompressEngine
// (the served v3.11.1 lacks it): compresses the picked videos and reports each source/result pair.
package com.luck.picture.lib.engine;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.util.ArrayList;

public interface VideoCompressEngine {
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call);
}
