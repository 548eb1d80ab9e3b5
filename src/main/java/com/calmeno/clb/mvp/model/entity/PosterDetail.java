/*
 * Describes a poster template: its category, thumbnail, canvas width and height, background image,
 * and a list of ValuesBean elements placed on it. Each element stores its layout and style values
 * as strings; its float getters turn a null or empty string into 0 and parse anything else with
 * Float.parseFloat, and the border and shadow colour getters prefix a six-character value with
 * '#'. Gson maps hyphenated JSON keys such as font-size and line-height to Java fields through
 * @SerializedName, and the remaining fields bind by their own names.
 */
package com.calmeno.clb.mvp.model.entity;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PosterDetail {

    private String id;
    /**
     * String fields here default to an empty string, so their getters return "" rather than null
     * when the source omits them; id and inputtime have no default and stay null.
     */
    private String cateid = "";
    private String catename = "";
    private String thumb = "";
    private String percent = "";
    /**
     * Canvas size is a float, matching the float positions and sizes the element getters return
     * once parsed.
     */
    private float width;
    private float height;
    private String inputtime;
    private String backimg = "";
    private int loft;
    /**
     * Elements are returned in the order they were set; each element carries its own loft value,
     * and nothing here sorts the list by it.
     */
    private List<ValuesBean> values;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public String getInputtime() {
        return inputtime;
    }

    public void setInputtime(String inputtime) {
        this.inputtime = inputtime;
    }

    public String getBackimg() {
        return backimg;
    }

    public void setBackimg(String backimg) {
        this.backimg = backimg;
    }

    public int getLoft() {
        return loft;
    }

    public void setLoft(int loft) {
        this.loft = loft;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * One element on the poster. Text values default to "0" or "", and both defaults read back as
     * 0 through the float getters.
     */
    public static class ValuesBean {
        /**
         * type : backimg
         * loft : 0
         * uploadtype : 0
         * width : 0
         * height : 0
         * param :
         * isback :
         * left : 0
         * top : 0
         * position : absolute
         * font :
         * font-size : 0
         * color :
         * bcolor: 黑
         * bwidth: 边框宽
         * sleft: 左阴影
         * stop: 上阴影
         * swidth: 阴影宽
         * scolor缺省
         */
        private String type = "";
        private int loft;
        private int uploadtype = 0;
        /**
         * Width and height are strings so the source may send them as text; getWidth and getHeight
         * convert them, so "120.5" gives 120.5f.
         */
        private String width = "0";
        private String height = "0";
        private String param = "";
        private String isback = "";
        /**
         * left defaults to "" while top defaults to "0", yet both read back as 0 through getLeft
         * and getTop.
         */
        private String left = "";
        private String top = "0";
        private String background = "";
        private String position = "";
        private String font = "";
        private String fontname = "";
        private String fonttype = "";
        private String fonturl = "";

        @SerializedName("font-size")
        private String font_size = "0";


        private String color = "";
        @SerializedName("border-radius")
        private String border_radius = "0";

        /**
         * fontsize is a separate field from font_size. getFontsize reads fontsize and setFontsize
         * writes it, so a value set through setFontsize is only visible through
         * getFontsize.
         */
        private String fontsize = "0";

        /**
         * line-height-android and line-height arrive as two separate keys and are kept in two
         * fields, each with its own getter, so a caller picks which one to apply.
         */
        @SerializedName("line-height-android")
        private String lineHeightAndroid = "0";
        @SerializedName("line-height")
        private String lineHeight = "0";
        @SerializedName("letter-spacing")
        private String letterSpacing = "0";
        /**
         * Unlike the size fields, fontWeight is returned as the raw string, so a caller that needs
         * a number parses it itself.
         */
        @SerializedName("font-weight")
        private String fontWeight = "0";//字的粗细 400 700

        /**
         * Returns 0 for null or empty text; any other value must be a plain number, since
         * Float.parseFloat throws NumberFormatException on text such as "12px".
         */
        public float getLineHeight() {
            if (!TextUtils.isEmpty(lineHeight)) return Float.parseFloat(lineHeight);
            return 0;
        }

        public void setLineHeight(String lineHeight) {
            this.lineHeight = lineHeight;
        }

        public float getLineHeightAndroid() {
            if (!TextUtils.isEmpty(lineHeightAndroid))
                return Float.parseFloat(lineHeightAndroid);
            return 0;
        }

        public void setLineHeightAndroid(String lineHeightAndroid) {
            this.lineHeightAndroid = lineHeightAndroid;
        }

        public float getLetterSpacing() {
            if (!TextUtils.isEmpty(letterSpacing)) return Float.parseFloat(letterSpacing);
            return 0;
        }

        public void setLetterSpacing(String letterSpacing) {
            this.letterSpacing = letterSpacing;
        }

        public String getFontWeight() {
            return fontWeight;
        }

        public void setFontWeight(String fontWeight) {
            this.fontWeight = fontWeight;
        }

        //边框
        private String bcolor = "";
        /**
         * Border and shadow sizes default to "0", so an element that omits them reads a width of 0
         * and offsets of 0.
         */
        private String bwidth = "0";
        //阴影
        private String sleft = "0";
        private String stop = "0";
        private String swidth = "0";
        private String scolor = "";


        /**
         * Only a value of exactly six characters is accepted: "ff0000" becomes "#ff0000", while
         * "#ff0000" (seven characters) or "fff" returns "". Each accepted read is also written to
         * the error log under the tag print.
         */
        public String getBcolor() {
            if (bcolor.length() != 6) return "";
            Log.e("print", "getBcolor: " + bcolor);
            return "#" + bcolor;
        }

        public void setBcolor(String bcolor) {
            this.bcolor = bcolor;
        }

        public float getBwidth() {
            if (!TextUtils.isEmpty(bwidth)) return Float.parseFloat(bwidth);
            return 0;
        }

        public void setBwidth(String bwidth) {
            this.bwidth = bwidth;
        }

        public float getSleft() {
            if (!TextUtils.isEmpty(sleft)) return Float.parseFloat(sleft);
            return 0;
        }

        public void setSleft(String sleft) {
            this.sleft = sleft;
        }

        public float getStop() {
            if (!TextUtils.isEmpty(stop)) return Float.parseFloat(stop);
            return 0;
        }

        public void setStop(String stop) {
            this.stop = stop;
        }

        public float getSwidth() {
            if (!TextUtils.isEmpty(swidth)) return Float.parseFloat(swidth);
            return 0;
        }

        public void setSwidth(String swidth) {
            this.swidth = swidth;
        }

        /**
         * Unlike getBcolor, an empty or wrong-length value falls back to "#ffffff" instead of "",
         * so a missing shadow colour still yields a colour string; "000000" becomes "#000000".
         */
        public String getScolor() {
            if (scolor.length() != 6) return "#ffffff";
            return "#" + scolor;
        }

        public void setScolor(String scolor) {
            this.scolor = scolor;
        }

        public void setFont_size(String font_size) {
            this.font_size = font_size;
        }

        public float getFontsize() {
            if (TextUtils.isEmpty(fontsize)) return 0;
            return Float.parseFloat(fontsize);
        }

        /**
         * Border radius comes from the border-radius key; an empty value reads as 0.
         */
        public float getBorder_radius() {
            if (TextUtils.isEmpty(border_radius)) return 0;
            return Float.parseFloat(border_radius);
        }

        public void setBorder_radius(String border_radius) {
            this.border_radius = border_radius;
        }

        public String getFontname() {
            return fontname;
        }

        public void setFontname(String fontname) {
            this.fontname = fontname;
        }

        public String getFonttype() {
            return fonttype;
        }

        public void setFonttype(String fonttype) {
            this.fonttype = fonttype;
        }

        public String getFonturl() {
            return fonturl;
        }

        public void setFonturl(String fonturl) {
            this.fonturl = fonturl;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getLoft() {
            return loft;
        }

        public void setLoft(int loft) {
            this.loft = loft;
        }

        /**
         * uploadtype and loft are ints, so their getters return them without any parsing.
         */
        public int getUploadtype() {
            return uploadtype;
        }

        public void setUploadtype(int uploadtype) {
            this.uploadtype = uploadtype;
        }

        public float getWidth() {
            if (TextUtils.isEmpty(width)) return 0;
            return Float.parseFloat(width);
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public float getHeight() {
            if (TextUtils.isEmpty(height)) return 0;
            return Float.parseFloat(height);
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getIsback() {
            return isback;
        }

        public void setIsback(String isback) {
            this.isback = isback;
        }

        /**
         * Positions are parsed on every call rather than cached, so a setter call is seen by the
         * very next getter read.
         */
        public float getLeft() {
            if (TextUtils.isEmpty(left)) return 0;
            return Float.parseFloat(left);
        }

        public void setLeft(String left) {
            this.left = left;
        }

        public float getTop() {
            if (TextUtils.isEmpty(top)) return 0;
            return Float.parseFloat(top);
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getFont() {
            return font;
        }

        public void setFont(String font) {
            this.font = font;
        }

        /**
         * setFontsize at the end of this class writes fontsize instead, so only setFont_size feeds
         * this getter.
         */
        public float getFont_size() {
            if (TextUtils.isEmpty(font_size)) return 0;
            return Float.parseFloat(font_size);
        }

        public void setFontsize(String font_size) {
            this.fontsize = font_size;
        }

        public String getColor() {
            return color;
        }

        /**
         * Colour is returned exactly as stored, without the '#' handling used for the border and
         * shadow colours.
         */
        public void setColor(String color) {
            this.color = color;
        }
    }
}
