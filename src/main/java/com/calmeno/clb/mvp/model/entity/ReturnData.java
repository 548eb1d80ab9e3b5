/*
 * Card record with number, type, balance, scount and inputtime strings plus a nested TopupinfoBean
 * holding top-up totals. It does not implement Serializable, so Java serialization of an instance
 * throws an exception.
 */
package com.calmeno.clb.mvp.model.entity;

public class ReturnData {
    private String cardnumber;
    private String inputtime;
    private String cardtype;
    private TopupinfoBean topupinfo;
    private String balance;
    private String scount;
    private String id;

    public String getCardnumber() {
        return cardnumber;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getCardtype() {
        return cardtype;
    }

    public TopupinfoBean getTopupinfo() {
        return topupinfo;
    }

    public String getBalance() {
        return balance;
    }

    public String getScount() {
        return scount;
    }

    public String getId() {
        return id;
    }

    /**
     * sums and sumsforcount are two separate totals kept as unparsed strings.
     */
    public static class TopupinfoBean {
        private String sums;
        private String sumsforcount;

        public String getSums() {
            return sums;
        }

        public String getSumsforcount() {
            return sumsforcount;
        }
    }
}
