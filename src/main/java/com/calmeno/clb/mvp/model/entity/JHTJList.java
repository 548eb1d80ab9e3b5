/*
 * Public-field container that pairs income and remaining strings, and two time strings, with a
 * list of JHTJBean rows.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class JHTJList {
    public String income;
    public String remaining;
    public ArrayList<JHTJBean> lists;
    public String time1;
    public String time2;
}
