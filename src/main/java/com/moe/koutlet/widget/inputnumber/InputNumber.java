/*
 * A stepper widget with minus and plus buttons around a number, whose max, min, step and value
 * come from XML attributes. Each click proposes value plus or minus step to the optional
 * IChangeListener, which can veto it. An accepted change updates the text and value and enables or
 * disables the buttons against min and max. setValue applies the same bounds check to values set
 * from code, and onMeasure rounds the background into a pill shape.
 */
package com.moe.koutlet.widget.inputnumber;

import app.ui.click.ClickDebouncer;

import display.DisplayUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.moe.koutlet.AttrIds;
import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.LayoutRes;

public class InputNumber extends FrameLayout {
    private TextView minusTxt;
    private TextView addTxt;
    private TextView numberEdit;
    private View inputLayout;
    private IChangeListener listener;
    private int max = 50;
    private int min = 0;
    private int step = 1;
    private int value = 0;
    /**
     * This is static, so all instances share it, and each init overwrites it with 59dp converted
     * for its own context. measureHeight falls back to it for AT_MOST and UNSPECIFIED specs.
     */
    private static int DEFAULT_HEIGHT;

    public InputNumber(Context context) {
        super(context);
        init(null);
    }

    public InputNumber(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(attributeSet);
    }

    public InputNumber(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(attributeSet);
    }

    public InputNumber(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        init(attributeSet);
    }

    private void init(AttributeSet attributeSet) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(LayoutRes.view_input_number, this, true);
        inputLayout = findViewById(ResourceIds.input_layout);
        minusTxt = findViewById(ResourceIds.minus_txt);
        addTxt = findViewById(ResourceIds.add_txt);
        numberEdit = findViewById(ResourceIds.number_edit);
        DEFAULT_HEIGHT = DisplayUtils.dpToPx(getContext(), 59);
        TypedArray ta = getContext().obtainStyledAttributes(attributeSet, AttrIds.InputNumber);
        max = ta.getInt(AttrIds.InputNumber_inmb_max, 50);
        min = ta.getInt(AttrIds.InputNumber_inmb_min, 0);
        step = ta.getInt(AttrIds.InputNumber_inmb_step, 1);
        value = ta.getInt(AttrIds.InputNumber_inmb_value, 0);
        ta.recycle();

        minusTxt.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) return;
            int oldValue = value;
            // The bound is checked after the step. For example, value 1, step 1 and min 0 give
            // newValue 0, and since 0 > 0 is false the minus button is disabled.
            int newValue = value - step;
            if (listener == null || listener.onChanged(oldValue, newValue)) {
                numberEdit.setText(newValue + "");
                value = newValue;
                addTxt.setEnabled(true);
                minusTxt.setEnabled(newValue > min);
            } else {
                minusTxt.setEnabled(false);
            }
        });
        addTxt.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) return;
            int oldValue = value;
            int newValue = value + step;
            if (listener == null || listener.onChanged(oldValue, newValue)) {
                minusTxt.setEnabled(true);
                numberEdit.setText(newValue + "");
                value = newValue;
                // For example, value 49, step 1 and max 50 become 50, and plus is disabled because
                // 50 < 50 is false.
                addTxt.setEnabled(newValue < max);
            } else {
                addTxt.setEnabled(false);
            }
        });
        numberEdit.setText(value + "");
        // Shows the initial value and disables minus when that value already sits at or below min.
        minusTxt.setEnabled(value > min);
    }


    /**
     * Gives the exact spec size for EXACTLY and DEFAULT_HEIGHT otherwise.
     */
    private int measureHeight(int measureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.UNSPECIFIED) {
            result = DEFAULT_HEIGHT;
        } else if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        }
        return result;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getStep() {
        return step;
    }

    public int getValue() {
        return value;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = measureHeight(heightMeasureSpec);
        // The parent measures with the unchanged specs, and measuredHeight only sets the corner
        // radius: an EXACTLY height of 100px gives 50px. The input_layout background must be a
        // GradientDrawable, or the cast throws ClassCastException.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ((GradientDrawable) inputLayout.getBackground()).setCornerRadius(measuredHeight / 2);
    }

    public void setChangeListener(IChangeListener listener) {
        this.listener = listener;
    }

    public void setEnable(boolean enable) {
        if (enable) {
            minusTxt.setEnabled(true);
            addTxt.setEnabled(true);
        } else {
            minusTxt.setEnabled(false);
            addTxt.setEnabled(false);
        }

    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public void setStep(int step) {
        this.step = step;
    }

    /**
     * Stores the value as given and enables each button only while the value lies strictly inside
     * min..max. The listener is not consulted.
     */
    public void setValue(int value) {
        this.value = value;
        numberEdit.setText("" + this.value);
        if (value <= min) {
            minusTxt.setEnabled(false);
        } else {
            minusTxt.setEnabled(true);
        }
        if (value >= max) {
            addTxt.setEnabled(false);
        } else {
            addTxt.setEnabled(true);
        }
    }


    /**
     * Called before value changes, with the current and proposed values. Return true to apply the
     * step or false to reject it.
     */
    public interface IChangeListener {
        boolean onChanged(int oldValue, int newValue);

    }
}
