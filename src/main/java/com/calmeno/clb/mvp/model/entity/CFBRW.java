/*
 * Pairs a total kept as text with a list of WaterCFB entries.
 */
package com.calmeno.clb.mvp.model.entity;

import java.util.ArrayList;

public class CFBRW {
    public String total;
    public ArrayList<WaterCFB> lists;
}
