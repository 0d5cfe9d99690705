/*
 * Callback through which an implementer is handed the FavoriteActivity it attaches to.
 */
package app.favorite;

import com.moe.koutlet.favorite.FavoriteActivity;

public interface FavoriteListener {
    void attach(FavoriteActivity activity);
}
