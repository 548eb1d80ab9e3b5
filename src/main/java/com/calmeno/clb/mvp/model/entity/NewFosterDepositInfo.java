/*
 * Groups three nested string records, reached through getDeposit, getPrinter_info and
 * getFoster_info. The outer object only holds references, and each one stays null until its setter
 * runs. In the sample above, deposit's fosterid equals foster_info's id, so a caller can pair the
 * two records through those fields. The printer record carries nine is_ switches, alongside text
 * such as logo, qrcode, title, mark and print_num.
 */
package com.calmeno.clb.mvp.model.entity;

//寄养存款数据
public class NewFosterDepositInfo {

    /**
     * deposit : {"id":"3954","amount":"0.01","types":"2","payment":"现金","inputtime":"2018-07-21 09:26:41","mid":"0","fosterid":"312","manager_name":""}
     * printer_info : {"logo":"","qrcode":"","is_logo":"0","title":"","is_date":"0","is_saler":"1","is_user_name":"1","is_user_phone":"1","is_pet":"1","is_amount":"1","is_paytype":"1","mark":"欢迎再来！","print_num":"1","is_qrcode":"1"}
     * foster_info : {"id":"312","phone":"","truename":"","petname":"","hrcolor":"太平雀","breed":"雀","deposit":"1111111.08"}
     */

    private DepositBean deposit;
    /**
     * Each of the three references is replaced wholesale by its setter and returned as-is by its
     * getter. Nothing copies the nested object, so edits made through a getter's result show up in
     * this holder.
     */
    private PrinterInfoBean printer_info;
    private FosterInfoBean foster_info;

    public DepositBean getDeposit() {
        return deposit;
    }

    public void setDeposit(DepositBean deposit) {
        this.deposit = deposit;
    }

    public PrinterInfoBean getPrinter_info() {
        return printer_info;
    }

    public void setPrinter_info(PrinterInfoBean printer_info) {
        this.printer_info = printer_info;
    }

    public FosterInfoBean getFoster_info() {
        return foster_info;
    }

    public void setFoster_info(FosterInfoBean foster_info) {
        this.foster_info = foster_info;
    }

    /**
     * Eight string fields for one deposit entry. amount, types and mid look numeric in the sample
     * but are kept as text, so sums need an explicit parse that throws on null or empty input.
     */
    public static class DepositBean {
        /**
         * id : 3954
         * amount : 0.01
         * types : 2
         * payment : 现金
         * inputtime : 2018-07-21 09:26:41
         * mid : 0
         * fosterid : 312
         * manager_name :
         */

        private String id;
        private String amount;
        private String types;
        private String payment;
        private String inputtime;
        private String mid;
        /**
         * In the sample this equals FosterInfoBean's id, the link a caller can use to match a
         * deposit to its record.
         */
        private String fosterid;
        private String manager_name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }

        public String getInputtime() {
            return inputtime;
        }

        public void setInputtime(String inputtime) {
            this.inputtime = inputtime;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getFosterid() {
            return fosterid;
        }

        public void setFosterid(String fosterid) {
            this.fosterid = fosterid;
        }

        public String getManager_name() {
            return manager_name;
        }

        public void setManager_name(String manager_name) {
            this.manager_name = manager_name;
        }
    }

    /**
     * Fourteen string settings, nine of them named with an is_ prefix and holding 0 or 1 in the
     * sample. Because they are strings, a check must read like "1".equals(getIs_pet()) rather than
     * a boolean test, and that form treats null as off.
     */
    public static class PrinterInfoBean {
        /**
         * logo :
         * qrcode :
         * is_logo : 0
         * title :
         * is_date : 0
         * is_saler : 1
         * is_user_name : 1
         * is_user_phone : 1
         * is_pet : 1
         * is_amount : 1
         * is_paytype : 1
         * mark : 欢迎再来！
         * print_num : 1
         * is_qrcode : 1
         */

        private String logo;
        /**
         * logo and qrcode pair with the is_logo and is_qrcode switches. In the sample both strings
         * are empty while is_qrcode is 1, so a switch being on does not guarantee its value is
         * filled.
         */
        private String qrcode;
        private String is_logo;
        private String title;
        private String is_date;
        private String is_saler;
        private String is_user_name;
        private String is_user_phone;
        private String is_pet;
        private String is_amount;
        private String is_paytype;
        private String mark;
        /**
         * A count stored as text, "1" in the sample. Using it as a loop bound needs
         * Integer.parseInt, which throws NumberFormatException for null, empty or non-numeric
         * text.
         */
        private String print_num;
        private String is_qrcode;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getIs_logo() {
            return is_logo;
        }

        public void setIs_logo(String is_logo) {
            this.is_logo = is_logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_date() {
            return is_date;
        }

        public void setIs_date(String is_date) {
            this.is_date = is_date;
        }

        public String getIs_saler() {
            return is_saler;
        }

        public void setIs_saler(String is_saler) {
            this.is_saler = is_saler;
        }

        public String getIs_user_name() {
            return is_user_name;
        }

        public void setIs_user_name(String is_user_name) {
            this.is_user_name = is_user_name;
        }

        public String getIs_user_phone() {
            return is_user_phone;
        }

        public void setIs_user_phone(String is_user_phone) {
            this.is_user_phone = is_user_phone;
        }

        public String getIs_pet() {
            return is_pet;
        }

        public void setIs_pet(String is_pet) {
            this.is_pet = is_pet;
        }

        public String getIs_amount() {
            return is_amount;
        }

        public void setIs_amount(String is_amount) {
            this.is_amount = is_amount;
        }

        public String getIs_paytype() {
            return is_paytype;
        }

        public void setIs_paytype(String is_paytype) {
            this.is_paytype = is_paytype;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getPrint_num() {
            return print_num;
        }

        public void setPrint_num(String print_num) {
            this.print_num = print_num;
        }

        public String getIs_qrcode() {
            return is_qrcode;
        }

        public void setIs_qrcode(String is_qrcode) {
            this.is_qrcode = is_qrcode;
        }
    }

    /**
     * Seven string fields in total. The sample leaves phone, truename and petname empty while
     * hrcolor and breed are filled, so any of these can be blank.
     */
    public static class FosterInfoBean {
        /**
         * id : 312
         * phone :
         * truename :
         * petname :
         * hrcolor : 太平雀
         * breed : 雀
         * deposit : 1111111.08
         */

        private String id;
        private String phone;
        private String truename;
        private String petname;
        private String hrcolor;
        private String breed;
        /**
         * A decimal amount held as text to keep it exact. For the sample value 1111111.08,
         * Float.parseFloat rounds to 1111111.125, because floats near that size step in eighths.
         * new BigDecimal(getDeposit()) keeps 1111111.08.
         */
        private String deposit;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getPetname() {
            return petname;
        }

        public void setPetname(String petname) {
            this.petname = petname;
        }

        public String getHrcolor() {
            return hrcolor;
        }

        public void setHrcolor(String hrcolor) {
            this.hrcolor = hrcolor;
        }

        public String getBreed() {
            return breed;
        }

        public void setBreed(String breed) {
            this.breed = breed;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }
    }
}
