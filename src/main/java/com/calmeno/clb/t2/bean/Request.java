package com.calmeno.clb.t2.bean;

/**
 * Transaction request fields. Boxed types let amount, page and pageSize stay null when unset,
 * which a primitive could not express.
 */
public class Request {

    public String orderId; //Application order ID
    public Long amount; //Transaction amount
    public String appType; //Application type
    public String appId; //Application id
    public String transType; //Transaction type
    public String platformId; //Platform id
    public String payCode;
    public String misId;
    public String orderInfo;
    public String orderType;
    public String date;
    public Config config;
    /**
     * The ori* fields identify an earlier transaction that this request refers back to.
     */
    public String oriAuthNum; //Original transaction authorization number
    public String oriTransDate; //Original transaction date
    public String oriVoucherNum;//Original transaction voucher number
    public String oriReferenceNum;//Original transaction reference number.
    public String oriPlatformId;
    public String oriMisId;
    public String oriOrderId;

    @Deprecated
    public String printTicket;

    //----Application management interface parameters

    public Integer page; //Request page number
    public Integer pageSize; //Number of pages on request
}
