/*
 * Lets the user pick several products from one order and continue to the after-sales type choice
 * for them. onCreate reads the order id and sets up the list and buttons, then initData fetches
 * the order detail. The detail's product list feeds the adapter, and the response is kept in
 * orderDetail. Selection state lives in two places that are updated together: each product's
 * selected flag and the selectedProductIds list, which the submit button hands to
 * AfterSalesTypeActivity.
 */
package com.moe.koutlet.order;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.moe.base.widget.MoeToast;
import com.moe.koutlet.R;
import com.moe.koutlet.order.adapter.OrderProductAdapter;
import com.moe.koutlet.order.entity.OrderDetailResponse;

import java.util.ArrayList;
import java.util.Iterator;

import order.api.OrderApi;
import app.ui.click.ClickDebouncer;
import collection.CollectionUtils;
import app.databinding.HeaderListBinding;
import io.reactivex.rxjava3.disposables.Disposable;
import observer.ResponseObserver;

public class BatchAfterSalesActivity extends BatchAfterSalesBaseActivity {

    private static final String EXTRA_ORDER_ID = "extra_order_id";

    public HeaderListBinding binding;
    public OrderProductAdapter adapter;
    public int orderId;

    public OrderDetailResponse orderDetail;
    /**
     * Ids of the chosen products. setProductSelected and selectAllProducts keep each id in the
     * list at most once.
     */
    public ArrayList<Integer> selectedProductIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_after_sales;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setStatusBarColor();
        // Holds -1 when the extra is absent, and the request is still made with it.
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, -1);
        initView();
        initData();
    }

    private void initView() {
        binding.toolBar.setTitle(R.string.batch_after_sales_title);
        binding.toolBar.setMode(1);
        binding.toolBar.setBackListener(this::finish);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item, including the first, gets the item_margin gap above it.
                outRect.top = getResources().getDimensionPixelSize(com.moe.base.R.dimen.item_margin);
            }
        });
        adapter = new OrderProductAdapter(getActivityContext());
        binding.recyclerView.setAdapter(adapter);

        binding.checkBox.setOnClickListener(this::onSelectAllClick);
        binding.titleText.setOnClickListener(this::onSubmitClick);
    }

    private void initData() {
        // The empty string is passed as the second request argument. A failed request shows its
        // message and leaves the list empty.
        OrderApi.getInstance().fetchOrderDetail(orderId, "").subscribe(new ResponseObserver<OrderDetailResponse>() {

            @Override
            public void onNext(OrderDetailResponse response) {
                dismissLoadingDialog();
                bindProducts(response);
                // Until this assignment runs, setProductSelected and selectAllProducts return
                // without doing anything.
                orderDetail = response;
            }

            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                MoeToast.showShortToast(getActivityContext(), e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable d) {
                showLoadingDialog();
            }

        });
    }

    public final void bindProducts(OrderDetailResponse response) {
        // 订单商品信息
        if (CollectionUtils.isNotEmpty(response.getProductList())) {
            adapter.addItem(response.getProductList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes every existing copy of the id, then adds it back once if selected. Repeated calls
     * with true therefore leave a single entry.
     */
    public void setProductSelected(OrderDetailResponse.Product product, boolean isSelected) {
        if (orderDetail == null) {
            return;
        }
        Iterator<Integer> iterator = selectedProductIds.iterator();
        while (iterator.hasNext()) {
            Integer productId = iterator.next();
            if (productId == product.getId()) {
                iterator.remove();
            }
        }
        if (isSelected) {
            selectedProductIds.add(product.getId());
        }
    }

    public final void onSelectAllClick(View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        // A CheckBox has already toggled when its click listener runs, so isChecked reports the
        // new state.
        selectAllProducts(binding.checkBox.isChecked());
    }

    /**
     * Checking marks every product and adds any ids not yet in the list. Unchecking clears every
     * flag and empties the whole list, including ids added one by one. The adapter is then redrawn
     * in full.
     */
    public void selectAllProducts(boolean isChecked) {
        if (orderDetail == null) {
            return;
        }
        for (OrderDetailResponse.Product product : orderDetail.getProductList()) {
            product.setSelected(isChecked);
            if (isChecked && !selectedProductIds.contains(product.getId())) {
                selectedProductIds.add(product.getId());
            }
        }
        if (!isChecked) {
            selectedProductIds.clear();
        }
        adapter.notifyDataSetChanged();
    }

    private void onSubmitClick(View v) {
        if (ClickDebouncer.INSTANCE.isDoubleClick(v)) {
            return;
        }
        // An empty selection stops here with a toast.
        if (CollectionUtils.isEmpty(selectedProductIds)) {
            MoeToast.showShortToast(getActivityContext(), "Please select at least one product");
            return;
        }
        // selectedProductIds is an ArrayList, so it satisfies the cast inside
        // AfterSalesTypeActivity.start.
        AfterSalesTypeActivity.start(getActivityContext(), AfterSalesTypeActivity.class, selectedProductIds);
    }
}
