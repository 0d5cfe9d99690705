package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds 74 views, each in a final field assigned only by the constructor. Go by declared types,
 * since many names share a prefix across different view types.
 */
public abstract class SettingsPageBinding extends ViewDataBinding{
    /**
     * BorderLinearLayout, ImageView1, CCRAnalysisTextView and LinearLayout11 are fields despite
     * the capital first letter; ImageView1 holds an ImageView.
     */
    @NonNull
    public final android.widget.LinearLayout BorderLinearLayout;
    @NonNull
    public final android.widget.LinearLayout BorderLinearLayout2;
    @NonNull
    public final android.widget.ImageView ImageView1;
    @NonNull
    public final android.widget.TextView btnget;
    @NonNull
    public final android.widget.TextView btnshowcookie;
    /**
     * Only cb_AutoCopy is a CheckBox; cb_AutoCopy2 and cb_AutoCopy3 are ConstraintLayouts, and the
     * two cb_AutoCopytext fields are TextViews.
     */
    @NonNull
    public final android.widget.CheckBox cb_AutoCopy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cb_AutoCopy2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cb_AutoCopy3;
    @NonNull
    public final android.widget.TextView cb_AutoCopytext;
    @NonNull
    public final android.widget.TextView cb_AutoCopytext2;
    /**
     * cb_log is a QMUIRoundButton.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cb_log;
    @NonNull
    public final android.widget.TextView CCRAnalysisTextView;
    @NonNull
    public final android.widget.LinearLayout LinearLayout11;
    @NonNull
    public final android.widget.ImageView adhortimage;
    @NonNull
    public final android.widget.ImageView alibab;
    @NonNull
    public final android.widget.ImageView appcradk;
    @NonNull
    public final android.widget.ImageView appiconimge;
    @NonNull
    public final android.widget.ImageView appicoqqgroup;
    @NonNull
    public final android.widget.ImageView appicoqqgroup2;
    @NonNull
    public final com.moe.image.SimpleImageView applogimg;
    @NonNull
    public final android.widget.ImageView circleIm;
    @NonNull
    public final android.widget.ImageView circleIm1;
    @NonNull
    public final android.widget.LinearLayout file_patch;
    @NonNull
    public final android.widget.LinearLayout jetpack_extension;
    @NonNull
    public final android.widget.LinearLayout libs_dir;
    /**
     * logo is a ConstraintLayout, logo1 a TextView and logo_Relative a RelativeLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout logo;
    @NonNull
    public final android.widget.TextView logo1;
    @NonNull
    public final android.widget.RelativeLayout logo_Relative;
    @NonNull
    public final android.widget.LinearLayout modules_updates;
    /**
     * moduleicon sits between modules_updates and modules_pref; the constructor parameters keep
     * this order.
     */
    @NonNull
    public final android.widget.ImageView moduleicon;
    @NonNull
    public final android.widget.LinearLayout modules_pref;
    @NonNull
    public final android.widget.LinearLayout modules_pref2;
    @NonNull
    public final android.widget.TextView modulestext;
    @NonNull
    public final android.widget.LinearLayout personnel;
    @NonNull
    public final android.widget.LinearLayout project;
    @NonNull
    public final android.widget.ImageView projectbac;
    @NonNull
    public final android.widget.TextView proooo_explanation;
    @NonNull
    public final android.widget.TextView proooo_explanation2;
    /**
     * proooo_style is a ConstraintLayout, while proooo_style12 and proooo_style_label are
     * TextViews.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout proooo_style;
    @NonNull
    public final android.widget.TextView proooo_style12;
    @NonNull
    public final android.widget.TextView proooo_style_label;
    /**
     * proooo_title to proooo_title5 are RelativeLayouts, proooo_title6 is a SwitchButton,
     * proooo_title7 and proooo_title9 are LinearLayouts, and proooo_title8 and proooo_title88 are
     * TextViews.
     */
    @NonNull
    public final android.widget.RelativeLayout proooo_title;
    @NonNull
    public final android.widget.RelativeLayout proooo_title2;
    @NonNull
    public final android.widget.RelativeLayout proooo_title3;
    @NonNull
    public final android.widget.RelativeLayout proooo_title4;
    @NonNull
    public final android.widget.RelativeLayout proooo_title5;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton proooo_title6;
    @NonNull
    public final android.widget.LinearLayout proooo_title7;
    @NonNull
    public final android.widget.TextView proooo_title8;
    @NonNull
    public final android.widget.LinearLayout proooo_title9;
    @NonNull
    public final android.widget.TextView proooo_title88;
    @NonNull
    public final com.moe.koutlet.widget.header.CommonToolBar proooo_toolbar;
    @NonNull
    public final android.widget.TextView proooo_understand;
    /**
     * proooo_update through proooo_update999 are eleven TextViews in a row.
     */
    @NonNull
    public final android.widget.TextView proooo_update;
    @NonNull
    public final android.widget.TextView proooo_update2;
    @NonNull
    public final android.widget.TextView proooo_update3;
    @NonNull
    public final android.widget.TextView proooo_update4;
    @NonNull
    public final android.widget.TextView proooo_update5;
    @NonNull
    public final android.widget.TextView proooo_update6;
    @NonNull
    public final android.widget.TextView proooo_update7;
    @NonNull
    public final android.widget.TextView proooo_update8;
    @NonNull
    public final android.widget.TextView proooo_update9;
    @NonNull
    public final android.widget.TextView proooo_update99;
    @NonNull
    public final android.widget.TextView proooo_update999;
    /**
     * proooo_what is a QMUIRoundButton; proooo_whats to proooo_whats6 are six TextViews.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton proooo_what;
    @NonNull
    public final android.widget.TextView proooo_whats;
    @NonNull
    public final android.widget.TextView proooo_whats2;
    @NonNull
    public final android.widget.TextView proooo_whats3;
    @NonNull
    public final android.widget.TextView proooo_whats4;
    @NonNull
    public final android.widget.TextView proooo_whats5;
    @NonNull
    public final android.widget.TextView proooo_whats6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tquan;
    @NonNull
    public final android.widget.TextView updated;
    /**
     * updated is a TextView, updated2 a ConstraintLayout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout updated2;

  /**
   * After the three values for ViewDataBinding come 74 views in field order. The compiler checks
   * only types, so inside a same-type run (eleven proooo_update TextViews, six proooo_whats
   * TextViews, five proooo_title RelativeLayouts) swapped arguments compile and bind the wrong
   * views.
   */
  public SettingsPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout BorderLinearLayout
        , android.widget.LinearLayout BorderLinearLayout2
        , android.widget.ImageView ImageView1
        , android.widget.TextView btnget
        , android.widget.TextView btnshowcookie
        , android.widget.CheckBox cb_AutoCopy
        , androidx.constraintlayout.widget.ConstraintLayout cb_AutoCopy2
        , androidx.constraintlayout.widget.ConstraintLayout cb_AutoCopy3
        , android.widget.TextView cb_AutoCopytext
        , android.widget.TextView cb_AutoCopytext2
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton cb_log
        , android.widget.TextView CCRAnalysisTextView
        , android.widget.LinearLayout LinearLayout11
        , android.widget.ImageView adhortimage
        , android.widget.ImageView alibab
        , android.widget.ImageView appcradk
        , android.widget.ImageView appiconimge
        , android.widget.ImageView appicoqqgroup
        , android.widget.ImageView appicoqqgroup2
        , com.moe.image.SimpleImageView applogimg
        , android.widget.ImageView circleIm
        , android.widget.ImageView circleIm1
        , android.widget.LinearLayout file_patch
        , android.widget.LinearLayout jetpack_extension
        , android.widget.LinearLayout libs_dir
        , androidx.constraintlayout.widget.ConstraintLayout logo
        , android.widget.TextView logo1
        , android.widget.RelativeLayout logo_Relative
        , android.widget.LinearLayout modules_updates
        , android.widget.ImageView moduleicon
        , android.widget.LinearLayout modules_pref
        , android.widget.LinearLayout modules_pref2
        , android.widget.TextView modulestext
        , android.widget.LinearLayout personnel
        , android.widget.LinearLayout project
        , android.widget.ImageView projectbac
        , android.widget.TextView proooo_explanation
        , android.widget.TextView proooo_explanation2
        , androidx.constraintlayout.widget.ConstraintLayout proooo_style
        , android.widget.TextView proooo_style12
        , android.widget.TextView proooo_style_label
        , android.widget.RelativeLayout proooo_title
        , android.widget.RelativeLayout proooo_title2
        , android.widget.RelativeLayout proooo_title3
        , android.widget.RelativeLayout proooo_title4
        , android.widget.RelativeLayout proooo_title5
        , com.kyleduo.switchbutton.SwitchButton proooo_title6
        , android.widget.LinearLayout proooo_title7
        , android.widget.TextView proooo_title8
        , android.widget.LinearLayout proooo_title9
        , android.widget.TextView proooo_title88
        , com.moe.koutlet.widget.header.CommonToolBar proooo_toolbar
        , android.widget.TextView proooo_understand
        , android.widget.TextView proooo_update
        , android.widget.TextView proooo_update2
        , android.widget.TextView proooo_update3
        , android.widget.TextView proooo_update4
        , android.widget.TextView proooo_update5
        , android.widget.TextView proooo_update6
        , android.widget.TextView proooo_update7
        , android.widget.TextView proooo_update8
        , android.widget.TextView proooo_update9
        , android.widget.TextView proooo_update99
        , android.widget.TextView proooo_update999
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton proooo_what
        , android.widget.TextView proooo_whats
        , android.widget.TextView proooo_whats2
        , android.widget.TextView proooo_whats3
        , android.widget.TextView proooo_whats4
        , android.widget.TextView proooo_whats5
        , android.widget.TextView proooo_whats6
        , androidx.constraintlayout.widget.ConstraintLayout tquan
        , android.widget.TextView updated
        , androidx.constraintlayout.widget.ConstraintLayout updated2
    ) {
        // super must come first; _localFieldCount is forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter shadows its field, so the this. prefix is what reaches the field. Without
        // it the value goes back to the parameter, the final field stays unassigned, and
        // compilation fails. Nothing is null-checked.
        this.BorderLinearLayout = BorderLinearLayout;
        this.BorderLinearLayout2 = BorderLinearLayout2;
        this.ImageView1 = ImageView1;
        this.btnget = btnget;
        this.btnshowcookie = btnshowcookie;
        this.cb_AutoCopy = cb_AutoCopy;
        this.cb_AutoCopy2 = cb_AutoCopy2;
        this.cb_AutoCopy3 = cb_AutoCopy3;
        this.cb_AutoCopytext = cb_AutoCopytext;
        this.cb_AutoCopytext2 = cb_AutoCopytext2;
        this.cb_log = cb_log;
        this.CCRAnalysisTextView = CCRAnalysisTextView;
        this.LinearLayout11 = LinearLayout11;
        this.adhortimage = adhortimage;
        this.alibab = alibab;
        this.appcradk = appcradk;
        this.appiconimge = appiconimge;
        this.appicoqqgroup = appicoqqgroup;
        this.appicoqqgroup2 = appicoqqgroup2;
        this.applogimg = applogimg;
        this.circleIm = circleIm;
        this.circleIm1 = circleIm1;
        this.file_patch = file_patch;
        this.jetpack_extension = jetpack_extension;
        this.libs_dir = libs_dir;
        this.logo = logo;
        this.logo1 = logo1;
        this.logo_Relative = logo_Relative;
        this.modules_updates = modules_updates;
        this.moduleicon = moduleicon;
        this.modules_pref = modules_pref;
        this.modules_pref2 = modules_pref2;
        this.modulestext = modulestext;
        this.personnel = personnel;
        this.project = project;
        this.projectbac = projectbac;
        this.proooo_explanation = proooo_explanation;
        this.proooo_explanation2 = proooo_explanation2;
        this.proooo_style = proooo_style;
        this.proooo_style12 = proooo_style12;
        this.proooo_style_label = proooo_style_label;
        this.proooo_title = proooo_title;
        this.proooo_title2 = proooo_title2;
        this.proooo_title3 = proooo_title3;
        this.proooo_title4 = proooo_title4;
        this.proooo_title5 = proooo_title5;
        this.proooo_title6 = proooo_title6;
        this.proooo_title7 = proooo_title7;
        this.proooo_title8 = proooo_title8;
        this.proooo_title9 = proooo_title9;
        this.proooo_title88 = proooo_title88;
        this.proooo_toolbar = proooo_toolbar;
        this.proooo_understand = proooo_understand;
        this.proooo_update = proooo_update;
        this.proooo_update2 = proooo_update2;
        this.proooo_update3 = proooo_update3;
        this.proooo_update4 = proooo_update4;
        this.proooo_update5 = proooo_update5;
        this.proooo_update6 = proooo_update6;
        this.proooo_update7 = proooo_update7;
        this.proooo_update8 = proooo_update8;
        this.proooo_update9 = proooo_update9;
        this.proooo_update99 = proooo_update99;
        this.proooo_update999 = proooo_update999;
        this.proooo_what = proooo_what;
        this.proooo_whats = proooo_whats;
        this.proooo_whats2 = proooo_whats2;
        this.proooo_whats3 = proooo_whats3;
        this.proooo_whats4 = proooo_whats4;
        this.proooo_whats5 = proooo_whats5;
        this.proooo_whats6 = proooo_whats6;
        this.tquan = tquan;
        this.updated = updated;
        this.updated2 = updated2;
    }

}
