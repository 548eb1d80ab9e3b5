package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A flow of labels (the tags of a mall product): setAdapter replaces the children with one view
 * per label, made by the adapter's getView and filled by its onDataSet; a tap on a label reports
 * its position.
 */
public class LaybelLayout extends FlowLayout {
    private Adapter adapter;
    private OnItemClickListener onItemClickListener;

    public LaybelLayout(Context context) {
        super(context);
    }

    public LaybelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View view = adapter.getView();
            adapter.onDataSet(view, adapter.getItem(i));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            addView(view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /** Makes and fills the label views of a list of texts. */
    public abstract static class Adapter {
        private final List<String> data;

        public Adapter(List<String> data) {
            this.data = data == null ? new ArrayList<String>() : data;
        }

        public Adapter(String[] data) {
            this(data == null ? null : Arrays.asList(data));
        }

        public int getCount() {
            return data.size();
        }

        public String getItem(int position) {
            return data.get(position);
        }

        /** A new, empty label view. */
        public abstract View getView();

        /** Shows the label text in a view made by getView. */
        public abstract void onDataSet(View view, String item);
    }
}
