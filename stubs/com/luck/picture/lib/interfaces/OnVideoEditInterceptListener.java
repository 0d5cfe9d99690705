// Stand-in for a fork-only interface of PictureSelector,
// com.luck.picture.lib.interfaces.OnVideoEditInterceptListener (the served v3.11.1 lacks it): opens the
// app's own video editor for a picked video; the result comes back through the launcher.
package com.luck.picture.lib.interfaces;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

public interface OnVideoEditInterceptListener {
    void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, ActivityResultLauncher<Intent> launcher);
}
