/*
 * Paged, searchable list of return orders. loadReturnList fetches one page for the current keyword
 * and either replaces or appends to the adapter contents. It runs at startup, on pull-to-refresh,
 * on load-more, after a successful cancellation and when ReturnExpressActivity returns an
 * extra_refresh result. searchReturns sets the keyword and reloads from page 1. The page field is
 * shared by these paths and is rolled back when a load-more fails. Public handlers open product
 * details, cancel a return after confirmation, open the finish page or open ReturnExpressActivity.
 * Requests are added to disposables and cancelled in onDestroy.
 */
package com.moe.koutlet.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.DimenIds;
import com.moe.base.widget.MoeToast;
import com.moe.koutlet.LayoutRes;
import com.moe.koutlet.StringIds;
import com.moe.koutlet.base.BaseActivity;
import com.moe.koutlet.dialog.common.NewCommonDialog;
import com.moe.koutlet.index.TabsActivity;
import com.moe.koutlet.order.adapter.ReturnProductAdapter;
import com.moe.koutlet.order.entity.ReturnOrderListResponse;
import com.moe.koutlet.product.detail.NewProductDetailActivity;
import com.moe.koutlet.util.EventTracker;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Unit;

import order.api.OrderApi;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.databinding.SearchListBinding;
import androidx.activity.result.ActivityResultLauncher;
import observer.ResponseObserver;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import text.StringUtils;

public class ReturnOrderActivity extends BaseActivity  {

