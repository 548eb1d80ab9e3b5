package com.calmeno.clb.utils;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * 拼音码 of a name: the first letter of each Chinese character's pinyin, upper case; letters and
 * digits are kept (upper case), everything else is dropped. "皇家猫粮2kg" gives "HJML2KG".
 */
public class CHToPyUtil {
    private CHToPyUtil() {
    }

    public static String ch2py(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Pinyin.isChinese(c)) {
                String py = Pinyin.toPinyin(c);
                if (py != null && !py.isEmpty() && Character.isLetter(py.charAt(0))) {
                    sb.append(Character.toUpperCase(py.charAt(0)));
                }
            } else if (Character.isLetterOrDigit(c) && c < 128) {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
