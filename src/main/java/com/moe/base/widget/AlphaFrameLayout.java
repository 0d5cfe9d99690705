/*
 * A FrameLayout that hands its enabled and pressed changes to a ViewAlphaController, which applies
 * the alpha effects. Two setters turn the disabled and pressed effects on or off on that same
 * controller.
 */
package com.moe.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import ui.view.ViewAlphaController;
import android.widget.FrameLayout;

public class AlphaFrameLayout extends FrameLayout{

    private ViewAlphaController mAlphaViewHelper;

    public AlphaFrameLayout(Context context) {
        super(context);
    }

    public AlphaFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The controller is created on first use, not in the constructors, and is then kept, so the
     * setters and the state overrides all share one instance.
     */
    private ViewAlphaController getAlphaViewHelper() {
        if (mAlphaViewHelper == null) {
            mAlphaViewHelper = new ViewAlphaController(this);
        }
        return mAlphaViewHelper;
    }

    /**
     * 设置不可用的时候是否改变半透明效果
     * @param changeAlphaWhenDisable     不可用的时候是否改变半透明效果
     */
    public void setChangeAlphaWhenDisable(boolean changeAlphaWhenDisable) {
        getAlphaViewHelper().setDisabledAlphaEnabled(changeAlphaWhenDisable);
    }

    /**
     * 设置按下的时候是否改变半透明效果
     * @param changeAlphaWhenPress      按下的时候是否改变半透明效果
     */
    public void setChangeAlphaWhenPress(boolean changeAlphaWhenPress) {
        getAlphaViewHelper().setClickAlphaEnabled(changeAlphaWhenPress);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The view's own state is set by super first, then the controller applies the alpha for
        // that new state.
        super.setEnabled(enabled);
        getAlphaViewHelper().applyState(this, enabled);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        getAlphaViewHelper().applyPressState(this, pressed);
    }

}
