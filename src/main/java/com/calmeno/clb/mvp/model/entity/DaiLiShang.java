/*
 * Carries seven public string fields, all starting null, with no methods, and supports Java
 * serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class DaiLiShang implements Serializable {
    public String id;
    public String shopid;
    public String agentid;
    public String agentname;
    public String total;
    public String remain;
    public String isrequest;
}
