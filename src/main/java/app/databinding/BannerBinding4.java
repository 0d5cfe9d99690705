/*
 * Abstract data binding that exposes one Banner view of its layout under two field names.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerBinding4 extends ViewDataBinding {
    public final Banner headerBanner;
  @NonNull
  public final Banner banner;

  public BannerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both fields receive the same Banner argument, so headerBanner and banner always refer to one
    // view.
    this.headerBanner = banner;
    this.banner = banner;
  }
}
