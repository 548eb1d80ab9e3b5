// Stand-in for the app's business server (not to be had): the takeaway platforms' store categories and
// Eleme shop binding. ReMeituan catList/cat_update/cat_delete keep the shop's Meituan categories in
// "<shop>/remeituan.category" (a category is known by its name; listed by "sequence"); ReEleme
// shop_category/shop_addCategory/shop_updateCategory/shop_deleteCategory keep Eleme categories in
// "<shop>/reeleme.category" (by category_id, with children by parent_category_id, listed by "rank");
// shop_bangding keeps the bound Eleme shop in "<shop>/reeleme.shop", which shop_status answers.
// Meituan's own binding (done on Meituan's side) is the store's record in "<shop>/remeituan.store": "detail" lists them.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.StubServer.Reply;

import static server.Acts.map;
import static server.Acts.num;
import static server.Acts.str;

final class Takeaway {

    private final Store store;

    Takeaway(Store store) {
        this.store = store;
    }

    Reply handle(String ctrl, String act, Map<String, String> params, String shop) {
        if (ctrl.equals("remeituan")) return meituan(act, params, shop + "/remeituan.category");
        if (ctrl.equals("reeleme")) return eleme(act, params, shop);
        return null;
    }

    private Reply meituan(String act, Map<String, String> params, String coll) {
        String name = str(params.get("category_name"));
        switch (act) {
            case "detail": { // the shop's bound Meituan stores
                List<Map<String, Object>> l = store.records(coll.substring(0, coll.indexOf('/')) + "/remeituan.store");
                return Reply.ok(l.isEmpty() ? "" : new ArrayList<>(l));
            }
            case "catList": {
                List<Map<String, Object>> rows = sorted(coll, "sequence");
                return Reply.ok(rows.isEmpty() ? "" : rows);
            }
            case "cat_update": {
                if (name.isEmpty()) return Reply.fail("1", "请输入分类名称");
                String origin = str(params.get("category_name_origin"));
                Map<String, Object> same = store.findBy(coll, "name", name);
                if (origin.isEmpty()) { // a new category
                    if (same != null) return Reply.fail("1", "分类名称已存在");
                    store.add(coll, map("name", name, "code", str(params.get("category_code")),
                            "sequence", str(params.get("sequence"))));
                    return Reply.ok("");
                }
                Map<String, Object> c = store.findBy(coll, "name", origin);
                if (c == null) return Reply.fail("1", "分类不存在");
                if (same != null && same != c) return Reply.fail("1", "分类名称已存在");
                c.put("name", name);
                if (!str(params.get("category_code")).isEmpty()) c.put("code", str(params.get("category_code")));
                if (params.containsKey("sequence")) c.put("sequence", str(params.get("sequence")));
                return Reply.ok("");
            }
            case "cat_delete": {
                Map<String, Object> c = store.findBy(coll, "name", name);
                if (c == null) return Reply.fail("1", "分类不存在");
                store.records(coll).remove(c);
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    private Reply eleme(String act, Map<String, String> params, String shop) {
        String coll = shop + "/reeleme.category";
        String id = str(params.get("category_id"));
        switch (act) {
            case "shop_bangding": {
                if (str(params.get("elm_id")).isEmpty()) return Reply.fail("1", "请输入饿了么店铺ID");
                store.records(shop + "/reeleme.shop").clear();
                store.add(shop + "/reeleme.shop", map("elm_id", str(params.get("elm_id"))));
                return Reply.ok("");
            }
            case "shop_status": {
                List<Map<String, Object>> l = store.records(shop + "/reeleme.shop");
                return Reply.ok(l.isEmpty() ? "" : l.get(0));
            }
            case "shop_category": {
                List<Map<String, Object>> top = new ArrayList<>();
                for (Map<String, Object> c : sorted(coll, "rank")) {
                    if (!"0".equals(str(c.get("parent_category_id")))) continue;
                    List<Map<String, Object>> children = new ArrayList<>();
                    for (Map<String, Object> x : sorted(coll, "rank")) {
                        if (str(c.get("category_id")).equals(str(x.get("parent_category_id")))) children.add(x);
                    }
                    c.put("children", children);
                    top.add(c);
                }
                return Reply.ok(map("categorys", top));
            }
            case "shop_addCategory": {
                if (str(params.get("name")).isEmpty()) return Reply.fail("1", "请输入分类名称");
                String newId = store.newId();
                String parent = str(params.get("parent_category_id"));
                store.add(coll, map("id", newId, "category_id", newId, "name", str(params.get("name")),
                        "rank", str(params.get("rank")), "parent_category_id", parent.isEmpty() ? "0" : parent));
                return Reply.ok("");
            }
            case "shop_updateCategory": {
                Map<String, Object> c = store.findBy(coll, "category_id", id);
                if (c == null) return Reply.fail("1", "分类不存在");
                if (params.containsKey("name")) c.put("name", str(params.get("name")));
                if (params.containsKey("rank")) c.put("rank", str(params.get("rank")));
                return Reply.ok("");
            }
            case "shop_deleteCategory": {
                Set<String> ids = new HashSet<>();
                for (Map<String, Object> c : store.records(coll)) {
                    if (id.equals(str(c.get("category_id"))) || id.equals(str(c.get("parent_category_id")))) {
                        ids.add(str(c.get("id")));
                    }
                }
                if (ids.isEmpty()) return Reply.fail("1", "分类不存在");
                store.remove(coll, ids);
                return Reply.ok("");
            }
            default:
                return null;
        }
    }

    /** Copies of the collection's records in the order of a number field. */
    private List<Map<String, Object>> sorted(String coll, String field) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : store.records(coll)) rows.add(new java.util.LinkedHashMap<>(r));
        Collections.sort(rows, Comparator.comparingDouble(r -> num(r.get(field))));
        return rows;
    }
}
