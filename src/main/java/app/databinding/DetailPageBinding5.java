/*
 * Gives a screen's code direct, final references to 87 views: eight ConstraintLayout sections, an
 * EditText, two rounded frames, a tab scroller, thirteen ImageViews and a SimpleImageView,
 * dividers, rows, a toolbar, a submit button, 45 TextViews and spacers. The constructor passes its
 * first three arguments to ViewDataBinding and assigns every other argument to the field of the
 * same name, so each field is set once and never changes. Being abstract, the class is created
 * only through a subclass, which must supply the views in the constructor's parameter order rather
 * than the declaration order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

// 详情页绑定
public abstract class DetailPageBinding5 extends ViewDataBinding {

    /**
     * Four plain View dividers, passed A to D right after iconM; like every field here they are
     * final, so the constructor must assign each one or the class will not compile.
     */
    @NonNull
    public final View dividerA;
    @NonNull
    public final View dividerB;
    @NonNull
    public final View dividerC;
    @NonNull
    public final View dividerD;
    /**
     * Sections A to H arrive as the first eight view arguments, in the same order; all share one
     * type, so the compiler does not catch a mix-up among them.
     */
    @NonNull
    public final ConstraintLayout sectionA;
    @NonNull
    public final ConstraintLayout sectionB;
    @NonNull
    public final ConstraintLayout sectionC;
    @NonNull
    public final ConstraintLayout sectionD;
    @NonNull
    public final ConstraintLayout sectionE;
    @NonNull
    public final ConstraintLayout sectionF;
    @NonNull
    public final ConstraintLayout sectionG;
    @NonNull
    public final ConstraintLayout sectionH;
    /**
     * The only EditText in the binding; it follows sectionH in the parameter list.
     */
    @NonNull
    public final EditText searchInput;
    /**
     * iconA to iconM are thirteen ImageViews; in the parameter list iconA to iconI come first,
     * then coverIcon, then iconJ to iconM.
     */
    @NonNull
    public final ImageView iconA;
    /**
     * Declared second among the image fields but passed tenth, after iconI, and it is the one
     * image field typed SimpleImageView rather than ImageView.
     */
    @NonNull
    public final SimpleImageView coverIcon;
    @NonNull
    public final ImageView iconB;
    @NonNull
    public final ImageView iconC;
    @NonNull
    public final ImageView iconD;
    @NonNull
    public final ImageView iconE;
    @NonNull
    public final ImageView iconF;
    @NonNull
    public final ImageView iconG;
    @NonNull
    public final ImageView iconH;
    @NonNull
    public final ImageView iconI;
    @NonNull
    public final ImageView iconJ;
    @NonNull
    public final ImageView iconK;
    @NonNull
    public final ImageView iconL;
    @NonNull
    public final ImageView iconM;
    /**
     * The three spacer Views come last in the parameter list, after infoCC, though they are
     * declared here among the image and row fields.
     */
    @NonNull
    public final View spacerA;
    @NonNull
    public final View spacerB;
    @NonNull
    public final View spacerC;
    /**
     * Seven LinearLayout rows, A to G, passed in order right after dividerD and before toolBar.
     */
    @NonNull
    public final LinearLayout rowA;
    @NonNull
    public final LinearLayout rowB;
    @NonNull
    public final LinearLayout rowC;
    @NonNull
    public final LinearLayout rowD;
    @NonNull
    public final LinearLayout rowE;
    @NonNull
    public final LinearLayout rowF;
    @NonNull
    public final LinearLayout rowG;
    /**
     * Passed between textE and labelA, so in the argument list it separates the five text fields
     * from the eleven labels.
     */
    @NonNull
    public final QMUIRoundButton submitButton;
    /**
     * Passed right after roundFrameB and before iconA.
     */
    @NonNull
    public final HorizontalScrollView tabScroll;
    /**
     * textA to textE follow toolBar in the parameters; together with the labels and infos they
     * make 45 TextView arguments, where any swap compiles but shows text in the wrong view.
     */
    @NonNull
    public final TextView textA;
    @NonNull
    public final TextView textB;
    @NonNull
    public final TextView textC;
    @NonNull
    public final TextView textD;
    @NonNull
    public final TextView textE;
    /**
     * Arrives after rowG and before textA in the constructor.
     */
    @NonNull
    public final CommonToolBar toolBar;
    /**
     * infoA to infoZ, then infoAA, infoBB and infoCC: 29 TextViews that come after labelK and
     * before spacerA in the parameters.
     */
    @NonNull
    public final TextView infoA;
    @NonNull
    public final TextView infoB;
    @NonNull
    public final TextView infoC;
    @NonNull
    public final TextView infoD;
    @NonNull
    public final TextView infoE;
    @NonNull
    public final TextView infoF;
    @NonNull
    public final TextView infoG;
    @NonNull
    public final TextView infoH;
    @NonNull
    public final TextView infoI;
    @NonNull
    public final TextView infoJ;
    @NonNull
    public final TextView infoK;
    @NonNull
    public final TextView infoL;
    @NonNull
    public final TextView infoM;
    @NonNull
    public final TextView infoN;
    @NonNull
    public final TextView infoO;
    @NonNull
    public final TextView infoP;
    @NonNull
    public final TextView infoQ;
    @NonNull
    public final TextView infoR;
    @NonNull
    public final TextView infoS;
    @NonNull
    public final TextView infoT;
    @NonNull
    public final TextView infoU;
    @NonNull
    public final TextView infoV;
    @NonNull
    public final TextView infoW;
    @NonNull
    public final TextView infoX;
    @NonNull
    public final TextView infoY;
    @NonNull
    public final TextView infoZ;
    @NonNull
    public final TextView infoAA;
    @NonNull
    public final TextView infoBB;
    @NonNull
    public final TextView infoCC;
    /**
     * labelA to labelK are eleven TextViews passed after submitButton and before infoA.
     */
    @NonNull
    public final TextView labelA;
    @NonNull
    public final TextView labelB;
    @NonNull
    public final TextView labelC;
    @NonNull
    public final TextView labelD;
    @NonNull
    public final TextView labelE;
    @NonNull
    public final TextView labelF;
    @NonNull
    public final TextView labelG;
    @NonNull
    public final TextView labelH;
    @NonNull
    public final TextView labelI;
    @NonNull
    public final TextView labelJ;
    @NonNull
    public final TextView labelK;
    /**
     * Both rounded frames are passed right after searchInput, ahead of tabScroll, although they
     * are declared last.
     */
    @NonNull
    public final QMUIRoundFrameLayout roundFrameA;
    @NonNull
    public final QMUIRoundFrameLayout roundFrameB;

    /**
     * Ninety parameters: three for ViewDataBinding, then 87 views. A subclass must follow this
     * list, not the field declarations; for example the fourteenth argument is roundFrameA, not
     * dividerA.
     */
    public DetailPageBinding5(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout sectionA, ConstraintLayout sectionB, ConstraintLayout sectionC, ConstraintLayout sectionD, ConstraintLayout sectionE, ConstraintLayout sectionF, ConstraintLayout sectionG, ConstraintLayout sectionH, EditText searchInput, QMUIRoundFrameLayout roundFrameA, QMUIRoundFrameLayout roundFrameB, HorizontalScrollView tabScroll, ImageView iconA, ImageView iconB, ImageView iconC, ImageView iconD, ImageView iconE, ImageView iconF, ImageView iconG, ImageView iconH, ImageView iconI, SimpleImageView coverIcon, ImageView iconJ, ImageView iconK, ImageView iconL, ImageView iconM, View dividerA, View dividerB, View dividerC, View dividerD, LinearLayout rowA, LinearLayout rowB, LinearLayout rowC, LinearLayout rowD, LinearLayout rowE, LinearLayout rowF, LinearLayout rowG, CommonToolBar toolBar, TextView textA, TextView textB, TextView textC, TextView textD, TextView textE, QMUIRoundButton submitButton, TextView labelA, TextView labelB, TextView labelC, TextView labelD, TextView labelE, TextView labelF, TextView labelG, TextView labelH, TextView labelI, TextView labelJ, TextView labelK, TextView infoA, TextView infoB, TextView infoC, TextView infoD, TextView infoE, TextView infoF, TextView infoG, TextView infoH, TextView infoI, TextView infoJ, TextView infoK, TextView infoL, TextView infoM, TextView infoN, TextView infoO, TextView infoP, TextView infoQ, TextView infoR, TextView infoS, TextView infoT, TextView infoU, TextView infoV, TextView infoW, TextView infoX, TextView infoY, TextView infoZ, TextView infoAA, TextView infoBB, TextView infoCC, View spacerA, View spacerB, View spacerC) {
        // Must come first in the constructor; the binding component, root view and local field
        // count go to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each statement stores the reference from the same-named argument; the binding keeps
        // these references and creates no views of its own.
        this.sectionA = sectionA;
        this.sectionB = sectionB;
        this.sectionC = sectionC;
        this.sectionD = sectionD;
        this.sectionE = sectionE;
        this.sectionF = sectionF;
        this.sectionG = sectionG;
        this.sectionH = sectionH;
        this.searchInput = searchInput;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.iconD = iconD;
        this.iconE = iconE;
        this.iconF = iconF;
        this.iconG = iconG;
        this.iconH = iconH;
        this.iconI = iconI;
        // coverIcon is stored between iconI and iconJ, matching its parameter slot.
        this.coverIcon = coverIcon;
        this.iconJ = iconJ;
        this.iconK = iconK;
        this.iconL = iconL;
        this.iconM = iconM;
        this.dividerA = dividerA;
        this.dividerB = dividerB;
        this.dividerC = dividerC;
        this.dividerD = dividerD;
        this.rowA = rowA;
        this.rowB = rowB;
        this.rowC = rowC;
        this.rowD = rowD;
        this.rowE = rowE;
        this.rowF = rowF;
        this.rowG = rowG;
        this.submitButton = submitButton;
        this.tabScroll = tabScroll;
        this.textA = textA;
        this.textB = textB;
        this.textC = textC;
        this.textD = textD;
        this.textE = textE;
        this.toolBar = toolBar;
        this.infoA = infoA;
        this.infoB = infoB;
        this.infoC = infoC;
        this.infoD = infoD;
        this.infoE = infoE;
        this.infoF = infoF;
        this.infoG = infoG;
        this.infoH = infoH;
        this.infoI = infoI;
        this.infoJ = infoJ;
        this.infoK = infoK;
        this.infoL = infoL;
        this.infoM = infoM;
        this.infoN = infoN;
        this.infoO = infoO;
        this.infoP = infoP;
        this.infoQ = infoQ;
        this.infoR = infoR;
        this.infoS = infoS;
        this.infoT = infoT;
        this.infoU = infoU;
        this.infoV = infoV;
        this.infoW = infoW;
        this.infoX = infoX;
        this.infoY = infoY;
        this.infoZ = infoZ;
        this.infoAA = infoAA;
        this.infoBB = infoBB;
        this.infoCC = infoCC;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
        this.labelG = labelG;
        this.labelH = labelH;
        this.labelI = labelI;
        this.labelJ = labelJ;
        this.labelK = labelK;
        // Assigned near the end although passed early; the assignment order has no effect, since
        // each statement only stores one reference.
        this.roundFrameA = roundFrameA;
        this.roundFrameB = roundFrameB;
        this.spacerA = spacerA;
        this.spacerB = spacerB;
        this.spacerC = spacerC;
    }
}
