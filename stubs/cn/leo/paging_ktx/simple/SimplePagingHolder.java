// Stand-in for paging_ktx (cn.leo.paging_ktx, JitPack only, not served): a SimpleHolder whose rows
// are bound through bindData (the name its subclasses implement).
package cn.leo.paging_ktx.simple;

import androidx.annotation.LayoutRes;

import java.util.List;

import cn.leo.paging_ktx.adapter.ItemHelper;
import cn.leo.paging_ktx.adapter.ItemPadding;

public abstract class SimplePagingHolder<T> extends SimpleHolder<T> {
    public SimplePagingHolder(@LayoutRes int layoutRes) {
        super(layoutRes);
    }

    public SimplePagingHolder(@LayoutRes int layoutRes, ItemPadding itemPadding) {
        super(layoutRes, itemPadding);
    }

    public abstract void bindData(ItemHelper item, T data, List<Object> payloads);

    @Override
    public final void bindItem(ItemHelper item, T data, List<Object> payloads) {
        bindData(item, data, payloads);
    }
}
