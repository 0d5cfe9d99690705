/*
 * Shows the user's favourite products in a pull-to-refresh list and lets them check items and
 * delete them in bulk. onCreate binds the layout, wires the toolbar, list and refresh callbacks,
 * then fetches favourites through ApiClient. The mode field decides whether the bottom selection
 * panel is shown, and toggleEditMode flips it. Each entity's checked and visible flags live in the
 * adapter's list and drive both row rendering and getCheckedIds. After a delete, or on return from
 * a product page, the whole list is fetched again.
 */
package com.moe.koutlet.favorite;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.favorite.entity.ProductFavoriteEntity;
import com.moe.koutlet.favorite.entity.ProductFavoriteResponse;
import com.moe.koutlet.product.detail.NewProductDetailActivity;
import com.moe.koutlet.util.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

import app.product.api.ProductService;
import app.ui.click.ClickDebouncer;
import collection.CollectionUtils;
import app.databinding.SelectListBinding;
import util.ScreenUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import network.ApiClient;
import observer.ResponseObserver;
import ui.FavoriteListAdapter;

public class FavoriteActivity extends FavoriteActivityBase {

    public SelectListBinding binding;
    public FavoriteListAdapter adapter;
    /**
     * 1: browsing, 2: editing with selection
     */
    public int mode = 2;

    public androidx.activity.result.ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Starts whatever class is passed, not necessarily this activity, with a bare Intent.
     */
    public static void launch(Context context, Class<?> clazz) {
        context.startActivity(new Intent(context, clazz));
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activityFavorite;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be set before initView, which reaches every view through it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();
        initView();
        initData();
    }

    private void initData() {
        loadData(true);
    }

