package com.calmeno.clb.t2.bean;

/**
 * Transaction result fields. Many names match Request, including the ori* group and the paging
 * fields.
 */
public class Response {

    public String version; //Version, reserved field
    public String transType;//Transaction type
    public String payCode; //Reserved field
    public String transDate; //Transaction date
    public String transTime; //Transaction time
    public String orderId;
    public String referenceNum;
    public String voucherNum;
    public String orderType;
    public String orderInfo;
    public String misId;
    public String appId;
    /**
     * This amount is a boxed Long and may be null, while amount1 to amount3 below are strings.
     */
    public Long amount;
    public String amount1;
    public String amount2;
    public String amount3;
    public String cardNum;
    public String cardType;
    public String merchantId;
    public String date;
    public String model;
    public String appType;
    public String platform;
    public String operatorId;
    /**
     * The ori* fields echo the earlier transaction, mirroring the same group in Request.
     */
    public String oriTransDate; //Original transaction date
    public String oriVoucherNum;//Original transaction voucher number
    public String oriReferenceNum;//Original transaction reference number.
    public String oriPlatformId;
    public String oriMisId;
    public String oriOrderId;

    public String platformId; //Platform id
    public String oriAuthNum;  //Original transaction authorization number
    public Config config;

    /**
     * Read these to tell success from failure; the other fields may be unset on an error.
     */
    public String resultCode; //Error code
    public String resultMsg; //Error message
    public String acquirer;
    public String issuer;

    //----Application management interface parameters

    public Integer page; //Request page number
    public Integer pageSize;//Number of pages on request
    public String accountType;
    public String batchNum;
    public String terminalId;


    @Deprecated
    public String printTicket;
}
