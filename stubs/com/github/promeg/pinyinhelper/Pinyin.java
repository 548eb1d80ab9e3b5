// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper), not served. Without a pronunciation
// dictionary no real pinyin is possible, so this gives what an index needs: toPinyin(char) answers the
// upper-case INITIAL letter of a Chinese character's reading (e.g. 'Z' for 中), found from the
// character's place in GB2312, whose 3755 level-1 characters are ordered by reading. Other Chinese
// characters, and anything else, come back as the character itself. A dictionary set with
// newConfig().with(dict) fixes the initials of the words it holds (see CnCityDict).
package com.github.promeg.pinyinhelper;

import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Pinyin {
    /** First GB2312 code of each initial's block (A B C D E F G H J K L M N O P Q R S T W X Y Z), then the end. */
    private static final int[] BLOCK_START = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE,
            0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6, 0xCBFA, 0xCDDA,
            0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final char[] INITIALS = "ABCDEFGHJKLMNOPQRSTWXYZ".toCharArray();
    private static final Charset GB2312 = Charset.forName("GB2312");

    private static final List<CnCityDict> dicts = new ArrayList<>();

    private Pinyin() {
    }

    public static final class Config {
        private final List<CnCityDict> dicts = new ArrayList<>();

        public Config with(CnCityDict dict) {
            if (dict != null) dicts.add(dict);
            return this;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    public static synchronized void init(Config config) {
        dicts.clear();
        if (config != null) dicts.addAll(config.dicts);
    }

    public static boolean isChinese(char c) {
        return c >= '\u4E00' && c <= '\u9FA5' || c == '\u3007';
    }

    /** The initial letter of a Chinese character's reading, or the character itself. */
    public static String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        byte[] b = String.valueOf(c).getBytes(GB2312);
        if (b.length == 2) {
            int code = ((b[0] & 0xFF) << 8) | (b[1] & 0xFF);
            for (int i = 0; i < INITIALS.length; i++) {
                if (code >= BLOCK_START[i] && code < BLOCK_START[i + 1]) return String.valueOf(INITIALS[i]);
            }
        }
        return String.valueOf(c);
    }

    /** toPinyin(char) of each character, joined by the separator; dictionary words first. */
    public static synchronized String toPinyin(String str, String separator) {
        if (str == null) return null;
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String[] word = null;
            int len = 0;
            for (CnCityDict d : dicts) {
                for (Map.Entry<String, String[]> e : d.mapping().entrySet()) {
                    if (e.getKey().length() > len && str.startsWith(e.getKey(), i)) {
                        word = e.getValue();
                        len = e.getKey().length();
                    }
                }
            }
            if (word != null) {
                for (String w : word) {
                    if (sb.length() > 0) sb.append(separator);
                    sb.append(w);
                }
                i += len;
            } else {
                if (sb.length() > 0) sb.append(separator);
                sb.append(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return sb.toString();
    }
}
