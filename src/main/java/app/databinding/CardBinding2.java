/*
 * Base binding for a card layout. A subclass resolves the five views and passes them to the
 * constructor. No inflate helper is declared, so instances come only from subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.moe.image.SimpleImageView;

/**
 * Holds a card's cover, play icon, title, subtitle and vDisable. All are set once by the
 * constructor.
 */
public abstract class CardBinding2 extends ViewDataBinding {
	// Views
	@NonNull
	public final SimpleImageView coverImage;
	@NonNull
	public final ImageView playImage;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView subtitleText;
	@NonNull
	public final View vDisable;

	/**
	 * The two TextView arguments are positional, so a subclass that swaps titleText and
	 * subtitleText still compiles but binds each field to the other view.
	 */
	public CardBinding2(Object bindingComponent, View root, int localFieldCount, SimpleImageView coverImage, ImageView playImage, TextView titleText, TextView subtitleText, View vDisable) {
		super(bindingComponent, root, localFieldCount);
		this.coverImage = coverImage;
		this.playImage = playImage;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.vDisable = vDisable;

	}

}
