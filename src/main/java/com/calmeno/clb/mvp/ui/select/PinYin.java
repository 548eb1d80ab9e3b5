package com.calmeno.clb.mvp.ui.select;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * Pinyin of a name, used to file and search list rows by sound.
 */
public class PinYin {
    private PinYin() {
    }

    /**
     * The full pinyin of every Chinese character, lower case and without separators; other
     * characters are kept as they are. "皇家" gives "huangjia", null gives "".
     */
    public static String getPingYin(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Pinyin.isChinese(c)) {
                String py = Pinyin.toPinyin(c);
                sb.append(py == null ? "" : py.toLowerCase());
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
