// Stand-in for MVPArms 2.x (com.jess.arms), not served: a RecyclerView adapter over a list; each row is
// inflated from getLayoutId(viewType), held by getHolder(view, viewType) and shown by setData(item,
// index); a tap on a row goes to the OnRecyclerViewItemClickListener with the item and its adapter
// position, which counts the header views before it. Header and footer views (addHeaderView/
// addFooterView) come before and after the rows and are handed to onBindHeaderView/onBindFooterView
// when shown.
package com.jess.arms.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener<T> mOnItemClickListener = null;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();

    public DefaultAdapter(List<T> infos) {
        super();
        this.mInfos = infos;
    }

    /** The holder of a row of the given type, made around its inflated view. */
    @NonNull
    public abstract BaseHolder<T> getHolder(@NonNull View v, int viewType);

    /** The layout of a row of the given type. */
    public abstract int getLayoutId(int viewType);

    protected abstract void onBindHeaderView(View headerView);

    protected abstract void onBindFooterView(View footerView);

    public void addHeaderView(View headerView) {
        mHeaderViews.add(headerView);
        notifyDataSetChanged();
    }

    public void addFooterView(View footerView) {
        mFooterViews.add(footerView);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + mHeaderViews.size()) {
            return new FixedViewHolder<>(parent);
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + mFooterViews.size()) {
            return new FixedViewHolder<>(parent);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        final BaseHolder<T> holder = getHolder(view, viewType);
        holder.setOnItemClickListener(new BaseHolder.OnViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                int index = position - mHeaderViews.size();
                if (mOnItemClickListener != null && mInfos != null && index >= 0 && index < mInfos.size()) {
                    mOnItemClickListener.onItemClick(view, viewType, mInfos.get(index), position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder<T> holder, int position) {
        int headers = mHeaderViews.size();
        int rows = mInfos == null ? 0 : mInfos.size();
        if (position < headers) {
            View header = mHeaderViews.get(position);
            ((FixedViewHolder<T>) holder).show(header);
            onBindHeaderView(header);
        } else if (position >= headers + rows) {
            View footer = mFooterViews.get(position - headers - rows);
            ((FixedViewHolder<T>) holder).show(footer);
            onBindFooterView(footer);
        } else {
            holder.setData(mInfos.get(position - headers), position - headers);
        }
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + (mInfos == null ? 0 : mInfos.size()) + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = mHeaderViews.size();
        int rows = mInfos == null ? 0 : mInfos.size();
        if (position < headers) {
            return TYPE_HEADER + position;
        }
        if (position >= headers + rows) {
            return TYPE_FOOTER + position - headers - rows;
        }
        return 0;
    }

    public T getItem(int position) {
        return mInfos == null ? null : mInfos.get(position);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    /** Lets every holder now in the list release what it holds. */
    public static void releaseAllHolder(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            final View view = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
            if (viewHolder instanceof BaseHolder) {
                ((BaseHolder) viewHolder).onRelease();
            }
        }
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(@NonNull View view, int viewType, @NonNull T data, int position);
    }

    /** Holds a header or footer view inside a frame of its own, moving it there when shown. */
    private static final class FixedViewHolder<T> extends BaseHolder<T> {
        FixedViewHolder(ViewGroup parent) {
            super(newFrame(parent));
        }

        private static FrameLayout newFrame(ViewGroup parent) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return frame;
        }

        void show(View view) {
            FrameLayout frame = (FrameLayout) itemView;
            if (view.getParent() == frame) {
                return;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            frame.removeAllViews();
            frame.addView(view);
        }

        @Override
        public void setData(@NonNull T data, int position) {
        }
    }
}
