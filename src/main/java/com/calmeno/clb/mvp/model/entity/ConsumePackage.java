/*
 * Carries one bill as public fields: totals kept as strings, two lists of CurrentConsume entries
 * and the member's UserInfo. Java serialization of an instance also takes in those nested objects.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ConsumePackage implements Serializable {
    /**
     * The "0.0" and "0" defaults mean an unfilled package reports zero totals rather than null.
     */
    public String total_bill="0.0", noConsomeAmount="0.0", noConsomeNum="0";
    public ArrayList<CurrentConsume> lists, consumelist;
    public UserInfo memberinfo;
    public String qing_dan_zhao_ling="0.0";
    @Override
    public String toString() {
        // Prints lists but leaves out consumelist and memberinfo.
        return "ConsumePackage{" +
                "total_bill='" + total_bill + "', " +
                "noConsomeAmount='" + noConsomeAmount + "', " +
                "noConsomeNum='" + noConsomeNum + "'" +
                ", lists=" + lists +
                ", qing_dan_zhao_ling='" + qing_dan_zhao_ling + '\'' +
                '}';
    }
}
