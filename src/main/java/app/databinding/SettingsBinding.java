/*
 * Holds typed references to a settings screen's rows, icons, labels, dividers, switches and
 * toolbar. Views reach it in two ways. Most are passed by the subclass constructor and marked
 * @NonNull. A group of rows and labels is instead looked up by id under the root during
 * construction and may be null. Both kinds are final, so the set of views is fixed once the object
 * exists. There is no inflate method, so instances come only from a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.moe.koutlet.widget.header.CommonToolBar;

public abstract class SettingsBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout about;
    public final androidx.constraintlayout.widget.ConstraintLayout function;
    public final androidx.constraintlayout.widget.ConstraintLayout me;
    public final androidx.constraintlayout.widget.ConstraintLayout rating;
    public final androidx.constraintlayout.widget.ConstraintLayout ratingBanner;
    public final androidx.constraintlayout.widget.ConstraintLayout setEmailRes;
    public final androidx.constraintlayout.widget.ConstraintLayout setPhoneRes;
    public final android.widget.TextView updateVersion;
    public final android.widget.TextView setPhone;
    public final android.widget.TextView setEmail;
    public final android.widget.TextView isBand;
    public final android.widget.TextView isBandS;
    public final android.widget.TextView exclusiveRes;
    public final android.widget.ImageView goPhone;
    public final android.widget.ImageView goEmail;
    public final android.view.View mobileRedPoint;
    public final android.view.View emailRedPoint;

    /**
     * This field and those after it come straight from constructor arguments, in the order of the
     * parameter list.
     */
    @NonNull
    public final ConstraintLayout clServerSwitch;

    @NonNull
    public final View line6;

    @NonNull
    public final ConstraintLayout clRandomClientId;

    @NonNull
    public final ConstraintLayout clChangePassword;

    @NonNull
    public final ConstraintLayout clSignOut;

    @NonNull
    public final ConstraintLayout clApplyExclusiveVoucher;

    @NonNull
    public final ConstraintLayout recentlyViewedLayout;

    @NonNull
    public final ConstraintLayout clGeneral;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ConstraintLayout clContactUs;

    @NonNull
    public final View vApplyExRedPoint;

    @NonNull
    public final TextView includeTitle;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout itemEight;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageView iconFour;

    @NonNull
    public final ImageView iconFive;

    @NonNull
    public final ImageView iconSix;

    @NonNull
    public final ImageView iconSeven;

    @NonNull
    public final ConstraintLayout itemNine;

    @NonNull
    public final View divider3;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final ConstraintLayout itemTen;

    @NonNull
    public final ConstraintLayout itemEleven;

    @NonNull
    public final ConstraintLayout itemTwelve;

    /**
     * Both SwitchButton fields share a type and sit next to each other in the parameter list, so
     * their order in a call decides which switch each name refers to.
     */
    @NonNull
    public final SwitchButton sbServer;

    @NonNull
    public final SwitchButton setCoinsWindow;

    @NonNull
    public final CommonToolBar toolBar;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final View divider4;

    @NonNull
    public final ConstraintLayout itemThirteen;

    @NonNull
    public final View divider5;

    /**
     * Binds by position. Long runs of one type, such as the seven ImageView icons and the six
     * label TextViews, compile in any order, so a reordered call silently moves views between
     * names.
     */
    public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clServerSwitch
        , View line6
        , ConstraintLayout clRandomClientId
        , ConstraintLayout clChangePassword
        , ConstraintLayout clSignOut
        , ConstraintLayout clApplyExclusiveVoucher
        , ConstraintLayout recentlyViewedLayout
        , ConstraintLayout clGeneral
        , ImageView arrowIcon
        , ConstraintLayout clContactUs
        , View vApplyExRedPoint
        , TextView includeTitle
        , TextView subtitleText
        , ConstraintLayout itemEight
        , ImageView iconOne
        , ImageView iconTwo
        , ImageView iconThree
        , ImageView iconFour
        , ImageView iconFive
        , ImageView iconSix
        , ImageView iconSeven
        , ConstraintLayout itemNine
        , View divider3
        , TextView valueText
        , ConstraintLayout itemTen
        , ConstraintLayout itemEleven
        , ConstraintLayout itemTwelve
        , SwitchButton sbServer
        , SwitchButton setCoinsWindow
        , CommonToolBar toolBar
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , TextView labelFive
        , TextView labelSix
        , View divider4
        , ConstraintLayout itemThirteen
        , View divider5
    ) {
        // The base class is initialized before any lookup or assignment; the lookups below need
        // only _root.
        super(_bindingComponent, _root, _localFieldCount);
        // findViewById is generic, so each result is cast to the field's declared type. A view
        // that has the matching id but another class throws ClassCastException here. The search
        // covers _root and its descendants at this moment only.
        this.about = _root.findViewById(com.moe.koutlet.R.id.about);
        this.function = _root.findViewById(com.moe.koutlet.R.id.function);
        this.me = _root.findViewById(com.moe.koutlet.R.id.me);
        this.rating = _root.findViewById(com.moe.koutlet.R.id.rating);
        this.ratingBanner = _root.findViewById(com.moe.koutlet.R.id.ratingBanner);
        this.setEmailRes = _root.findViewById(com.moe.koutlet.R.id.setEmailRes);
        this.setPhoneRes = _root.findViewById(com.moe.koutlet.R.id.setPhoneRes);
        // The lookups are independent: a missing id leaves only its own field null and does not
        // stop the later lookups.
        this.updateVersion = _root.findViewById(com.moe.koutlet.R.id.updateVersion);
        this.setPhone = _root.findViewById(com.moe.koutlet.R.id.setPhone);
        this.setEmail = _root.findViewById(com.moe.koutlet.R.id.setEmail);
        this.isBand = _root.findViewById(com.moe.koutlet.R.id.isBand);
        this.isBandS = _root.findViewById(com.moe.koutlet.R.id.isBandS);
        this.exclusiveRes = _root.findViewById(com.moe.koutlet.R.id.exclusiveRes);
        // goPhone and goEmail are typed ImageView, so these ids must name ImageView subclasses in
        // the layout.
        this.goPhone = _root.findViewById(com.moe.koutlet.R.id.goPhone);
        this.goEmail = _root.findViewById(com.moe.koutlet.R.id.goEmail);
        // The two red-point fields are plain View, so any widget with these ids is accepted.
        this.mobileRedPoint = _root.findViewById(com.moe.koutlet.R.id.mobileRedPoint);
        this.emailRedPoint = _root.findViewById(com.moe.koutlet.R.id.emailRedPoint);
        // From here on, each field takes its argument as given; nothing checks for null, despite
        // @NonNull.
        this.clServerSwitch = clServerSwitch;
        this.line6 = line6;
        this.clRandomClientId = clRandomClientId;
        this.clChangePassword = clChangePassword;
        this.clSignOut = clSignOut;
        this.clApplyExclusiveVoucher = clApplyExclusiveVoucher;
        this.recentlyViewedLayout = recentlyViewedLayout;
        this.clGeneral = clGeneral;
        this.arrowIcon = arrowIcon;
        this.clContactUs = clContactUs;
        this.vApplyExRedPoint = vApplyExRedPoint;
        this.includeTitle = includeTitle;
        this.subtitleText = subtitleText;
        this.itemEight = itemEight;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.itemNine = itemNine;
        this.divider3 = divider3;
        this.valueText = valueText;
        this.itemTen = itemTen;
        this.itemEleven = itemEleven;
        this.itemTwelve = itemTwelve;
        this.sbServer = sbServer;
        this.setCoinsWindow = setCoinsWindow;
        this.toolBar = toolBar;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.divider4 = divider4;
        this.itemThirteen = itemThirteen;
        this.divider5 = divider5;
    }

}
