// Stand-in for the app's business server (not to be had): the regions of the shop forms (provinces and
// their cities, from reference data), the shop's staff roles, named by groupid with their clerk count, and its clerks.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer.Reply;

import static server.Acts.str;

final class Shops {

    private final Store store;

    Shops(Store store) {
        this.store = store;
    }

    Reply handle(String ctrl, String act, Map<String, String> params) {
        if ((ctrl.equals("login") || ctrl.equals("relogin")) && (act.equals("provinceLists") || act.equals("get_city_lists"))) {
            return Reply.ok(Reference.regions(act.equals("provinceLists") ? "0" : str(params.get("id"))));
        }
        // a role is named by its groupid, the id the store gave it
        if (ctrl.equals("remanager") && (act.endsWith("_manager_group") || act.equals("set_csn")) && !str(params.get("groupid")).isEmpty()) {
            params.put("id", params.remove("groupid"));
        }
        return null;
    }

    /**
     * A role as the screens read it: its groupid, the number of clerks who hold it, and the shop's other roles
     * (group_list) each selected when this role may see its commissions (groupids, set with the rates).
     */
    Map<String, Object> role(String shop, Map<String, Object> r) {
        int n = 0;
        for (Map<String, Object> clerk : store.records(shop + "/remanager")) {
            if (str(r.get("id")).equals(str(clerk.get("groupid")))) n++;
        }
        List<Map<String, Object>> others = new ArrayList<>();
        for (Map<String, Object> g : store.records(shop + "/remanager.managergroup")) {
            if (str(r.get("id")).equals(str(g.get("id")))) continue;
            boolean seen = ("," + str(r.get("groupids")) + ",").contains("," + str(g.get("id")) + ",");
            others.add(Acts.map("groupid", str(g.get("id")), "name", str(g.get("name")), "is_selected", seen ? "1" : "0"));
        }
        r.put("groupid", str(r.get("id")));
        r.put("numbers", n);
        r.put("group_list", others);
        return r;
    }

    /**
     * A clerk as the staff screens read it: created (creat_time) when the store took it in, bookable unless set "0",
     * with the name of its role (groupid; the owner keeps its own role_name).
     */
    Map<String, Object> clerk(String shop, Map<String, Object> r) {
        if (str(r.get("creat_time")).isEmpty()) r.put("creat_time", str(r.get("inputtime")));
        Map<String, Object> role = store.find(shop + "/remanager.managergroup", str(r.get("groupid")));
        if (role != null) r.put("role_name", str(role.get("name")));
        if (str(r.get("is_appointment")).isEmpty()) r.put("is_appointment", "1");
        return r;
    }
}
