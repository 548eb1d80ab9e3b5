/*
 * Picks the resultStatus, result and memo entries out of a string map and keeps them in read-only
 * fields, which toString prints on one line. Keys must match exactly, so any other key is skipped
 * and a missing key leaves its field null.
 */
package com.calmeno.clb.mvp.model.entity;

import android.text.TextUtils;
import java.util.Map;

public class PayResult {
    private String result;
    private String resultStatus;
    private String memo;

    public PayResult() {
    }

    /**
     * A null map returns at once and leaves all three fields null, and TextUtils.equals also
     * accepts a null key without throwing.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResult() {
        return result;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        // With only resultStatus set to A, this returns
        // resultStatus={A};memo={null};result={null}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
