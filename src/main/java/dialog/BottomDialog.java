package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.moe.koutlet.StyleIds;

/**
 * A dialog pinned to the bottom of the screen at full width (the SKU picker, the city picker).
 * It keeps the inflated content view so callers can bind it, and its height can be fixed with
 * setHeight before show; otherwise it wraps its content.
 */
public class BottomDialog extends Dialog {

    private View contentView;

    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BottomDialog(Context context) {
        super(context, StyleIds.dialogTheme);
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(LayoutInflater.from(getContext()).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        contentView = view;
        super.setContentView(view);
    }

    public View getContentView() {
        return contentView;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public void show() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        super.show();
    }
}
