/*
 * Static helpers that show toasts with a custom, centered layout. showToast backs the short, long
 * and warning variants. It drops a null context and empty text, and skips a text that was shown
 * less than 2 seconds earlier. Otherwise it inflates the layout, shows or hides the warning icon
 * by type, shows the toast and records the time. showImageToast builds its own toast, with the
 * drawable placed on one side of the text by gravity, and has neither the null checks nor the
 * repeat check.
 */
package com.moe.base.widget;

import text.StringUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.LruCache;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.moe.base.ViewIds;
import com.moe.base.LayoutIds;
import com.moe.base.DrawableIds;

public class MoeToast {
    private static final int NORMAL = 0;
    private static final int WARN = 1;

    /**
     * Maps each text to the elapsedRealtime of its last show, keyed by the CharSequence's equals,
     * so two equal Strings match. Only the 10 most recently used texts are kept; a text evicted
     * from the map can show again at once.
     */
    private static final LruCache<CharSequence, Long> toastMap = new LruCache<>(10);

    private static void showToast(Context context, CharSequence text, int type, int duration) {
        if (context == null) {
            return;
        }
        if (StringUtils.isEmpty(text)) {
            return;
        }
        // skip if the same text was shown less than 2 seconds ago
        Long lastTime = toastMap.get(text);
        // elapsedRealtime does not follow wall-clock changes. Example: a text shown at 10000 ms
        // and asked for again at 11500 ms gives 1500 < 2000, so it is skipped; asked for at 12000
        // ms it shows.
        if (lastTime != null && SystemClock.elapsedRealtime() - lastTime < 2000) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        View toastView = inflater.inflate(LayoutIds.toast, null);
        TextView textView = toastView.findViewById(ViewIds.toastText);
        ImageView imageView = toastView.findViewById(ViewIds.toastIcon);
        // The callers below pass only NORMAL or WARN; any other type would leave the icon as the
        // layout defines it.
        if (type == NORMAL) {
            imageView.setVisibility(View.GONE);
        } else if (type == WARN) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(DrawableIds.warningIcon);
        }
        textView.setText(text);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(duration);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

        // The time is stored only after a toast is shown, so skipped calls do not extend the
        // 2-second window.
        toastMap.put(text, SystemClock.elapsedRealtime());
    }

    public static void showImageToast(Context context, Drawable imageDrawable, String text, int gravity) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastView = inflater.inflate(LayoutIds.imageToast, null);
        TextView tv = toastView.findViewById(ViewIds.imageToastText);
        // Chooses which side of the text gets the drawable. START and END are placed like LEFT and
        // RIGHT. Any other value, including combined gravity flags, falls to default and shows the
        // text with no image.
        switch (gravity) {
            case Gravity.TOP:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, imageDrawable, null, null);
                break;
            case Gravity.BOTTOM:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, imageDrawable);
                break;
            case Gravity.LEFT:
                tv.setCompoundDrawablesWithIntrinsicBounds(imageDrawable, null, null, null);
                break;
            case Gravity.START:
                tv.setCompoundDrawablesWithIntrinsicBounds(imageDrawable, null, null, null);
                tv.setCompoundDrawablesWithIntrinsicBounds(imageDrawable, null, null, null);
                break;
            case Gravity.RIGHT:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, imageDrawable, null);
                break;
            case Gravity.END:
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, imageDrawable, null);
                tv.setCompoundDrawablesWithIntrinsicBounds(null, null, imageDrawable, null);
                break;
            default:
                break;
        }
        // Converts 10 dp to pixels, rounded: at density 2.75, 27.5 + 0.5 = 28.0 gives 28 px.
        tv.setCompoundDrawablePadding((int) (10 * context.getResources().getDisplayMetrics().density + 0.5));
        tv.setText(text);
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showLongToast(Context context, CharSequence text) {
        showToast(context, text, NORMAL, Toast.LENGTH_LONG);
    }

    public static void showShortToast(Context context, CharSequence text) {
        showToast(context, text, NORMAL, Toast.LENGTH_SHORT);
    }

    public static void showWarningToast(Context context, CharSequence text) {
        showToast(context, text, WARN, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(Context context, int resId) {
        // getString runs before showToast's null check, so the context must not be null here.
        showShortToast(context, context.getString(resId));
    }

    public static void showWarningToast(Context context, int resId) {
        // getString runs before showToast's null check, so the context must not be null here.
        showWarningToast(context, context.getString(resId));
    }

}
