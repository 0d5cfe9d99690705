/*
 * Keeps final references to a banner row's views: a cover image, a title, an original price, a
 * current price and a round ranking button. A subclass passes each view in once through the
 * constructor, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ButtonBannerBinding extends ViewDataBinding {

    @NonNull
    public final SimpleImageView coverImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tvOriginPrice;

    @NonNull
    public final TextView priceText;

    /**
     * Despite its tv prefix this field is a QMUIRoundButton, not a TextView like tvOriginPrice.
     */
    @NonNull
    public final QMUIRoundButton tvRanking;

    /**
     * titleText, tvOriginPrice and priceText share one type, so their order here alone decides
     * which view each field receives.
     */
    public ButtonBannerBinding(Object o, View view, int i, SimpleImageView coverImage, TextView titleText, TextView tvOriginPrice, TextView priceText,
                                  QMUIRoundButton tvRanking) {
        super(o, view, i);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.tvOriginPrice = tvOriginPrice;
        this.priceText = priceText;
        this.tvRanking = tvRanking;
    }
}
