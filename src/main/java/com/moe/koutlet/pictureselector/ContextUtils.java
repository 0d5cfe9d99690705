/*
 * Decides whether a Context may still be used for loading images: an Activity, used directly or as
 * a wrapper's base, counts as dead once finishing or destroyed, and any other context counts as
 * alive.
 */
package com.moe.koutlet.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {

  public static boolean isContextAlive(Context context) {
    if (context instanceof Activity) return !isActivityGone((Activity) context);
    else if (context instanceof ContextWrapper) {
      Context baseContext = ((ContextWrapper) context).getBaseContext();
      return !(baseContext instanceof Activity) || !isActivityGone((Activity) baseContext);
    }
    return true;
  }

  public static boolean isActivityGone(Activity activity) {
    return activity == null || activity.isFinishing() || activity.isDestroyed() ;
  }
}
