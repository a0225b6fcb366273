package com.talrevex.dandy.shanhaijin.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可加头部的GridView：每个头部占满一整行，即占numColumns个位置（头部在每行第一格，其余格留空），
 * 所以adapter的第0项的position是 头部数×列数。例如3列、1个头部时，第一格是position 3。
 * 头部要在setAdapter之前加。
 */
public class HeaderGridView extends GridView {
    private final List<View> headerViews = new ArrayList<>();
    /** Set by the super constructor through setNumColumns, so it has no initializer. */
    private int requestedNumColumns;

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View v) {
        FrameLayout container = new FullWidthLayout(getContext());
        container.addView(v);
        headerViews.add(container);
    }

    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        requestedNumColumns = numColumns;
    }

    /** getNumColumns() is only known after the first measure; before that the requested count. */
    private int columns() {
        int n = getNumColumns() > 0 ? getNumColumns() : requestedNumColumns;
        return n > 0 ? n : 1;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(headerViews.isEmpty() || adapter == null ? adapter : new HeaderViewGridAdapter(adapter));
    }

    /** Header cell: measures to the grid's full inner width instead of one column. */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    /**
     * Empty cell beside a header. GridView takes a row's height from the row's last cell, so the
     * filler is as high as the header (measured just before it, in the same row).
     */
    private static class Filler extends View {
        private final View header;

        Filler(Context context, View header) {
            super(context);
            this.header = header;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), header.getMeasuredHeight());
        }
    }

    /**
     * Puts numColumns positions per header before the wrapped adapter's items. The observers are
     * registered on the wrapped adapter, so its notifyDataSetChanged refreshes the grid.
     */
    private class HeaderViewGridAdapter implements ListAdapter {
        private final ListAdapter adapter;

        HeaderViewGridAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        private int headerPositions() {
            return headerViews.size() * columns();
        }

        @Override
        public int getCount() {
            return headerPositions() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return position < headerPositions() ? null : adapter.getItem(position - headerPositions());
        }

        @Override
        public long getItemId(int position) {
            return position < headerPositions() ? -1 : adapter.getItemId(position - headerPositions());
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position >= headerPositions()) {
                return adapter.getView(position - headerPositions(), convertView, parent);
            }
            // The header sits in the row's first cell; the other cells of its row stay empty.
            View header = headerViews.get(position / columns());
            return position % columns() == 0 ? header : new Filler(parent.getContext(), header);
        }

        @Override
        public int getItemViewType(int position) {
            // Header rows are never recycled into item views.
            return position < headerPositions() ? ITEM_VIEW_TYPE_IGNORE : adapter.getItemViewType(position - headerPositions());
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean isEmpty() {
            return getCount() == 0;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerPositions() && adapter.isEnabled(position - headerPositions());
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
