/*
 * Formats and prints shop documents: sales tickets, recharge slips, daily revenue summaries,
 * boarding agreements, consumption and deposit vouchers, and delivery orders. There are two output
 * paths. Methods that build an EscCommand queue ESC/POS text, alignment, position, raster-image
 * and pulse commands into one buffer, then hand the finished byte vector to the first connection
 * from DeviceConnFactoryManager in one send. The other methods drive the printer through the
 * AidlUtil singleton call by call; most of them read the printer info list, treat a second entry
 * containing "58" as narrow paper and choose smaller type, and print only when
 * updatePrinterState() returns 1, otherwise showing an alert for the state code. When a QR image
 * must first be fetched by Glide, the tail of the ticket runs in the load callback, so everything
 * above it has to be queued before the request starts.
 */
package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.FosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetailItem;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.RechargeOldEntity;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * Holder of static print methods only; it keeps no mutable state, so each call builds its own
 * command buffer or issues its own AidlUtil calls, and two calls made at once on the AidlUtil path
 * interleave on the same printer.
 */
public class PrintUtils {
    public static final int MAX_GOODS_NAME_LENGTH = 66;//商品名称最大长度

    private static final String PRINT_LINE = "";
    private static final String DEFAULT = "", MIDDLEMIDDLE = "", LARGE = "";

    public static final int PRINT_TOTAL_LENGTH = 144;//小票纸一行长度48箱整数倍

    public static final short PRINT_POSITION_0 = 0;
    public static final short PRINT_POSITION_1 = 78;
    public static final short PRINT_POSITION_2 = 96;
    public static final short PRINT_POSITION_3 = 126;
    public static final short PRINT_UNIT = 43;

