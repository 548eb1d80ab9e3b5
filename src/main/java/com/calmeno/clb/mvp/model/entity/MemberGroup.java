/*
 * Serializable group settings in public mutable string fields, including ratio values and their
 * ratio types, which the class neither parses nor validates.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MemberGroup implements Serializable {
    public String id;
    public String name;
    public String isintegral;
    public String foster_cheap_ratio;
    public String product_ratio_type;
    public String product_cheap_ratio;
    public String service_ratio_type;
    public String service_cheap_ratio;
    public String sort;
}
