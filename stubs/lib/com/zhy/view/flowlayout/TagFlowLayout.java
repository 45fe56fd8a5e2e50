// Stand-in for the TagFlowLayout library (com.zhy.view.flowlayout.TagFlowLayout), which no registry
// serves. A FlowLayout of tags from a TagAdapter: a tap toggles the tag's selection (with a maximum
// count; with a maximum of one a tap moves the selection), selected tags are shown checked and
// selected, and the tap is then reported to the OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;
    /** At most this many tags selected; -1 means no limit. */
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    public void setAdapter(TagAdapter<?> tagAdapter) {
        if (adapter != null) {
            adapter.setHost(null);
        }
        adapter = tagAdapter;
        if (adapter != null) {
            adapter.setHost(this);
        }
        rebuild();
    }

    /** Makes one view per tag again and applies the adapter's preselection. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void rebuild() {
        removeAllViews();
        selected.clear();
        if (adapter == null) {
            return;
        }
        TagAdapter raw = adapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = raw.getView(this, i, raw.getItem(i));
            TagView tagView = new TagView(getContext());
            LayoutParams tagParams = tag.getLayoutParams();
            // The wrapper takes the tag's size and margins; the tag fills the wrapper.
            tagView.setLayoutParams(tagParams != null ? generateLayoutParams(tagParams) : generateDefaultLayoutParams());
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag, tagParams != null
                    ? new FrameLayout.LayoutParams(tagParams.width, tagParams.height)
                    : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tagView.setOnClickListener(v -> onTagTapped(tagView, position));
            addView(tagView);
            if (adapter.getPreselected().contains(i)) {
                setTagChecked(position, true);
            }
        }
    }

    private void onTagTapped(TagView tagView, int position) {
        if (selected.contains(position)) {
            setTagChecked(position, false);
        } else if (maxSelectCount == 1 && selected.size() == 1) {
            setTagChecked(selected.iterator().next(), false);
            setTagChecked(position, true);
        } else if (maxSelectCount < 0 || selected.size() < maxSelectCount) {
            setTagChecked(position, true);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tagView, position, this);
        }
    }

    private void setTagChecked(int position, boolean checked) {
        if (checked) {
            selected.add(position);
        } else {
            selected.remove(position);
        }
        TagView tagView = (TagView) getChildAt(position);
        tagView.setChecked(checked);
    }

    /** Wraps one tag view and carries its checked state down to it for state-list drawables. */
    static final class TagView extends FrameLayout implements Checkable {

        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }

        @Override
        public void setChecked(boolean value) {
            if (checked != value) {
                checked = value;
                setSelected(value);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }
    }
}
