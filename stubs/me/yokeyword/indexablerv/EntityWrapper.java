// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), not served:
// one row of an indexed list: a letter title, or an entity with its letter and original position.
package me.yokeyword.indexablerv;

public class EntityWrapper<T> {

    static final int TYPE_TITLE = Integer.MAX_VALUE - 1;
    static final int TYPE_CONTENT = Integer.MAX_VALUE;

    private final String index;
    private final T data;
    private final int originalPosition;

    EntityWrapper(String index, T data, int originalPosition) {
        this.index = index;
        this.data = data;
        this.originalPosition = originalPosition;
    }

    String getIndex() {
        return index;
    }

    String getIndexTitle() {
        return index;
    }

    T getData() {
        return data;
    }

    int getOriginalPosition() {
        return originalPosition;
    }

    int getItemType() {
        return data == null ? TYPE_TITLE : TYPE_CONTENT;
    }

    @Override
    public String toString() {
        return data == null ? "EntityWrapper{title=" + index + "}"
                : "EntityWrapper{index=" + index + ", originalPosition=" + originalPosition + ", data=" + data + "}";
    }
}
