package core.vendor.quick.adapter.base.listener;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 列表项点击监听（BaseRecyclerViewAdapterHelper 的 OnItemClickListener），供 lambda 强转使用
 */
public interface OnItemClickListener2 extends OnItemClickListener {
}
