/*
 * Pairs a turnover string with a list of Sales records in public fields; toString prints both and
 * quotes turnover.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class Consume {

    public String turnover;
    public ArrayList<Sales> lists;

    @Override
    public String toString() {
        return "Consume{" +
                "turnover='" + turnover + "', " +
                "lists=" + lists +
                '}';
    }
}
