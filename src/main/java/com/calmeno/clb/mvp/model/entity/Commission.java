/*
 * Serializable holder of a single text commission value, null until assigned.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

/**
 * 美容师提成界面
 */

public class Commission implements Serializable {
    public String csn;//提成

}
