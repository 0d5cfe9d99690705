package injection;

import com.moe.koutlet.start.advertisement.AdvertisementActivity;

/**
 * Injection hook of AdvertisementActivity; the activity or fragment component implements it (AppComponent).
 */
public interface AdvertisementActivityComponent {
    void inject(AdvertisementActivity advertisementActivity);
}
