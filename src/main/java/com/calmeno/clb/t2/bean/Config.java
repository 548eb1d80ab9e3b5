/*
 * Plain settings holder with public fields and no behaviour of its own.
 */
package com.calmeno.clb.t2.bean;

public class Config {
    public boolean processDisplay;
    public boolean resultDisplay;
    public boolean printTicket;
    public String printIdType;
    public String remarks;
}
