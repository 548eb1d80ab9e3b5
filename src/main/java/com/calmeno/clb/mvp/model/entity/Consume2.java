/*
 * Pairs a turnover string with a list of Sales2 records in public fields; toString prints both and
 * quotes turnover.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class Consume2 {

    public String turnover;
    public ArrayList<Sales2> lists;

    @Override
    public String toString() {
        return "Consume{" +
                "turnover='" + turnover + "', " +
                "lists=" + lists +
                '}';
    }
}
