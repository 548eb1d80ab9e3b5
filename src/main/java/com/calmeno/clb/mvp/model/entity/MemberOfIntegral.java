package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class MemberOfIntegral implements Serializable {
    public String id;
    public String name;
    public String phone;
    public String balance;
    public String integral;
    public String inputtime;
    /** Ticked in the member picker (not sent by the server). */
    public boolean isSelected;
}
