/*
 * Holds a tracking result: a carrier name and code, a status code and an ordered list of trace
 * events, each a time and a station text. Every value is a String behind a plain getter and
 * setter, and the traces list is stored and returned by reference, so it stays null until set.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class LogisticsCommon implements Serializable {

    private String logisticsname;
    private String logisticscode;
    private String code;
    private List<TracesBean> traces;

    public String getLogisticsname() {
        return logisticsname;
    }

    public void setLogisticsname(String logisticsname) {
        this.logisticsname = logisticsname;
    }

    public String getLogisticscode() {
        return logisticscode;
    }

    public void setLogisticscode(String logisticscode) {
        this.logisticscode = logisticscode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public void setTraces(List<TracesBean> traces) {
        this.traces = traces;
    }

    /**
     * Serializable like its outer class, so a whole result including its traces can be serialized;
     * its fields start with a capital letter, and the accessors keep that spelling.
     */
    public static class TracesBean implements Serializable{

        private String AcceptTime;
        private String AcceptStation;

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }
    }
}
