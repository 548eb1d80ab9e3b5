/*
 * Holds one project entry with its id, shopid, projectid, projectname and amount as public
 * strings; it is Serializable, so it can pass whole through Java serialization.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;

//套餐项目
public class Project implements Serializable{
    public String id;
    public String shopid;
    public String projectid;
    public String projectname;
    public String amount;


}
