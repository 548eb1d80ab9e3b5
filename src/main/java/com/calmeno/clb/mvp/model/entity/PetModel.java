/*
 * Serializable holder of an input time, a note and a list of string sources. The nested SrcBean
 * class is empty, and src does not use it.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class PetModel implements Serializable {
    private String inputtime;
    private String note;
    private List<String> src;

    public String getInputtime() {
        return inputtime;
    }

    public String getNote() {
        return note;
    }

    public List<String> getSrc() {
        return src;
    }

    public static class SrcBean implements Serializable {
    }
}
