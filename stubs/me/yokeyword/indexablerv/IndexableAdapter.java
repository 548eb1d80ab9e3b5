// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), not served:
// the entities of an IndexableLayout and the view holders of its title and content rows. The
// entities are grouped under the first letter of their index text (Chinese characters by their
// pinyin, through ICU), "#" for anything else, and sorted.
package me.yokeyword.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Any entity type is accepted here, while the library's adapter takes only IndexableEntity types;
 * an entity of another type is indexed by its String.valueOf text.
 */
public abstract class IndexableAdapter<T> {

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }

    interface DataObserver {
        void onChanged();
    }

    private List<T> mDatas = new ArrayList<>();
    private final List<EntityWrapper<T>> mRows = new ArrayList<>();
    private int mCompareMode = IndexableLayout.MODE_FAST;
    private OnItemContentClickListener<T> mContentClickListener;
    private OnItemTitleClickListener mTitleClickListener;
    private DataObserver mObserver;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    /**
     * Builds and sorts the rows at once on the calling thread, then tells the observer and the
     * callback before returning; the library's IndexableLayout sorts on a background thread and
     * calls back later.
     */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
        buildRows();
        if (mObserver != null) {
            mObserver.onChanged();
        }
        if (callback != null) {
            callback.onFinished(new ArrayList<>(mRows));
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        mContentClickListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        mTitleClickListener = listener;
    }

    OnItemContentClickListener<T> getContentClickListener() {
        return mContentClickListener;
    }

    OnItemTitleClickListener getTitleClickListener() {
        return mTitleClickListener;
    }

    void setObserver(DataObserver observer) {
        mObserver = observer;
    }

    void setCompareMode(int mode) {
        if (mCompareMode != mode) {
            mCompareMode = mode;
            buildRows();
        }
    }

    List<EntityWrapper<T>> getRows() {
        return mRows;
    }

    private void buildRows() {
        List<EntityWrapper<T>> entries = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            T entity = mDatas.get(i);
            String text = entity instanceof IndexableEntity ? ((IndexableEntity) entity).getFieldIndexBy()
                    : String.valueOf(entity);
            entries.add(new EntityWrapper<>(letterOf(text), entity, i));
        }
        final Map<EntityWrapper<T>, String> keys = new IdentityHashMap<>();
        for (EntityWrapper<T> entry : entries) {
            keys.put(entry, sortKey(entry.getData()));
        }
        Collections.sort(entries, new Comparator<EntityWrapper<T>>() {
            @Override
            public int compare(EntityWrapper<T> a, EntityWrapper<T> b) {
                int c = letterOrder(a.getIndex()) - letterOrder(b.getIndex());
                if (c != 0 || mCompareMode == IndexableLayout.MODE_NONE) {
                    return c;
                }
                if (mCompareMode == IndexableLayout.MODE_ALL_LETTERS) {
                    return keys.get(a).compareTo(keys.get(b));
                }
                return 0;
            }
        });
        mRows.clear();
        String current = null;
        for (EntityWrapper<T> entry : entries) {
            if (!entry.getIndex().equals(current)) {
                current = entry.getIndex();
                mRows.add(new EntityWrapper<T>(current, null, -1));
            }
            mRows.add(entry);
        }
    }

    private static int letterOrder(String letter) {
        return "#".equals(letter) ? 27 : letter.charAt(0) - 'A';
    }

    private String sortKey(T entity) {
        String text = entity instanceof IndexableEntity ? ((IndexableEntity) entity).getFieldIndexBy()
                : String.valueOf(entity);
        return toLatin(text == null ? "" : text).toUpperCase(Locale.ROOT);
    }

    static String letterOf(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "#";
        }
        String latin = toLatin(text.trim().substring(0, 1)).toUpperCase(Locale.ROOT);
        char c = latin.isEmpty() ? '#' : latin.charAt(0);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    private static String toLatin(String text) {
        try {
            return android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(text);
        } catch (RuntimeException | LinkageError e) {
            return text;
        }
    }
}
