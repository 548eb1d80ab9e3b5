package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.RechargeOldEntity;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.tools.command.EscCommand;
import com.tools.command.LabelCommand;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Vector;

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

    public static void WJprintToday(Context context, OrderManageBean mData, CardRW cardRW) {
        if (mData == null)
            return;
        List<Classification> classificationList = new ArrayList<Classification>();
        double lotus = 0;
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
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();

        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        esc.addText("");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("");
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("" + UserManage.getInstance().getUser().shopname + "\n");
        stringBuffer.append("" + UserManage.getInstance().getUser().truename + "\n");
        stringBuffer.append("" + UserManage.getInstance().getUser().phone + "\n");
        stringBuffer.append("" + lotus + "");
        esc.addText(stringBuffer.toString());
        esc.addText("");

        StringBuffer stringBuffer2 = new StringBuffer();
        esc.addText("");
        esc.addSetHorAndVerMotionUnits((byte) 7, (byte) 0);
        esc.addSetAbsolutePrintPosition((short) 7);
        esc.addText("" + "");
        esc.addPrintAndLineFeed();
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
        String time="\n" + TimeUtils.getNowTimeString() + "\n\n";
        esc.addText(time);
        esc.addPrintAndFeedLines((byte) 3);
        //3. 发送指令
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); //发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }





    /**
     * 打印充值单据
     */
    public static void WJprintRecharge(Context context, RechargeOldEntity mData) {
        if (mData == null)
            return;
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        StringBuffer stringBuffer1 = new StringBuffer();
        //充值订单
        stringBuffer1.append("" + mData.order + "\n\n");
        esc.addText(stringBuffer1.toString());
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("" + mData.cashier + "\n");
        stringBuffer.append("" + mData.name + "\n");
        stringBuffer.append("" + mData.phone + "\n");
        stringBuffer.append("" + mData.chong + "\n");
        stringBuffer.append("" + mData.song + "\n");
        stringBuffer.append("" + mData.payType + "\n");
        stringBuffer.append("" + mData.total + "");
        esc.addText(stringBuffer.toString());
        esc.addPrintAndLineFeed();
        esc.addText("\n" + TimeUtils.getNowTimeString() + "\n\n");

        esc.addPrintAndLineFeed();
        esc.addPrintAndFeedLines((byte) 3);
        //3. 发送指令
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); //发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    public static void WJprintAgreement(Context context, FosterPrint mData, Bitmap qrbitmap) {
        if (mData == null)
            return;
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("" + mData.yifang + "\n");
        stringBuffer.append("" + mData.yifang_dh + "\n");
        stringBuffer.append("" + mData.yifang_dizhi + "\n");
        stringBuffer.append("" + mData.jiafang + "  " + mData.jiafang_dh + "\n");
        StringBuffer petBuffer = new StringBuffer();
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
        if (!TextUtils.isEmpty(mData.remark)) {
            StringBuffer zhuanyi = new StringBuffer();
            zhuanyi.append("" + mData.remark + "\n");
            esc.addText(zhuanyi.toString());
            esc.addText("");
        }
        esc.addText(stringBuffer.toString());
        esc.addText("");
        esc.addText(petBuffer.toString());
        esc.addText("");
        esc.addText("");
        esc.addText("");
        esc.addText("" + mData.foster_protocol + "\n");
        esc.addText("");
        esc.addText("" + mData.yifang + "\n");
        if (null != qrbitmap) {
            esc.addText("");
            esc.addRastBitImage(qrbitmap, 380, 0);
        } else {
            esc.addText("");
        }

        esc.addText("" + TimeUtils.getNowTimeString() + "\n");

        esc.addPrintAndFeedLines((byte) 3);
        //3. 发送指令
        esc.addUserCommand(new byte[]{});
        Vector<Byte> datas = esc.getCommand(); //发送数据
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].sendDataImmediately(datas);
    }

    public static void printPiaoJu(Context context, Bitmap logo, final Sales mData, final PrinterInfo mPrinterInfo) {
        if (mData == null || mPrinterInfo == null)
            return;
        final EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 3);

        if (null != logo) {
            esc.addRastBitImage(logo, 380, 0);
        }

        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        String refundlabel = "";
        if(!TextUtils.isEmpty(mData.isrefund)&& TextUtils.equals(mData.isrefund, "")){
            refundlabel="";
        }
        esc.addText((mPrinterInfo!=null&&!TextUtils.isEmpty(mPrinterInfo.title)?mPrinterInfo.title:UserManage.getInstance().getUser().shopname) + refundlabel + "\n");
        esc.addPrintAndLineFeed();
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("");
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(mData.ordernum)) {
            stringBuffer.append("" + mData.ordernum + "\n");
        }
        if (!TextUtils.isEmpty(mData.inputtime)) {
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
        if (mPrinterInfo.isamount == 1) {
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
        if (null != mData.detail) {
            //ori_price 原价minsk 折扣-减去的钱numbers 购买数量isgift 是否赠送0，1amount 合计--减去折扣后的金额
            esc.addText("");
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
            int numbers = 0;

            float money = 0;
            if (null != mData.detail && mData.detail.size() > 0) {
                for (Sales.Detail calc : mData.detail) {
                    esc.addText(!TextUtils.isEmpty(calc.name) && calc.name.length() < 15 ? (" " + calc.name) : calc.name);
                    esc.addPrintAndLineFeed();
                    String zhekou = String.format("", calc.ratio);//折扣
                    String ori_price = "";//合计
                    if (!TextUtils.isEmpty(calc.amount)) {
                        if (TextUtils.equals(calc.isgift,"")){
                            ori_price = "";
                        }else{
                            ori_price = calc.amount;
                        }
                    }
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
                    if (!TextUtils.isEmpty(calc.ori_price) && !TextUtils.equals(calc.isgift,"")) {
                        money += Float.valueOf(calc.ori_price) * (Integer.valueOf(calc.numbers));
                    }
                    if (!TextUtils.isEmpty(calc.numbers)) {
                        numbers += Integer.valueOf(calc.numbers);
                    }
                }
            }


            esc.addText("");
            StringBuffer calc = new StringBuffer();
            calc.append("" + numbers + "");
            calc.append("" + String.format("", money) + "\n");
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
            printEnd2(esc, mPrinterInfo);
        }
    }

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

}
