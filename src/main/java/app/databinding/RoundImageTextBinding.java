/*
 * Holds a rounded frame, a background image and two texts, and each text can be reached under two
 * field names.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class RoundImageTextBinding extends ViewDataBinding {
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvTitle;
    @NonNull
    public final QMUIRoundFrameLayout flContainer;
    @NonNull
    public final SimpleImageView ivBg;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textSecond;

    public RoundImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
,QMUIRoundFrameLayout flContainer
,SimpleImageView ivBg
,TextView textFirst
,TextView textSecond

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // tvSubtitle takes textSecond and tvTitle takes textFirst, so each pair is a single
        // TextView. These two are set before the @NonNull fields but from the same arguments.
        this.tvSubtitle = textSecond;
        this.tvTitle = textFirst;

this.flContainer = flContainer;
this.ivBg = ivBg;
this.textFirst = textFirst;
this.textSecond = textSecond;

    }

}
