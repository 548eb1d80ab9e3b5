// Stand-in for the app's business server (not to be had): the reference lists of the product and service
// screens that no screen enters (units, product category labels, service labels), from reference.json.
package server;

import java.util.List;
import java.util.Map;

import server.StubServer.Reply;

import static server.Acts.str;

final class Catalogue {

    private Catalogue() {
    }

    @SuppressWarnings("unchecked")
    static Reply handle(String ctrl, String act, Map<String, String> params) {
        if (ctrl.equals("reshopproduct") && act.equals("unit_list")) return Acts.page(Reference.list("units"), params);
        if (ctrl.equals("reshopproduct") && act.equals("category_label_list")) return Reply.ok(Reference.list("category_labels"));
        // the old (v6) product screen's unit and category pickers: the same units, and the system's categories
        // (no v6 screen enters a category; its tree is the category labels the new version's categories carry)
        if (ctrl.equals("shopproduct") && act.equals("unitLists")) return Acts.page(Reference.list("units"), params);
        if (ctrl.equals("shopproductcategory") && act.equals("tree")) return Reply.ok(Reference.list("category_labels"));
        if (ctrl.equals("reshopservice") && act.equals("get_service_label")) return Reply.ok(Reference.list("service_labels"));
        // a service type or a child category keeps its label's name beside its id, as the edit screens show it
        if (ctrl.equals("reshopservice") && (act.equals("add_service_type") || act.equals("edit_service_type"))) {
            params.put("label_name", name(Reference.list("service_labels"), str(params.get("label_id")), "name"));
        }
        if (ctrl.equals("reshopproduct") && (act.equals("add_child_category") || act.equals("edit_child_category"))) {
            String name = "";
            for (Map<String, Object> l : Reference.list("category_labels")) {
                String n = name((List<Map<String, Object>>) l.get("child"), str(params.get("label_id")), "catname");
                if (!n.isEmpty()) name = n;
            }
            params.put("label_name", name);
        }
        return null;
    }

    /** A unit's name by its id ("" when there is none). */
    static String unit(String id) {
        return name(Reference.list("units"), id, "unitname");
    }

    private static String name(List<Map<String, Object>> list, String id, String field) {
        for (Map<String, Object> r : list == null ? java.util.Collections.<Map<String, Object>>emptyList() : list) {
            if (id.equals(str(r.get("id")))) return str(r.get(field));
        }
        return "";
    }
}
