// Stand-in for paging_ktx's cn.leo.paging_ktx.simple.SimpleHolder (JitPack only, not served): one row
// kind of the simple adapters: its layout, the padding the list decoration gives it, and the bind
// call. Written in Java so that overrides may declare the payload list as List or MutableList.
package cn.leo.paging_ktx.simple;

import androidx.annotation.LayoutRes;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.leo.paging_ktx.adapter.ItemHelper;
import cn.leo.paging_ktx.adapter.ItemPadding;

public abstract class SimpleHolder<T> {
    @LayoutRes
    private final int layoutRes;
    private ItemPadding itemPadding;
    private final boolean sticky;
    private Class<?> dataClass;

    public SimpleHolder(@LayoutRes int layoutRes) {
        this(layoutRes, null, false);
    }

    public SimpleHolder(@LayoutRes int layoutRes, ItemPadding itemPadding) {
        this(layoutRes, itemPadding, false);
    }

    public SimpleHolder(@LayoutRes int layoutRes, ItemPadding itemPadding, boolean isSticky) {
        this.layoutRes = layoutRes;
        this.itemPadding = itemPadding;
        this.sticky = isSticky;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public abstract void bindItem(ItemHelper item, T data, List<Object> payloads);

    /** Runs once for each new row view, before its first bindItem (one-time setup of the row). */
    public void initView(ItemHelper item, T data) {
    }

    /** In a grid, whether the row spans all columns. */
    public boolean isFullSpan(int position) {
        return false;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void bindSticky(ItemHelper item, T data) {
    }

    public void onViewAttachedToWindow(ItemHelper item) {
    }

    public void onViewDetachedFromWindow(ItemHelper item) {
    }

    public void onViewRecycled(ItemHelper item) {
    }

    public ItemPadding getItemPadding() {
        return itemPadding;
    }

    public void setItemPadding(ItemPadding itemPadding) {
        this.itemPadding = itemPadding;
    }

    /** The data class this holder binds, read from the subclass's type argument. */
    public Class<?> getDataClass() {
        if (dataClass == null) dataClass = resolveDataClass();
        return dataClass;
    }

    private Class<?> resolveDataClass() {
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> c = getClass();
        while (c != null && c != SimpleHolder.class) {
            Type sup = c.getGenericSuperclass();
            Class<?> raw = c.getSuperclass();
            if (sup instanceof ParameterizedType && raw != null) {
                Type[] args = ((ParameterizedType) sup).getActualTypeArguments();
                TypeVariable<?>[] vars = raw.getTypeParameters();
                for (int i = 0; i < vars.length && i < args.length; i++) {
                    Type arg = args[i];
                    while (arg instanceof TypeVariable && bound.containsKey(arg)) arg = bound.get(arg);
                    bound.put(vars[i], arg);
                }
            }
            c = raw;
        }
        Type t = bound.get(SimpleHolder.class.getTypeParameters()[0]);
        if (t instanceof ParameterizedType) t = ((ParameterizedType) t).getRawType();
        return t instanceof Class ? (Class<?>) t : Object.class;
    }
}
