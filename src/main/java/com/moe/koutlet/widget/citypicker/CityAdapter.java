/*
 * Lists city entries in a RecyclerView, passing each row's entry, the shared click listener and
 * the currently selected entry to a CityHolder at bind time, so rows show the selection only when
 * they are rebound.
 */
package com.moe.koutlet.widget.citypicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.moe.base.BaseListAdapter;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.address.entity.IndoCity;

import java.util.List;

public class CityAdapter extends BaseListAdapter<IndoCity, CityHolder> {

    public interface IOnCityListener {
        void onCitySelected(IndoCity city);
    }

    private IOnCityListener listener;
    private IndoCity selectedCity;

    public void setListener(IOnCityListener listener) {
        this.listener = listener;
    }

    /**
     * The new selection is only stored here; rows use it on their next bind, so callers follow
     * this with a notify call.
     */
    public void setSelectedCity(IndoCity selectedCity) {
        this.selectedCity = selectedCity;
    }

    public CityAdapter(Context context) {
        super(context);
    }

    public CityAdapter(Context context, List<IndoCity> mList) {
        super(context, mList);
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        holder.bind(mList.get(position), listener, selectedCity);
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent to get its layout params but not attached, since
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(mContext)
                .inflate(LayoutRes.itemCity, parent, false);
        return new CityHolder(view);
    }
}
