/*
 * Read-only record of strings such as oddnumbers, type, name, spec, unit, numbers, truename and
 * note, with detail stored as a single string. The nested DetailBean holds a name, barcode and
 * numbers. No field of the outer class has that type, so turning detail into DetailBean objects is
 * left to callers.
 */
package com.calmeno.clb.mvp.model.entity;

public class Ruku {
    private String id;
    private String detail;
    private String oddnumbers;
    private String type;
    private String inputtime;
    private String spec;
    private String unit;
    private String numbers;
    private String name;
    private String truename;
    private String note;

    public String getId() {
        return id;
    }

    public String getDetail() {
        return detail;
    }

    public String getOddnumbers() {
        return oddnumbers;
    }

    public String getType() {
        return type;
    }

    public String getInputtime() {
        return inputtime;
    }

    public String getSpec() {
        return spec;
    }

    public String getUnit() {
        return unit;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getName() {
        return name;
    }

    public String getTruename() {
        return truename;
    }

    public String getNote() {
        return note;
    }

    /**
     * Getter-only like its outer class; numbers stays a string and is not parsed here.
     */
    public static class DetailBean {
        private String name;
        private String barcode;
        private String numbers;

        public String getName() {
            return name;
        }

        public String getBarcode() {
            return barcode;
        }

        public String getNumbers() {
            return numbers;
        }
    }
}
