/*
 * Collects references to the widgets of a screen built on a CoordinatorLayout with an app bar, a
 * Banner, two FragmentContainerViews, a RecyclerView, a CommonToolBar and a SubmitBar. The
 * constructor first passes the binding component, root and local field count to ViewDataBinding.
 * It then resolves appbarLayout itself by searching the root for an id, and finally copies each
 * widget argument into the field of the same name. Apart from that single lookup, the class only
 * stores references; showing, hiding and filling the sections is done by outside code through the
 * public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.NestAppBarLayout;
import com.moe.base.widget.GifCommonLoadView;
import com.moe.base.widget.RatingBar;
import com.moe.koutlet.widget.MarqueeTextView;
import com.moe.koutlet.widget.header.CommonToolBar;
import com.moe.koutlet.widget.submit.SubmitBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.youth.banner.Banner;

/**
 * Declares no methods of its own beyond the constructor, so everything it adds to ViewDataBinding
 * is field access.
 */
public abstract class DetailPageBinding3 extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
  /**
   * A separate field from appbarLayout, typed as NestAppBarLayout and supplied by the caller;
   * nothing here checks whether the two refer to the same view.
   */
  @NonNull
  public final NestAppBarLayout appBar;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ConstraintLayout clProductBundle;

  /**
   * Typed ConstraintLayout here, while CountDownBinding declares priceLayout as a LinearLayout;
   * code written against one binding cannot assume the other's child LayoutParams.
   */
  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A plain LinearLayout, whereas CountDownBinding's tagLayout is a QMUIRoundLinearLayout, so
   * methods specific to QMUIRoundLinearLayout are not available on this field.
   */
  @NonNull
  public final LinearLayout tagLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final QMUIRoundFrameLayout badgeFrame;

  @NonNull
  public final Banner imageBanner;

  @NonNull
  public final TextView bannerCountText;

  @NonNull
  public final LinearLayout ratingContainer;

  /**
   * shareIcon through callIcon are seven consecutive ImageView parameters. The compiler cannot
   * catch two of them passed in the wrong order, so keep the argument order in step with the field
   * list.
   */
  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView favoriteIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView cartIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView callIcon;

  /**
   * Distinct from bottomLayoutContainer (a LinearLayout) and from bottomFragment; the similar
   * names refer to three separate views.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final QMUIRoundLinearLayout tipLayout;

  @NonNull
  public final LinearLayout tipContainer;

  @NonNull
  public final QMUIRoundLinearLayout voucherLayout;

  @NonNull
  public final LinearLayout couponContainer;

  /**
   * loadingView and emptyContainer are plain references; nothing in this class toggles their
   * visibility against the content views.
   */
  @NonNull
  public final GifCommonLoadView loadingView;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final RelativeLayout commentContainer;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentCountText;

  @NonNull
  public final LinearLayout shopLayout;

  @NonNull
  public final TextView shopNameText;

  @NonNull
  public final LinearLayout sellerLayout;

  @NonNull
  public final TextView sellerNameText;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Only the container is stored. The fragment shown inside is managed by a FragmentManager, and
   * this binding keeps no fragment reference; bottomFragment works the same way.
   */
  @NonNull
  public final FragmentContainerView recommendProductFragment;

  @NonNull
  public final RelativeLayout recommendContainer;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * priceLabelText, priceText and originalPriceText are three separate TextViews declared far
   * apart; the constructor receives them in the same relative order as the fields.
   */
  @NonNull
  public final TextView priceLabelText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final LinearLayout specLayout;

  @NonNull
  public final RelativeLayout specContainer;

  @NonNull
  public final RelativeLayout addressContainer;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final SubmitBar submitBar;

  @NonNull
  public final CommonToolBar toolBar;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final QMUIRoundButton buyButton;

  @NonNull
  public final TextView cartText;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView freightText;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView stepText;

  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final FragmentContainerView bottomFragment;

  @NonNull
  public final LinearLayout bottomLayoutContainer;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final FrameLayout overlayFrame;

  /**
   * Every parameter after _localFieldCount maps to the field of the same name. appbarLayout is not
   * among them because it is looked up from _root below.
   */
  public DetailPageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      NestAppBarLayout appBar, RelativeLayout headerContainer, ConstraintLayout clProductBundle,
      ConstraintLayout priceLayout, ConstraintLayout actionLayout, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, CoordinatorLayout coordinatorLayout, LinearLayout tagLayout,
      TextView titleText, LinearLayout priceContainer, TextView priceText,
      QMUIRoundFrameLayout badgeFrame, Banner imageBanner, TextView bannerCountText,
      LinearLayout ratingContainer, ImageView shareIcon, ImageView favoriteIcon, ImageView backIcon,
      ImageView cartIcon, ImageView moreIcon, ImageView messageIcon, ImageView callIcon,
      ConstraintLayout bottomLayout, QMUIRoundLinearLayout tipLayout, LinearLayout tipContainer,
      QMUIRoundLinearLayout voucherLayout, LinearLayout couponContainer,
      GifCommonLoadView loadingView, RelativeLayout emptyContainer,
      ConstraintLayout detailLayout, RelativeLayout commentContainer, LinearLayout commentLayout,
      TextView commentCountText, LinearLayout shopLayout, TextView shopNameText,
      LinearLayout sellerLayout, TextView sellerNameText, LinearLayout serviceLayout,
      TextView serviceText, RatingBar ratingBar, FragmentContainerView recommendProductFragment,
      RelativeLayout recommendContainer, LinearLayout recommendLayout, RecyclerView recyclerView,
      TextView priceLabelText, TextView originalPriceText, LinearLayout specLayout,
      RelativeLayout specContainer, RelativeLayout addressContainer, View divider,
      LinearLayout addressLayout, SubmitBar submitBar, CommonToolBar toolBar, TextView addressText,
      TextView couponText, TextView stockText, QMUIRoundButton buyButton, TextView cartText,
      TextView salesText, TextView reviewText, MarqueeTextView marqueeText, TextView nameText,
      TextView brandText, TextView tagText, TextView discountText, TextView freightText,
      TextView promoText, TextView timeText, LinearLayout timeLayout, TextView stepText,
      LinearLayout stepLayout, TextView sizeText, FragmentContainerView bottomFragment,
      LinearLayout bottomLayoutContainer, TextView bottomText, FrameLayout overlayFrame) {
    // Runs first, as Java requires of a super call. The findViewById on the next line uses the
    // _root argument directly, not state set here.
    super(_bindingComponent, _root, _localFieldCount);
        // findViewById searches _root and its descendants for the id from com.moe.koutlet.R. The
        // generic result is cast to AppBarLayout on assignment, so a view of another type carrying
        // that id throws ClassCastException here.
        this.appbarLayout = _root.findViewById(com.moe.koutlet.R.id.appbarLayout);
    this.appBar = appBar;
    this.headerContainer = headerContainer;
    this.clProductBundle = clProductBundle;
    this.priceLayout = priceLayout;
    this.actionLayout = actionLayout;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.tagLayout = tagLayout;
    this.titleText = titleText;
    this.priceContainer = priceContainer;
    this.priceText = priceText;
    this.badgeFrame = badgeFrame;
    this.imageBanner = imageBanner;
    this.bannerCountText = bannerCountText;
    this.ratingContainer = ratingContainer;
    this.shareIcon = shareIcon;
    this.favoriteIcon = favoriteIcon;
    this.backIcon = backIcon;
    this.cartIcon = cartIcon;
    this.moreIcon = moreIcon;
    this.messageIcon = messageIcon;
    this.callIcon = callIcon;
    this.bottomLayout = bottomLayout;
    this.tipLayout = tipLayout;
    this.tipContainer = tipContainer;
    this.voucherLayout = voucherLayout;
    this.couponContainer = couponContainer;
    this.loadingView = loadingView;
    this.emptyContainer = emptyContainer;
    this.detailLayout = detailLayout;
    this.commentContainer = commentContainer;
    this.commentLayout = commentLayout;
    this.commentCountText = commentCountText;
    this.shopLayout = shopLayout;
    this.shopNameText = shopNameText;
    this.sellerLayout = sellerLayout;
    this.sellerNameText = sellerNameText;
    this.serviceLayout = serviceLayout;
    this.serviceText = serviceText;
    this.ratingBar = ratingBar;
    this.recommendProductFragment = recommendProductFragment;
    this.recommendContainer = recommendContainer;
    this.recommendLayout = recommendLayout;
    this.recyclerView = recyclerView;
    this.priceLabelText = priceLabelText;
    this.originalPriceText = originalPriceText;
    this.specLayout = specLayout;
    this.specContainer = specContainer;
    this.addressContainer = addressContainer;
    this.divider = divider;
    this.addressLayout = addressLayout;
    this.submitBar = submitBar;
    this.toolBar = toolBar;
    this.addressText = addressText;
    this.couponText = couponText;
    this.stockText = stockText;
    this.buyButton = buyButton;
    this.cartText = cartText;
    this.salesText = salesText;
    this.reviewText = reviewText;
    this.marqueeText = marqueeText;
    this.nameText = nameText;
    this.brandText = brandText;
    this.tagText = tagText;
    this.discountText = discountText;
    this.freightText = freightText;
    this.promoText = promoText;
    this.timeText = timeText;
    this.timeLayout = timeLayout;
    this.stepText = stepText;
    this.stepLayout = stepLayout;
    this.sizeText = sizeText;
    this.bottomFragment = bottomFragment;
    this.bottomLayoutContainer = bottomLayoutContainer;
    this.bottomText = bottomText;
    this.overlayFrame = overlayFrame;
  }
}
