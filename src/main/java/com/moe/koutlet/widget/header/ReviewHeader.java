/*
 * Review summary header that shows a numeric score, a rating bar and review text, plus three
 * filter tabs for all reviews, praise and photo reviews. Each tab tap is debounced, reported to
 * the listener with its type code, and then marked selected through setReviewType, so when a
 * listener is set it and the tab state get the same code. Owners fill in the texts and score
 * through the setters.
 */
package com.moe.koutlet.widget.header;

import app.ui.click.ClickDebouncer;

import text.StringUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.moe.base.widget.RatingBar;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.ResourceIds;

public class ReviewHeader extends FrameLayout {

    /**
     * Receives the filter code of the tapped tab: 0 for all, 1 for praise and 4 for photo.
     */
    public interface IReviewTypeListener {
        void onReviewType(int reviewType);
    }

    private TextView scoreTxt;
    private RatingBar ratingBar;
    private TextView reviewTxt;

    private TextView condAllTxt;
    private TextView condPraiseTxt;
    private TextView condPhotoTxt;

    private IReviewTypeListener listener;

    public void setListener(IReviewTypeListener listener) {
        this.listener = listener;
    }

    public ReviewHeader(@NonNull Context context) {
        super(context);
        init();
    }

    public ReviewHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReviewHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ReviewHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * The views are looked up once after inflation and cached in fields for the setters to use.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutRes.reviewHeader, this, true);

        scoreTxt = findViewById(ResourceIds.scoreTxt);
        ratingBar = findViewById(ResourceIds.ratingBar);
        reviewTxt = findViewById(ResourceIds.reviewTxt);

        condAllTxt = findViewById(ResourceIds.condAllTxt);
        condPraiseTxt = findViewById(ResourceIds.condPraiseTxt);
        condPhotoTxt = findViewById(ResourceIds.condPhotoTxt);

        condAllTxt.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
                return;
            }

            if (listener != null) {
                // The listener hears of the choice before the tab highlight changes.
                listener.onReviewType(0);
            }

            setReviewType(0);
        });

        condPraiseTxt.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
                return;
            }

            if (listener != null) {
                listener.onReviewType(1);
            }

            setReviewType(1);
        });

        condPhotoTxt.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
                return;
            }

            if (listener != null) {
                listener.onReviewType(4);
            }

            setReviewType(4);
        });
    }

    /**
     * The text setters skip input that StringUtils reports as empty, keeping the text the view
     * already shows.
     */
    public void setPhotoTxt(String txt) {
        if (StringUtils.isNotEmpty(txt)) {
            condPhotoTxt.setText(txt);
        }
    }

    public void setPraiseTxt(String txt) {
        if (StringUtils.isNotEmpty(txt)) {
            condPraiseTxt.setText(txt);
        }
    }

    public void setReview(String review) {
        if (StringUtils.isNotEmpty(review)) {
            reviewTxt.setText(review);
        }
    }

    /**
     * Makes exactly one of the three tabs selected; codes other than 0, 1 and 4 leave all three as
     * they were.
     */
    public void setReviewType(int type) {
        switch (type) {
            case 0:
                condAllTxt.setSelected(true);
                condPraiseTxt.setSelected(false);
                condPhotoTxt.setSelected(false);
                break;
            case 1:
                condAllTxt.setSelected(false);
                condPraiseTxt.setSelected(true);
                condPhotoTxt.setSelected(false);
                break;
            case 4:
                condAllTxt.setSelected(false);
                condPraiseTxt.setSelected(false);
                condPhotoTxt.setSelected(true);
                break;
        }
    }

    /**
     * Concatenating the float gives its plain string form, so 4.5 shows as "4.5" and 4 as "4.0";
     * the rating bar gets the same value.
     */
    public void setScore(float score) {
        scoreTxt.setText(score + "");
        ratingBar.setScore(score);
    }
}
