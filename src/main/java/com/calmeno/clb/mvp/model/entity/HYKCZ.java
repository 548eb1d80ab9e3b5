/*
 * Groups a list of Prepaid entries with a separately stored total string.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class HYKCZ {
    public ArrayList<Prepaid> lists ;
    public String total;
}
