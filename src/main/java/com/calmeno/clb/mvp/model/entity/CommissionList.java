/*
 * Pairs a commission text, which starts empty, with a list of Order rows.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class CommissionList  {

    public String csn="";//提成

    public ArrayList<Order> lists;
}
