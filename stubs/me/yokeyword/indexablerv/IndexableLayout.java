// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), not served:
// a frame holding the RecyclerView of an IndexableAdapter's rows (letter titles and entities) and
// a column of index letters at its right edge that scrolls the list to a letter.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class IndexableLayout extends FrameLayout {

    public static final int MODE_FAST = 0;
    public static final int MODE_ALL_LETTERS = 1;
    public static final int MODE_NONE = 2;

    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndexBar;
    private IndexableAdapter mAdapter;
    private int mCompareMode = MODE_FAST;
    private int mOverlayColor = Color.GRAY;
    private final RowsAdapter mRowsAdapter = new RowsAdapter();

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return mRowsAdapter.getItemViewType(position) == EntityWrapper.TYPE_TITLE ? grid.getSpanCount() : 1;
                }
            });
        }
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /** MODE_FAST sorts by first letter, MODE_ALL_LETTERS by the whole text, MODE_NONE keeps the order within a letter. */
    public void setCompareMode(int mode) {
        mCompareMode = mode;
        if (mAdapter != null) {
            mAdapter.setCompareMode(mode);
            refresh();
        }
    }

    /** The colour of the letter shown while the index bar is touched. */
    public void setOverlayStyle_MaterialDesign(int color) {
        // In this stub the colour is only stored and later used to recolour a clicked index
        // letter, whereas the library's IndexableLayout shows the touched letter in a
        // Material-style overlay bubble in this colour.
        mOverlayColor = color;
    }

    public <T> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.setCompareMode(mCompareMode);
        adapter.setObserver(new IndexableAdapter.DataObserver() {
            @Override
            public void onChanged() {
                refresh();
            }
        });
        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        mRecyclerView.setAdapter(mRowsAdapter);
        refresh();
    }

    private void refresh() {
        mRowsAdapter.notifyDataSetChanged();
        mIndexBar.removeAllViews();
        List<EntityWrapper> rows = mAdapter == null ? null : mAdapter.getRows();
        if (rows == null) {
            return;
        }
        for (int i = 0; i < rows.size(); i++) {
            final EntityWrapper row = rows.get(i);
            if (row.getItemType() != EntityWrapper.TYPE_TITLE) {
                continue;
            }
            final int position = i;
            TextView letter = new TextView(getContext());
            letter.setText(row.getIndexTitle());
            letter.setGravity(Gravity.CENTER);
            int pad = (int) (4 * getResources().getDisplayMetrics().density);
            letter.setPadding(pad, 0, pad, 0);
            // A letter reacts only to a click, which scrolls to its title and recolours that
            // letter until the next refresh, whereas the library's index bar also follows a finger
            // dragged along it.
            letter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
                    } else {
                        mRecyclerView.scrollToPosition(position);
                    }
                    ((TextView) v).setTextColor(mOverlayColor);
                }
            });
            mIndexBar.addView(letter);
        }
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private EntityWrapper row(int position) {
            return (EntityWrapper) mAdapter.getRows().get(position);
        }

        @Override
        public int getItemCount() {
            return mAdapter == null ? 0 : mAdapter.getRows().size();
        }

        @Override
        public int getItemViewType(int position) {
            return row(position).getItemType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final RecyclerView.ViewHolder holder = viewType == EntityWrapper.TYPE_TITLE
                    ? mAdapter.onCreateTitleViewHolder(parent) : mAdapter.onCreateContentViewHolder(parent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                @SuppressWarnings("unchecked")
                public void onClick(View v) {
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    EntityWrapper row = row(position);
                    if (row.getItemType() == EntityWrapper.TYPE_TITLE) {
                        if (mAdapter.getTitleClickListener() != null) {
                            mAdapter.getTitleClickListener().onItemClick(v, position, row.getIndexTitle());
                        }
                    } else if (mAdapter.getContentClickListener() != null) {
                        mAdapter.getContentClickListener().onItemClick(v, row.getOriginalPosition(), position, row.getData());
                    }
                }
            });
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            EntityWrapper row = row(position);
            if (row.getItemType() == EntityWrapper.TYPE_TITLE) {
                mAdapter.onBindTitleViewHolder(holder, row.getIndexTitle());
            } else {
                mAdapter.onBindContentViewHolder(holder, row.getData());
            }
        }
    }
}
