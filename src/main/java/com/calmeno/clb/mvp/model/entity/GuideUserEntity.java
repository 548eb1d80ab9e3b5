/*
 * Holds a phone string and a set of independent boolean flags. The constructor sets phone and five
 * flags: sy, yx, sxy, sc and gl. The other twelve flags start false and change only through their
 * setters, so they are all off on a new instance. Each accessor reads or writes only its own
 * field, so no flag depends on another.
 */
package com.calmeno.clb.mvp.model.entity;

public class GuideUserEntity {
    private String phone;
    private boolean sy;
    private boolean yx;
    private boolean sxy;
    private boolean sc;
    private boolean gl;


    /**
     * These explicit false initializers match Java's default for boolean fields. The twelve flags
     * stay false until a setter is called.
     */
    private boolean spgl = false;
    private boolean hyk = false;
    private boolean zdtx = false;
    private boolean dygl = false;
    private boolean lbsjy = false;
    private boolean pdgl = false;
    /**
     * The yx_ prefixed flags are separate fields from yx. Setting yx to false leaves yx_yhq and
     * the other yx_ flags unchanged.
     */
    private boolean yx_yhq = false;
    private boolean yx_tczh = false;
    private boolean yx_yhhg = false;
    private boolean yx_yhmz = false;
    private boolean kcgl = false;
    private boolean xhbg = false;

    /**
     * There is no no-argument constructor, so every instance must be given a phone and the five
     * leading flags when it is created. A null phone is stored as is.
     */
    public GuideUserEntity(String phone, boolean sy, boolean yx, boolean sxy, boolean sc, boolean gl) {
        this.phone = phone;
        this.sy = sy;
        this.yx = yx;
        this.sxy = sxy;
        this.sc = sc;
        this.gl = gl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * The getters use the is prefix because the fields are primitive booleans, so they can never
     * return null.
     */
    public boolean isSy() {
        return sy;
    }

    public void setSy(boolean sy) {
        this.sy = sy;
    }

    public boolean isYx() {
        return yx;
    }

    public void setYx(boolean yx) {
        this.yx = yx;
    }

    public boolean isSxy() {
        return sxy;
    }

    public void setSxy(boolean sxy) {
        this.sxy = sxy;
    }

    public boolean isSc() {
        return sc;
    }

    public void setSc(boolean sc) {
        this.sc = sc;
    }

    public boolean isGl() {
        return gl;
    }

    public void setGl(boolean gl) {
        this.gl = gl;
    }

    public boolean isSpgl() {
        return spgl;
    }

    public void setSpgl(boolean spgl) {
        this.spgl = spgl;
    }

    public boolean isHyk() {
        return hyk;
    }

    public void setHyk(boolean hyk) {
        this.hyk = hyk;
    }

    public boolean isZdtx() {
        return zdtx;
    }

    public void setZdtx(boolean zdtx) {
        this.zdtx = zdtx;
    }

    public boolean isDygl() {
        return dygl;
    }

    public void setDygl(boolean dygl) {
        this.dygl = dygl;
    }

    public boolean isLbsjy() {
        return lbsjy;
    }

    public void setLbsjy(boolean lbsjy) {
        this.lbsjy = lbsjy;
    }

    public boolean isPdgl() {
        return pdgl;
    }

    public void setPdgl(boolean pdgl) {
        this.pdgl = pdgl;
    }

    public boolean isYx_yhq() {
        return yx_yhq;
    }

    public void setYx_yhq(boolean yx_yhq) {
        this.yx_yhq = yx_yhq;
    }

    public boolean isYx_tczh() {
        return yx_tczh;
    }

    public void setYx_tczh(boolean yx_tczh) {
        this.yx_tczh = yx_tczh;
    }

    public boolean isYx_yhhg() {
        return yx_yhhg;
    }

    public void setYx_yhhg(boolean yx_yhhg) {
        this.yx_yhhg = yx_yhhg;
    }

    public boolean isKcgl() {
        return kcgl;
    }

    public void setKcgl(boolean kcgl) {
        this.kcgl = kcgl;
    }

    public boolean isYx_yhmz() {
        return yx_yhmz;
    }

    public void setYx_yhmz(boolean yx_yhmz) {
        this.yx_yhmz = yx_yhmz;
    }

    public boolean isXhbg() {
        return xhbg;
    }

    public void setXhbg(boolean xhbg) {
        this.xhbg = xhbg;
    }
}
