/*
 * Keeps references to a list header's root layout, avatar, badge image, name and description
 * texts, and a RecyclerView. A subclass passes them in once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.image.SimpleImageView;

public abstract class ListHeaderBinding2 extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SimpleImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final RecyclerView listView;

    /**
     * listView is the fourth parameter but is declared and assigned last. nameText and descText
     * are both TextView, so swapping them at the call site compiles yet fills the wrong fields.
     */
    public ListHeaderBinding2(Object o, View view, int i, ConstraintLayout rootLayout, SimpleImageView avatarImage, ImageView badgeImage, RecyclerView listView, TextView nameText,
                                 TextView descText) {
        super(o, view, i);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.descText = descText;
        this.listView = listView;
    }
}
