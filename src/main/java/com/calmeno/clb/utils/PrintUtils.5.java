package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Vector;

public class PrintUtils {

    public static void printNewRecharge(Context context, Bitmap bitmap, Bitmap qrCode, RechargePrintInfo printInfo) {
        EscCommand esc = new EscCommand();
        String tsc = "";
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        RechargePrintInfo.PrintConfigBean print_config = printInfo.getPrint_config();

        RechargePrintInfo.MemberInfoBean member_info = printInfo.getMember_info();
        RechargePrintInfo.RechargeRecordBean recharge_record = printInfo.getRecharge_record();
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText(print_config.getTitle() + "\n");
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        if (print_config.getIs_logo().equals("1")) {
            if (bitmap != null) {
                esc.addRastBitImage(bitmap, 330, 0);
            }
        }
        // 绝对位置
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        esc.addText(tsc);
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText(tsc);
        // 打印文字
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        setFontSize(esc, "default");
        setFontSize(esc, "default");
        tsc = "";
        if (print_config.getIs_date().equals("1")) {
            // 绝对位置
            esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            tsc = tsc + TimeUtils.getTimeStrDatehhmm(Long.parseLong(recharge_record.getInputtime())) + "\n";

        }
        if (print_config.getIs_saler().equals("1")) {
            tsc = tsc + recharge_record.getManager_name() + "\n";
        }
        if (print_config.getIs_user_name().equals("1")) {
            tsc = tsc + member_info.getName() + "\n";
        }
        if (print_config.getIs_user_phone().equals("1")) {
            tsc = tsc + member_info.getPhone() + "\n";
        }
        if (print_config.getIs_cardnum().equals("1")) {
            tsc = tsc + member_info.getCardid() + "\n";
        }
        if (print_config.getIs_integral().equals("1")) {
            tsc = tsc + member_info.getIntegral() + "\n";
        }
        if (print_config.getIs_need_pay().equals("1")) {
            tsc = tsc + recharge_record.getPay_amount() + "\n";
        }
        if (recharge_record.getCounts().equals("0") && recharge_record.getGift_counts().equals("0")) {
            tsc = tsc + recharge_record.getAmount() + "\n";
            tsc = tsc + recharge_record.getGift_amount() + "\n";
        } else {
            tsc = tsc + recharge_record.getCounts() + "\n";
            tsc = tsc + recharge_record.getGift_counts() + "\n";
        }
        if (print_config.getIs_amount().equals("1"))
            tsc = tsc + recharge_record.getAmount() + "\n";
        if (print_config.getIs_paytype().equals("1"))
            tsc = tsc + Constants.getRechargePayTypeToName(recharge_record.getPay_type()) + "\n";
        esc.addText(tsc);
        // 打印二维码
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        if (print_config.getIs_qrcode().equals("1")) {
            if (qrCode != null)
                esc.addRastBitImage(qrCode, 380, 0);

        }

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addText(print_config.getMark());

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);

        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();
        DeviceConnFactoryManager[] deviceConnFactoryManagers = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        deviceConnFactoryManagers[0].sendDataImmediately(datas);
    }

    /**
     * 切割字符串
     */
    public static String subStr(String str, int start) throws UnsupportedEncodingException {
        if (str == null)
            return "";
        else {
            str = str.substring(0, str.length() < start ? str.length() : start);  //截取字符串。
            int n = str.getBytes("").length;
            int end = start;
            while (n > start)        //假如中文的个数有变化，截取的字符串个数也做相应变化。
            {
                end--;
                str = str.substring(0, end > str.length() ? str.length() : end);
                n = str.getBytes("").length;
            }
            return str;
        }
    }


    /**
     * 切割字符
     */
    public static String[] getSubedStrings(String str, int start) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String string = new String(str);
        int n = 0;
        try {
            n = (string.getBytes("")).length / start;
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        if ((string.getBytes()).length % start > 0) {
            n = n + 1;
        }
        String[] strs = new String[n];
        for (int i = 0; i < n; i++) {
            try {
                strs[i] = subStr(string, start);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            string = string.replace(strs[i], "");
        }
        return strs;
    }

    /**
     * 打印收银小票
     */
    public static void printNewCashierPriter(Context context, Bitmap bitmap, Bitmap qrCode, CashierPriter cashierPriter) {
        EscCommand esc = new EscCommand();
        String tsc = "";
        esc.addInitializePrinter();


        Log.e("print", "printNewCashierPriter: =====蓝牙连接打印下皮" );
        // 绝对位置

        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        esc.addText(tsc);
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText(tsc);
        // 打印文字
        esc.addPrintAndLineFeed();


        CashierPriter.PrinterInfoBean printer_info = cashierPriter.getPrinter_info();
        CashierPriter.OrderInfoBean order_info = cashierPriter.getOrder_info();
        CashierPriter.UserInfoBean user_info = null;
        boolean is_user = false;
        if (cashierPriter.getUser_info() != null) {
            user_info = cashierPriter.getUser_info();
            is_user = true;
        }


        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        esc.addText(printer_info.getTitle());
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        if (printer_info.getIs_logo().equals("1")) {
            if (bitmap != null) {
                Bitmap bitmap1 = scaleBitmap(bitmap, 200, 200);
                esc.addRastBitImage(bitmap1, 330, 0);
            }
        }
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        if (printer_info.getIs_ordernum().equals("1")) {
            esc.addText("" + order_info.getOrdernum());
        }
        esc.addPrintAndLineFeed();
        esc.addText("" + TimeUtils.getCurrentDateAll());
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_saler().equals("1")) {
            esc.addText("" + order_info.getManager_name());
        }
        esc.addPrintAndLineFeed();

        if (is_user) {

            if (printer_info.getIs_user_name().equals("1")) {
                esc.addText("" + user_info.getName());
                esc.addPrintAndLineFeed();
            }
            if (printer_info.getIs_user_phone().equals("1")) {
                esc.addText("" + changPhoneNumber(user_info.getPhone()));
                esc.addPrintAndLineFeed();
            }

            ArrayList<String> stringList = new ArrayList<>();
            if (printer_info.getIs_pet().equals("1")) {
                for (int i = 0; user_info.getPet_list() != null && i < user_info.getPet_list().size(); i++) {
                    stringList.add(user_info.getPet_list().get(i).getName());
                }
            }
            esc.addText("" + AppUtils.getIds(stringList));
            esc.addPrintAndLineFeed();
            if (printer_info.getIs_integral().equals("1")) {
                esc.addText("" + user_info.getIntegral());
                esc.addPrintAndLineFeed();
            }


        }

        esc.addPrintAndLineFeed();
        esc.addText(tsc);
        esc.addText(tsc);
        // 绝对位置
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 4);
        esc.addText(tsc);
        esc.addSetAbsolutePrintPosition((short) 7);
        esc.addText(tsc);
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText(tsc);
        esc.addSetAbsolutePrintPosition((short) 13);
        esc.addText(tsc);
        // 打印文字
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        if (order_info.getDetail() != null && order_info.getDetail().size() > 0) {

            for (CashierPriter.OrderInfoBean.DetailBean detailBean : order_info.getDetail()) {
                esc.addText(!TextUtils.isEmpty(detailBean.getName()) && detailBean.getName().length() < 15 ? " " + detailBean.getName() : detailBean.getName());
                esc.addPrintAndLineFeed();
                String ratio = String.format("", Double.valueOf(detailBean.getRatio()));
                String amount = !TextUtils.isEmpty(detailBean.getAmount()) ? TextUtils.equals(detailBean.getIsgift(), "1") ? "0" : String.format("", Double.valueOf(detailBean.getAmount())) : "";
                esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
                esc.addSetAbsolutePrintPosition((short) 4);
                if (!TextUtils.isEmpty(detailBean.getOri_price()))
                    esc.addText(AppUtils.formatDouble(Float.parseFloat(detailBean.getOri_price())));
                esc.addSetAbsolutePrintPosition((short) 7);
                esc.addText(AppUtils.formatDouble(Float.parseFloat(ratio)));
                esc.addSetAbsolutePrintPosition((short) 11);
                if (!TextUtils.isEmpty(detailBean.getNumbers()))
                    esc.addText(AppUtils.formatDouble(Float.parseFloat(detailBean.getNumbers())));
                esc.addSetAbsolutePrintPosition((short) 13);
                esc.addText(AppUtils.formatDouble(Float.parseFloat(amount)));
                esc.addPrintAndLineFeed();
            }
            setFontSize(esc, "default");
            esc.addText("");
        }

        for (int i = 0; order_info.getDetail() != null && i < order_info.getDetail().size(); i++) {
            Float.parseFloat(order_info.getDetail().get(i).getNumbers());
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

        if (printer_info.getIs_amount().equals("1")) {
            esc.addText("" + order_info.getOrder_amout());
            esc.addPrintAndLineFeed();
        }

        if (printer_info.getIs_need_pay().equals("1")) {
            esc.addText("" + order_info.getPay_amount());
            esc.addPrintAndLineFeed();
        }
        if (printer_info.getIs_discount() != null && printer_info.getIs_discount().equals("1")) {
            esc.addText(Double.parseDouble(order_info.getOriginal_amout()) - Double.parseDouble(order_info.getOrder_amout()) + "");
            esc.addPrintAndLineFeed();
        }
        esc.addText("");
        if (order_info.getPayment() != null) {

            StringBuffer stringBuffer = new StringBuffer();

            for (int i = 0; order_info.getPayment() != null && i < order_info.getPayment().size(); i++) {
                if (order_info.getPayment().get(i).getPaytype().equals("12")) {
                    stringBuffer.append(order_info.getPayment().get(i).getName() + Constants.getSettlePayType(order_info.getPayment().get(i).getPaytype()) + order_info.getPayment().get(i).getPaymoney() + "" + order_info.getPayment().get(i).getRemain() + "");

                } else if (order_info.getPayment().get(i).getPaytype().equals("11")) {
                    stringBuffer.append(order_info.getPayment().get(i).getName() + Constants.getSettlePayType(order_info.getPayment().get(i).getCounts()) + order_info.getPayment().get(i).getPaymoney() + "" + order_info.getPayment().get(i).getRemain() + "");

                } else stringBuffer.append(Constants.getSettlePayType(order_info.getPayment().get(i).getPaytype())
                        + order_info.getPayment().get(i).getPaymoney() + "\n");

            }
            //积分抵扣显示
            stringBuffer.append(order_info.getIntegral_pay() + order_info.getCode_discount());
            esc.addText(stringBuffer.toString());
        }
        /********* 备注单独一行显示 ***************/
        if (printer_info.getIs_order_note().equals("1")) {
            esc.addText("" + order_info.getNote());
            esc.addPrintAndLineFeed();
        }
        // 打印二维码
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        if (printer_info.getIs_qrcode().equals("1")) {
            if (qrCode != null) {
                Bitmap bitmap1 = scaleBitmap(qrCode, 200, 200);

                esc.addRastBitImage(bitmap1, 380, 0);
            }

        }
        esc.addPrintAndLineFeed();
        esc.addText(printer_info.getMark());

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);

        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand();
        DeviceConnFactoryManager[] deviceConnFactoryManagers = DeviceConnFactoryManager.getDeviceConnFactoryManagers();
        deviceConnFactoryManagers[0].sendDataImmediately(datas);
    }

    /**
     * 修改手机号，中间四位替换为****
     */
    public static String changPhoneNumber(String phone) {
        StringBuffer num = new StringBuffer();
        if (phone.length() > 10) {
            String str = phone.substring(0, 3);
            num.append(str);
            String middleStr = phone.substring(3, 7);
            middleStr = middleStr.replace(middleStr, "****");
            num.append(middleStr);
            num.append(phone.substring(7, 11));
            return num.toString();
        }
        return "";
    }


}
