package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base class for inflated binding classes. Actual binding class extends this class.
 */
public abstract class BaseToolBarBinding extends ViewDataBinding {
    
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * avatarImage sits between rootLayout and leftLayout in the argument list, not beside
     * avatarView.
     */
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final com.moe.image.SimpleImageView avatarView;
    @NonNull
    public final android.widget.LinearLayout rightLayout;
    @NonNull
    public final android.widget.TextView birthdayText;
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar toolbar;
    /** Second names the person-info screen reads: the nickname row, the birthday row and its arrow. */
    @NonNull
    public final android.widget.LinearLayout nicknameRow;
    @NonNull
    public final android.widget.LinearLayout birthdayRow;
    @NonNull
    public final android.widget.ImageView birthdayArrow;

    /**
     * Initializes the views contained in this binding.
     *
     * @param bindingComponent - The binding component passed to the base class.
     * @param root             - The root view of the layout.
     * @param localFieldCount  - The number of variables in this layout
     * @param rootLayout         - bound from the layout.
     * @param avatarImage         - bound from the layout.
     * @param leftLayout         - bound from the layout.
     * @param nicknameText         - bound from the layout.
     * @param avatarView         - bound from the layout.
     * @param rightLayout         - bound from the layout.
     * @param birthdayText         - bound from the layout.
     * @param toolbar         - bound from the layout.
     */
    public BaseToolBarBinding(Object bindingComponent, View root,
                          int localFieldCount, android.widget.LinearLayout rootLayout, android.widget.ImageView avatarImage, android.widget.LinearLayout leftLayout, android.widget.TextView nicknameText, com.moe.image.SimpleImageView avatarView, android.widget.LinearLayout rightLayout, android.widget.TextView birthdayText, com.moe.koutlet.widget.header.CommonToolBar toolbar
    ) {
        // Java requires the super call before any field write. localFieldCount is passed through
        // unchanged.
        super(bindingComponent, root, localFieldCount);

        // Views are matched by position. rootLayout, leftLayout and rightLayout are all
        // LinearLayouts, and nicknameText and birthdayText are both TextViews. A swap among them
        // compiles and silently wires the wrong view to the field.
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.leftLayout = leftLayout;
        this.nicknameText = nicknameText;
        this.avatarView = avatarView;
        this.rightLayout = rightLayout;
        this.birthdayText = birthdayText;
        this.toolbar = toolbar;
        this.nicknameRow = leftLayout;
        this.birthdayRow = rightLayout;
        this.birthdayArrow = avatarImage;
    }
}
