/*
 * Shows a product's reviews in a paged list that only loads more, with a filter that restarts
 * paging. start() passes the score and product id as extras, and onCreate reads them back before
 * building views and loading page one. Each successful response advances pageIndex and hands data
 * to bindReviews. bindReviews shows an empty-state header when nothing exists, and otherwise adds
 * one score header row before the comment rows.
 */
package com.moe.koutlet.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.ReviewListBinding;
import app.product.api.ProductService;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.ResIdsSetThree;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.base.BaseActivity;
import com.moe.koutlet.entity.ProductComment;
import com.moe.koutlet.product.adapter.ProductReviewAdapter;
import com.moe.koutlet.product.entity.ProductReviewEntity;
import com.moe.koutlet.product.entity.ReviewResponse;

import io.reactivex.rxjava3.disposables.Disposable;

import observer.ResponseObserver;
import collection.CollectionUtils;
import util.ScreenUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ProductReviewActivity extends BaseActivity {
    /**
     * Next page to request. It starts at 1 and advances only on success, so a failed page is
     * requested again on the next load-more.
     */
    public int pageIndex = 1;
    public int filterType;
    public ProductReviewAdapter adapter;
    public int productId;
    public double score;

    public ReviewListBinding binding;

    public static void start(Context context, Class<?> activity, double score, int productId) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("EXTRA_SCORE", score);
        intent.putExtra("EXTRA_PRODUCT_ID", productId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes.activityProductReview;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // If the extras are missing, the score and product id both fall back to 0.
        score = getIntent().getDoubleExtra("EXTRA_SCORE", 0);
        productId = getIntent().getIntExtra("EXTRA_PRODUCT_ID", 0);
        setStatusBarColor();
        initView();
        initData();
    }

    private void initData() {
        loadReviews(true);
    }

    /**
     * Changing the filter resets paging to page 1, re-enables load-more, and replaces the list
     * contents.
     */
    public void setFilter(int type) {
        this.filterType = type;
        pageIndex = 1;
        binding.refreshLayout.resetNoMoreData();
        loadReviews(true);
    }

    /**
     * setContent true clears the adapter before binding, which is used for the first load and for
     * filter changes. false appends, which is used for load-more.
     */
    public final void loadReviews(boolean setContent) {
        ProductService.getInstance().
                getReviews(productId, pageIndex, filterType)
                .subscribe(new ResponseObserver<ReviewResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(ReviewResponse response) {
                        binding.loadView.loadSuccess();
                        if (setContent) {
                            adapter.clear();
                        }
                        bindReviews(response);
                        pageIndex++;
                        // An empty page marks the end, so the refresh layout stops offering
                        // further loads.
                        if (CollectionUtils.isEmpty(response.getComments())) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            binding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.loadView.loadFail();
                        MoeToast.showShortToast(getActivityContext(), e.getMessage());
                        // Reports the load as failed, so the layout can retry. pageIndex is
                        // unchanged.
                        binding.refreshLayout.finishLoadMore(false);
                    }
                });
    }

    private void initView() {
        binding.toolbar.setMode(1);
        binding.toolbar.setTitle(StringIds.P8);
        binding.toolbar.setBackListener(this::finish);
        // Pull-to-refresh is off, so loading more at the bottom is the only paging trigger.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableAutoLoadMore(true);
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> ProductReviewActivity.this.onRefresh(refreshLayout));
        adapter = new ProductReviewAdapter(getActivityContext());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getDrawable(ResIdsSetThree.setThreeIdUpB));
        binding.recyclerView.addItemDecoration(decoration);
        // Fits four images across after two 17dp side margins and three 10dp gaps. If the screen
        // is 1080px and dpToPx gives 51 and 30, then (1080-102-90)/4 = 222 wide and 222*9/7 = 285
        // high.
        int width = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dpToPx(getActivityContext(), 17) * 2 - ScreenUtils.dpToPx(getActivityContext(), 10) * 3) / 4;
        int height = width * 9 / 7;
        adapter.setImageSize(width, height);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadReviews(false);
    }

    /**
     * Looks for a type 1 row, which is the score header, so that later pages do not add a second
     * header.
     */
    public final boolean hasScoreItem() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItemList().get(i).getType() == 1) {
                return true;
            }
        }
        return false;
    }

    public final void bindReviews(ReviewResponse response) {
        // The empty state is used only when the server reports zero reviews and nothing is listed
        // yet. A zero total with existing rows falls through and keeps the list.
        if (response.getCommentsTotal() == 0 && adapter.getItemCount() == 0) {
            binding.container.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.reviewHeader.setVisibility(View.VISIBLE);
            binding.reviewHeader.setReview("0 Reviews");
            binding.reviewHeader.setPhotoTxt("With Photo(" + response.getCommentsImage() + ")");
            binding.reviewHeader.setPraiseTxt("Praise(" + response.getCommentsHao() + ")");
            return;
        }
        binding.container.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        // The header stores the score as a float and takes its counts from whichever response
        // arrives first.
        if (!hasScoreItem()) {
            ProductReviewEntity header = new ProductReviewEntity();
            header.setType(1);
            header.setScore((float) score);
            header.setTotal(response.getCommentsTotal());
            header.setPhotoNum(response.getCommentsImage());
            header.setPraiseNum(response.getCommentsHao());
            adapter.addItem(java.util.Collections.singletonList(header));
        }
        for (ProductComment comment : response.getComments()) {
            ProductReviewEntity entity = new ProductReviewEntity();
            entity.setComment(comment);
            entity.setType(2);
            adapter.addItem(java.util.Collections.singletonList(entity));
        }
        // Rows are added one at a time, so a single full refresh redraws the list afterwards.
        adapter.notifyDataSetChanged();
    }
}
