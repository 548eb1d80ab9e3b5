/*
 * Plain string holder for one menu row, which PresentMenusAdapter binds to text views.
 */
package com.calmeno.clb.t2.adapter;

public class MenusBean {

    public String id;
    public String name;
    public String type;
    public String number;
    public String yuanJia;
    public String zheKou;
    public String shouJia;
    public String xiaoJi;

}
