// Stand-in for TinyPinyin's city lexicon (com.github.promeg.tinypinyin.lexicons.android.cncity), not
// served: instead of the full list of Chinese place names it holds only the few city names whose first
// character is read differently from its common reading, with their readings' initials.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class CnCityDict {
    private static CnCityDict instance;
    private final Map<String, String[]> words = new HashMap<>();

    private CnCityDict() {
        words.put("重庆", new String[]{"C", "Q"});
        words.put("长沙", new String[]{"C", "S"});
        words.put("长春", new String[]{"C", "C"});
        words.put("厦门", new String[]{"X", "M"});
        words.put("蚌埠", new String[]{"B", "B"});
        words.put("六安", new String[]{"L", "A"});
    }

    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    /** Words of the lexicon with the initial of each character's reading. */
    public Map<String, String[]> mapping() {
        return words;
    }
}
