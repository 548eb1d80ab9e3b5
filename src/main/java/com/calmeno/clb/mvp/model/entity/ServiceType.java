/*
 * Pairs a category id with its name as two public strings, and implements Serializable.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class ServiceType implements Serializable {

    public String id; //唯一编码。
    public String catname; //分类名称
}
