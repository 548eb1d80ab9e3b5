/*
 * Mutable report row with a name, a start and end range, three string figures kedanjia, zuigao and
 * zuidi, and int member and visitor counts.
 */
package com.calmeno.clb.mvp.model.entity;

public class MobilePassenger {
    private String kedanjia;
    private String zuigao;
    private String zuidi;
    private String name;
    /**
     * start and end are plain strings; the class does not check their order or format.
     */
    private String start;
    private String end;
    /**
     * member and visitor have getters only, so unlike the string fields they cannot be changed
     * through this class's methods, and they read 0 when never assigned.
     */
    private int member;
    private int visitor;

    public String getKedanjia() {
        return kedanjia;
    }

    public void setKedanjia(String kedanjia) {
        this.kedanjia = kedanjia;
    }

    public String getZuigao() {
        return zuigao;
    }

    public void setZuigao(String zuigao) {
        this.zuigao = zuigao;
    }

    public String getZuidi() {
        return zuidi;
    }

    public void setZuidi(String zuidi) {
        this.zuidi = zuidi;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public int getMember() {
        return member;
    }

    public int getVisitor() {
        return visitor;
    }
}
