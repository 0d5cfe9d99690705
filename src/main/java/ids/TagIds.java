package ids;

import com.moe.koutlet.R;

/**
 * View tag keys the code reads by name, each taken from R (not compile-time constants).
 */
public final class TagIds {

    public static int lastClickTime = R.id.lastClickTime;

    private TagIds() {
    }
}