    /**
     * Prints the daily revenue summary as one ESC/POS buffer. Each chart bucket that is present
     * becomes a name/value row and adds its total to lotus, in the fixed order alipay, cash,
     * books, pos, wechat, petpay. An absent bucket is neither listed nor counted. With no chart at
     * all the list stays empty and lotus stays 0. cardRW is read field by field, so it must not be
     * null.
     */
    public static void WJprintToday(Context context, OrderManageBean mData, CardRW cardRW) {
        // A null bean ends the call before any command is built, so nothing reaches the printer.
        if (mData == null)
            return;
        List<Classification> classificationList = new ArrayList<Classification>();
        // Running total of every listed bucket. It is appended as a double, so a total of 10
        // prints as 10.0 and 10.5 as 10.5.
        double lotus = 0;
        // Each branch checks getChart() again because the chart may be missing. The buckets are
        // independent: alipay 30 and cash 20 with the rest absent give two rows and lotus 50.0.
        if (mData.getChart() != null && mData.getChart().getAlipay() != null) {
            OrderManageBean.ChartBean.AlipayBean alipayBean = mData.getChart().getAlipay();
            Classification classification = new Classification();
            classification.setName("");
            classification.setValue("" + alipayBean.getTotal());
            classificationList.add(classification);
            lotus += alipayBean.getTotal();
        }
        if (mData.getChart() != null && mData.getChart().getCash() != null) {
            Classification classification = new Classification();
            classification.setName("");
            classification.setValue("" + mData.getChart().getCash().getTotal());
            classificationList.add(classification);
            lotus += mData.getChart().getCash().getTotal();
        }
        if (mData.getChart() != null && mData.getChart().getBooks() != null) {
            Classification classification = new Classification();
            classification.setName("");
            classification.setValue("" + mData.getChart().getBooks().getTotal());
            classificationList.add(classification);
            lotus += mData.getChart().getBooks().getTotal();
        }
        if (mData.getChart() != null && mData.getChart().getPos() != null) {
            Classification classification = new Classification();
            classification.setName("");
            classification.setValue("" + mData.getChart().getPos().getTotal());
            classificationList.add(classification);
            lotus += mData.getChart().getPos().getTotal();
        }
        if (mData.getChart() != null && mData.getChart().getWechat() != null) {
            Classification classification = new Classification();
            classification.setName("");
            classification.setValue("" + mData.getChart().getWechat().getTotal());
            classificationList.add(classification);
            lotus += mData.getChart().getWechat().getTotal();
        }

        if (mData.getChart() != null && mData.getChart().getPetpay() != null) {
            Classification classification = new Classification();
            classification.setName("");
            classification.setValue("" + mData.getChart().getPetpay().getTotal());
            classificationList.add(classification);
            lotus += mData.getChart().getPetpay().getTotal();
        }


        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.getTime();
        // Initializing first resets any mode left from an earlier job, so the justification and
        // print-mode commands that follow start from printer defaults.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        // Three blank lines are fed ahead of the heading, as in the other ESC/POS tickets here.
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // Heading mode is font A with double height and double width on, and emphasis and
        // underline off. The next mode command switches everything off again for the body.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("");
        StringBuffer stringBuffer = new StringBuffer();
        // Shop name, login name and phone come from the user held by UserManage, so a logged-in
        // user must exist when this runs.
        stringBuffer.append("" + UserManage.getInstance().getUser().shopname + "\n");
        stringBuffer.append("" + UserManage.getInstance().getUser().truename + "\n");
        stringBuffer.append("" + UserManage.getInstance().getUser().phone + "\n");
        // The income total has no trailing newline; the next queued text continues on the same
        // line.
        stringBuffer.append("" + lotus + "");
        esc.addText(stringBuffer.toString());
        esc.addText("");

        StringBuffer stringBuffer2 = new StringBuffer();
        esc.addText("");
        // In ESC/POS a horizontal motion unit of 7 means 1/7 inch, so absolute position 7 moves
        // the value column one inch from the start of the line. The unit has to be set before the
        // position is used.
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 7);
        esc.addText("" + "");
        esc.addPrintAndLineFeed();
        // One printed line per listed bucket: the name at the margin, the value at the same
        // one-inch column as the heading above, and a line feed that prints the line.
        for (int i = 0; i < classificationList.size(); i++) {
            esc.addText(classificationList.get(i).getName());
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 7);
            esc.addText(classificationList.get(i).getValue() + "");
            esc.addPrintAndLineFeed();
        }
        stringBuffer2.append("");
        esc.addText(stringBuffer2.toString());
        String totalcharge="";
        String currentmount="";
        // A null or empty card total or balance keeps the default empty value, so the line prints
        // blank instead of the text "null" that string concatenation would give.
        if(!TextUtils.isEmpty(cardRW.total)){
            totalcharge=cardRW.total;
        }
        if(!TextUtils.isEmpty(cardRW.sumbalance)){
            currentmount=cardRW.sumbalance;
        }
        StringBuffer stringBuffer3 = new StringBuffer();
        stringBuffer3.append("" + totalcharge + "");
        stringBuffer3.append("" + currentmount + "");
        esc.addText(stringBuffer3.toString());
        esc.addPrintAndLineFeed();
        // The timestamp is the time of printing from TimeUtils, not a time stored in the data, and
        // it is framed by blank lines.
        String time="\n" + TimeUtils.getNowTimeString() + "\n\n";
        esc.addText(time);
        esc.addPrintAndFeedLines((byte) 3);
        //3. 发送指令
        esc.addUserCommand(new byte[]{});
        // getCommand() returns everything queued so far. It goes out in a single call to the
        // connection at index 0, so that slot must hold a connection or the call fails.
        Vector<Byte> datas = esc.getCommand(); //发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }





    /**
     * 打印充值单据
     */
    public static void WJprintRecharge(Context context, RechargeOldEntity mData) {
        // Prints a member recharge slip from RechargeOldEntity as one ESC/POS buffer. The order
        // field is the large centred heading. Cashier, member name, phone, recharged amount,
        // bonus, pay type and total follow one per line, then the print time. A null entity sends
        // nothing.
        if (mData == null)
            return;
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // Heading mode is double height and width. The heading text ends with two newlines and a
        // line feed follows, so the heading stands well apart from the body.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        StringBuffer stringBuffer1 = new StringBuffer();
        //充值订单
        stringBuffer1.append("" + mData.order + "\n\n");
        esc.addText(stringBuffer1.toString());
        esc.addPrintAndLineFeed();
        // The body returns to plain font A and left alignment. Without this the body would stay
        // enlarged and centred, because modes persist until changed.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("" + mData.cashier + "\n");
        stringBuffer.append("" + mData.name + "\n");
        stringBuffer.append("" + mData.phone + "\n");
        stringBuffer.append("" + mData.chong + "\n");
        stringBuffer.append("" + mData.song + "\n");
        stringBuffer.append("" + mData.payType + "\n");
        // The total has no newline of its own; the following line feed ends that line.
        stringBuffer.append("" + mData.total + "");
        esc.addText(stringBuffer.toString());
        esc.addPrintAndLineFeed();
        // Time of printing, padded by a blank line before and after.
        esc.addText("\n" + TimeUtils.getNowTimeString() + "\n\n");

        esc.addPrintAndLineFeed();
        esc.addPrintAndFeedLines((byte) 3);
        //3. 发送指令
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); //发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    /**
     * Prints a boarding agreement as one ESC/POS buffer. Party lines (second party, phone,
     * address, first party with phone) and pet lines (name, sex, type, colour, price, start, end,
     * prepaid) are gathered into two buffers first. The ticket then prints the optional remark,
     * both blocks, the agreement text, the second party again, the signature image or a text
     * fallback, and the print time. A null FosterPrint sends nothing.
     */
    public static void WJprintAgreement(Context context, FosterPrint mData, Bitmap qrbitmap) {
        if (mData == null)
            return;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("" + mData.yifang + "\n");
        stringBuffer.append("" + mData.yifang_dh + "\n");
        stringBuffer.append("" + mData.yifang_dizhi + "\n");
        // The first party's name and phone share one line, two spaces apart.
        stringBuffer.append("" + mData.jiafang + "  " + mData.jiafang_dh + "\n");
        StringBuffer petBuffer = new StringBuffer();
        // Name, sex, type and colour run together on one line. The price has no newline after it,
        // so the start time follows it on the same line.
        petBuffer.append("" + mData.petName + "" + mData.petSex + "" + mData.petType + "" + mData.petColor + "\n");
        petBuffer.append("" + mData.price + "");
        petBuffer.append("" + mData.startTime + "\n");
        petBuffer.append("" + mData.entTime + "\n");
        petBuffer.append("" + mData.yucun + "\n");

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        String title="";
        esc.addText(title);
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("");
        // The remark block is queued only for a non-empty remark, so null and empty both leave it
        // out.
        if (!TextUtils.isEmpty(mData.remark)) {
            StringBuffer zhuanyi = new StringBuffer();
            zhuanyi.append("" + mData.remark + "\n");
            esc.addText(zhuanyi.toString());
            esc.addText("");
        }
        // The blocks are queued in a fixed order: party block, pet block, then the agreement text,
        // which closes with its own newline.
        esc.addText(stringBuffer.toString());
        esc.addText("");
        esc.addText(petBuffer.toString());
        esc.addText("");
        esc.addText("");
        esc.addText("");
        esc.addText("" + mData.foster_protocol + "\n");
        esc.addText("");
        esc.addText("" + mData.yifang + "\n");
        // A signature bitmap, when given, is rasterized at width 380 in place of the text used
        // when it is missing.
        if (null != qrbitmap) {
            esc.addText("");
            esc.addRastBitImage(qrbitmap, 380, 0);
        } else {
            esc.addText("");
        }

        // The date on the agreement is the moment of printing.
        esc.addText("" + TimeUtils.getNowTimeString() + "\n");

        esc.addPrintAndFeedLines((byte) 3);
        //3. 发送指令
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); //发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    /**
     * Prints a sales ticket through ESC/POS with an optional logo and an optional QR code fetched
     * by Glide. Header lines depend on PrinterInfo switches equal to 1 and on the Sales field
     * being non-empty. The detail section lists each item and then sums counts and non-gift value.
     * esc is final because the Glide callback later finishes and sends the same buffer through
     * printEnd2.
     */
    public static void printPiaoJu(Context context, Bitmap logo, final Sales mData, final PrinterInfo mPrinterInfo) {
        // Either argument being null ends the call with nothing sent.
        if (mData == null || mPrinterInfo == null)
            return;
        final EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);

        // The logo is optional; when present it is rasterized at width 380 before the centred
        // title.
        if (null != logo) {
            esc.addRastBitImage(logo, 380, 0);
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        String refundlabel = "";
        if(!TextUtils.isEmpty(mData.isrefund)&& TextUtils.equals(mData.isrefund, "")){
            refundlabel="";
        }
        // The title prefers the printer's configured title and falls back to the logged-in user's
        // shop name when that is empty. refundlabel is appended after it on the same line.
        esc.addText((mPrinterInfo!=null&&!TextUtils.isEmpty(mPrinterInfo.title)?mPrinterInfo.title:UserManage.getInstance().getUser().shopname) + refundlabel + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("");
        StringBuffer stringBuffer = new StringBuffer();
        // Each header line needs a non-empty value, and the member lines also need their switch at
        // 1. A missing phone therefore drops the whole line rather than printing an empty label.
        if (!TextUtils.isEmpty(mData.ordernum)) {
            stringBuffer.append("" + mData.ordernum + "\n");
        }
        if (!TextUtils.isEmpty(mData.inputtime)) {
            // inputtime is turned into a date string by TimeUtils.getYMDFromLong2 before it is
            // printed.
            stringBuffer.append("" + TimeUtils.getYMDFromLong2(mData.inputtime) + "\n");
        }
        if (mPrinterInfo.ismemberphone == 1 && !TextUtils.isEmpty(mData.phone)) {
            stringBuffer.append("" + mData.phone + "\n");
        }
        if (mPrinterInfo.isname == 1 && !TextUtils.isEmpty(mData.truename)) {
            stringBuffer.append("" + mData.truename + "\n");
        }
        if (mPrinterInfo.ispet == 1 && !TextUtils.isEmpty(mData.petname)) {
            stringBuffer.append("" + mData.petname + "\n");
        }
        if (mPrinterInfo.iscard == 1 && !TextUtils.isEmpty(mData.cardnumber)) {
            stringBuffer.append("" + mData.cardnumber + "\n");
        }
        if (mPrinterInfo.isintegral == 1 && !TextUtils.isEmpty(mData.point)) {
            stringBuffer.append("" + mData.point + "\n");
        }
        if (mPrinterInfo.issaleman == 1 && !TextUtils.isEmpty(mData.cashier_name)) {
            stringBuffer.append("" + mData.cashier_name + "\n");
        }
        // Card lines print only when isamount is 1. Each non-null card gives one line, and
        // cardtype decides whether balance or remaining count is shown. The name comes from
        // Constants.getName.
        if (mPrinterInfo.isamount == 1) {
            // The loop condition checks cartlist for null before size(), so a null list prints no
            // cards. The inner size check repeats that guard.
            for (int i = 0; mData.cartlist != null && i < mData.cartlist.size(); i++) {
                if (null != mData.cartlist && mData.cartlist.size() > 0) {
                    CardInfo cardInfo = mData.cartlist.get(i);
                    if (null != cardInfo) {
                        if(TextUtils.equals(cardInfo.cardtype,"")){
                            stringBuffer.append(com.calmeno.clb.utils.Constants.getName(cardInfo.cardtype) + "" + cardInfo.balance + "\n");
                        }else{
                            stringBuffer.append(com.calmeno.clb.utils.Constants.getName(cardInfo.cardtype) + "" + cardInfo.scount + "\n");
                        }
                    }
                }

            }
        }
        esc.addText(stringBuffer.toString());
        esc.addText("");
        // Header and item rows print only when detail is non-null. An empty list still prints the
        // header and a summary with count 0 and value 0.00.
        if (null != mData.detail) {
            //ori_price 原价minsk 折扣-减去的钱numbers 购买数量isgift 是否赠送0，1amount 合计--减去折扣后的金额
            esc.addText("");
            // Header cells sit at absolute positions 4, 7, 10 and 13 in 1/7-inch units, that is
            // 4/7, 1, 10/7 and 13/7 inch from the line start.
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 4);
            esc.addText("" + "");
            esc.addSetAbsolutePrintPosition((short) 7);
            esc.addText("" + "");
            esc.addSetAbsolutePrintPosition((short) 10);
            esc.addText("" + "");
            esc.addSetAbsolutePrintPosition((short) 13);
            esc.addText("" + "");
            esc.addPrintAndLineFeed();
            // numbers counts every item's quantity. money sums original price times quantity for
            // rows that pass the isgift test.
            int numbers = 0;

            float money = 0;
            if (null != mData.detail && mData.detail.size() > 0) {
                for (Sales.Detail calc : mData.detail) {
                    // Names shorter than 15 characters get one leading space. Null, empty or
                    // longer names are printed unchanged.
                    esc.addText(!TextUtils.isEmpty(calc.name) && calc.name.length() < 15 ? (" " + calc.name) : calc.name);
                    esc.addPrintAndLineFeed();
                    // The ratio is parsed with Double.valueOf, so a null or non-numeric ratio
                    // throws. 0.9 prints as 0.90.
                    String zhekou = String.format("%.2f", Double.valueOf(calc.ratio));//折扣
                    String ori_price = "";//合计
                    // The total column stays empty when amount is empty. Otherwise isgift decides
                    // between the row's amount and a fixed text.
                    if (!TextUtils.isEmpty(calc.amount)) {
                        if (TextUtils.equals(calc.isgift,"")){
                            ori_price = "";
                        }else{
                            ori_price = calc.amount;
                        }
                    }
                    // Row values land at positions 3, 6, 10 and 12, each one unit left of its
                    // header cell except the count column, which shares 10.
                    esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
                    esc.addSetAbsolutePrintPosition((short) 3);
                    if (!TextUtils.isEmpty(calc.ori_price)) {
                        esc.addText("" + calc.ori_price);
                    }
                    esc.addSetAbsolutePrintPosition((short) 6);
                    esc.addText("" + zhekou + "");
                    esc.addSetAbsolutePrintPosition((short) 10);
                    if (!TextUtils.isEmpty(calc.numbers)) {
                        esc.addText("" + calc.numbers + "");
                    }
                    esc.addSetAbsolutePrintPosition((short) 12);
                    esc.addText("" + ori_price + "");
                    esc.addPrintAndLineFeed();
                    // Only rows with an original price that pass the isgift test add to money.
                    // Their quantity must then parse as an integer, so a count such as 1.5 throws
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(calc.ori_price) && !TextUtils.equals(calc.isgift,"")) {
                        money += Float.valueOf(calc.ori_price) * (Integer.valueOf(calc.numbers));
                    }
                    // Every present quantity is summed, whatever its gift status.
                    if (!TextUtils.isEmpty(calc.numbers)) {
                        numbers += Integer.valueOf(calc.numbers);
                    }
                }
            }


            esc.addText("");
            // Summary: total count, then summed original value to two decimals (2 × 10 plus 1 ×
            // 5.5 gives 25.50), then the order amount if present, then one line per payment named
            // by Constants.getPayName.
            StringBuffer calc = new StringBuffer();
            calc.append("" + numbers + "");
            calc.append("" + String.format("%.2f", money) + "\n");
            if (!TextUtils.isEmpty(mData.order_amout)) {
                calc.append("" + mData.order_amout + "\n");
            }
            if (null != mData.payment && mData.payment.size() > 0) {
                for (Sales.Payment payment : mData.payment) {
                    calc.append(com.calmeno.clb.utils.Constants.getPayName(payment.paytype) + "" + payment.paymoney + "\n");
                }
            }
            esc.addText(calc.toString());
        }
        esc.addText("");

        // The QR is fetched only when isqrcode is 1 and a code path is set. Glide is bound to the
        // application context, so the request is tied to the application rather than to a screen.
        if (mPrinterInfo.isqrcode == 1 && !TextUtils.isEmpty(mPrinterInfo.wechat_qrcode)) {
            Glide.with(context.getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(mPrinterInfo.wechat_qrcode)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    if (null != bitmap) {
                        esc.addRastBitImage(bitmap, 380, 0);
                        printEnd2(esc, mPrinterInfo);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    printEnd2(esc, mPrinterInfo);
                }
            });
        } else {
            // With no QR configured, the ticket is finished and sent at once on the calling
            // thread.
            printEnd2(esc, mPrinterInfo);
        }
    }

    /**
     * Finishes an ESC/POS ticket started elsewhere. It centres the configured bottom text, emits a
     * pulse on foot F5 with both timing bytes 255, feeds three lines and sends the buffer once to
     * the first device connection. It must be the last step for that EscCommand, because commands
     * added afterwards are never sent. A null bottom prints as the text "null".
     */
    private static void printEnd2(final EscCommand esc, final PrinterInfo mPrinterInfo) {
        StringBuffer stringBuffer2 = new StringBuffer();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        stringBuffer2.append(mPrinterInfo.bottom + "\n");
        esc.addText(stringBuffer2.toString());
        esc.addPrintAndLineFeed();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);
        //3. 发送指令
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); //发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    /**
     * Entry point for sales tickets on the AidlUtil printer. It picks the 58 or the wider layout
     * from the printer info list and prints only when updatePrinterState() returns 1. Codes 2 to 9
     * show an alert with their text; any other value does nothing.
     */
    public static void printContext(Context cxt, Sales sales, PrinterInfo printerInfo) {
        if (sales == null || printerInfo == null) {
            return;
        }
        boolean printer58 = false;
        // The second entry of the info list decides the layout. A list with fewer than two
        // entries, an empty entry, or one without "58" selects print80.
        List<String> printerInfoList = AidlUtil.getInstance().getPrinterInfo();
        if (printerInfoList != null && printerInfoList.size() > 1 &&
                (!TextUtils.isEmpty(printerInfoList.get(1)) && printerInfoList.get(1).contains("58"))) {
            printer58 = true;
        }
        // The state is read once per call, after the width check, and logged before the branch.
        int s = AidlUtil.getInstance().updatePrinterState();
        LogUtils.d("state=" + s);
        if (s == 1) {
            if (printer58) {
                print58(cxt, sales, printerInfo);
            } else {
                print80(cxt, sales, printerInfo);
            }
        } else {
            switch (s) {
                case 1:
                    UiUtils.alertShowCommon(cxt, "打印机正常");
                    break;
                case 2:
                    UiUtils.alertShowCommon(cxt, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(cxt, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(cxt, "缺纸");
                    break;
                case 5:
                    UiUtils.alertShowCommon(cxt, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(cxt, "开盖");
                    break;
                case 7:
                    UiUtils.alertShowCommon(cxt, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(cxt, "切刀恢复");
                    break;
                case 9:
                    UiUtils.alertShowCommon(cxt, "未检测到黑标");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Prints a boarding agreement through AidlUtil in two sections, details and agreement, each
     * framed by dashed rules. The 58 branch uses 24-point body text and 14-point rules; the other
     * uses 28 and 18. The headings are 28-point bold in both. A null FosterPrint does nothing.
     */
    public static void printAgreement(Context cxt, FosterPrint print, Bitmap encodeBitmap) {
        if (print == null) {
            return;
        }
        boolean printer58 = false;
        List<String> printerInfoList = AidlUtil.getInstance().getPrinterInfo();
        if (printerInfoList != null && printerInfoList.size() > 1 &&
                (!TextUtils.isEmpty(printerInfoList.get(1)) && printerInfoList.get(1).contains("58"))) {
            printer58 = true;
        }
        int s = AidlUtil.getInstance().updatePrinterState();
        if (s == 1) {
            if (printer58) {
                // Each string extends the one before it. jiafang ends up holding the second party,
                // phone, address and first-party lines, and endMoney holds the pet, price, start,
                // end and prepaid lines. Only those two are printed.
                String yifang = "乙方：" + print.yifang + "\n";
                String yifang_dh = yifang + "电话：" + print.yifang_dh + "\n";
                String yifang_dizhi = yifang_dh + "地址：" + print.yifang_dizhi + "\n";
                String jiafang = yifang_dizhi + "甲方：" + print.jiafang + "  " + print.jiafang_dh + "\n";
                String pet = "宠物：" + print.petName + "/" + print.petSex + "/" + print.petType + "/" + print.petColor + "\n";
                String food_price_base = pet + "单价：" + print.price + "/天\n";
                String startTime = food_price_base + "开始时间：" + print.startTime + "\n";
                String entTime = startTime + "预计结束：" + print.entTime + "\n";
                String endMoney = entTime + "预存金额：" + print.yucun + "\n";

                // The headings pass 2 in the fourth argument, and the left-margin blocks below
                // pass 1 after a marginLeft() call. Every rule is preceded by lineHSet(30).
                AidlUtil.getInstance().printText2("\n寄养详情\n", 28, true, 2, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);
                // The remark section, with its own closing rule, is printed only for a non-empty
                // remark.
                if (!TextUtils.isEmpty(print.remark)) {
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("备注：" + print.remark + "\n", 24, false, 1, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);
                }
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(jiafang, 24, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(endMoney, 24, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);

                // The second heading starts the agreement section: the protocol text, the second
                // party, the signature and the date.
                AidlUtil.getInstance().printText2("\n寄养协议\n", 28, true, 2, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(print.foster_protocol + "\n", 24, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("--------------------------------------\n", 14, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("乙方：" + print.yifang + "\n", 24, false, 1, false);
                AidlUtil.getInstance().marginLeft();
                // A signature bitmap follows the first-party label. Without one, a line is fed and
                // a row of underscores is left for signing by hand.
                if (encodeBitmap != null) {
                    AidlUtil.getInstance().printText2("甲方：\n", 24, false, 1, false);
                    AidlUtil.getInstance().printBitmap(encodeBitmap, 1);
                } else {
                    AidlUtil.getInstance().printLine(1);
                    AidlUtil.getInstance().printText2("甲方：_ _  _ _ _ _ _ _", 24, false, 1, false);
                }
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                // The date is the moment of printing from TimeUtils.getNowTimeString().
                AidlUtil.getInstance().printText2("\n日期：" + TimeUtils.getNowTimeString() + "\n", 24, false, 1, false);
                // Three blank lines before the cut keep the last text clear of the cutter.
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            } else {
                // Wider paper: the same strings and order as the 58 branch, with larger type and
                // longer rules.
                String yifang = "乙方：" + print.yifang + "\n";
                String yifang_dh = yifang + "电话：" + print.yifang_dh + "\n";
                String yifang_dizhi = yifang_dh + "地址：" + print.yifang_dizhi + "\n";
                String jiafang = yifang_dizhi + "甲方：" + print.jiafang + "  " + print.jiafang_dh + "\n";
                String pet = "宠物：" + print.petName + "/" + print.petSex + "/" + print.petType + "/" + print.petColor + "\n";
                String food_price_base = pet + "单价：" + print.price + "/天\n";
                String startTime = food_price_base + "开始时间：" + print.startTime + "\n";
                String entTime = startTime + "预计结束：" + print.entTime + "\n";
                String endMoney = entTime + "预存金额：" + print.yucun + "\n";

                AidlUtil.getInstance().printText2("\n寄养详情\n", 28, true, 2, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
                if (!TextUtils.isEmpty(print.remark)) {
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("备注：" + print.remark + "\n", 28, false, 1, false);
                    AidlUtil.getInstance().lineHSet(30);
                    AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
                }
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(jiafang, 28, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(endMoney, 28, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);

                AidlUtil.getInstance().printText2("\n寄养协议\n", 28, true, 2, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(print.foster_protocol + "\n", 28, false, 1, false);
                AidlUtil.getInstance().lineHSet(30);
                AidlUtil.getInstance().printText2("------------------------------------------------------\n", 18, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("乙方：" + print.yifang + "\n", 28, false, 1, false);
                AidlUtil.getInstance().marginLeft();
                if (encodeBitmap != null) {
                    AidlUtil.getInstance().printText2("甲方：\n", 28, false, 1, false);
                    AidlUtil.getInstance().printBitmap(encodeBitmap, 1);
                } else {
                    AidlUtil.getInstance().printLine(1);
                    AidlUtil.getInstance().printText2("甲方：_ _ _ _ _ _ _ _ _ _", 28, false, 1, false);
                }
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("\n日期：" + TimeUtils.getNowTimeString() + "\n", 28, false, 1, false);
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            }
        } else {
            // Non-ready printer: codes 2 to 9 show their text in an alert; anything else is
            // ignored.
            switch (s) {
                case 1:
                    UiUtils.alertShowCommon(cxt, "打印机正常");
                    break;
                case 2:
                    UiUtils.alertShowCommon(cxt, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(cxt, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(cxt, "缺纸");
                    break;
                case 5:
                    UiUtils.alertShowCommon(cxt, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(cxt, "开盖");
                    break;
                case 7:
                    UiUtils.alertShowCommon(cxt, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(cxt, "切刀恢复");
                    break;
                case 9:
                    UiUtils.alertShowCommon(cxt, "未检测到黑标");
                    break;
                default:
                    break;
            }
        }
        // This runs after either layout and after the alert, so five lines are fed even when the
        // state stopped the print.
        AidlUtil.getInstance().printLine(5);
    }


    /**
     * Prints a delivery order as one ESC/POS buffer. It prints the optional ticket title and the
     * logo stretched to 100×50 at width 230. Then come the recipient block, an item table decoded
     * from the order's JSON detail, fee, total and note, an optional bottom image and the ticket
     * mark, and finally three fed lines and a raw three-byte command before the send.
     */
    public static void WJprintOrder(Context ctx, MeituanOrderDetail info, Bitmap logoImg,
                                    Bitmap bmImg, PrintTicketsInfo ticketsInfo) {
        if (info == null) {
            return;
        }
        // Recipient lines are chained string by string, so dizhi holds order id, order time,
        // recipient, the optional phone and the address.
        String order_id = "订单编号：" + info.getOrder_id() + "\n";
        String xiadanTime = order_id + "下单时间：" + DateUtils.timeStamp2Date(info.getCtime()) + "\n";
        String shouhuoren = xiadanTime + "收货人：" + info.getRecipient_name() + "\n";
        // The backup phone field holds a JSON array of strings, and only its first entry is shown.
        // A null field, an empty array or a null parse result adds no phone line. Malformed JSON
        // makes Gson throw.
        String tel = info.getBackup_recipient_phone();
        if (tel != null) {
            Gson gson = new Gson();
            List<String> list = gson.fromJson(tel, new TypeToken<List<String>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                shouhuoren += "联系电话：" + list.get(0) + "\n";
            }
        }
        String dizhi = shouhuoren + "收货地址：" + info.getRecipient_address() + "\n";

        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        // A null ticketsInfo drops both the title here and the mark at the end.
        if (ticketsInfo != null) {
            esc.addText(ticketsInfo.getTitle() + "\n");
        }
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        //绘制图片
        if (logoImg != null) {
            // scaleBitmap forces exactly 100×50 and stretches the logo if its proportions differ.
            Bitmap mBitmap = scaleBitmap(logoImg, 100, 50);
            esc.addRastBitImage(mBitmap, 230, 0);
            esc.addPrintAndLineFeed();
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("----------------------------\n");
        esc.addText(dizhi);
        esc.addText("----------------------------\n");
        if (info.getDetail() != null) {
            Gson gson = new Gson();
            // Items are decoded from the detail JSON. A null result, or an empty one, prints the
            // column header with no rows under it.
            List<MeituanOrderDetailItem> listItem = gson.fromJson(info.getDetail(), new TypeToken<List<MeituanOrderDetailItem>>() {
            }.getType());
            // Column heads are placed at 3, 7 and 10 in 1/7-inch units, matching the value cells
            // of every item row below.
            esc.addText("名称");
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 3);
            esc.addText("单价");
            esc.addSetAbsolutePrintPosition((short) 7);
            esc.addText("数量");
            esc.addSetAbsolutePrintPosition((short) 10);
            esc.addText("小计");
            esc.addPrintAndLineFeed();
            if (listItem != null && listItem.size() > 0) {
                for (MeituanOrderDetailItem item : listItem) {
                    // Names of 15 or more characters, and null or empty names, print as they are;
                    // shorter ones get one leading space.
                    esc.addText(
                            (TextUtils.isEmpty(item.getFood_name()) ||
                                    item.getFood_name().length() >= 15) ?
                                    item.getFood_name() : " " + item.getFood_name());
                    esc.addPrintAndLineFeed();
                    // Value cells use the same unit and the same positions 3, 7 and 10 as the
                    // header.
                    esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
                    esc.addSetAbsolutePrintPosition((short) 3);
                    esc.addText("" + item.getPrice());
                    esc.addSetAbsolutePrintPosition((short) 7);
                    esc.addText("" + item.getBox_num());
                    esc.addSetAbsolutePrintPosition((short) 10);
                    esc.addText("" + (item.getPrice() * item.getBox_price()));
                    esc.addPrintAndLineFeed();
                }
            }
        }
        esc.addText("----------------------------\n");
        // Fee, paid total and note are chained into caution and queued as one block.
        String shipping_fee = "配送费：" + info.getShipping_fee() + "\n";
        String total = shipping_fee + "实付金额：" + info.getTotal() + "\n";
        String caution = total + "备注：" + info.getCaution() + "\n";
        esc.addText(caution);
        // Two blank lines come before the bottom image, which is rasterized at width 380.
        if (bmImg != null) {
            esc.addPrintAndFeedLines((byte) 2);
            esc.addRastBitImage(bmImg, 380, 0);
        }
        if (ticketsInfo != null) {
            esc.addPrintAndFeedLines((byte) 2);
            esc.addText("" + ticketsInfo.getMark());
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
        }
        esc.addPrintAndFeedLines((byte) 3);
        // 追加 GS r 1 指令
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});
        Vector<Byte> datas = esc.getCommand();
        // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    /**
     * Prints the same delivery order through AidlUtil. On 58 paper the title is 28 points and the
     * text 24; otherwise 35 and 28. Printing runs only when the state is 1; other states show an
     * alert.
     */
    public static void printOrder(Context context, MeituanOrderDetail meituanOrderDetail, Bitmap headBitmap, Bitmap backBitmap, PrintTicketsInfo printTicketsInfo) {
        if (meituanOrderDetail == null) {
            return;
        }

        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        // 58mm 纸宽的打印机使用较小的字号
        boolean is58 = false;
        if (printerInfo != null && printerInfo.size() > 1) {
            if (!TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("58")) {
                is58 = true;
            }
        }

        int state = AidlUtil.getInstance().updatePrinterState();
        if (state == 1) {
            if (is58) {
                // A null printTicketsInfo drops the title, but the mark near the end is read from
                // it unconditionally.
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2(printTicketsInfo.getTitle() + "\n\n", 28, false, 2, false);
                }
                if (headBitmap != null) {
                    // Head image is forced to 200×200 before printing, with a line fed after it.
                    AidlUtil.getInstance().printBitmap(scaleBitmap(headBitmap, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("---------------------------------\n", 24, false, 1, false);

                String content = "";

                // Order id, time, recipient, optional phone and address are gathered into one
                // string and printed in a single call.
                content += "订单编号：" + meituanOrderDetail.getOrder_id() + "\n";
                content += "下单时间：" + DateUtils.timeStamp2Date(meituanOrderDetail.getCtime()) + "\n";
                content += "收货人：" + meituanOrderDetail.getRecipient_name() + "\n";
                // The first entry of the JSON phone array becomes the contact line; a null field
                // skips it.
                if (meituanOrderDetail.getBackup_recipient_phone() != null) {

                    List<String> phones = new Gson().fromJson(
                            meituanOrderDetail.getBackup_recipient_phone(),
                            new TypeToken<List<String>>() {
                            }.getType()
                    );

                    if (phones != null && phones.size() > 0) {
                        content += "联系电话：" + phones.get(0) + "\n";
                    }

                }
                content += "收货地址：" + meituanOrderDetail.getRecipient_address() + "\n";

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(content, 24, false, 1, false);
                AidlUtil.getInstance().printLine(1);


                if (meituanOrderDetail.getDetail() != null) {
                    AidlUtil.getInstance().marginLeft();
                    // Each item takes two table rows. The name row's first column is 40 wide with
                    // the other three at 1, so the name spans the line. The value row uses the
                    // 14/10/11/11 grid under the header.
                    int[] width = {14, 10, 11, 11};
                    int[] align = {0, 1, 1, 1};
                    int[] width1 = {40, 1, 1, 1};
                    int[] align1 = {0, 1, 1, 1};
                    LinkedList<TableItem> linkedList = new LinkedList<>();
                    // The header row uses alignment 1 in every column, while value rows keep the
                    // name column at 0 and the rest at 1.
                    linkedList.add(new TableItem(new String[]{"名称", "单价", "数量", "小计"}, width, new int[]{1, 1, 1, 1}));

                    List<MeituanOrderDetailItem> meituanOrderDetailItems = new Gson().fromJson(
                            meituanOrderDetail.getDetail(),
                            new TypeToken<List<MeituanOrderDetailItem>>() {
                            }.getType()
                    );

                    // The decoded list is iterated directly, so the detail JSON must decode to a
                    // list.
                    for (MeituanOrderDetailItem meituanOrderDetailItem : meituanOrderDetailItems) {

                        String foodName;
                        if (!TextUtils.isEmpty(meituanOrderDetailItem.getFood_name())
                                && meituanOrderDetailItem.getFood_name().length() < 15) {
                            // Names shorter than 15 characters get four leading spaces; longer,
                            // null or empty names are used as they are.
                            foodName = "    " + meituanOrderDetailItem.getFood_name();
                        } else {
                            foodName = meituanOrderDetailItem.getFood_name();
                        }
                        //商品名称
                        linkedList.add(new TableItem(new String[]{foodName, "", "", ""}, width1, align1));
                        //单价、数量、小计
                        linkedList.add(new TableItem(new String[]{"",
                                meituanOrderDetailItem.getPrice() + "",
                                meituanOrderDetailItem.getBox_num() + "",
                                (meituanOrderDetailItem.getPrice() * (meituanOrderDetailItem.getBox_price())) + ""
                        }, width, align));

                    }
                    // All rows are collected first and printed in one printTable call. Line height
                    // 36 is then set for the text that follows.
                    AidlUtil.getInstance().printTable(linkedList);
                    AidlUtil.getInstance().lineHSet(36);
                }
                AidlUtil.getInstance().marginLeft();
                content = "";
                // Fee, paid total and note form the closing block.
                content += "配送费：" + meituanOrderDetail.getShipping_fee() + "\n";
                content += "实付金额：" + meituanOrderDetail.getTotal() + "\n";
                content += "备注：" + meituanOrderDetail.getCaution() + "\n";
                AidlUtil.getInstance().printText2(content, 24, false, 1, false);
                AidlUtil.getInstance().lineHSet(36);

                if (backBitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(backBitmap, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().marginLeft();

                content = "\n";
                // The ticket mark closes the print, framed by blank lines, before three lines are
                // fed and the paper is cut.
                content += printTicketsInfo.getMark() + "\n\n";
                AidlUtil.getInstance().printText2(content, 24, false, 2, false);

                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            } else {
                // Wider printers repeat the layout with a 35-point title and 28-point text.
                if (printTicketsInfo != null) {
                    AidlUtil.getInstance().printText2(printTicketsInfo.getTitle() + "\n\n", 35, false, 2, false);
                }
                if (headBitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(headBitmap, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("---------------------------------\n", 28, false, 1, false);

                String content = "";

                content += "订单编号：" + meituanOrderDetail.getOrder_id() + "\n";
                content += "下单时间：" + DateUtils.timeStamp2Date(meituanOrderDetail.getCtime()) + "\n";
                content += "收货人：" + meituanOrderDetail.getRecipient_name() + "\n";
                if (meituanOrderDetail.getBackup_recipient_phone() != null) {

                    List<String> phones = new Gson().fromJson(
                            meituanOrderDetail.getBackup_recipient_phone(),
                            new TypeToken<List<String>>() {
                            }.getType()
                    );

                    if (phones != null && phones.size() > 0) {
                        content += "联系电话：" + phones.get(0) + "\n";
                    }

                }
                content += "收货地址：" + meituanOrderDetail.getRecipient_address() + "\n";

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(content, 28, false, 1, false);
                AidlUtil.getInstance().printLine(1);


                if (meituanOrderDetail.getDetail() != null) {
                    AidlUtil.getInstance().marginLeft();
                    int[] width = {14, 10, 11, 11};
                    int[] align = {0, 1, 1, 1};
                    int[] width1 = {40, 1, 1, 1};
                    int[] align1 = {0, 1, 1, 1};
                    LinkedList<TableItem> linkedList = new LinkedList<>();
                    linkedList.add(new TableItem(new String[]{"名称", "单价", "数量", "小计"}, width, new int[]{1, 1, 1, 1}));

                    List<MeituanOrderDetailItem> meituanOrderDetailItems = new Gson().fromJson(
                            meituanOrderDetail.getDetail(),
                            new TypeToken<List<MeituanOrderDetailItem>>() {
                            }.getType()
                    );

                    for (MeituanOrderDetailItem meituanOrderDetailItem : meituanOrderDetailItems) {

                        String foodName;
                        if (!TextUtils.isEmpty(meituanOrderDetailItem.getFood_name())
                                && meituanOrderDetailItem.getFood_name().length() < 15) {
                            foodName = "    " + meituanOrderDetailItem.getFood_name();
                        } else {
                            foodName = meituanOrderDetailItem.getFood_name();
                        }
                        //商品名称
                        linkedList.add(new TableItem(new String[]{foodName, "", "", ""}, width1, align1));
                        //单价、数量、小计
                        linkedList.add(new TableItem(new String[]{"",
                                meituanOrderDetailItem.getPrice() + "",
                                meituanOrderDetailItem.getBox_num() + "",
                                (meituanOrderDetailItem.getPrice() * (meituanOrderDetailItem.getBox_price())) + ""
                        }, width, align));

                    }
                    AidlUtil.getInstance().printTable(linkedList);
                    AidlUtil.getInstance().lineHSet(36);
                }
                AidlUtil.getInstance().marginLeft();
                content = "";
                content += "配送费：" + meituanOrderDetail.getShipping_fee() + "\n";
                content += "实付金额：" + meituanOrderDetail.getTotal() + "\n";
                content += "备注：" + meituanOrderDetail.getCaution() + "\n";
                AidlUtil.getInstance().printText2(content, 28, false, 1, false);
                AidlUtil.getInstance().lineHSet(36);

                if (backBitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(backBitmap, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().marginLeft();

                content = "\n";
                content += printTicketsInfo.getMark() + "\n\n";
                AidlUtil.getInstance().printText2(content, 28, false, 2, false);

                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();

            }

        } else {
            // Codes 2 to 9 show the alert text in their case comment; other values show nothing.
            switch (state) {
                case 1://打印机正常
                    UiUtils.alertShowCommon(context, "打印机正常");
                    break;
                case 2://打印机更新状态
                    UiUtils.alertShowCommon(context, "打印机更新状态");
                    break;
                case 3://获取状态异常
                    UiUtils.alertShowCommon(context, "获取状态异常");
                    break;
                case 4://缺纸
                    UiUtils.alertShowCommon(context, "缺纸");
                    break;
                case 5://过热
                    UiUtils.alertShowCommon(context, "过热");
                    break;
                case 6://开盖
                    UiUtils.alertShowCommon(context, "开盖");
                    break;
                case 7://切刀异常
                    UiUtils.alertShowCommon(context, "切刀异常");
                    break;
                case 8://切刀恢复
                    UiUtils.alertShowCommon(context, "切刀恢复");
                    break;
                case 9://未检测到黑标
                    UiUtils.alertShowCommon(context, "未检测到黑标");
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Lays out a sales ticket for 58 mm paper through AidlUtil. It prints a bold 25-point title
     * with a refund tag, a header whose member lines depend on PrinterInfo switches, a five-column
     * item table and a summary with discount and payments. The bottom text follows, then an
     * optional QR from Glide and a five-line feed.
     */
    private static void print58(Context context, Sales sales, PrinterInfo printerInfo) {

        String isRefund = "";
        // Only isrefund equal to "1" adds the refunded tag after the shop name.
        if (TextUtils.equals(sales.isrefund, "1")) {
            isRefund = "[已退单]";
        }

        String shopName = "";
        // The configured title wins. A null PrinterInfo or an empty title falls back to the
        // logged-in user's shop name.
        if (printerInfo == null || TextUtils.isEmpty(printerInfo.title)) {
            shopName = UserManage.getInstance().getUser().shopname;
        } else {
            shopName = printerInfo.title;
        }
        AidlUtil.getInstance().printText2("\n" + shopName + isRefund + "\n", 25, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);

        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 13, false, 2, false);

        String content = "";
        // Order number and time always print. Member lines print whenever their switch is 1, even
        // when the value is empty or null, which shows as "null".
        content += "订单：" + sales.ordernum + "\n";

        content += "时间：" + TimeUtils.getYMDFromLong2(sales.inputtime) + "\n";


        //会员信息

        if (printerInfo.ismemberphone == 1) {
            content += "手机：" + sales.phone + "\n";
        }
        if (printerInfo.isname == 1) {
            content += "姓名：" + sales.truename + "\n";
        }
        if (printerInfo.ispet == 1) {
            content += "宠物名：" + sales.petname + "\n";
        }
        if (printerInfo.iscard == 1) {
            content += "卡号：" + sales.cardnumber + "\n";
        }
        if (printerInfo.isintegral == 1) {
            content += "会员积分：" + sales.point + "\n";
        }
        if (printerInfo.issaleman == 1) {
            content += "收银员：" + sales.cashier_name + "\n";
        }
        // Card type "0" shows a balance and every other type a remaining count. A null entry in
        // cartlist throws when its cardtype is read.
        if (printerInfo.isamount == 1) {
            //会员卡项余额
            if (sales.cartlist != null) {
                for (int i = 0; i < sales.cartlist.size(); i++) {
                    CardInfo cardInfo = sales.cartlist.get(i);
                    if (TextUtils.equals(cardInfo.cardtype, "0")) {
                        content += Constants.getName(cardInfo.cardtype) + "余额：" + cardInfo.balance + "\n";
                    } else {
                        content += Constants.getName(cardInfo.cardtype) + "剩余：" + cardInfo.scount + "\n";
                    }

                }
            }
        }

        // marginLeft() comes before each text block and marginLeft0() before each rule, and this
        // pairing repeats around every block of this ticket.
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(content, 25, false, 1, false);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 13, false, 2, false);


        if (sales.detail != null) {

            AidlUtil.getInstance().marginLeft();
            // The five columns, 6/6/7/4/7 wide, hold product, original price, discount, count and
            // subtotal. The name row uses 40/1/1/1/1 so the name takes the whole line above its
            // values.
            int[] width = {6, 6, 7, 4, 7};
            int[] align = {0, 1, 1, 1, 1};
            int[] width1 = {40, 1, 1, 1, 1};
            int[] align1 = {0, 1, 1, 1, 1};
            LinkedList<TableItem> linkedList = new LinkedList<>();
            linkedList.add(new TableItem(new String[]{"商品", "原价", "折扣", "数量", "小计"}, width, new int[]{1, 1, 1, 1, 1}));

            //原价总和
            float totalOriginPrice = 0;
            //商品总数
            int totalNumber = 0;
            for (Sales.Detail detail : sales.detail) {
                String detailName;
                // Names shorter than 15 characters get four leading spaces. Rows with isgift "1"
                // get a gift suffix after any padding.
                if (!TextUtils.isEmpty(detail.name) && detail.name.length() < 15) {
                    detailName = "    " + detail.name;
                } else {
                    detailName = detail.name;
                }

                if (TextUtils.equals(detail.isgift, "1")) {
                    detailName = detailName + "(赠品)";
                    Log.e("print", "print58: (赠品)");
                }

                //商品名称
                linkedList.add(new TableItem(new String[]{detailName, "", "", "", ""}, width1, align1));

                // Discount shows the ratio to two decimals with a percent sign, so ratio 95 gives
                // 95.00%. Gifts show 0 for discount and subtotal but keep their original price and
                // count.
                String ratio = String.format("%.2f", Double.valueOf(detail.ratio));
                //原价、折扣、数量、小计
                linkedList.add(new TableItem(new String[]{"",
                        detail.ori_price,
                        TextUtils.equals(detail.isgift, "1") ? "0" : (ratio + "%"),
                        detail.numbers,
                        TextUtils.equals(detail.isgift, "1") ? "0" : detail.amount,
                }, width, align));

                // totalOriginPrice leaves gifts out; a non-gift row with ori_price 10 and count 2
                // adds 20. The count must parse as an integer.
                if (!TextUtils.isEmpty(detail.ori_price) && !TextUtils.equals(detail.isgift, "1")) {
                    totalOriginPrice = totalOriginPrice + (Float.valueOf(detail.ori_price) * ((Integer.valueOf(detail.numbers))));
                }

                // totalNumber counts gifts as well.
                if (!TextUtils.isEmpty(detail.numbers)) {
                    totalNumber += Integer.valueOf(detail.numbers);
                }

            }

            AidlUtil.getInstance().printTable(linkedList);

            AidlUtil.getInstance().lineHSet(36);

            AidlUtil.getInstance().marginLeft0();
            AidlUtil.getInstance().printText2("------------------------------------------------------\n", 13, false, 2, false);

            AidlUtil.getInstance().marginLeft();


            // This second pass finds the discount: oriPrice includes gifts at full original price,
            // and price adds each non-gift row's amount and nothing for gifts. Row A (10 × 2,
            // amount 18) plus gift B (5 × 1) give oriPrice 25, price 18 and youhui 7, while the
            // total printed from totalOriginPrice is 20.
            double oriPrice = 0;
            double price = 0;
            for (int i = 0; i < sales.detail.size(); i++) {
                // Unlike the first pass, ori_price and numbers are parsed here without an
                // emptiness check, so every row needs both.
                oriPrice = oriPrice + Double.parseDouble(sales.detail.get(i).ori_price) * Integer.parseInt(sales.detail.get(i).numbers);

                if (TextUtils.equals(sales.detail.get(i).isgift, "1")) {
                    // Zero times the count is 0, so gifts add nothing to price.
                    price = price + 0 * Integer.parseInt(sales.detail.get(i).numbers);
                } else {
                    price = price + Double.parseDouble(sales.detail.get(i).amount);
                }
            }

            double youhui = oriPrice - price;

            // DecimalFormat "0.00" gives the discount exactly two decimals, so 7 prints as 7.00.
            DecimalFormat df = new DecimalFormat("0.00");

            // A zero or negative difference prints 0 instead of a negative discount. order_amout
            // is printed as received.
            if (youhui > 0) {
                content = "总数量：" + totalNumber + "  总金额：" + String.format("%.2f", totalOriginPrice) + "\n" +
                        "折后总额：" + sales.order_amout + "\n" +
                        "优惠金额：" + df.format(youhui) + "\n";
            } else {
                content = "总数量：" + totalNumber + "  总金额：" + String.format("%.2f", totalOriginPrice) + "\n" +
                        "折后总额：" + sales.order_amout + "\n" +
                        "优惠金额：" + 0 + "\n";
            }

            // One line per payment, named by Constants.getPayName. sales.payment has to be
            // non-null whenever detail is.
            for (Sales.Payment payment : sales.payment) {
                content += Constants.getPayName(payment.paytype) + "：" + payment.paymoney + "\n";
            }

            AidlUtil.getInstance().printText2(content, 25, false, 1, false);

        }

        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().lineHSet(36);

        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 13, false, 2, false);
        content = "";
        // The bottom text prints as "null" when PrinterInfo.bottom is null.
        content += printerInfo.bottom + "\n";
        AidlUtil.getInstance().printText2(content, 25, false, 2, false);

        AidlUtil.getInstance().printLine(1);

        // When a QR is configured, the end of the ticket runs in Glide's callback. scaleImage
        // first widens the bitmap to a multiple of 8, then the image prints and five lines are
        // fed.
        if (printerInfo.isqrcode == 1 && !TextUtils.isEmpty(printerInfo.wechat_qrcode)) {
            Glide.with(context.getApplicationContext())
                    .asBitmap()
                    .load(ImageUrl.getImageUrs(printerInfo.wechat_qrcode))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            if (resource != null) {
                                Bitmap map = scaleImage(resource);
                                AidlUtil.getInstance().printBitmap(map, 1);
                                AidlUtil.getInstance().printLine(5);
                            } else {
                                AidlUtil.getInstance().printLine(5);
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            AidlUtil.getInstance().printLine(5);
                        }
                    });
        } else {
            AidlUtil.getInstance().printLine(5);
        }

    }

    /**
     * Lays out a sales ticket for wider paper: the same sections as print58 in 24-point text with
     * 14-point rules and a 14/8/7/7/8 table. The discount is derived from the order amount, and
     * printEndImg adds the optional QR, the feed and the cut.
     */
    private static void print80(Context context, Sales sales, PrinterInfo printerInfo) {
        String status = "";
        if (TextUtils.equals(sales.isrefund, "1")) {
            status = "[已退单]";
        }
        String shopName;
        // The configured title wins; otherwise the shop name of the logged-in user is used.
        if (printerInfo != null && !TextUtils.isEmpty(printerInfo.title)) {
            shopName = printerInfo.title;
        } else {
            shopName = UserManage.getInstance().getUser().shopname;
        }

        AidlUtil.getInstance().printText2("\n" + shopName + status + "\n", 24, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        // Order number and time always print. Each member line prints when its switch is 1,
        // whatever the value holds.
        String content = "订单：" + sales.ordernum + "\n";
        content += "时间：" + TimeUtils.getYMDFromLong2(sales.inputtime) + "\n";
        if (printerInfo.ismemberphone == 1) {
            content += "手机：" + sales.phone + "\n";
        }
        if (printerInfo.isname == 1) {
            content += "姓名：" + sales.truename + "\n";
        }
        if (printerInfo.ispet == 1) {
            content += "宠物名：" + sales.petname + "\n";
        }
        if (printerInfo.iscard == 1) {
            content += "卡号：" + sales.cardnumber + "\n";
        }
        if (printerInfo.isintegral == 1) {
            content += "会员积分：" + sales.point + "\n";
        }
        if (printerInfo.issaleman == 1) {
            content += "收银员：" + sales.cashier_name + "\n";
        }
        if (printerInfo.isamount == 1) {
            if (sales.cartlist != null) {
                for (int i = 0; i < sales.cartlist.size(); i++) {
                    CardInfo card = sales.cartlist.get(i);
                    // Card type "0" prints its balance and any other type its remaining count, as
                    // in print58.
                    if (TextUtils.equals(card.cardtype, "0")) {
                        content += Constants.getName(card.cardtype) + "余额：" + card.balance + "\n";
                    } else {
                        content += Constants.getName(card.cardtype) + "剩余：" + card.scount + "\n";
                    }

                }
            }
        }
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(content, 24, false, 1, false);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        if (sales.detail != null) {
            AidlUtil.getInstance().marginLeft();
            int[] width = {14, 8, 7, 7, 8};
            int[] align = {0, 1, 1, 1, 1};
            int[] width1 = {40, 1, 1, 1, 1};
            int[] align1 = {0, 1, 1, 1, 1};
            float totalWorth = 0.0f;
            int totalCount = 0;
            LinkedList<TableItem> tableItemList = new LinkedList<>();
            tableItemList.add(new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, width, new int[]{1, 1, 1, 1, 1}));
            for (Sales.Detail detail : sales.detail) {
                String name = "";
                // Names shorter than 15 characters get four leading spaces so the short names line
                // up.
                if (!TextUtils.isEmpty(detail.name) && detail.name.length() < 15) {
                    //为了长度一样
                    name = "    " + detail.name;
                } else {
                    name = detail.name;
                }
                if (TextUtils.equals(detail.isgift, "1")) {//赠品
                    name += "(赠品)";
                    Log.e("print", "print58: (赠品)");
                }
                tableItemList.add(new TableItem(new String[]{name, "", "", "", ""}, width1, align1));
                //折扣
                String ratio = String.format("%.2f", Double.valueOf(detail.ratio));
                // Gift rows show 0 for discount and subtotal. Other rows show the ratio with two
                // decimals and a percent sign, and the row amount.
                tableItemList.add(new TableItem(new String[]{"", detail.ori_price, TextUtils.equals(detail.isgift, "1") ? "0" : ratio + "%", detail.numbers, TextUtils.equals(detail.isgift, "1") ? "0" : detail.amount}, width, align));
                // totalWorth excludes gifts, and each counted quantity must parse as an integer.
                if (!TextUtils.isEmpty(detail.ori_price) && !TextUtils.equals(detail.isgift, "1")) {
                    totalWorth += Float.valueOf(detail.ori_price) * Integer.valueOf(detail.numbers);
                }
                if (!TextUtils.isEmpty(detail.numbers)) {
                    totalCount += Integer.valueOf(detail.numbers);
                }
            }
            AidlUtil.getInstance().printTable(tableItemList);
            AidlUtil.getInstance().lineHSet(36);
            AidlUtil.getInstance().marginLeft0();
            AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
            AidlUtil.getInstance().marginLeft();

            for (int i = 0; i < sales.detail.size(); i++) {
                sales.detail.get(i).isgift.equals("1");
            }
            // Discount is the non-gift original value minus order_amout: totalWorth 20.00 and
            // order_amout 18 give 2.00. order_amout must parse as a float or this throws.
            double price = totalWorth - Float.parseFloat(sales.order_amout);
            DecimalFormat df = new DecimalFormat("0.00");

            String pay;
            // A zero or negative difference prints 0 as the discount.
            if (price > 0) {
                pay = "总数量：" + totalCount + "  总金额：" + String.format("%.2f", totalWorth) + "\n";
                pay += "折后总额：" + sales.order_amout + "\n";
                pay += "优惠金额：" + df.format(price) + "\n";
            } else {
                pay = "总数量：" + totalCount + "  总金额：" + String.format("%.2f", totalWorth) + "\n";
                pay += "折后总额：" + sales.order_amout + "\n";
                pay += "优惠金额：" + "0" + "\n";
            }
            // A null payment list is accepted here and simply adds no payment lines.
            if (sales.payment != null) {
                for (Sales.Payment payment : sales.payment) {
                    pay += Constants.getPayName(payment.paytype) + "：" + payment.paymoney + "\n";
                }
            }
            AidlUtil.getInstance().printText2(pay, 24, false, 1, false);
        }
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        AidlUtil.getInstance().printText2(printerInfo.bottom + "\n", 24, false, 2, false);
        AidlUtil.getInstance().printLine(1);
        // printEndImg may finish later from a Glide callback. Anything printed after this call
        // would come out above the QR.
        printEndImg(context, printerInfo);


    }


    /**
     * Prints the optional QR and then feeds and cuts through printEnd. With a configured code the
     * work moves into Glide's onResourceReady, where a non-null resource is widened by scaleImage
     * and printed before printEnd. With no code, printEnd runs straight away.
     */
    private static void printEndImg(Context context, PrinterInfo printerInfo) {
        if (printerInfo.isqrcode == 1 && !TextUtils.isEmpty(printerInfo.wechat_qrcode)) {
            Glide.with(context.getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printerInfo.wechat_qrcode)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        Bitmap bitmap = scaleImage(resource);
                        AidlUtil.getInstance().printBitmap(bitmap, 1);
                        printEnd();
                    } else {
                        printEnd();
                    }

                }
            });
        } else {
            printEnd();
        }


    }

    //放大：宽度补齐到 8 的倍数
    private static Bitmap scaleImage(Bitmap bitmap) {
        // The width grows to the next multiple of 8 strictly above it. 100 becomes (12 + 1) × 8 =
        // 104, a scale of 1.04, and an exact multiple such as 96 still grows to 104. The height
        // scale stays 1, so the image is only stretched sideways.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float scale = (float) ((width / 8 + 1) * 8) / width;
        Matrix m = new Matrix();
        m.postScale(scale, 1);
        // Filtering is on, and the result is a new scaled bitmap built from the whole source.
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
        return resizeBmp;
    }

    /**
     * Common ending for AidlUtil tickets: three blank lines so the text clears the cutter, then
     * the cut.
     */
    private static void printEnd() {
        AidlUtil.getInstance().printLine(3);
        AidlUtil.getInstance().cutter();
    }

    /**
     * 打印今日营收
     */
    public static void printToday(Context context, OrderManageBean todayPerformanceBean, CardRW allBalance) {
        // Prints today's revenue summary through AidlUtil straight away, with no width or state
        // check. It prints a title with today's date, then shop, login user, phone and income, a
        // two-column table of payment buckets, card income and card balance, and the print time. A
        // null bean does nothing, and allBalance must be non-null.
        if (todayPerformanceBean == null) {
            return;
        }
        List<Classification> classificationsList = new ArrayList<>();

        // Buckets are checked in the same order as in WJprintToday, and only present ones are
        // listed and summed. income prints as a double, so 0 shows as 0.0.
        double income = 0;
        if (todayPerformanceBean.getChart() != null && todayPerformanceBean.getChart().getAlipay() != null) {
            OrderManageBean.ChartBean.AlipayBean alipay = todayPerformanceBean.getChart().getAlipay();
            Classification classification = new Classification();
            classification.setName("支付宝");
            classification.setValue(alipay.getTotal() + "");
            classificationsList.add(classification);
            income += alipay.getTotal();
        }
        if (todayPerformanceBean.getChart() != null && todayPerformanceBean.getChart().getCash() != null) {
            Classification classification = new Classification();
            classification.setName("现金");
            classification.setValue(todayPerformanceBean.getChart().getCash().getTotal() + "");
            classificationsList.add(classification);
            income += todayPerformanceBean.getChart().getCash().getTotal();
        }
        if (todayPerformanceBean.getChart() != null && todayPerformanceBean.getChart().getBooks() != null) {
            Classification classification = new Classification();
            classification.setName("记账本");
            classification.setValue(todayPerformanceBean.getChart().getBooks().getTotal() + "");
            classificationsList.add(classification);
            income += todayPerformanceBean.getChart().getBooks().getTotal();
        }
        if (todayPerformanceBean.getChart() != null && todayPerformanceBean.getChart().getPos() != null) {
            Classification classification = new Classification();
            classification.setName("pos机");
            classification.setValue(todayPerformanceBean.getChart().getPos().getTotal() + "");
            classificationsList.add(classification);
            income += todayPerformanceBean.getChart().getPos().getTotal();
        }
        if (todayPerformanceBean.getChart() != null && todayPerformanceBean.getChart().getWechat() != null) {
            Classification classification = new Classification();
            classification.setName("微信");
            classification.setValue(todayPerformanceBean.getChart().getWechat().getTotal() + "");
            classificationsList.add(classification);
            income += todayPerformanceBean.getChart().getWechat().getTotal();
        }
        if (todayPerformanceBean.getChart() != null && todayPerformanceBean.getChart().getPetpay() != null) {
            Classification classification = new Classification();
            classification.setName("宠付宝");
            classification.setValue(todayPerformanceBean.getChart().getPetpay().getTotal() + "");
            classificationsList.add(classification);
            income += todayPerformanceBean.getChart().getPetpay().getTotal();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // today only feeds the title date through TimeUtils.getDate; the footer time is read again
        // at printing.
        Date today = calendar.getTime();


        AidlUtil.getInstance().printText2("营业汇总统计_" + TimeUtils.getDate(today) + "\n", 24, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        String shopInfo = "店名：" + UserManage.getInstance().getUser().shopname + "\n";
        shopInfo += "登录者：" + UserManage.getInstance().getUser().truename + "\n";
        shopInfo += "登陆手机：" + UserManage.getInstance().getUser().phone + "\n";
        shopInfo += "今日收入：" + income + "元\n";
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(shopInfo, 24, false, 1, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        LinkedList<TableItem> tableItems = new LinkedList<>();
        // Both columns are 15 wide with alignment 1, header row included.
        int[] width = {15, 15};
        int[] aligns = {1, 1};
        tableItems.add(new TableItem(new String[]{"支付方式", "收入金额（元）"}, width, aligns));
        for (int i = 0; i < classificationsList.size(); i++) {
            tableItems.add(new TableItem(new String[]{classificationsList.get(i).getName(), classificationsList.get(i).getValue()}, width, aligns));
        }
        AidlUtil.getInstance().printTable(tableItems);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        // Empty card total and balance print as 0.
        String total = TextUtils.isEmpty(allBalance.total) ? "0" : allBalance.total;
        String sumbalance = TextUtils.isEmpty(allBalance.sumbalance) ? "0" : allBalance.sumbalance;
        String vipInfo = "今日会员卡收入：" + total + "元\n";
        vipInfo += "会员卡预存总余额：" + sumbalance + "元\n";
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(vipInfo, 24, false, 1, false);
        // The print time is in small 14-point type, framed by blank lines.
        AidlUtil.getInstance().printText2("\n" + TimeUtils.getNowTimeString() + "\n\n", 14, false, 1, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        // Three single-line feeds and then the cut.
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().cutter();
    }

    /**
     * Prints the recharge slip through AidlUtil. The order heading comes first. Cashier, name,
     * phone, recharge, bonus, pay type and paid total follow as one left block, then the print
     * time, a feed and the cut. 58 paper uses 28-point heading and 24-point text, others 35 and
     * 28. Codes 2 to 9 show an alert; this switch has no default, so other codes are silent.
     */
    public static void printRecharge(final Context context, final RechargeOldEntity mRechargeEntity) {
        if (mRechargeEntity == null)
            return;
        boolean isn_50mm = false;
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        if (printerInfo != null && printerInfo.size() > 1 && !TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("58")) {
            isn_50mm = true;
        }
        int state = AidlUtil.getInstance().updatePrinterState();
        if (state == 1) {
            if (isn_50mm) {
                AidlUtil.getInstance().printText2(mRechargeEntity.order + "\n\n", 28, false, 2, false);
                String info = "收银员：" + mRechargeEntity.cashier + "\n";
                info += "会员姓名：" + mRechargeEntity.name + "\n";
                info += "会员电话：" + mRechargeEntity.phone + "\n";
                info += "充值：" + mRechargeEntity.chong + "\n";
                info += "赠送：" + mRechargeEntity.song + "\n";
                info += "支付方式：" + mRechargeEntity.payType + "\n";
                // The paid total has no trailing newline; printLine(1) ends the block.
                info += "实付金额：" + mRechargeEntity.total;
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(info, 24, false, 1, false);
                AidlUtil.getInstance().printLine(1);
                String time = TimeUtils.getNowTimeString();
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("\n" + time + "\n\n", 24, false, 1, false);
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            } else {
                AidlUtil.getInstance().printText2(mRechargeEntity.order + "\n\n", 35, false, 2, false);
                String info = "收银员：" + mRechargeEntity.cashier + "\n";
                info += "会员姓名：" + mRechargeEntity.name + "\n";
                info += "会员电话：" + mRechargeEntity.phone + "\n";
                info += "充值：" + mRechargeEntity.chong + "\n";
                info += "赠送：" + mRechargeEntity.song + "\n";
                info += "支付方式：" + mRechargeEntity.payType + "\n";
                info += "实付金额：" + mRechargeEntity.total;
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(info, 28, false, 1, false);
                AidlUtil.getInstance().printLine(1);
                String time = TimeUtils.getNowTimeString();
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("\n" + time + "\n\n", 28, false, 1, false);
                AidlUtil.getInstance().printLine(3);
                AidlUtil.getInstance().cutter();
            }
        } else {
            switch (state) {
                case 1:
                    UiUtils.alertShowCommon(context, "打印机正常");
                    break;
                case 2:
                    UiUtils.alertShowCommon(context, "打印机更新状态");
                    break;
                case 3:
                    UiUtils.alertShowCommon(context, "获取状态异常");
                    break;
                case 4:
                    UiUtils.alertShowCommon(context, "缺纸");
                    break;
                case 5:
                    UiUtils.alertShowCommon(context, "过热");
                    break;
                case 6:
                    UiUtils.alertShowCommon(context, "开盖");
                    break;
                case 7:
                    UiUtils.alertShowCommon(context, "切刀异常");
                    break;
                case 8:
                    UiUtils.alertShowCommon(context, "切刀恢复");
                    break;
                case 9:
                    UiUtils.alertShowCommon(context, "未检测到黑标");
                    break;
            }
        }


    }


    /**
     * Prints the configurable recharge slip as one ESC/POS buffer. print_config switches, each
     * compared with "1", decide which member and record lines go into tsc. Whether both counts are
     * "0" decides between amount lines and count lines. Every switch getter is called with equals,
     * so none may return null, and printInfo itself must be non-null.
     */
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
        // The logo prints only when is_logo is "1" and a bitmap is given; it is rasterized at
        // width 330.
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

        // The default size clears emphasis, double height, double width and underline before the
        // body.
        setFontSize(esc, "default");
        setFontSize(esc, "default");
        tsc = "";
        // The date comes from the record's inputtime, parsed as a long and formatted by
        // getTimeStrDatehhmm; a non-numeric value throws.
        if (print_config.getIs_date().equals("1")) {
            // 绝对位置
            esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            tsc = tsc + TimeUtils.getTimeStrDatehhmm(Long.parseLong(recharge_record.getInputtime())) + "\n";

        }
        // Each switched field adds its value and a newline to tsc, and the whole block is queued
        // in one addText call below.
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
        // When both counts equal "0", the record prints amount and gift amount. Otherwise it
        // prints counts and gift counts, so counts "5" with gift counts "0" print 5 and 0.
        if (recharge_record.getCounts().equals("0") && recharge_record.getGift_counts().equals("0")) {
            tsc = tsc + recharge_record.getAmount() + "\n";
            tsc = tsc + recharge_record.getGift_amount() + "\n";
        } else {
            tsc = tsc + recharge_record.getCounts() + "\n";
            tsc = tsc + recharge_record.getGift_counts() + "\n";
        }
        // The amount is added again when is_amount is "1", independent of the branch above.
        if (print_config.getIs_amount().equals("1"))
            tsc = tsc + recharge_record.getAmount() + "\n";
        // Constants.getRechargePayTypeToName turns the pay type code into a name.
        if (print_config.getIs_paytype().equals("1"))
            tsc = tsc + Constants.getRechargePayTypeToName(recharge_record.getPay_type()) + "\n";
        esc.addText(tsc);
        // 打印二维码
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // The QR is centred and rasterized at width 380 only when switched on and non-null.
        if (print_config.getIs_qrcode().equals("1")) {
            if (qrCode != null)
                esc.addRastBitImage(qrCode, 380, 0);

        }

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        // The mark from print_config, framed by line feeds, ends the text.
        esc.addText(print_config.getMark());

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        // Pulse on foot F5 with both timing bytes 255, then three lines fed before the send.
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
        // Cuts str to a prefix whose encoded byte count is at most start. It first keeps at most
        // start characters, then drops one character at a time while the bytes still exceed start.
        // With start 5 and five characters that encode to 8 bytes, end steps down from 4 until the
        // prefix fits. A null str gives an empty string.
        if (str == null)
            return "";
        else {
            // Strings shorter than start are kept whole here, so a short string whose bytes fit
            // returns unchanged.
            str = str.substring(0, str.length() < start ? str.length() : start);  //截取字符串。
            int n = str.getBytes("").length;
            int end = start;
            // end starts at start and only shrinks, so the loop stops at the latest when the
            // prefix is empty and measures 0 bytes.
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
        // Splits str into pieces of at most start bytes, using subStr for each cut. n is the byte
        // count divided by start, plus one when there is a remainder: 10 bytes with start 4 gives
        // 2 + 1 = 3 pieces. Empty or null input returns null rather than an empty array.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        String string = new String(str);
        int n = 0;
        try {
            // If the named encoding is unsupported, the exception is only printed and n stays 0
            // before the remainder check.
            n = (string.getBytes("")).length / start;
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // This remainder check uses getBytes() without an encoding name, which means the platform
        // default.
        if ((string.getBytes()).length % start > 0) {
            n = n + 1;
        }
        String[] strs = new String[n];
        for (int i = 0; i < n; i++) {
            try {
                // A failed cut is only printed and leaves that slot null.
                strs[i] = subStr(string, start);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The piece just taken is removed from the rest with String.replace before the next
            // cut.
            string = string.replace(strs[i], "");
        }
        return strs;
    }

    /**
     * 打印收银小票
     */
    public static void printNewCashierPriter(Context context, Bitmap bitmap, Bitmap qrCode, CashierPriter cashierPriter) {
        // Prints the configurable cashier ticket as one ESC/POS buffer. Header lines are chosen by
        // printer_info switches equal to "1", and member lines appear only when user_info exists.
        // Item rows sit at fixed positions in 1/7-inch units. Then come totals, discount,
        // payments, note, optional QR and mark, a pulse and the send. cashierPriter must be
        // non-null.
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
        // is_user records whether member info exists; every member line below is skipped without
        // it.
        if (cashierPriter.getUser_info() != null) {
            user_info = cashierPriter.getUser_info();
            is_user = true;
        }


        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        // The title prints centred at the current size, followed by two line feeds.
        esc.addText(printer_info.getTitle());
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        // The logo is forced to 200×200 and rasterized at width 330.
        if (printer_info.getIs_logo().equals("1")) {
            if (bitmap != null) {
                Bitmap bitmap1 = scaleBitmap(bitmap, 200, 200);
                esc.addRastBitImage(bitmap1, 330, 0);
            }
        }
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The order number prints only when switched on, but the line feed after it always runs,
        // so a disabled field leaves a blank line. The cashier line works the same way.
        if (printer_info.getIs_ordernum().equals("1")) {
            esc.addText("" + order_info.getOrdernum());
        }
        esc.addPrintAndLineFeed();
        // The time is the current time from TimeUtils.getCurrentDateAll(), not the order's own
        // time.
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
                // changPhoneNumber masks the phone; a phone of 10 characters or fewer prints
                // nothing.
                esc.addText("" + changPhoneNumber(user_info.getPhone()));
                esc.addPrintAndLineFeed();
            }

            // Pet names are collected only when is_pet is "1", but getIds is printed either way,
            // given an empty list when the switch is off.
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
        // Rows print only for a non-empty detail list; the plain font reset and the closing text
        // follow the rows.
        if (order_info.getDetail() != null && order_info.getDetail().size() > 0) {

            for (CashierPriter.OrderInfoBean.DetailBean detailBean : order_info.getDetail()) {
                // Names shorter than 15 characters get one leading space.
                esc.addText(!TextUtils.isEmpty(detailBean.getName()) && detailBean.getName().length() < 15 ? " " + detailBean.getName() : detailBean.getName());
                esc.addPrintAndLineFeed();
                String ratio = String.format("%.2f", Double.valueOf(detailBean.getRatio()));
                // amount is empty when the row amount is empty, "0" when isgift is "1", and
                // otherwise the amount to two decimals.
                String amount = !TextUtils.isEmpty(detailBean.getAmount()) ? TextUtils.equals(detailBean.getIsgift(), "1") ? "0" : String.format("%.2f", Double.valueOf(detailBean.getAmount())) : "";
                esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
                // Value cells go at 4, 7, 11 and 13 units. The count sits at 11, one unit right of
                // its head at 10.
                esc.addSetAbsolutePrintPosition((short) 4);
                if (!TextUtils.isEmpty(detailBean.getOri_price()))
                    esc.addText(AppUtils.formatDouble(Float.parseFloat(detailBean.getOri_price())));
                esc.addSetAbsolutePrintPosition((short) 7);
                // The ratio was already formatted to two decimals. It is parsed back to a float
                // for AppUtils.formatDouble.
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

        // Order amount and pay amount print raw from the order when switched on.
        if (printer_info.getIs_amount().equals("1")) {
            esc.addText("" + order_info.getOrder_amout());
            esc.addPrintAndLineFeed();
        }

        if (printer_info.getIs_need_pay().equals("1")) {
            esc.addText("" + order_info.getPay_amount());
            esc.addPrintAndLineFeed();
        }
        // The discount is original_amout minus order_amout as a double, so 120 and 100 give 20.0.
        // A null is_discount counts as off.
        if (printer_info.getIs_discount() != null && printer_info.getIs_discount().equals("1")) {
            esc.addText(Double.parseDouble(order_info.getOriginal_amout()) - Double.parseDouble(order_info.getOrder_amout()) + "");
            esc.addPrintAndLineFeed();
        }
        esc.addText("");
        if (order_info.getPayment() != null) {

            StringBuffer stringBuffer = new StringBuffer();

            // Rows with paytype "12" or "11" print the payment name, a type label, the amount and
            // the remaining value. For "11" the label is looked up from getCounts() instead of the
            // paytype. Other types print label and amount on their own line.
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
            // The note prints raw when is_order_note is "1".
            esc.addText("" + order_info.getNote());
            esc.addPrintAndLineFeed();
        }
        // 打印二维码
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        if (printer_info.getIs_qrcode().equals("1")) {
            if (qrCode != null) {
                // The QR is forced to 200×200, centred and rasterized at width 380.
                Bitmap bitmap1 = scaleBitmap(qrCode, 200, 200);

                esc.addRastBitImage(bitmap1, 380, 0);
            }

        }
        esc.addPrintAndLineFeed();
        // The mark comes after the QR, followed by two line feeds before the pulse.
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
        // Keeps the first 3 characters and characters 7 to 10, with four asterisks between:
        // 13812345678 becomes 138****5678. Only phones longer than 10 characters are masked.
        // Anything shorter returns an empty string, characters after the eleventh are dropped, and
        // a null phone throws NullPointerException.
        StringBuffer num = new StringBuffer();
        if (phone.length() > 10) {
            String str = phone.substring(0, 3);
            num.append(str);
            String middleStr = phone.substring(3, 7);
            // Replacing the whole substring with itself as target just yields the four asterisks.
            middleStr = middleStr.replace(middleStr, "****");
            num.append(middleStr);
            num.append(phone.substring(7, 11));
            return num.toString();
        }
        return "";
    }


    /**
     * Prints the configurable cashier ticket through AidlUtil. Both width branches print the same
     * content: a header block, a five-column item table whose cells appear only when their switch
     * is "1", totals and a payment line, then note, QR, mark, feed and cut. A null CashierPriter
     * does nothing, and non-ready states show an alert.
     */
    public static void printNewTabCashierPriter(Context mContext, Bitmap logo, Bitmap qrcode, CashierPriter mCashierPriter) {
        if (mCashierPriter != null) {

            List<String> printerList = AidlUtil.getInstance().getPrinterInfo();
            // Width detection as elsewhere: the second printer info entry containing "58".
            boolean is58 = printerList != null && printerList.size() > 1 && !TextUtils.isEmpty(printerList.get(1)) && printerList.get(1).contains("58");
            int state = AidlUtil.getInstance().updatePrinterState();
            Log.e("print", "is58: " + is58);
            if (state == 1) {
                if (is58) {//58小票打印
                    CashierPriter.PrinterInfoBean bean = mCashierPriter.getPrinter_info();
                    CashierPriter.UserInfoBean userBean = null;
                    boolean userIsExit = false;
                    if (mCashierPriter.getUser_info() != null) {
                        userBean = mCashierPriter.getUser_info();
                        userIsExit = true;
                    }
                    //标题
                    AidlUtil.getInstance().printText2(bean.getTitle() + "\n\n", 28, false, 2, false);
                    CashierPriter.OrderInfoBean orderBean = mCashierPriter.getOrder_info();
                    //logo
                    if (bean.getIs_logo().equals("1") && logo != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);

                        AidlUtil.getInstance().printLine(1);
                    }
                    //订单小票打印
                    LinkedList<TableItem> tableList = new LinkedList<>();
                    String print_text = "";
                    // Each switched header piece adds its labelled line or nothing. The order time
                    // is always included and is the current time.
                    print_text += bean.getIs_ordernum().equals("1") ? "订单号：" + orderBean.getOrdernum() + "\n" : "";

                    print_text += "下单时间：" + TimeUtils.getCurrentDateAll() + "\n";

                    print_text += bean.getIs_saler().equals("1") ? "收银员：" + orderBean.getManager_name() + "\n" : "";

                    if (userIsExit) {
                        print_text += bean.getIs_user_name().equals("1") ? "会员名：" + userBean.getName() + "\n" : "";
                        // The member phone is masked before it is added.
                        print_text += bean.getIs_user_phone().equals("1") ? "手机号：" + changPhoneNumber(userBean.getPhone()) + "\n" : "";
                        ArrayList<String> pet_list = new ArrayList<>();
                        if (bean.getIs_pet().equals("1")) {
                            for (int i = 0; userBean.getPet_list() != null && i < userBean.getPet_list().size(); i++) {
                                pet_list.add(userBean.getPet_list().get(i).getName());
                            }
                        }
                        // The pet line is added for every member, with pets listed only when
                        // is_pet is "1".
                        print_text += "宠物：" + AppUtils.getIds(pet_list) + "\n";
                        print_text += bean.getIs_integral().equals("1") ? "剩余积分：" + userBean.getIntegral() + "\n" : "";
                    }

                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);
                    //行高设置
                    AidlUtil.getInstance().lineHSet(36);
                    AidlUtil.getInstance().printText2(print_text, 28, false, 1, false);
                    AidlUtil.getInstance().marginLeft();
                    // Table grid 14/8/7/7/8. Name rows use 40 and then four columns of width 1, so
                    // the name spans the line.
                    int[] columnWidth = {14, 8, 7, 7, 8};
                    int[] columnAlign = {0, 1, 1, 1, 1};
                    int[] columnWidth2 = {40, 1, 1, 1, 1};
                    int[] columnAlign2 = {0, 1, 1, 1, 1};
                    tableList.add(new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, columnWidth, new int[]{1,
                            1, 1, 1, 1}));
                    for (int i = 0; orderBean.getDetail() != null && i < orderBean.getDetail().size(); i++) {
                        CashierPriter.OrderInfoBean.DetailBean detailBean = orderBean.getDetail().get(i);
                        // 数量须为合法数字，否则抛出异常
                        Float.parseFloat(detailBean.getNumbers());
                        // Column switches are read again for every row; each one can blank its own
                        // cell while the row itself stays.
                        boolean is_pname = bean.getIs_pname().equals("1");
                        boolean is_price = bean.getIs_price().equals("1");
                        boolean is_ratio = bean.getIs_ratio().equals("1");
                        boolean is_quantity = bean.getIs_quantity().equals("1");
                        boolean is_sub_total = bean.getIs_sub_total().equals("1");
                        tableList.add(new TableItem(new String[]{is_pname ? detailBean.getName() : "", "", "", "", ""}, columnWidth2, columnAlign2));
                        // Ratio and amount are formatted to two decimals and then passed through
                        // AppUtils.formatDouble; a null amount throws here.
                        String ratio = String.format("%.2f", Double.valueOf(detailBean.getRatio()));//折扣
                        String sub_total = String.format("%.2f", Double.valueOf(detailBean.getAmount()));//小计
                        tableList.add(new TableItem(new String[]{"", is_price ? AppUtils.formatDouble(detailBean.getOri_price()) : ""
                                , is_ratio ? AppUtils.formatDouble(ratio) : ""
                                , is_quantity ? AppUtils.formatDouble(detailBean.getNumbers()) : ""
                                , is_sub_total ? AppUtils.formatDouble(sub_total) : ""}, columnWidth, columnAlign));
                    }
                    AidlUtil.getInstance().printTable(tableList);
                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);
                    String detail_text = "";
                    detail_text += bean.getIs_amount().equals("1") ? "账单总价" + orderBean.getOrder_amout() + "\n" : "";
                    detail_text += bean.getIs_need_pay().equals("1") ? "实收金额" + orderBean.getPay_amount() + "\n" : "";
                    // Discount line is original minus order amount in Java's double formatting, so
                    // 99.5 minus 90 gives 9.5.
                    detail_text += bean.getIs_discount() != null && bean.getIs_discount().equals("1") ? "优惠金额" + (Double.parseDouble(orderBean.getOriginal_amout()) - Double.parseDouble(orderBean.getOrder_amout())) + "\n" : "";
                    if (orderBean.getPayment() != null) {
                        StringBuffer payment = new StringBuffer();
                        for (int i = 0; orderBean.getPayment() != null && i < orderBean.getPayment().size(); i++) {
                            // Paytype "12" rows end with a remaining count and a comma, and
                            // paytype "11" rows with a remaining amount and a comma. Other types
                            // append label and amount with no separator.
                            if (orderBean.getPayment().get(i).getPaytype().equals("12")) {
                                payment.append(orderBean.getPayment().get(i).getName() + Constants.getSettlePayType(orderBean.getPayment().get(i).getPaytype()) + " -￥" + orderBean.getPayment().get(i).getPaymoney() + " 剩余" + orderBean.getPayment().get(i).getRemain() + "次，");
                            } else if (orderBean.getPayment().get(i).getPaytype().equals("11")) {
                                payment.append(orderBean.getPayment().get(i).getName() + Constants.getSettlePayType(orderBean.getPayment().get(i).getCounts()) + " -￥" + orderBean.getPayment().get(i).getPaymoney() + " 剩余" + orderBean.getPayment().get(i).getRemain() + "元，");
                            } else {
                                payment.append(Constants.getSettlePayType(orderBean.getPayment().get(i).getPaytype()) + "-￥" + orderBean.getPayment().get(i).getPaymoney());
                            }

                        }
                        // Integral pay and code discount are appended after all payments, on the
                        // same line.
                        detail_text += "支付方式：" + payment.append(orderBean.getIntegral_pay() + orderBean.getCode_discount() + "\n").toString();
                    }
                    AidlUtil.getInstance().printText2(detail_text, 28, false, 1, false);

                    // The note is printed at 24 points when is_order_note is "1".
                    if (bean.getIs_order_note().equals("1")) {
                        AidlUtil.getInstance().printText2("备注：" + orderBean.getNote() + "\n", 24, false, 1, false);
                    }
                    AidlUtil.getInstance().lineHSet(36);
                    // The QR is forced to 200×200 and followed by a fed line.
                    if (bean.getIs_qrcode().equals("1") && qrcode != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    // marginLeft() is called twice here and once in the wider branch before the
                    // mark.
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("\n" + bean.getMark() + "\n\n", 24, false, 2, false);
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                } else {//非58小票
                    //打印的内容信息
                    CashierPriter.PrinterInfoBean bean = mCashierPriter.getPrinter_info();
                    CashierPriter.UserInfoBean userBean = null;
                    boolean userIsExit = false;
                    if (mCashierPriter.getUser_info() != null) {
                        userBean = mCashierPriter.getUser_info();
                        userIsExit = true;
                    }
                    //标题
                    AidlUtil.getInstance().printText2(bean.getTitle() + "\n\n", 28, false, 2, false);
                    CashierPriter.OrderInfoBean orderBean = mCashierPriter.getOrder_info();
                    //logo
                    if (bean.getIs_logo().equals("1") && logo != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);

                        AidlUtil.getInstance().printLine(1);
                    }
                    //订单小票打印
                    LinkedList<TableItem> tableList = new LinkedList<>();
                    String print_text = "";
                    print_text += bean.getIs_ordernum().equals("1") ? "订单号：" + orderBean.getOrdernum() + "\n" : "";

                    print_text += "下单时间：" + TimeUtils.getCurrentDateAll() + "\n";

                    print_text += bean.getIs_saler().equals("1") ? "收银员：" + orderBean.getManager_name() + "\n" : "";

                    if (userIsExit) {
                        print_text += bean.getIs_user_name().equals("1") ? "会员名：" + userBean.getName() + "\n" : "";
                        print_text += bean.getIs_user_phone().equals("1") ? "手机号：" + changPhoneNumber(userBean.getPhone()) + "\n" : "";
                        ArrayList<String> pet_list = new ArrayList<>();
                        if (bean.getIs_pet().equals("1")) {
                            for (int i = 0; userBean.getPet_list() != null && i < userBean.getPet_list().size(); i++) {
                                pet_list.add(userBean.getPet_list().get(i).getName());
                            }
                        }
                        print_text += "宠物：" + AppUtils.getIds(pet_list) + "\n";
                        print_text += bean.getIs_integral().equals("1") ? "剩余积分：" + userBean.getIntegral() + "\n" : "";
                    }

                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);
                    //行高设置
                    AidlUtil.getInstance().lineHSet(36);
                    AidlUtil.getInstance().printText2(print_text, 28, false, 1, false);
                    AidlUtil.getInstance().marginLeft();
                    int[] columnWidth = {14, 8, 7, 7, 8};
                    int[] columnAlign = {0, 1, 1, 1, 1};
                    int[] columnWidth2 = {40, 1, 1, 1, 1};
                    int[] columnAlign2 = {0, 1, 1, 1, 1};
                    tableList.add(new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, columnWidth, new int[]{1,
                            1, 1, 1, 1}));
                    for (int i = 0; orderBean.getDetail() != null && i < orderBean.getDetail().size(); i++) {
                        CashierPriter.OrderInfoBean.DetailBean detailBean = orderBean.getDetail().get(i);
                        // 数量须为合法数字，否则抛出异常
                        Float.parseFloat(detailBean.getNumbers());
                        boolean is_pname = bean.getIs_pname().equals("1");
                        boolean is_price = bean.getIs_price().equals("1");
                        boolean is_ratio = bean.getIs_ratio().equals("1");
                        boolean is_quantity = bean.getIs_quantity().equals("1");
                        boolean is_sub_total = bean.getIs_sub_total().equals("1");
                        tableList.add(new TableItem(new String[]{is_pname ? detailBean.getName() : "", "", "", "", ""}, columnWidth2, columnAlign2));
                        String ratio = String.format("%.2f", Double.valueOf(detailBean.getRatio()));//折扣
                        String sub_total = String.format("%.2f", Double.valueOf(detailBean.getAmount()));//小计
                        tableList.add(new TableItem(new String[]{"", is_price ? AppUtils.formatDouble(detailBean.getOri_price()) : ""
                                , is_ratio ? AppUtils.formatDouble(ratio) : ""
                                , is_quantity ? AppUtils.formatDouble(detailBean.getNumbers()) : ""
                                , is_sub_total ? AppUtils.formatDouble(sub_total) : ""}, columnWidth, columnAlign));
                    }
                    AidlUtil.getInstance().printTable(tableList);
                    AidlUtil.getInstance().printText2("----------------------------\n", 24, false, 2, false);
                    String detail_text = "";
                    detail_text += bean.getIs_amount().equals("1") ? "账单总价" + orderBean.getOrder_amout() + "\n" : "";
                    detail_text += bean.getIs_need_pay().equals("1") ? "实收金额" + orderBean.getPay_amount() + "\n" : "";
                    detail_text += bean.getIs_discount() != null && bean.getIs_discount().equals("1") ? "优惠金额" + (Double.parseDouble(orderBean.getOriginal_amout()) - Double.parseDouble(orderBean.getOrder_amout())) + "\n" : "";
                    if (orderBean.getPayment() != null) {
                        StringBuffer payment = new StringBuffer();
                        for (int i = 0; orderBean.getPayment() != null && i < orderBean.getPayment().size(); i++) {
                            if (orderBean.getPayment().get(i).getPaytype().equals("12")) {
                                payment.append(orderBean.getPayment().get(i).getName() + Constants.getSettlePayType(orderBean.getPayment().get(i).getPaytype()) + " -￥" + orderBean.getPayment().get(i).getPaymoney() + " 剩余" + orderBean.getPayment().get(i).getRemain() + "次，");
                            } else if (orderBean.getPayment().get(i).getPaytype().equals("11")) {
                                payment.append(orderBean.getPayment().get(i).getName() + Constants.getSettlePayType(orderBean.getPayment().get(i).getCounts()) + " -￥" + orderBean.getPayment().get(i).getPaymoney() + " 剩余" + orderBean.getPayment().get(i).getRemain() + "元，");
                            } else {
                                payment.append(Constants.getSettlePayType(orderBean.getPayment().get(i).getPaytype()) + "-￥" + orderBean.getPayment().get(i).getPaymoney());
                            }

                        }
                        detail_text += "支付方式：" + payment.append(orderBean.getIntegral_pay() + orderBean.getCode_discount() + "\n").toString();
                    }
                    AidlUtil.getInstance().printText2(detail_text, 28, false, 1, false);

                    if (bean.getIs_order_note().equals("1")) {
                        AidlUtil.getInstance().printText2("备注：" + orderBean.getNote() + "\n", 24, false, 1, false);
                    }
                    AidlUtil.getInstance().lineHSet(36);
                    if (bean.getIs_qrcode().equals("1") && qrcode != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("\n" + bean.getMark() + "\n\n", 24, false, 2, false);
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
            } else {
                // Codes 2 to 9 show their text; other codes are ignored.
                switch (state) {
                    case 1:
                        UiUtils.alertShowCommon(mContext, "打印机正常");
                        break;
                    case 2:
                        UiUtils.alertShowCommon(mContext, "打印机更新状态");
                        break;
                    case 3:
                        UiUtils.alertShowCommon(mContext, "获取状态异常");
                        break;
                    case 4:
                        UiUtils.alertShowCommon(mContext, "缺纸");
                        break;
                    case 5:
                        UiUtils.alertShowCommon(mContext, "过热");
                        break;
                    case 6:
                        UiUtils.alertShowCommon(mContext, "开盖");
                        break;
                    case 7:
                        UiUtils.alertShowCommon(mContext, "切刀异常");
                        break;
                    case 8:
                        UiUtils.alertShowCommon(mContext, "切刀恢复");
                        break;
                    case 9:
                        UiUtils.alertShowCommon(mContext, "未检测到黑标");
                        break;
                    default:
                        break;
                }
            }
        }

    }

    /**
     * Selects a print mode on the ESC/POS buffer by name. "large" turns on double height and
     * double width, and "middle" double height only. Any other string, "default" included, gives
     * plain font A with no emphasis, enlargement or underline.
     */
    private static void setFontSize(EscCommand esc, String fontSize) {
        switch (fontSize) {
            case "large":
                esc.addSelectPrintModes(EscCommand
                        .FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON,
                        EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF); // 2：2倍大小
                break;
            case "middle":
                esc.addSelectPrintModes(EscCommand
                        .FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON,
                        EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                break;

            default:
                esc.addSelectPrintModes(EscCommand
                        .FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                        EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF); // FontA正常模式无加粗无放大倍数
                break;
        }
    }

    /**
     * Prints the configurable recharge slip through AidlUtil with the same line rules as
     * printNewRecharge, each value given a label. The QR, when configured, prints before the text
     * block and is followed by five lines. The 58 branch prints title then logo, with 28-point
     * title and text and a 24-point mark. The other prints logo then title, at 35, 35 and 28.
     */
    public static void printTabNewRecharge(Context context, Bitmap logo, Bitmap qrcode, RechargePrintInfo rechargePrintInfo) {
        List<String> list = AidlUtil.getInstance().getPrinterInfo();
        boolean is58 = false;
        if (null != list && list.size() > 1) {
            if (!TextUtils.isEmpty(list.get(1))) {
                if (list.get(1).contains("58")) {
                    is58 = true;
                }
            }
        }

        // Non-ready states show one alert. Unknown codes return without showing anything.
        int result = AidlUtil.getInstance().updatePrinterState();//打印机状态
        if (result == 1) {
            if (is58) {
                // rechargePrintInfo and its three parts must be non-null, and every switch getter
                // is compared with equals.
                RechargePrintInfo.PrintConfigBean print_config = rechargePrintInfo.getPrint_config();
                RechargePrintInfo.MemberInfoBean member_info = rechargePrintInfo.getMember_info();
                RechargePrintInfo.RechargeRecordBean recharge_record = rechargePrintInfo.getRecharge_record();

                AidlUtil.getInstance().printText2(print_config.getTitle() + "\n\n", 28, false, 2, false);

                if (print_config.getIs_logo().equals("1") && logo != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }

                String beforeTop = "";
                if (print_config.getIs_date().equals("1")) {
                    // The date is parsed from inputtime as a long; a non-numeric value throws.
                    beforeTop = beforeTop + "日期：   " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(recharge_record.getInputtime())) + "\n";
                }

                if (print_config.getIs_saler().equals("1")) {
                    beforeTop = beforeTop + "收银员：    " + recharge_record.getManager_name() + "\n";
                }

                if (print_config.getIs_user_name().equals("1")) {
                    beforeTop = beforeTop + "会员名称：   " + member_info.getName() + "\n";
                }

                if (print_config.getIs_user_phone().equals("1")) {
                    beforeTop = beforeTop + "会员手机：   " + member_info.getPhone() + "\n";
                }

                if (print_config.getIs_cardnum().equals("1")) {
                    beforeTop = beforeTop + "会员卡号：   " + member_info.getCardid() + "\n";
                }

                if (print_config.getIs_integral().equals("1")) {
                    beforeTop = beforeTop + "会员积分：   " + member_info.getIntegral() + "\n";
                }

                if (print_config.getIs_need_pay().equals("1")) {
                    beforeTop = beforeTop + "应收金额：   " + recharge_record.getPay_amount() + "\n";
                }

                // Both counts "0" print amount lines; otherwise count lines, as in
                // printNewRecharge.
                if (recharge_record.getCounts().equals("0") && recharge_record.getGift_counts().equals("0")) {
                    beforeTop = beforeTop + "充值金额：   " + recharge_record.getAmount() + "\n"; // 充值总金额
                    beforeTop = beforeTop + "赠送金额：   " + recharge_record.getGift_amount() + "\n"; // 赠送总金额
                } else {
                    beforeTop = beforeTop + "充值次数：   " + recharge_record.getCounts() + "\n"; // 充值总次数
                    beforeTop = beforeTop + "赠送次数：   " + recharge_record.getGift_counts() + "\n"; // 赠送总次数
                }

                // The actual amount is added again when is_amount is "1", on top of the branch
                // above.
                if (print_config.getIs_amount().equals("1")) {
                    beforeTop = beforeTop + "实际金额：   " + recharge_record.getAmount() + "\n";
                }
                if (print_config.getIs_paytype().equals("1")) {
                    beforeTop = beforeTop + "支付方式：   " + Constants.getRechargePayTypeToName(recharge_record.getPay_type()) + "\n";
                }

                // The QR prints before beforeTop, so on paper it appears above the member and
                // amount lines.
                if (print_config.getIs_qrcode().equals("1") && qrcode != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                    AidlUtil.getInstance().printLine(5);
                }

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(beforeTop, 28, false, 1, false);
                AidlUtil.getInstance().printLine(1);

                AidlUtil.getInstance().marginLeft();
                // The mark prints centred in smaller type, then one line is fed and the paper is
                // cut.
                AidlUtil.getInstance().printText2("\n" + print_config.getMark() + "\n\n", 24, false, 2, false);
                AidlUtil.getInstance().printLine(1);

                AidlUtil.getInstance().cutter();
            } else {
                RechargePrintInfo.PrintConfigBean print_config = rechargePrintInfo.getPrint_config();
                RechargePrintInfo.MemberInfoBean member_info = rechargePrintInfo.getMember_info();
                RechargePrintInfo.RechargeRecordBean recharge_record = rechargePrintInfo.getRecharge_record();


                // In the wider branch the logo comes before the title, the reverse of the 58
                // branch.
                if (print_config.getIs_logo().equals("1") && logo != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().printText2(print_config.getTitle() + "\n\n", 35, false, 2, false);

                String beforeTop = "";
                if (print_config.getIs_date().equals("1")) {
                    beforeTop = beforeTop + "日期：   " + TimeUtils.getTimeStrDatehhmm(Long.parseLong(recharge_record.getInputtime())) + "\n";
                }

                if (print_config.getIs_saler().equals("1")) {
                    beforeTop = beforeTop + "收银员：    " + recharge_record.getManager_name() + "\n";
                }

                if (print_config.getIs_user_name().equals("1")) {
                    beforeTop = beforeTop + "会员名称：   " + member_info.getName() + "\n";
                }

                if (print_config.getIs_user_phone().equals("1")) {
                    beforeTop = beforeTop + "会员手机：   " + member_info.getPhone() + "\n";
                }

                if (print_config.getIs_cardnum().equals("1")) {
                    beforeTop = beforeTop + "会员卡号：   " + member_info.getCardid() + "\n";
                }

                if (print_config.getIs_integral().equals("1")) {
                    beforeTop = beforeTop + "会员积分：   " + member_info.getIntegral() + "\n";
                }

                if (print_config.getIs_need_pay().equals("1")) {
                    beforeTop = beforeTop + "应收金额：   " + recharge_record.getPay_amount() + "\n";
                }

                if (recharge_record.getCounts().equals("0") && recharge_record.getGift_counts().equals("0")) {
                    beforeTop = beforeTop + "充值金额：   " + recharge_record.getAmount() + "\n"; // 充值总金额
                    beforeTop = beforeTop + "赠送金额：   " + recharge_record.getGift_amount() + "\n"; // 赠送总金额
                } else {
                    beforeTop = beforeTop + "充值次数：   " + recharge_record.getCounts() + "\n"; // 充值总次数
                    beforeTop = beforeTop + "赠送次数：   " + recharge_record.getGift_counts() + "\n"; // 赠送总次数
                }
                if (print_config.getIs_amount().equals("1")) {
                    beforeTop = beforeTop + "实际金额：   " + recharge_record.getAmount() + "\n";
                }
                if (print_config.getIs_paytype().equals("1")) {
                    beforeTop = beforeTop + "支付方式：   " + Constants.getRechargePayTypeToName(recharge_record.getPay_type()) + "\n";
                }

                if (print_config.getIs_qrcode().equals("1") && qrcode != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                    AidlUtil.getInstance().printLine(5);
                }

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2(beforeTop, 35, false, 1, false);
                AidlUtil.getInstance().printLine(1);

                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printText2("\n" + print_config.getMark() + "\n\n", 28, false, 2, false);
                AidlUtil.getInstance().printLine(1);

                AidlUtil.getInstance().cutter();
            }
        } else {
            // message is set only for known codes. The default case returns before the alert, so
            // no empty message is shown.
            String message = "";
            switch (result) {
                case 1:
                    message = "打印机正常";
                    break;
                case 2:
                    message = "打印机更新状态";
                    break;
                case 3:
                    message = "获取状态异常";
                    break;
                case 4:
                    message = "缺纸";
                    break;
                case 5:
                    message = "过热";
                    break;
                case 6:
                    message = "开盖";
                    break;
                case 7:
                    message = "切刀异常";
                    break;
                case 8:
                    message = "切刀恢复";
                    break;
                case 9:
                    message = "未检测到黑标";
                    break;
                default:
                    return;


            }
            UiUtils.alertShowCommon(context, message);

        }
    }
    /**
     * Prints the boarding agreement from NewFosterProtocolInfo through AidlUtil, once per copy in
     * print_num, or once when that is empty. Each copy is a complete ticket ending with its own
     * cut. It holds a heading, an optional logo and a 15/45 two-column table of switched shop,
     * owner and pet lines, plus fixed dates and deposit. The agreement text, signature rows and an
     * optional QR follow.
     */
    public static void printNewTabFosterProtocolPriter(final Context context, Bitmap logo, Bitmap qrcode, NewFosterProtocolInfo newFosterProtocolInfo) {
        if (newFosterProtocolInfo == null) return;
        List<String> list = AidlUtil.getInstance().getPrinterInfo();
        boolean is58 = false;
        if (null != list && list.size() > 1) {
            if (!TextUtils.isEmpty(list.get(1))) {
                if (list.get(1).contains("58")) {
                    is58 = true;
                }
            }
        }
        int result = AidlUtil.getInstance().updatePrinterState();//打印机状态
        Log.e("print", "is58: " + is58);
        if (result == 1) {
            int printSize;
            if (is58) {
                NewFosterProtocolInfo.PrinterInfoBean printer_info = newFosterProtocolInfo.getPrinter_info();
                NewFosterProtocolInfo.FosterInfoBean fosterInfoBean = newFosterProtocolInfo.getFoster_info();

                if (!TextUtils.isEmpty(printer_info.getPrint_num())) {
                    // print_num must be an integer string: "3" prints three full copies and "0"
                    // prints none.
                    printSize = Integer.valueOf(printer_info.getPrint_num());
                } else {
                    printSize = 1;
                }
                for (int i = 0; i < printSize; i++) {
                    AidlUtil.getInstance().printText2("寄养协议\n\n", 28, false, 2, false);
                    if (printer_info.getIs_logo().equals("1") && logo != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }

                    // Label column 15 wide and value column 45, both with alignment 1.
                    int[] width = {15, 45};
                    int[] align = {1, 1};
                    LinkedList<TableItem> items = new LinkedList<TableItem>();
                    if (printer_info.getIs_shop_name().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺名称：", printer_info.getShop_name()}, width, align));
                    }
                    if (printer_info.getIs_shop_phone().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺电话：", printer_info.getTelephone()}, width, align));
                    }
                    if (printer_info.getIs_shop_address().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺地址：", printer_info.getAddress()}, width, align));
                    }
                    if (printer_info.getIs_user_name().equals("1")) {
                        items.add(new TableItem(new String[]{"主人姓名：", fosterInfoBean.getTruename()}, width, align));
                    }
                    if (printer_info.getIs_user_phone().equals("1")) {
                        items.add(new TableItem(new String[]{"电话号码：", fosterInfoBean.getPhone()}, width, align));
                    }
                    if (printer_info.getIs_pet().equals("1")) {
                        String sex = "";
                        // Sex "1" shows male, anything else female.
                        if (fosterInfoBean.getSex().equals("1")) {
                            sex = "公";
                        } else {
                            sex = "母";
                        }
                        items.add(new TableItem(new String[]{"宠物信息：", fosterInfoBean.getPetname() + "(" + fosterInfoBean.getBreed_small_id() + "/" + sex + ")"}, width, align));
                    }

                    if (printer_info.getIs_price().equals("1")) {
                        // foster_way "1" prices per month, anything else per day.
                        if (fosterInfoBean.getFoster_way().equals("1")) {
                            items.add(new TableItem(new String[]{"寄养单价：", fosterInfoBean.getPrice() + "元/月"}, width, align));
                        } else {
                            items.add(new TableItem(new String[]{"寄养单价：", fosterInfoBean.getPrice() + "元/天"}, width, align));
                        }
                    }
                    // Start and end are parsed with Long.valueOf, so both must be numeric. They
                    // always print, and so does the deposit.
                    items.add(new TableItem(new String[]{"开始时间：", TimeUtils.getTimeStrDate3(Long.valueOf(fosterInfoBean.getStartime()))}, width, align));
                    items.add(new TableItem(new String[]{"结束时间：", TimeUtils.getTimeStrDate3(Long.valueOf(fosterInfoBean.getEndtime()))}, width, align));
                    items.add(new TableItem(new String[]{"预存金额：", fosterInfoBean.getDeposit() + "元"}, width, align));
                    if (printer_info.getIs_note().equals("1")) {
                        items.add(new TableItem(new String[]{"备注：", fosterInfoBean.getRemark()}, width, align));
                    }
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    // The agreement row uses widths 1 and 1000, so nearly all the line goes to the
                    // text column.
                    items.add(new TableItem(new String[]{"", printer_info.getProtocol()}, new int[]{1, 1000}, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    // Signature rows: an underscore blank for the first party, the logged-in shop
                    // name as second party, and today's date.
                    items.add(new TableItem(new String[]{"甲方：", "___________"}, width, align));
                    items.add(new TableItem(new String[]{"乙方：", UserManage.getInstance().getUser().shopname}, width, align));
                    items.add(new TableItem(new String[]{"日期：", TimeUtils.getCurrentDate()}, width, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    AidlUtil.getInstance().printTable(items);
                    AidlUtil.getInstance().lineHSet(36);

                    // The QR here depends only on the bitmap being present, not on a printer
                    // switch.
                    if (qrcode != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(1);

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
            } else {
                // Wider branch: the same copy loop with a 35-point heading.
                NewFosterProtocolInfo.PrinterInfoBean printer_info = newFosterProtocolInfo.getPrinter_info();
                NewFosterProtocolInfo.FosterInfoBean fosterInfoBean = newFosterProtocolInfo.getFoster_info();
                if (!TextUtils.isEmpty(printer_info.getPrint_num())) {
                    printSize = Integer.valueOf(printer_info.getPrint_num());
                } else {
                    printSize = 1;
                }
                for (int i = 0; i < printSize; i++) {
                    // Each copy prints its own heading, so the copies can be separated at the
                    // cuts.
                    AidlUtil.getInstance().printText2("寄养协议\n\n", 35, false, 2, false);
                    if (printer_info.getIs_logo().equals("1") && logo != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(logo, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }

                    int[] width = {15, 45};
                    int[] align = {1, 1};
                    LinkedList<TableItem> items = new LinkedList<TableItem>();
                    if (printer_info.getIs_shop_name().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺名称：", printer_info.getShop_name()}, width, align));
                    }
                    if (printer_info.getIs_shop_phone().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺电话：", printer_info.getTelephone()}, width, align));
                    }
                    if (printer_info.getIs_shop_address().equals("1")) {
                        items.add(new TableItem(new String[]{"店铺地址：", printer_info.getAddress()}, width, align));
                    }
                    if (printer_info.getIs_user_name().equals("1")) {
                        items.add(new TableItem(new String[]{"主人姓名：", fosterInfoBean.getTruename()}, width, align));
                    }
                    if (printer_info.getIs_user_phone().equals("1")) {
                        items.add(new TableItem(new String[]{"电话号码：", fosterInfoBean.getPhone()}, width, align));
                    }
                    if (printer_info.getIs_pet().equals("1")) {
                        String sex = "";
                        if (fosterInfoBean.getSex().equals("1")) {
                            sex = "公";
                        } else {
                            sex = "母";
                        }
                        items.add(new TableItem(new String[]{"宠物信息：", fosterInfoBean.getPetname() + "(" + fosterInfoBean.getBreed_small_id() + "/" + sex + ")"}, width, align));
                    }

                    if (printer_info.getIs_price().equals("1")) {
                        if (fosterInfoBean.getFoster_way().equals("1")) {
                            items.add(new TableItem(new String[]{"寄养单价：", fosterInfoBean.getPrice() + "元/月"}, width, align));
                        } else {
                            items.add(new TableItem(new String[]{"寄养单价：", fosterInfoBean.getPrice() + "元/天"}, width, align));
                        }
                    }
                    items.add(new TableItem(new String[]{"开始时间：", TimeUtils.getTimeStrDate3(Long.valueOf(fosterInfoBean.getStartime()))}, width, align));
                    items.add(new TableItem(new String[]{"结束时间：", TimeUtils.getTimeStrDate3(Long.valueOf(fosterInfoBean.getEndtime()))}, width, align));
                    items.add(new TableItem(new String[]{"预存金额：", fosterInfoBean.getDeposit() + "元"}, width, align));
                    if (printer_info.getIs_note().equals("1")) {
                        items.add(new TableItem(new String[]{"备注：", fosterInfoBean.getRemark()}, width, align));
                    }
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    items.add(new TableItem(new String[]{"", printer_info.getProtocol()}, new int[]{1, 1000}, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    items.add(new TableItem(new String[]{"甲方：", "___________"}, width, align));
                    items.add(new TableItem(new String[]{"乙方：", UserManage.getInstance().getUser().shopname}, width, align));
                    items.add(new TableItem(new String[]{"日期：", TimeUtils.getCurrentDate()}, width, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    items.add(new TableItem(new String[]{"", ""}, width, align));
                    AidlUtil.getInstance().printTable(items);
                    AidlUtil.getInstance().lineHSet(36);

                    if (qrcode != null) {
                        AidlUtil.getInstance().printBitmap(scaleBitmap(qrcode, 200, 200), 1);
                        AidlUtil.getInstance().printLine(1);
                    }

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(1);

                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
            }

        } else {
            // Only codes 1 to 9 set a message; any other code returns before the alert.
            String message = "";
            switch (result) {
                case 1:
                    message = "打印机正常";
                    break;
                case 2:
                    message = "打印机更新状态";
                    break;
                case 3:
                    message = "获取状态异常";
                    break;
                case 4:
                    message = "缺纸";
                    break;
                case 5:
                    message = "过热";
                    break;
                case 6:
                    message = "开盖";
                    break;
                case 7:
                    message = "切刀异常";
                    break;
                case 8:
                    message = "切刀恢复";
                    break;
                case 9:
                    message = "未检测到黑标";
                    break;
                default:
                    return;
            }
            UiUtils.alertShowCommon(context, message);
        }
    }


    /**
     * 打印新标签 协议
     */
    public static void printNewFosterProtocolPriter(Context context, Bitmap bitmaplogo,Bitmap bitmapcode,  NewFosterProtocolInfo printer_info) {


        /*建立ESC指令对象*/
        EscCommand esc = new EscCommand();
        // Prints boarding agreements as one ESC/POS buffer. Every copy in print_num, or one when
        // it is empty, is appended to the same buffer, each copy ending with its own pulse and
        // feed. All copies go out in a single send, and printer_info must be non-null.
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        // Unit 43 and position 78, about 1.81 inch, for the opening line before the copies.
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);

        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();


        NewFosterProtocolInfo.PrinterInfoBean printer_res = printer_info.getPrinter_info();
        NewFosterProtocolInfo.FosterInfoBean printer_way = printer_info.getFoster_info();

        int print_number;
        // print_num must be an integer string; "0" leaves only the opening line in the buffer.
        if (!TextUtils.isEmpty(printer_res.getPrint_num())){
            print_number = Integer.valueOf(printer_res.getPrint_num());
        }else {
            print_number = 1;
        }

        for (int k = 0; k < print_number; k++) {

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("");
            esc.addPrintAndLineFeed();

            // The logo is forced to 200×200 and rasterized at width 330 when switched on and
            // present.
            if (printer_res.getIs_logo().equals("1") && bitmaplogo != null) {
                Bitmap bitmap = scaleBitmap(bitmaplogo, 200, 200);
                esc.addRastBitImage(bitmap, 330, 0);
            }
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            // Each switched line is followed by a line feed even when switched off. Disabled
            // fields leave blank lines and the layout keeps its height.
            if (printer_res.getIs_shop_name().equals("1")) {
                esc.addText(""+printer_res.getShop_name());
            }
            esc.addPrintAndLineFeed();

            if (printer_res.getIs_shop_phone().equals("1")) {
                esc.addText(""+printer_res.getTelephone());
            }
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_shop_address().equals("1")) {
                esc.addText(""+printer_res.getAddress());
            }
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_user_name().equals("1")) {
                esc.addText(""+printer_way.getTruename());
            }
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_user_phone().equals("1")) {
                esc.addText(""+printer_way.getPhone());
            }
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_pet().equals("1")) {
                String sex = printer_way.getSex();
                if (sex.equals("1")) {
                    sex = "";
                }else {
                    sex = "";
                }
                // Pet line: the name, then breed id and sex in brackets.
                esc.addText(""+ printer_way.getPetname()+"("+printer_way.getBreed_small_id()+"/"+sex+")");
            }
            esc.addPrintAndLineFeed();
            if (printer_res.getIs_price().equals("1")) {
                if (printer_way.getFoster_way().equals("1")) {
                    esc.addText(""+ printer_way.getPrice()+"");
                }else {
                    esc.addText(""+ printer_way.getPrice()+"");
                }
            }

            esc.addPrintAndLineFeed();
            // Start and end times are parsed as longs and formatted by getTimeStrDate3; both
            // always print.
            esc.addText(""+ TimeUtils.getTimeStrDate3(Long.valueOf(printer_way.getStartime())));
            esc.addPrintAndLineFeed();
            esc.addText(""+TimeUtils.getTimeStrDate3(Long.valueOf(printer_way.getEndtime())));
            esc.addPrintAndLineFeed();
            esc.addText(""+printer_way.getDeposit() + "");
            esc.addPrintAndLineFeed();
            // The remark prints only when switched on and non-empty.
            if (printer_res.getIs_note().equals("1") && !TextUtils.isEmpty(printer_way.getRemark())) {
                esc.addText(""+printer_way.getRemark());
            }
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();        // 换行
            // 打印护理协议
            esc.addText(printer_res.getProtocol()); // 打印字符串
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            esc.addText("");
            esc.addPrintAndLineFeed();
            // The second party is the logged-in shop name, followed by today's date from
            // TimeUtils.getCurrentDate().
            esc.addText("" + UserManage.getInstance().getUser().shopname);
            esc.addPrintAndLineFeed();
            esc.addText("" + TimeUtils.getCurrentDate());
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            // Back to plain mode and centred alignment for the QR.
            setFontSize(esc,"default");
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();

            if (bitmapcode != null) {
                Bitmap bitmap = scaleBitmap(bitmapcode, 200, 200);
                esc.addRastBitImage(bitmap, 380, 0);
            }
            esc.addPrintAndLineFeed();
            esc.addPrintAndLineFeed();
            // (byte) -1 is the same byte as the (byte) 255 used elsewhere, so this pulse matches
            // the other tickets.
            esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) -1, (byte) -1);

            esc.addPrintAndFeedLines((byte) 3);

        }

        /*print outs*/
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);

    }

    /**
     * 打印新消费凭证  新设备
     */
    public static void printNewTabFosterConsumePriter(Context context, Bitmap logo, Bitmap qrcode, NewFosterConsumeInfo printer_info) {
        // Prints a boarding consumption voucher through AidlUtil. It prints the title and an
        // optional logo at 300×300, then switched date, owner, phone and pet rows. One four-column
        // row follows per consumed item, with price × count to two decimals. An optional total and
        // QR, the mark, a feed and the cut close it. The 58 branch uses a 28-point title and mark,
        // the other 35.
        if (printer_info == null) {
            return;
        }
        List<String> list = AidlUtil.getInstance().getPrinterInfo();
        boolean is58;
        if (list != null && list.size()>1 && !TextUtils.isEmpty(list.get(1)) && list.get(1).contains("58")) {
            is58 = true;
        }else {
            is58 = false;
        }
        int i = AidlUtil.getInstance().updatePrinterState();
        Log.e("print",""+is58);
        if (i == 1) {
            if (is58) {

                NewFosterConsumeInfo.PrinterInfoBean printer_res = printer_info.getPrinter_info();
                NewFosterConsumeInfo.FosterInfoBean printer_way = printer_info.getFoster_info();
                List<NewFosterConsumeInfo.ConsumeListBean> consume_list = printer_info.getConsume_list();

                String titile = printer_res.getTitle();
                AidlUtil.getInstance().printText2(titile + "\n"+"\n",28,false,2,false);
                if (printer_res.getIs_logo().equals("1") && logo != null) {
                    Bitmap bitmap = scaleBitmap(logo, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap,1);
                }
                int staicWeight[]={15,45} ;  //设置表格宽度
                int rightWeight[]={1,1} ;  //靠左
                LinkedList<TableItem> staffs = new LinkedList<TableItem>();
                if (printer_res.getIs_date().equals("1") ) {
                    // The date row is the print time.
                    staffs.add(new TableItem(new String[]{"", TimeUtils.getNowTimeString() }, staicWeight, rightWeight));
                }

                if (printer_res.getIs_user_name().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getTruename()}, staicWeight, rightWeight));
                }
                if (printer_res.getIs_user_phone().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getPhone()}, staicWeight, rightWeight));
                }
                if (printer_res.getIs_pet().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getPetname() }, staicWeight, rightWeight));
                }


                // Line height and margin are set before the table, which is printed in one call
                // further down.
                AidlUtil.getInstance().lineHSet(36);
                AidlUtil.getInstance().marginLeft();

                int weight5[] ={} ;
                int rightWeight5[]={1,1,1,1} ;  //靠左
                staffs.add(new TableItem(new String[]{"", "" }, staicWeight, rightWeight));
                // Item rows pass an empty width array with four alignments, the header row
                // included.
                staffs.add(new TableItem(new String[]{"", "", "", "" }, weight5, rightWeight5));
                double amout = 0;
                for (int a = 0; consume_list != null && consume_list.size() > a; a++) {
                    NewFosterConsumeInfo.ConsumeListBean consumeListBean = consume_list.get(a);
                    String goodName = consumeListBean.getName();
                    String orPrice = consumeListBean.getOri_price();
                    String orNum = consumeListBean.getNum();
                    // The line total is price × num parsed as doubles, so 12.5 and 2 give 25.00. A
                    // null or non-numeric price or num throws.
                    String price = String.format("%.2f", Double.valueOf(consumeListBean.getPrice()) * Double.valueOf(consumeListBean.getNum()));
                    staffs.add(new TableItem(new String[]{goodName, orPrice, orNum, price }, weight5, rightWeight5));
                    // The formatted total is never empty, so every row adds to amout.
                    if (!TextUtils.isEmpty(price)) {
                        amout = amout + Double.valueOf(price);
                    }
                }

                staffs.add(new TableItem(new String[]{"", "" }, staicWeight, rightWeight));

                if (printer_res.getIs_amount().equals("1")) {
                    // The total uses Java's double formatting, so 25.0 rather than 25.00.
                    staffs.add(new TableItem(new String[]{"", amout+"" }, staicWeight, rightWeight));
                }
                // A line is fed, then all the collected rows go out in one printTable call.
                AidlUtil.getInstance().printLine(1);


                AidlUtil.getInstance().printTable(staffs);

                AidlUtil.getInstance().lineHSet(36);
                // The QR is forced to 300×300 and needs both its switch and the bitmap.
                if (printer_res.getIs_qrcode().equals("1") && qrcode != null) {
                    Bitmap bitmap = scaleBitmap(qrcode, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap,1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().printText2(printer_res.getMark() + "\n" +"\n",28,false,2,false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();

            }else {
                // Wider branch: the same rows, with a 35-point title and mark.
                NewFosterConsumeInfo.PrinterInfoBean printer_res = printer_info.getPrinter_info();
                NewFosterConsumeInfo.FosterInfoBean printer_way = printer_info.getFoster_info();
                List<NewFosterConsumeInfo.ConsumeListBean> consume_list = printer_info.getConsume_list();

                String titile = printer_res.getTitle();
                AidlUtil.getInstance().printText2(titile + "\n" + "\n",35.0f,false,2,false);
                if (printer_res.getIs_logo().equals("1") && logo != null) {
                    Bitmap bitmap = scaleBitmap(logo, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap,1);
                }
                int staicWeight[]={15,45} ;  //设置表格宽度
                int rightWeight[]={1,1} ;  //靠左
                LinkedList<TableItem> staffs = new LinkedList<TableItem>();
                if (printer_res.getIs_date().equals("1") ) {
                    staffs.add(new TableItem(new String[]{"", TimeUtils.getNowTimeString() }, staicWeight, rightWeight));
                }

                if (printer_res.getIs_user_name().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getTruename() }, staicWeight, rightWeight));
                }
                if (printer_res.getIs_user_phone().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getPhone() }, staicWeight, rightWeight));
                }
                if (printer_res.getIs_pet().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", printer_way.getPetname() }, staicWeight, rightWeight));
                }


                AidlUtil.getInstance().lineHSet(36);
                AidlUtil.getInstance().marginLeft();

                int weight5[] ={} ;
                int rightWeight5[]={1,1,1,1} ;  //靠左
                staffs.add(new TableItem(new String[]{"", "" }, staicWeight, rightWeight));
                staffs.add(new TableItem(new String[]{"", "", "", "" }, weight5, rightWeight5));
                double amout = 0;
                for (int a = 0; consume_list != null && consume_list.size() > a; a++) {
                    NewFosterConsumeInfo.ConsumeListBean consumeListBean = consume_list.get(a);
                    String goodName = consumeListBean.getName();
                    String orPrice = consumeListBean.getOri_price();
                    String orNum = consumeListBean.getNum();
                    String price = String.format("%.2f", Double.valueOf(consumeListBean.getPrice()) * Double.valueOf(consumeListBean.getNum()));
                    staffs.add(new TableItem(new String[]{goodName, orPrice, orNum, price }, weight5, rightWeight5));
                    if (!TextUtils.isEmpty(price)) {
                        amout = amout + Double.valueOf(price);
                    }
                }

                staffs.add(new TableItem(new String[]{"", "" }, staicWeight, rightWeight));

                if (printer_res.getIs_amount().equals("1")) {
                    staffs.add(new TableItem(new String[]{"", amout+"" }, staicWeight, rightWeight));
                }
                AidlUtil.getInstance().printLine(1);


                AidlUtil.getInstance().printTable(staffs);

                AidlUtil.getInstance().lineHSet(36);
                if (printer_res.getIs_qrcode().equals("1") && qrcode != null) {
                    Bitmap bitmap = scaleBitmap(qrcode, 300, 300);
                    AidlUtil.getInstance().printBitmap(bitmap,1);
                    AidlUtil.getInstance().printLine(1);
                }

                AidlUtil.getInstance().printText2(printer_res.getMark() + "\n" + "\n",35.0f,false,2,false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(2);
                AidlUtil.getInstance().cutter();

            }
        } else {
            switch (i) {
                case 1:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 2:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 3:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 4:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 5:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 6:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 7:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 8:
                    UiUtils.alertShowCommon(context, "");
                    break;
                case 9:
                    UiUtils.alertShowCommon(context, "\u672a\u68c0\u6d4b\u5230\u9ed1\u6807");
                    break;
            }
        }

    }

    /**
     * 美团订单打印
     */
    public static void printMeituanOrderPriter(Context context, Bitmap bitmaplogo,Bitmap bitmapcode,  MeituanOrderDetail  printer_info) {

        /*建立ESC指令对象*/
        EscCommand esc = new EscCommand();
        // Sends a short order print as one ESC/POS buffer. Order id, creation time, recipient
        // name, phone and address are queued back to back with no line breaks between them, then
        // the address again and the total line. An optional QR at 200×200 follows, then pulse,
        // feed and send. printer_info must be non-null.
        esc.addInitializePrinter();
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText(""+printer_info.getOrder_id());
        // getCtime() is printed raw here, while WJprintOrder converts it with
        // DateUtils.timeStamp2Date.
        esc.addText(""+printer_info.getCtime());
        esc.addText(""+printer_info.getRecipient_name());
        esc.addText(""+printer_info.getRecipient_phone());
        esc.addText(""+printer_info.getRecipient_address());
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        esc.addText(""+printer_info.getRecipient_address());
        esc.addPrintAndLineFeed();
        esc.addText("");
        double total_price = 0;
        esc.addText(""+total_price +"");

        esc.addText("");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();

        // The QR is centred, forced to 200×200 and rasterized at width 380.
        if (bitmapcode != null) {
            Bitmap bitmap = scaleBitmap(bitmapcode, 200, 200);
            esc.addRastBitImage(bitmap, 380, 0);
        }


        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) -1, (byte) -1);

        esc.addPrintAndFeedLines((byte) 3);

        /*print outs*/
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);

    }




    public static void printNewFosterConsumePriter(Context mContext, Bitmap logo_bitmap, Bitmap ewm_bitmap, NewFosterConsumeInfo mNewFosterConsumeInfo) {
        // ESC/POS version of the consumption voucher. It prints the title, an optional logo, the
        // print time and switched owner lines, each followed by a line feed. A three-column item
        // section sits at 1/7-inch positions 4, 7 and 10. An optional summed total, the QR and the
        // mark follow, then pulse, feed and send. mNewFosterConsumeInfo must be non-null.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        //标题
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");
        esc.addPrintAndLineFeed();
        // Printer settings, owner data and the item list are read once and shared by the whole
        // layout.
        NewFosterConsumeInfo.PrinterInfoBean printer_info = mNewFosterConsumeInfo.getPrinter_info();
        NewFosterConsumeInfo.FosterInfoBean foster_info = mNewFosterConsumeInfo.getFoster_info();
        List<NewFosterConsumeInfo.ConsumeListBean> consume_list = mNewFosterConsumeInfo.getConsume_list();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 打印店铺名称
        esc.addText(printer_info.getTitle());
        //换两行
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        // 打印logo图标并居中
        if (printer_info.getIs_logo().equals("")&&logo_bitmap != null) {
            // The logo is forced to 200×200 and rasterized at width 380.
            esc.addRastBitImage(scaleBitmap(logo_bitmap,200,200), 380, 0);
        }
        esc.addPrintAndLineFeed();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The first body line is always the time of printing.
        esc.addText("" + TimeUtils.getNowTimeString());
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_user_name().equals("")) {
            esc.addText("" + foster_info.getTruename());
        }
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_user_phone().equals("")) {
            esc.addText("" + foster_info.getPhone());
        }
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_pet().equals("")) {
            esc.addText("" + foster_info.getPetname());
        }
        esc.addPrintAndLineFeed();
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addText("");
        // Column heads at 4, 7 and 10 units of 1/7 inch, matching the value cells below.
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 4);
        esc.addText("");

        esc.addSetAbsolutePrintPosition((short) 7);
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText("");

        //换两行
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        double moneys=0;
        for (int i = 0; consume_list != null && i < consume_list.size(); i++) {
            String price1;
            NewFosterConsumeInfo.ConsumeListBean consume_listg = consume_list.get(i);
            String name = consume_listg.getName();
            String price = consume_listg.getPrice();
            String num = consume_listg.getNum();
            // An empty price leaves the line total empty, so that row prints no total and adds
            // nothing. Otherwise the total is price × num to two decimals, so 8 and 3 give 24.00.
            if (TextUtils.isEmpty(consume_listg.getPrice())) {
                price1 = "";
            } else {
                price1 = String.format("%.2f", Double.valueOf(Double.valueOf(consume_listg.getPrice()) * Double.valueOf(consume_listg.getNum())));
            }
            String counts = price1;
            // The name takes its own line, and the values go on the next line at the fixed
            // positions.
            esc.addText(name);
            esc.addPrintAndLineFeed();
            esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
            esc.addSetAbsolutePrintPosition((short) 4);
            if (!TextUtils.isEmpty(price)) {
                // The price goes through AppUtils.formatDouble, while the count prints raw.
                esc.addText(AppUtils.formatDouble(Float.parseFloat(price)));
            }

            esc.addSetAbsolutePrintPosition((short) 7);
            if (!TextUtils.isEmpty(num)) {
                esc.addText(num);
            }
            esc.addSetAbsolutePrintPosition((short) 10);
            if (!TextUtils.isEmpty(counts)) {
                esc.addText(AppUtils.formatDouble(Float.parseFloat(counts)) );
            }
            esc.addPrintAndLineFeed();
            if (!TextUtils.isEmpty(counts) ) {
                // moneys sums the formatted line totals, so rounding happens per row before the
                // sum.
                moneys += Double.valueOf(counts);
            }
        }
        esc.addPrintAndLineFeed();
        esc.addText("");
        if (printer_info.getIs_amount().equals("")){
            // The total uses Java's double formatting.
            esc.addText(moneys+"");
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        // 打印二维码
        if (printer_info.getIs_qrcode().equals("")&&ewm_bitmap != null) {
            // The QR is forced to 200×200 and rasterized at width 380, centred.
            esc.addRastBitImage(scaleBitmap(ewm_bitmap,200,200), 380, 0);
        }
        esc.addText(printer_info.getMark());
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);

        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);

    }

    /*打印存款*/
    public static void printNewTabDepositPriter(Context mContext, Bitmap logo_bitmap, Bitmap ewm_bitmap, NewFosterDepositInfo mNewFosterDepositInfo) {
        // Prints a boarding deposit receipt through AidlUtil. It prints the title and an optional
        // logo at 300×300, then a 15/45 two-column table: print time, switched cashier, owner,
        // phone and pet rows, deposit amount, pay type and the boarding deposit. An optional QR,
        // the mark, a feed and the cut follow. The branches differ only in title and mark size, 28
        // or 35 points, and a null info object does nothing.
        if (mNewFosterDepositInfo == null) {
            return;
        }
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        boolean isNewPrint = false;
        if (printerInfo != null && printerInfo.size() > 1 && !TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("")) {
            isNewPrint = true;
        } else {
            isNewPrint = false;
        }
        int i = AidlUtil.getInstance().updatePrinterState();
        Log.e("",isNewPrint+"");
        if (i == 1) {
            if (isNewPrint) {
                // Settings, deposit record and boarding record are read from the info object and
                // must all be non-null.
                NewFosterDepositInfo.PrinterInfoBean printer_info = mNewFosterDepositInfo.getPrinter_info();
                NewFosterDepositInfo.DepositBean deposit = mNewFosterDepositInfo.getDeposit();
                NewFosterDepositInfo.FosterInfoBean foster_info = mNewFosterDepositInfo.getFoster_info();
                AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 28.0f, false, 2, false);
                if (printer_info.getIs_logo().equals("")&&logo_bitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(logo_bitmap,300,300), 1);
                }
                int[] colsWidth = {15, 45};
                int[] colsAlign = {1, 1};//文字对齐
                LinkedList<TableItem> tableItems = new LinkedList<>();//需要打印内容链表
                // The first row is always the print time.
                tableItems.add(new TableItem(new String[]{"", TimeUtils.getNowTimeString()}, colsWidth, colsAlign));
                if (printer_info.getIs_saler().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getManager_name()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_user_name().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getTruename()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_user_phone().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getPhone()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_pet().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getPetname()}, colsWidth, colsAlign));
                }
                AidlUtil.getInstance().marginLeft();
                int[] colsWidth022 = {15, 45};
                int[] colsAlign022 = {1, 1};//文字对齐
                // A spacer row separates the owner rows from the amount rows.
                tableItems.add(new TableItem(new String[]{"", ""}, colsWidth022, colsAlign022));
                if (deposit.getTypes().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount()}, colsWidth022, colsAlign022));
                } else {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount() + ""}, colsWidth022, colsAlign022));
                }
                if (printer_info.getIs_amount().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_paytype().equals("")) {
                    String str = "";
                    if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else {
                        str = "";
                    }
                    tableItems.add(new TableItem(new String[]{"", str}, colsWidth, colsAlign));
                }
                // The boarding record's deposit is always the last row.
                tableItems.add(new TableItem(new String[]{"", foster_info.getDeposit()}, colsWidth, colsAlign));
                // One line is fed, then the whole table prints in one call.
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printTable(tableItems);
                // lineHSet(18 * 2) sets 36, the line height used by the other tickets.
                AidlUtil.getInstance().lineHSet(18 * 2);
                // 打印二维码
                if (printer_info.getIs_qrcode().equals("")&&ewm_bitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(ewm_bitmap,300,300), 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().printText2(printer_info.getMark() + "\n\n", 28.0f, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                // printLine(1 * 2) feeds two lines before the cut.
                AidlUtil.getInstance().printLine(1 * 2);
                AidlUtil.getInstance().cutter();
            } else {
                NewFosterDepositInfo.PrinterInfoBean printer_info = mNewFosterDepositInfo.getPrinter_info();
                NewFosterDepositInfo.DepositBean deposit = mNewFosterDepositInfo.getDeposit();
                NewFosterDepositInfo.FosterInfoBean foster_info = mNewFosterDepositInfo.getFoster_info();
                // Wider branch: the same table, with 35-point title and mark.
                AidlUtil.getInstance().printText2(printer_info.getTitle() + "\n\n", 35.0f, false, 2, false);
                if (printer_info.getIs_logo().equals("")&&logo_bitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(logo_bitmap,300,300), 1);
                }
                int[] colsWidth = {15, 45};
                int[] colsAlign = {1, 1};//文字对齐
                LinkedList<TableItem> tableItems = new LinkedList<>();//需要打印内容链表
                tableItems.add(new TableItem(new String[]{"", TimeUtils.getNowTimeString()}, colsWidth, colsAlign));
                if (printer_info.getIs_saler().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getManager_name()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_user_name().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getTruename()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_user_phone().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getPhone()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_pet().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", foster_info.getPetname()}, colsWidth, colsAlign));
                }
                AidlUtil.getInstance().marginLeft();
                int[] colsWidth022 = {15, 45};
                int[] colsAlign022 = {1, 1};//文字对齐
                tableItems.add(new TableItem(new String[]{"", ""}, colsWidth022, colsAlign022));
                if (deposit.getTypes().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount()}, colsWidth022, colsAlign022));
                } else {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount() + ""}, colsWidth022, colsAlign022));
                }
                if (printer_info.getIs_amount().equals("")) {
                    tableItems.add(new TableItem(new String[]{"", deposit.getAmount()}, colsWidth, colsAlign));
                }
                if (printer_info.getIs_paytype().equals("")) {
                    String str = "";
                    if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else if (deposit.getPayment().equals("")) {
                        str = "";
                    } else {
                        str = "";
                    }
                    tableItems.add(new TableItem(new String[]{"", str}, colsWidth, colsAlign));
                }
                tableItems.add(new TableItem(new String[]{"", foster_info.getDeposit()}, colsWidth, colsAlign));
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().printTable(tableItems);
                AidlUtil.getInstance().lineHSet(18 * 2);
                // 打印二维码
                if (printer_info.getIs_qrcode().equals("")&&ewm_bitmap != null) {
                    AidlUtil.getInstance().printBitmap(scaleBitmap(ewm_bitmap,300,300), 1);
                    AidlUtil.getInstance().printLine(1);
                }
                AidlUtil.getInstance().printText2(printer_info.getMark() + "\n\n", 35.0f, false, 2, false);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1);
                AidlUtil.getInstance().marginLeft();
                AidlUtil.getInstance().printLine(1 * 2);
                AidlUtil.getInstance().cutter();
            }
        } else {
            switch (i) {
                case 1: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 2: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 3: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 4: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 5: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 6: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 7: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 8: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
                case 9: {
                    UiUtils.alertShowCommon(mContext, "");
                    break;
                }
            }
        }
    }

    public static void printNewFosterDepositPriter(Context mContext, Bitmap logo_bitmap, Bitmap ewm_bitmap, NewFosterDepositInfo mNewFosterDepositInfo) {
        // ESC/POS version of the deposit receipt, built in one buffer and sent once to the first
        // connection. It prints the title, an optional 200×200 logo at width 380, the print time,
        // and switched cashier and owner lines, each followed by a line feed. Then come the amount
        // at position 10, the amount again, pay type, boarding deposit, a QR when given, and the
        // mark. mNewFosterDepositInfo must be non-null.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        // Unit 43 and position 78, about 1.81 inch, for the opening line.
        esc.addSetHorAndVerMotionUnits((byte) 43, (byte) 0);
        //标题
        esc.addText("");
        esc.addSetAbsolutePrintPosition((short) 78);
        esc.addText("");

        esc.addPrintAndLineFeed();

        NewFosterDepositInfo.PrinterInfoBean printer_info = mNewFosterDepositInfo.getPrinter_info();
        NewFosterDepositInfo.DepositBean deposit = mNewFosterDepositInfo.getDeposit();
        NewFosterDepositInfo.FosterInfoBean foster_info = mNewFosterDepositInfo.getFoster_info();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        // 打印店铺名称

        esc.addText(printer_info.getTitle());
        //换两行
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        // 打印logo图标并居中
        if (printer_info.getIs_logo().equals("")&&logo_bitmap != null) {
            esc.addRastBitImage(scaleBitmap(logo_bitmap,200,200), 380, 0);
        }

        esc.addPrintAndLineFeed();

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // The first body line is the time of printing.
        esc.addText("" + TimeUtils.getNowTimeString());
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_saler().equals("")) {
            esc.addText("" + deposit.getManager_name());
        }
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_user_name().equals("")) {
            esc.addText("" + foster_info.getTruename());
        }
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_user_phone().equals("")) {
            esc.addText("" + foster_info.getPhone());
        }
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_pet().equals("")) {
            esc.addText("" + foster_info.getPetname());
        }
        esc.addPrintAndLineFeed();
        esc.addText("");

        esc.addText("");
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);//打印间隔
        // Position 10 with unit 7 is 10/7 inch, about 1.43 inch, from the line start.
        esc.addSetAbsolutePrintPosition((short) 10);
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addPrintAndLineFeed();
        if (deposit.getTypes().equals("")) {
            esc.addText("");
        } else {
            esc.addText("");
        }
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);//打印间隔
        esc.addSetAbsolutePrintPosition((short) 10);
        // The amount is placed at that position on the same line as the text queued just before
        // it.
        esc.addText(deposit.getAmount());
        esc.addPrintAndLineFeed();
        esc.addText("");

        esc.addPrintAndLineFeed();
        esc.addText("" + deposit.getAmount());
        esc.addPrintAndLineFeed();
        if (printer_info.getIs_paytype().equals("")) {
            String str = "";
            if (deposit.getPayment().equals("")) {
                str = "";
            } else if (deposit.getPayment().equals("")) {
                str = "";
            } else if (deposit.getPayment().equals("")) {
                str = "";
            } else if (deposit.getPayment().equals("")) {
                str = "";
            } else {
                str = "";
            }
            esc.addText("" + str);
        }
        esc.addPrintAndLineFeed();
        // The boarding record's deposit is printed last among the text lines.
        esc.addText("" + foster_info.getDeposit());
        esc.addPrintAndLineFeed();
        // Any size name other than large or middle selects plain mode, so this resets the body
        // font before the centred QR.
        setFontSize(esc, "");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addPrintAndLineFeed();
        // 打印二维码
        if (ewm_bitmap != null) {
            esc.addRastBitImage(scaleBitmap(ewm_bitmap,200,200), 380, 0);
        }
        esc.addText(printer_info.getMark());
        esc.addPrintAndLineFeed();
        esc.addGeneratePlus(LabelCommand.FOOT.F5, (byte) 255, (byte) 255);
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); // 发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    /**
     * Scales to exactly W × H with separate x and y factors, so proportions are not kept: 400×100
     * to 200×200 uses 0.5 across and 2 down. A null bitmap returns null.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, int W, int H) {
        if (bitmap == null) {
            return null;
        }
        int h = bitmap.getHeight();
        int w = bitmap.getWidth();
        Matrix matrix = new Matrix();
        float aax = (float) W / w;
        float aay = (float) H / h;
        matrix.postScale(aax, aay); // 长和宽放大缩小的比例
        // createBitmap with filtering builds the resized bitmap from the whole source.
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
        return resizeBmp;
    }



    //通用打印文本
    public static void printAddDepositWJ(Context context, FosterDepositInfo nowFoster, Bitmap logoBmp, Bitmap qrcodeBmp) {
        // Prints a deposit receipt as one ESC/POS buffer using the PrinterInfo kept by UserManage.
        // It prints an optional logo and the shop name in double size, then a left block of time,
        // seller, user, pet, deposit, pay type and paid amount, an optional QR, and feeds. The
        // same three raw bytes as in WJprintOrder are appended before the send. A null
        // FosterDepositInfo does nothing, and getPrint() must return settings.
        if (null == nowFoster) {
            return;
        }
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);

        PrinterInfo print = UserManage.getInstance().getPrint();

        // Double height and width are on for the logo and shop name. The second mode call turns
        // them off for the body.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.ON,
                EscCommand.ENABLE.ON,
                EscCommand.ENABLE.OFF);
        // The logo needs islogo 1, a configured logo path and the bitmap.
        if (print.islogo == 1) {
            if (!TextUtils.isEmpty(print.logo) && logoBmp != null) {
                esc.addRastBitImage(scaleBitmap(logoBmp, 200, 200), 380, 0);
            }
        }
        esc.addPrintAndLineFeed();


        esc.addText(UserManage.getInstance().getUser().shopname + "\n\n");

        esc.addPrintAndLineFeed();

        esc.addSelectPrintModes(EscCommand.FONT.FONTA,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);//设置左对齐

        // The deposit field fills both the prepaid and the paid lines.
        String msg = "打印时间：" + TimeUtils.getNowTimeString() + "\n" +
                "销售员：" + nowFoster.manage + "\n" +
                "用户：" + nowFoster.truename + "\n" +
                "宠物：" + nowFoster.petname + "\n" +
                "预存金额：" + nowFoster.deposit + "\n" +
                "支付方式：" + nowFoster.payment + "\n" +
                "实付金额：" + nowFoster.deposit;
        esc.addText(msg);//打印文字
        esc.addPrintAndLineFeed();

        // The QR needs isqrcode 1, a configured code path and the bitmap.
        if (print.isqrcode == 1) {
            if (!TextUtils.isEmpty(print.wechat_qrcode) && qrcodeBmp != null) {
                esc.addRastBitImage(scaleBitmap(qrcodeBmp, 200, 200), 380, 0);
            }
        }

        /* 打印并换行 */
        esc.addPrintAndLineFeed();
        /* 打印并走纸N行 */
        esc.addPrintAndFeedLines((byte) 3);
        esc.addUserCommand(new byte[]{0x1d, 0x72, 0x01});
        Vector<Byte> datas = esc.getCommand();
        /* 发送数据 */
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    //通用打印文本
    public static void printAddDepositNZ(Context context, FosterDepositInfo nowFoster, Bitmap logoBmp, Bitmap qrcodeBmp) {
        // AidlUtil version of the deposit receipt. type becomes 1 on 58 paper and selects 28-point
        // title and 24-point text, otherwise 35 and 28. Logo and QR are scaled to 300×300 and need
        // the same PrinterInfo switches as printAddDepositWJ. Printing happens only for state 1;
        // states 2 to 9 show their alert, and other states do nothing.
        if (null == nowFoster) {
            return;
        }

        // 机型信息含“58”时使用较小字号
        int type = 0;
        List<String> deviceInfo = AidlUtil.getInstance().getPrinterInfo();
        if (deviceInfo != null) {
            if (deviceInfo.size() > 1) {
                if(!TextUtils.isEmpty(deviceInfo.get(1))){
                    if(deviceInfo.get(1).contains("58")){
                        type = 1;
                    }
                }
            }
        }
        int status = AidlUtil.getInstance().updatePrinterState();

        // The settings from UserManage must be non-null whenever the state is 1, because their
        // switches are read in both layouts.
        PrinterInfo print = UserManage.getInstance().getPrint();

        // The state is switched on directly, with printing as case 1 and the alerts as the other
        // cases.
        switch (status) {
            case 1:
                //启动打印
                if (type != 0) {
                    if (print.islogo == 1) {

                        // The logo needs islogo 1, a configured logo path and the bitmap; a line
                        // is fed after it.
                        if (!TextUtils.isEmpty(print.logo) && logoBmp != null) {
                            AidlUtil.getInstance().printBitmap(scaleBitmap(logoBmp, 300, 300), 1);
                            AidlUtil.getInstance().printLine(1);
                        }
                    }

                    AidlUtil.getInstance().printText2(UserManage.getInstance().getUser().shopname + "\n\n", 28, false, 2, false);
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("------------------------------------------------------\n", 24, false, 1, false);

                    // The text block ends with a dashed rule, so the body sits between two rules.
                    String msg = "打印时间：" + TimeUtils.getNowTimeString() + "\n" +
                            "销售员：" + nowFoster.manage + "\n" +
                            "用户：" + nowFoster.truename + "\n" +
                            "宠物：" + nowFoster.petname + "\n" +
                            "预存金额：" + nowFoster.deposit + "\n" +
                            "支付方式：" + nowFoster.payment + "\n" +
                            "实付金额：" + nowFoster.deposit + "\n\n" +
                            "------------------------------------------------------\n";

                    AidlUtil.getInstance().printText2(msg, 24, false, 1, false);


                    if (print.isqrcode == 1) {
                        if (!TextUtils.isEmpty(print.wechat_qrcode) && qrcodeBmp != null) {
                            AidlUtil.getInstance().printBitmap(scaleBitmap(qrcodeBmp, 300, 300), 1);
                        }
                    }

                    // Three lines are fed so the last text clears the cutter.
                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                } else {
                    if (print.islogo == 1) {

                        if (!TextUtils.isEmpty(print.logo) && logoBmp != null) {
                            AidlUtil.getInstance().printBitmap(scaleBitmap(logoBmp, 300, 300), 1);
                            AidlUtil.getInstance().printLine(1);
                        }
                    }

                    // Wider branch: the same content with a 35-point title and 28-point text and
                    // rules.
                    AidlUtil.getInstance().printText2(UserManage.getInstance().getUser().shopname + "\n\n", 35, false, 2, false);
                    AidlUtil.getInstance().marginLeft();
                    AidlUtil.getInstance().printText2("------------------------------------------------------\n", 28, false, 1, false);

                    String msg = "打印时间：" + TimeUtils.getNowTimeString() + "\n" +
                            "销售员：" + nowFoster.manage + "\n" +
                            "用户：" + nowFoster.truename + "\n" +
                            "宠物：" + nowFoster.petname + "\n" +
                            "预存金额：" + nowFoster.deposit + "\n" +
                            "支付方式：" + nowFoster.payment + "\n" +
                            "实付金额：" + nowFoster.deposit + "\n\n" +
                            "------------------------------------------------------\n";

                    AidlUtil.getInstance().printText2(msg, 28, false, 1, false);


                    if (print.isqrcode == 1) {
                        if (!TextUtils.isEmpty(print.wechat_qrcode) && qrcodeBmp != null) {
                            AidlUtil.getInstance().printBitmap(scaleBitmap(qrcodeBmp, 300, 300), 1);
                        }
                    }

                    AidlUtil.getInstance().printLine(3);
                    AidlUtil.getInstance().cutter();
                }
                break;
            case 2:
                UiUtils.alertShowCommon(context, "打印机更新状态");
                break;
            case 3:
                UiUtils.alertShowCommon(context, "获取状态异常");
                break;
            case 4:
                UiUtils.alertShowCommon(context, "缺纸");
                break;
            case 5:
                UiUtils.alertShowCommon(context, "过热");
                break;
            case 6:
                UiUtils.alertShowCommon(context, "开盖");
                break;
            case 7:
                UiUtils.alertShowCommon(context, "切刀异常");
                break;
            case 8:
                UiUtils.alertShowCommon(context, "切刀恢复");
                break;
            case 9:
                UiUtils.alertShowCommon(context, "未检测到黑标");
                break;
            default:
                break;
        }
    }
}
