/*
 * Holds printer settings as public fields: id, shopid, title, bottom text, logo and QR code
 * strings that start as null, and int fields, including fontsize and printnums, that start at 0.
 * The class is Serializable and adds only a toString that lists every field.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class PrinterInfo implements Serializable {

    public String id;
    public String shopid;
    public int islogo;
    public int isqrcode;
    public String title;
    public String bottom;
    public int isname;
    public int iscard;
    public int ismemberphone;
    public int isdiscount;
    public int iscardtype;
    public int isamount;
    public int isintegral;
    public int isprinter;
    public int ispet;
    public int issaleman;
    public int fontsize;
    public int printnums;
    public String logo;
    public String wechat_qrcode;

    /**
     * Builds a text with every field, string values in single quotes; issaleman is printed last
     * rather than in declaration order, so a reader of the output finds it at the end.
     */
    @Override
    public String toString() {
        return "PrinterInfo{" +
                "id='" + id + '\'' +
                ", shopid='" + shopid + '\'' +
                ", islogo=" + islogo +
                ", isqrcode=" + isqrcode +
                ", title='" + title + '\'' +
                ", bottom='" + bottom + '\'' +
                ", isname=" + isname +
                ", iscard=" + iscard +
                ", ismemberphone=" + ismemberphone +
                ", isdiscount=" + isdiscount +
                ", iscardtype=" + iscardtype +
                ", isamount=" + isamount +
                ", isintegral=" + isintegral +
                ", isprinter=" + isprinter +
                ", ispet=" + ispet +
                ", fontsize=" + fontsize +
                ", printnums=" + printnums +
                ", logo='" + logo + '\'' +
                ", wechat_qrcode='" + wechat_qrcode + '\'' +
                ", issaleman=" + issaleman +
                '}';
    }
}
