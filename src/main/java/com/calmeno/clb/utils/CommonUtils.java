package com.calmeno.clb.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

/**
 * File size text and the 60-second countdown of a verification-code button.
 */
public class CommonUtils {
    private CommonUtils() {
    }

    /** Size of the file as text: "512B", "12.3KB", "4.56MB". */
    public static String getFileSize(File file) {
        long size = file == null || !file.exists() ? 0 : file.length();
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.CHINA, "%.2fMB", size / 1024f / 1024f);
    }

    /**
     * A 60 s countdown on the code button: disabled and showing the seconds left, then enabled
     * again as "获取验证码". The caller starts it.
     */
    public static CountDownTimer CountDownTimer(final TextView button) {
        return new CountDownTimer(60 * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setEnabled(false);
                button.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText("获取验证码");
            }
        };
    }
}
