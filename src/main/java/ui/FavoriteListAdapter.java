package ui;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.BaseListAdapter;
import com.moe.image.SimpleImageView;
import com.moe.koutlet.R;
import com.moe.koutlet.favorite.FavoriteActivity;
import com.moe.koutlet.favorite.entity.ProductFavoriteEntity;

import util.PriceFormatter;

/**
 * The rows of the favorites screen. In edit mode (the entity is visible) a row shows its check box,
 * and checking it marks the entity for removal; a tap on the row opens the product.
 */
public class FavoriteListAdapter extends BaseListAdapter<ProductFavoriteEntity, FavoriteListAdapter.FavoriteHolder> {

    public FavoriteListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public FavoriteHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FavoriteHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_list_adapter_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FavoriteHolder holder, int position) {
        ProductFavoriteEntity entity = getItem(position);
        holder.image.setImageURI(entity.getImgUrl());
        holder.title.setText(entity.getProductTitle());
        holder.price.setText(PriceFormatter.format(entity.getPrice()));
        // The original price shows struck through, only when it is above the selling price.
        holder.originPrice.setVisibility(entity.getYprice() > entity.getPrice() ? View.VISIBLE : View.GONE);
        holder.originPrice.setText(PriceFormatter.format(entity.getYprice()));
        holder.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The listener is cleared first so that setting the recycled box's state reports nothing.
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(entity.getIsChecked());
        holder.check.setVisibility(entity.isVisible() ? View.VISIBLE : View.GONE);
        // The adapter is made by the favorites screen with that screen as its context.
        holder.check.setOnCheckedChangeListener((buttonView, checked) -> ((FavoriteActivity) mContext).setItemChecked(entity, checked));
        holder.itemView.setOnClickListener(v -> ((FavoriteActivity) mContext).openProductDetail(entity));
    }

    public static class FavoriteHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final SimpleImageView image;
        final TextView title;
        final TextView price;
        final TextView originPrice;

        public FavoriteHolder(@NonNull View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.favoriteCheck);
            image = itemView.findViewById(R.id.favoriteImage);
            title = itemView.findViewById(R.id.favoriteTitle);
            price = itemView.findViewById(R.id.favoritePrice);
            originPrice = itemView.findViewById(R.id.favoriteOriginPrice);
        }
    }
}
