// Stand-in for the app's business server (not to be had): its reference data, what no screen of the app
// enters (regions, service labels, product units). Read once from reference.json beside this file, or from
// the file the setting "clb.server.reference" names; each top-level key holds a list of records.
package server;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

final class Reference {

    private static Map<String, List<Map<String, Object>>> data;

    private Reference() {
    }

    /** A copy of the records under this key (empty when the file has none). */
    static synchronized List<Map<String, Object>> list(String key) {
        if (data == null) {
            String file = System.getProperty("clb.server.reference", "stubs/server/reference.json");
            try {
                data = StubServer.GSON.fromJson(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8),
                        new TypeToken<Map<String, List<Map<String, Object>>>>() { }.getType());
            } catch (IOException e) {
                StubServer.log("no reference data: " + e);
                data = Collections.emptyMap();
            }
        }
        List<Map<String, Object>> l = data.get(key);
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    /** The regions under this parent ("0": the provinces), as the area pickers list them. */
    static List<Map<String, Object>> regions(String parent) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : list("regions")) {
            if (parent.equals(String.valueOf(r.get("parentid")))) rows.add(r);
        }
        return rows;
    }
}
