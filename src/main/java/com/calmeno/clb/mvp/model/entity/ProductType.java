/*
 * Models a category with one level of children: a ProductType has id, catname, parentid and level,
 * plus a list of Child entries. Child has the same four fields but no list of its own, so this
 * type holds at most two levels.
 */
package com.calmeno.clb.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

//商品分类
public class ProductType implements Serializable {
    public String id;
    public String catname;
    public String parentid;
    public String level;
    public ArrayList<Child> child;

    @Override
    public String toString() {
        return "ProductType{" +
                "id='" + id + '\'' +
                ", catname='" + catname + '\'' +
                ", parentid='" + parentid + '\'' +
                ", level='" + level + '\'' +
                ", child=" + child +
                '}';
    }

    /**
     * Serializable because child is written along with its ProductType; a child's parentid is not
     * checked against the parent's id here.
     */
    public static class Child implements Serializable{
        public String id;
        public String catname;
        public String parentid;
        public String level;

        @Override
        public String toString() {
            return "Child{" +
                    "id='" + id + '\'' +
                    ", catname='" + catname + '\'' +
                    ", parentid='" + parentid + '\'' +
                    ", level='" + level + '\'' +
                    '}';
        }
    }
}