    public SearchListBinding binding;
    public ReturnProductAdapter adapter;
    /**
     * Null until a search sets it. Every fetchReturnOrders call passes it, so a search filter also
     * applies to later refreshes and load-mores.
     */
    public String keyword = null;
    public ActivityResultLauncher<Intent> refreshLauncher;
    /**
     * The 1-based page of the latest request. onLoadMore increments it before loading, a refresh
     * or search resets it to 1, and a failed load-more decrements it.
     */
    public int page = 1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return LayoutRes.returnOrderLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();
        initView();
        initData();
    }

    @Override
    public void onDestroy() {
        // Cancels pending requests before the rest of teardown runs.
        disposables.dispose();
        super.onDestroy();
    }

    /**
     * 初始化 Toolbar、RecyclerView 等。
     */
    private void initView() {
        binding.toolBar.setMode(1);
        binding.toolBar.setTitle(StringIds.returnOrderTitle);
        binding.toolBar.setBackListener(() -> {
            finish();
        });
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false));
        adapter = new ReturnProductAdapter(getActivityContext());
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, the first included, gets a top gap of itemSpacing.
                outRect.top = getResources().getDimensionPixelSize(DimenIds.itemSpacing);
            }
        });
        binding.searchOrderView.setListener(this::onSearchSubmit);
        // Registered during onCreate, as AndroidX requires. Results from ReturnExpressActivity
        // arrive in onRefreshResult.
        refreshLauncher = registerForActivityResult(new StartActivityForResult(), this::onRefreshResult);
        binding.emptyView.setOnClickOperation(() -> {
            // Logs the event, then opens TabsActivity with 1. The null is the lambda's Unit
            // result.
            EventTracker.INSTANCE.logEvent(ReturnOrderActivity.this, "Go Shopping", null);
            TabsActivity.start(getActivityContext(), 1);
            return null;
        });
    }

    /**
     * 初始化数据。
     */
    private void initData() {
        // Only this first load shows the loading dialog. The onSubscribe in loadReturnList does
        // not show it, so refresh and load-more rely on the refresh layout's own indicator.
        showLoadingDialog();
        loadReturnList(true);
    }

    /**
     * 根据 refresh 参数，决定追加数据或刷新数据。
     *
     * @param refresh 是否刷新
     */
    public final void loadReturnList(boolean refresh) {
        if (refresh) {
            page = 1;
        }
        OrderApi.getInstance()
                .fetchReturnOrders(keyword, page)
                .subscribe(new ResponseObserver<ReturnOrderListResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ReturnOrderListResponse response) {
                        dismissLoadingDialog();
                        // A refresh drops the old items before the new page is added, so the list
                        // then holds only page 1.
                        if (refresh) {
                            adapter.clear();
                        }
                        binding.refreshLayout.finishRefresh();
                        // If nothing was received and nothing is already listed, the list is
                        // hidden and the empty view is shown.
                        if (response.getList().size() == 0 && adapter.getItemList().size() == 0) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            // An empty page after earlier items marks the end. For example, if
                            // page 3 returns no items while 20 rows are shown,
                            // finishLoadMoreWithNoMoreData is called.
                            if (response.getList().size() == 0 && adapter.getItemList().size() > 0) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                binding.refreshLayout.finishLoadMore();
                            }
                            adapter.addItem(response.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // Undoes the increment from onLoadMore. For example, a failed load of page
                        // 3 sets page back to 2, so the next load-more asks for page 3 again.
                        if (!refresh) {
                            page--;
                        }
                        MoeToast.showShortToast(ReturnOrderActivity.this.getActivityContext(), e.getMessage());
                    }
                });
    }

    /**
     * 下拉刷新回调。调用 loadReturnList(true)。
     *
     * @param refreshLayout RefreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadReturnList(true);
    }

    /**
     * 上拉加载回调。page 加 1，调用 loadReturnList(false)。
     *
     * @param refreshLayout RefreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The increment happens before the request. On failure, onError in loadReturnList reverses
        // it.
        page++;
        loadReturnList(false);
    }

    /**
     * 搜索退货订单。
     *
     * @param keyword 搜索关键字
     */
    public final void searchReturns(String keyword) {
        // A search always starts at page 1 with the given keyword. The keyword field used by
        // loadReturnList is set to it, so later loads keep the filter.
        this.keyword = keyword;
        page = 1;
        OrderApi.getInstance()
                .fetchReturnOrders(keyword, page)
                .subscribe(new ResponseObserver<ReturnOrderListResponse>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(ReturnOrderListResponse response) {
                        dismissLoadingDialog();
                        // A search always replaces the current list, as a refresh does.
                        adapter.clear();
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        if (response.getList().size() == 0 && adapter.getItemList().size() == 0) {
                            binding.refreshLayout.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else {
                            binding.refreshLayout.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            if (response.getList().size() == 0 && adapter.getItemList().size() > 0) {
                                binding.refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                if (response.getList().size() == 0 && adapter.getItemList().size() > 0) {
                                    binding.refreshLayout.finishRefresh();
                                }
                            }
                            adapter.addItem(response.getList());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        MoeToast.showShortToast(ReturnOrderActivity.this.getActivityContext(), e.getMessage());
                    }
                });
    }

    /**
     * 搜索提交回调，如果关键字非空则调用 searchReturns(String keyword)，否则提示。
     *
     * @param keyword 搜索关键字
     */
    public final void onSearchSubmit(String keyword) {
        // Empty keywords are rejected here, so once a search has set keyword, this path never
        // resets it to null.
        if (!StringUtils.isEmpty(keyword)) searchReturns(keyword);
        else {
            MoeToast.showShortToast(getActivityContext(), "Keyword cannot be empty");
        }
    }

    /**
     * 打开商品详情页面。
     *
     * @param returnProduct ReturnProduct
     */
    public void openProductDetail(ReturnOrderListResponse.ReturnProduct returnProduct) {
        // Opens details for the item's pid with the source tag "returns".
        NewProductDetailActivity.start(getActivityContext(), returnProduct.getPid(), "returns");
    }

    /**
     * 显示取消退货的确认弹窗，确认后取消退货订单。
     *
     * @param returnProduct ReturnProduct
     */
    public void confirmCancel(ReturnOrderListResponse.ReturnProduct returnProduct) {
        // cancelReturn runs only from the dialog's confirm callback. The null is that callback's
        // Unit result.
        NewCommonDialog.createVerifyDialog(ReturnOrderActivity.this, () -> {
            cancelReturn(returnProduct);
            return null;
        }).show();
    }

    /**
     * 退货订单取消，列表刷新。
     *
     * @param returnProduct ReturnProduct
     */
    public final Unit cancelReturn(ReturnOrderListResponse.ReturnProduct returnProduct) {
        // The request uses the item's return id, not its product id.
        OrderApi.getInstance()
                .cancelRefund(returnProduct.getId())
                .subscribe(new ResponseObserver<Object>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(Object object) {
                        dismissLoadingDialog();
                        // After a successful cancel, the list is reloaded from page 1 so the
                        // item's new state shows.
                        loadReturnList(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        MoeToast.showShortToast(ReturnOrderActivity.this.getActivityContext(), e.getMessage());
                    }
                });
        // Returns at once with null as Unit. The cancel result arrives later through the observer.
        return null;
    }

    /**
     * 打开退货快递页面。
     *
     * @param returnProduct ReturnProduct
     */
    public void openReturnExpress(ReturnOrderListResponse.ReturnProduct returnProduct) {
        // The extra keys match the ones ReturnExpressActivity.onCreate reads. The whole item is
        // read back there with getParcelableExtra for the product view.
        Intent intent = new Intent(getActivityContext(), ReturnExpressActivity.class);
        intent.putExtra("extra_pid", returnProduct.getPid());
        intent.putExtra("extra_sno", returnProduct.getsNo());
        intent.putExtra("extra_id", returnProduct.getId());
        intent.putExtra("extra_product_item", returnProduct);
        // Launched through refreshLauncher, so its result reaches onRefreshResult.
        refreshLauncher.launch(intent);
    }

    /**
     * 打开售后结果页面，并携带退货订单详情 ID。
     *
     * @param returnProduct ReturnProduct
     */
    public void openFinishPage(ReturnOrderListResponse.ReturnProduct returnProduct) {
        // Passes the item's detail id, not its return id.
        AfterSalesFinishActivity.start(getActivityContext(), AfterSalesFinishActivity.class, returnProduct.getDetailId());
    }

    /**
     * 退货快递页面返回后，若结果为 RESULT_OK 且 extra_refresh 为 true，则刷新列表。
     *
     * @param result ActivityResult
     */
    public final void onRefreshResult(ActivityResult result) {
        // A cancelled screen, missing data, or an absent or false extra_refresh leaves the list
        // unchanged.
        if (result.getResultCode() == RESULT_OK) {
            if (result.getData() != null) {
                boolean shouldRefresh = result.getData().getBooleanExtra("extra_refresh", false);
                if (shouldRefresh) {
                    loadReturnList(true);
                }
            }
        }
    }
}
