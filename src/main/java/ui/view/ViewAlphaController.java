/*
 * Sets a view's alpha from its enabled and pressed state. The view is held only weakly, so every
 * method returns without effect once the view has been collected. The constructor replaces the 0.5
 * defaults with theme values read through QMUIResHelper. applyState handles enable changes and
 * applyPressState handles press changes. setDisabledAlphaEnabled reapplies at once, while
 * setClickAlphaEnabled takes effect only at the next press call.
 */
package ui.view;

import android.view.View;

import androidx.annotation.NonNull;

import res.Dimens;

import java.lang.ref.WeakReference;

import com.qmuiteam.qmui.util.QMUIResHelper;

public class ViewAlphaController {

    public WeakReference<View> viewRef;

    public boolean clickAlphaEnabled = true;

    public boolean disabledAlphaEnabled = true;

    public float enabledAlpha = 1.0f;

    public float clickableAlpha = 0.5f;

    public float disabledAlpha = 0.5f;

    public ViewAlphaController(@NonNull View view) {
        viewRef = new WeakReference<>(view);
        clickableAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), Dimens.clickableAlpha);
        disabledAlpha = QMUIResHelper.getAttrFloatValue(view.getContext(), Dimens.disabledAlpha);
    }

    public void applyState(View view, boolean enabled) {
        View v = viewRef.get();
        if (v == null) return;
        float alpha;
        if (disabledAlphaEnabled) {
            alpha = enabled ? enabledAlpha : disabledAlpha;
        } else {
            alpha = enabledAlpha;
        }
        // Copies the enabled state onto the held view only when the caller passed a different view
        // and the state differs.
        if (view != v && v.isEnabled() != enabled) {
            v.setEnabled(enabled);
        }
        v.setAlpha(alpha);
    }

    public void applyPressState(View view, boolean pressed) {
        View v = viewRef.get();
        if (v == null) return;
        // Alpha is chosen from the passed view's state but applied to the held view; a disabled
        // view keeps its alpha when disabled alpha is off.
        if (view.isEnabled()) {
            float alpha = clickAlphaEnabled && pressed && view.isClickable()
                    ? clickableAlpha
                    : enabledAlpha;
            v.setAlpha(alpha);
        } else if (disabledAlphaEnabled) {
            v.setAlpha(disabledAlpha);
        }
    }

    public void setDisabledAlphaEnabled(boolean disabledAlphaEnabled) {
        this.disabledAlphaEnabled = disabledAlphaEnabled;
        View v = viewRef.get();
        if (v != null) {
            applyState(v, v.isEnabled());
        }
    }

    public void setClickAlphaEnabled(boolean clickAlphaEnabled) {
        this.clickAlphaEnabled = clickAlphaEnabled;
    }
}