    private void initView() {
        binding.toolBar.setMode(1);
        binding.toolBar.setActionVisible(true);
        binding.toolBar.setBackListener(this::finish);
        binding.toolBar.setActionListener(this::toggleEditMode);
        binding.toolBar.setTitle(StringIds.favoriteTitle);

        binding.listView.setLayoutManager(new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false));
        binding.listView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 10 dp gap above every row, including the first, converted to pixels for
                // the current screen.
                outRect.top = ScreenUtils.dp2px(getActivityContext(), 10);
            }
        });
        adapter = new FavoriteListAdapter(getActivityContext());
        binding.listView.setAdapter(adapter);
        binding.refreshLayout.setEnableRefresh(true);
        // Load-more is off, so refreshing is the normal way to reload and onLoadMore only runs if
        // load-more is enabled somewhere else.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // The hint text acts as the selection panel's delete button.
        binding.hintText.setOnClickListener(this::onDeleteClick);
        binding.selectAllBox.setOnCheckedChangeListener(this::onSelectAllChanged);
        // Runs while the adapter is still empty, so setAllVisible touches no rows at this point.
        toggleEditMode();

        // Registered during onCreate, before the activity starts, as launchers require.
        // openProductDetail launches through it so that coming back calls onEditResult.
        resultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), this::onEditResult);
    }

    public final void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadData(true);
    }

    public final void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadData(false);
    }

    public final void onDeleteClick(View view) {
        // Taps the debouncer reports as double clicks are dropped, which stops a quick second tap
        // from sending another delete request.
        if (ClickDebouncer.INSTANCE.isDoubleClick(view)) return;

        deleteSelected();
    }

    public final void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            setAllChecked(true);
        } else {
            setAllChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    public final void onEditResult(ActivityResult result) {
        loadData(true);
    }

    /**
     * For every loaded item whose id equals the given entity's id, writes the flag onto the given
     * entity itself. If no loaded item matches, nothing changes.
     */
    public void setItemChecked(ProductFavoriteEntity entity, boolean checked) {
        for (ProductFavoriteEntity favoriteEntity : adapter.getItemList()) {
            if (favoriteEntity.getId() == entity.getId()) {
                entity.setIsChecked(checked);
            }
        }
    }

    public final void toggleEditMode() {
        // Mode 1 goes to 2, showing the panel and the editing title. Mode 2 goes to 1 and hides
        // the panel. Any other value leaves the screen untouched.
        if (mode == 1) {
            mode = 2;
            binding.toolBar.setActionTitle(StringIds.actionTitleEditing);
            binding.contentLayout.setVisibility(View.VISIBLE);
            setAllVisible(true);
        } else if (mode == 2) {
            mode = 1;
            binding.toolBar.setActionTitle(StringIds.actionTitleBrowsing);
            binding.contentLayout.setVisibility(View.GONE);
            setAllVisible(false);
        }
    }

    public final void setAllChecked(boolean checked) {
        for (ProductFavoriteEntity favoriteEntity : adapter.getItemList()) {
            favoriteEntity.setIsChecked(checked);
        }
    }

    public final void setAllVisible(boolean visible) {
        // Only items already in the adapter are updated. Items appended by a later load are not
        // touched here.
        for (ProductFavoriteEntity favoriteEntity : adapter.getItemList()) {
            favoriteEntity.setVisible(visible);
        }
        adapter.notifyDataSetChanged();
    }

    public final void deleteSelected() {
        List<Integer> ids = getCheckedIds();
        // With nothing checked, this only shows a toast and never calls the service.
        if (CollectionUtils.isEmpty(ids)) {
            MoeToast.showShortToast(getActivityContext(), "Product list cannot be empty");
            return;
        }

        ProductService.getInstance().removeFavorites(ids).subscribe(new ResponseObserver<String>() {
            @Override
            public void onNext(String entity) {
                MoeToast.showShortToast(getActivityContext(), "Delete successful");
                // Setting mode to 2 before toggling always lands in browsing mode, whatever was
                // current, so the panel hides before the list reloads.
                mode = 2;
                toggleEditMode();
                loadData(true);
            }

            @Override
            public void onError(Throwable t) {
                MoeToast.showShortToast(getActivityContext(), t.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });

    }

    /**
     * Ids follow the adapter's order. For items 5, 8 and 9 with 5 and 9 checked, the result is [5,
     * 9].
     */
    public final List<Integer> getCheckedIds() {
        List<Integer> ids = new ArrayList<>();
        for (ProductFavoriteEntity favoriteEntity : adapter.getItemList()) {
            if (favoriteEntity.getIsChecked()) {
                ids.add(favoriteEntity.getId());
            }
        }
        return ids;
    }

    /**
     * The same full request is sent whatever refresh is. The flag only decides whether current
     * rows are cleared before the response is applied.
     */
    public final void loadData(boolean refresh) {
        ApiClient.getInstance().getFavorites().subscribe(new ResponseObserver<ProductFavoriteResponse>() {
            @Override
            public void onNext(ProductFavoriteResponse entity) {
                FavoriteActivity.this.binding.loadView.loadSuccess();
                FavoriteActivity.this.binding.refreshLayout.finishRefresh();
                // Rows are cleared only after a successful response, so a failed refresh leaves
                // the old rows on screen.
                if (refresh) {
                    adapter.clear();
                }

                // An empty result with no rows left hides the list and shows the empty view. This
                // also covers a refresh that returns nothing, because the adapter was just
                // cleared.
                if (CollectionUtils.isEmpty(entity.getFavoriteList()) && adapter.getItemList().size() == 0) {
                    FavoriteActivity.this.binding.emptyView.setVisibility(View.VISIBLE);
                    FavoriteActivity.this.binding.refreshLayout.setVisibility(View.GONE);
                } else if (CollectionUtils.isEmpty(entity.getFavoriteList()) && adapter.getItemList().size() > 0) {
                    FavoriteActivity.this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    FavoriteActivity.this.binding.refreshLayout.finishLoadMore();
                    FavoriteActivity.this.binding.refreshLayout.setVisibility(View.VISIBLE);
                    FavoriteActivity.this.binding.emptyView.setVisibility(View.GONE);
                    adapter.addItem(entity.getFavoriteList());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable t) {
                FavoriteActivity.this.binding.loadView.loadFail();
                // Passing false tells the refresh layout that the refresh failed.
                FavoriteActivity.this.binding.refreshLayout.finishRefresh(false);
                MoeToast.showShortToast(getActivityContext(), t.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }
        });
    }

    public void openProductDetail(ProductFavoriteEntity entity) {
        AnalyticsUtils.logProduct(getApplicationContext(), "" + entity.getProductId(), "my wishlist");

        final Intent intent = new Intent(getActivityContext(), NewProductDetailActivity.class);
        // Launched through resultLauncher, so returning from the detail page reloads the
        // favourites.
        intent.putExtra("extra_product_id", entity.getProductId());
        resultLauncher.launch(intent);
    }
}
