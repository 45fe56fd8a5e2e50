// Stand-in for the TagFlowLayout library (com.zhy.view.flowlayout.TagAdapter), which no registry
// serves: supplies the tag views of a TagFlowLayout and the tags to show as selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> datas;
    private final Set<Integer> preselected = new HashSet<>();
    /** The layout showing this adapter; told to rebuild when the data or preselection changes. */
    private TagFlowLayout host;

    public TagAdapter(List<T> datas) {
        this.datas = datas != null ? datas : new ArrayList<>();
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Marks these positions as the selected tags, replacing any earlier selection. */
    public void setSelectedList(int... positions) {
        preselected.clear();
        for (int position : positions) {
            preselected.add(position);
        }
        notifyDataChanged();
    }

    /** Marks these positions as the selected tags; an empty set clears the selection. */
    public void setSelectedList(Set<Integer> positions) {
        preselected.clear();
        if (positions != null) {
            preselected.addAll(positions);
        }
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        if (host != null) {
            host.rebuild();
        }
    }

    Set<Integer> getPreselected() {
        return preselected;
    }

    void setHost(TagFlowLayout layout) {
        host = layout;
    }
}
