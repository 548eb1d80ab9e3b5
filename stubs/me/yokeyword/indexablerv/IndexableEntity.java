// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv), not served:
// an entity that names the text it is indexed by (entities that don't are indexed by toString()).
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();
}
