/*
 * Holds an int id plus message and appmemberid strings; it is Serializable for Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

public class UserAdd implements Serializable {
    // {"id":145,"status":1,"messge":"写入成功！"}
    public int id;
    public String message;

    public String appmemberid;
}
