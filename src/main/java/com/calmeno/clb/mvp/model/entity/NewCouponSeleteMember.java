/*
 * Holds one member row of twelve string fields plus a boolean selection flag, each with a getter
 * and setter. The flag is the only field not of String type and the only one with package-private
 * access. It starts false, so a new instance reads as unselected until setCheck(true) runs.
 */
package com.calmeno.clb.mvp.model.entity;

public class NewCouponSeleteMember {
    private String id;
    private String name;
    private String phone;
    /**
     * integral, consume_amount and balance are strings, so any totals across members need a parse
     * per row. That parse fails on null or empty text.
     */
    private String integral;
    private String consume_amount;
    private String consume_numbers;
    private String balance;
    /**
     * is_sms and is_use are text codes rather than booleans. Test them with equals against the
     * expected string, which also treats null as not matching.
     */
    private String is_sms;
    private String code;
    private String is_use;
    private String use_time;
    private String userid;
    /**
     * This field has no access modifier, so classes in the same package can read or write it
     * directly, bypassing setCheck.
     */
    boolean isCheck=false;

    /**
     * The isCheck and setCheck pair follows the JavaBean boolean pattern for a property named
     * check. Tools that read bean properties see "check", not "isCheck".
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getConsume_amount() {
        return consume_amount;
    }

    public void setConsume_amount(String consume_amount) {
        this.consume_amount = consume_amount;
    }

    public String getConsume_numbers() {
        return consume_numbers;
    }

    public void setConsume_numbers(String consume_numbers) {
        this.consume_numbers = consume_numbers;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getIs_sms() {
        return is_sms;
    }

    public void setIs_sms(String is_sms) {
        this.is_sms = is_sms;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIs_use() {
        return is_use;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
    }

    public String getUse_time() {
        return use_time;
    }

    public void setUse_time(String use_time) {
        this.use_time = use_time;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
