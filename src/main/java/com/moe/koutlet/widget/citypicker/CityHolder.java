/*
 * Fills one city row: it sets the name, shows a check mark when the row's entry has the selected
 * entry's group id, and forwards debounced row taps to the adapter's listener.
 */
package com.moe.koutlet.widget.citypicker;

import app.ui.click.ClickDebouncer;

import text.StringUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.koutlet.ResourceIds;
import com.moe.koutlet.address.entity.IndoCity;

public class CityHolder extends RecyclerView.ViewHolder {

    private TextView nameTxt;
    private ImageView checkedImg;

    public CityHolder(@NonNull View itemView) {
        super(itemView);

        nameTxt = itemView.findViewById(ResourceIds.nameTxt);
        checkedImg = itemView.findViewById(ResourceIds.checkedImg);
    }

    public void bind(IndoCity city, CityAdapter.IOnCityListener listener, IndoCity selectedCity) {
        // An empty name leaves whatever text the recycled view already shows.
        if (StringUtils.isNotEmpty(city.getName())) {
            nameTxt.setText(city.getName());
        }

        // Selection is matched by group id; with no selected entry the check mark keeps its
        // current visibility.
        if (selectedCity != null) {
            if (selectedCity.getGroupId() == city.getGroupId()) {
                checkedImg.setVisibility(View.VISIBLE);
            } else {
                checkedImg.setVisibility(View.GONE);
            }
        }

        // The listener is replaced on every bind, so a tap reports the entry last bound to this
        // row.
        itemView.setOnClickListener(view -> {
            if (ClickDebouncer.INSTANCE.isDoubleClick(view)) {
                return;
            }

            if (listener != null) {
                listener.onCitySelected(city);
            }
        });
    }
}
