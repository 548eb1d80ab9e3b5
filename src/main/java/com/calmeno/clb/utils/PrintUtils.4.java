package com.calmeno.clb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.CardRW;
import com.calmeno.clb.mvp.model.entity.Classification;
import com.calmeno.clb.mvp.model.entity.OrderManageBean;
import com.calmeno.clb.mvp.model.entity.PrinterInfo;
import com.calmeno.clb.mvp.model.entity.RechargeOldEntity;
import com.calmeno.clb.mvp.model.entity.Sales;
import com.calmeno.clb.print.bean.TableItem;
import com.calmeno.clb.print.utils.AidlUtil;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class PrintUtils {
    private static void print80(Context context, Sales sales, PrinterInfo printerInfo) {
        String status = "";
        if (TextUtils.equals(sales.isrefund, "1")) {
            status = "[已退单]";
        }
        String shopName;
        // The printer title takes priority over the logged-in user's shop name.
        if (printerInfo != null && !TextUtils.isEmpty(printerInfo.title)) {
            shopName = printerInfo.title;
        } else {
            shopName = UserManage.getInstance().getUser().shopname;
        }

        // printText2 is called as (text, size, bold, alignment, flag). The value 2 is used for
        // centred lines and 1 for left-aligned body text.
        AidlUtil.getInstance().printText2("\n" + shopName + status + "\n", 24, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        String content = "订单：" + sales.ordernum + "\n";
        content += "时间：" + TimeUtils.getYMDFromLong2(sales.inputtime) + "\n";
        // printerInfo is dereferenced here without a null check, even though the shop-name branch
        // above allows it to be null. Each is* flag must equal 1 for its field to print.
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
                    // Card type "0" prints a balance. Every other type prints a remaining count.
                    if (TextUtils.equals(card.cardtype, "0")) {
                        content += Constants.getName(card.cardtype) + "余额：" + card.balance + "\n";
                    } else {
                        content += Constants.getName(card.cardtype) + "剩余：" + card.scount + "\n";
                    }

                }
            }
        }
        // marginLeft and marginLeft0 bracket the body text, so the dashed separators print without
        // the left margin.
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
            // The header row uses the same widths as the value rows, so the columns line up. All
            // header cells use alignment 1.
            tableItemList.add(new TableItem(new String[]{"名称", "原价", "折扣", "数量", "小计"}, width, new int[]{1, 1, 1, 1, 1}));
            for (Sales.Detail detail : sales.detail) {
                String name = "";
                // Names shorter than 15 characters get four leading spaces. A null or empty name
                // stays as it is.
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
                // Each item prints on two rows. The name gets its own row with a wide first column
                // (width1), and the price, discount, quantity and subtotal go on the row below
                // under the five-column widths.
                tableItemList.add(new TableItem(new String[]{name, "", "", "", ""}, width1, align1));
                //折扣
                String ratio = String.format("%.2f", Double.valueOf(detail.ratio));
                tableItemList.add(new TableItem(new String[]{"", detail.ori_price, TextUtils.equals(detail.isgift, "1") ? "0" : ratio + "%", detail.numbers, TextUtils.equals(detail.isgift, "1") ? "0" : detail.amount}, width, align));
                if (!TextUtils.isEmpty(detail.ori_price) && !TextUtils.equals(detail.isgift, "1")) {
                    // Gift lines are left out of the total worth, because their subtotal prints as
                    // 0. An empty numbers field throws here if ori_price is set.
                    totalWorth += Float.valueOf(detail.ori_price) * Integer.valueOf(detail.numbers);
                }
                if (!TextUtils.isEmpty(detail.numbers)) {
                    // The quantity counts toward the total count even for gifts.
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
            // The discount is the sum of original price times quantity, minus the order amount. A
            // zero or negative result prints as "0". For example, items worth 120.00 with an order
            // amount of 100 give 20.00. This throws if order_amout is null or not a number.
            double price = totalWorth - Float.parseFloat(sales.order_amout);
            DecimalFormat df = new DecimalFormat("0.00");

            String pay;
            if (price > 0) {
                pay = "总数量：" + totalCount + "  总金额：" + String.format("%.2f", totalWorth) + "\n";
                pay += "折后总额：" + sales.order_amout + "\n";
                pay += "优惠金额：" + df.format(price) + "\n";
            } else {
                pay = "总数量：" + totalCount + "  总金额：" + String.format("%.2f", totalWorth) + "\n";
                pay += "折后总额：" + sales.order_amout + "\n";
                pay += "优惠金额：" + "0" + "\n";
            }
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
        // bottom is concatenated even if it is null.
        AidlUtil.getInstance().printText2(printerInfo.bottom + "\n", 24, false, 2, false);
        AidlUtil.getInstance().printLine(1);
        printEndImg(context, printerInfo);


    }


    private static void printEndImg(Context context, PrinterInfo printerInfo) {
        if (printerInfo.isqrcode == 1 && !TextUtils.isEmpty(printerInfo.wechat_qrcode)) {
            // The QR code is loaded asynchronously through the application context, so the
            // callback does not hold on to an Activity. The feed and cut in printEnd run only
            // inside the callback, after the bitmap has printed.
            Glide.with(context.getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printerInfo.wechat_qrcode)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    // A null resource still reaches printEnd, so the receipt is fed and cut with
                    // or without the image. If the load fails, onResourceReady is not called and
                    // printEnd is never reached on this path.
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
            // With no QR code enabled, or an empty QR path, the receipt is finished straight away.
            printEnd();
        }


    }

    //放大：宽度补齐到 8 的倍数
    private static Bitmap scaleImage(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Pads the width up to the next multiple of 8, so the bitmap is always widened by 1 to 8
        // pixels and never narrowed. For example, a width of 300 becomes (300 / 8 + 1) * 8 = 304,
        // giving a scale of 304 / 300. A width of 296, which is already a multiple of 8, still
        // becomes 304. The height scale stays at 1.
        float scale = (float) ((width / 8 + 1) * 8) / width;
        Matrix m = new Matrix();
        m.postScale(scale, 1);
        // Only the horizontal axis is scaled. The filter flag smooths the stretched pixels.
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
        return resizeBmp;
    }

    private static void printEnd() {
        // Feeds three lines before cutting, so the last printed line clears the cutter.
        AidlUtil.getInstance().printLine(3);
        AidlUtil.getInstance().cutter();
    }

    /**
     * 打印今日营收
     */
    public static void printToday(Context context, OrderManageBean todayPerformanceBean, CardRW allBalance) {
        // A null bean prints nothing. allBalance, however, is dereferenced later without a null
        // check.
        if (todayPerformanceBean == null) {
            return;
        }
        List<Classification> classificationsList = new ArrayList<>();

        double income = 0;
        // Each payment channel is listed and added to income only when its chart entry exists.
        // Channels that are missing are left out of the table, not shown as 0.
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
        Date today = calendar.getTime();


        AidlUtil.getInstance().printText2("营业汇总统计_" + TimeUtils.getDate(today) + "\n", 24, true, 2, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        String shopInfo = "店名：" + UserManage.getInstance().getUser().shopname + "\n";
        shopInfo += "登录者：" + UserManage.getInstance().getUser().truename + "\n";
        shopInfo += "登陆手机：" + UserManage.getInstance().getUser().phone + "\n";
        // Income is a double concatenated directly, so it prints in Java's default form, such as
        // 12.5 or 100.0, not a fixed two decimals.
        shopInfo += "今日收入：" + income + "元\n";
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(shopInfo, 24, false, 1, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().marginLeft0();
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        LinkedList<TableItem> tableItems = new LinkedList<>();
        int[] width = {15, 15};
        int[] aligns = {1, 1};
        tableItems.add(new TableItem(new String[]{"支付方式", "收入金额（元）"}, width, aligns));
        for (int i = 0; i < classificationsList.size(); i++) {
            tableItems.add(new TableItem(new String[]{classificationsList.get(i).getName(), classificationsList.get(i).getValue()}, width, aligns));
        }
        AidlUtil.getInstance().printTable(tableItems);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        // An empty total or balance prints as "0".
        String total = TextUtils.isEmpty(allBalance.total) ? "0" : allBalance.total;
        String sumbalance = TextUtils.isEmpty(allBalance.sumbalance) ? "0" : allBalance.sumbalance;
        String vipInfo = "今日会员卡收入：" + total + "元\n";
        vipInfo += "会员卡预存总余额：" + sumbalance + "元\n";
        AidlUtil.getInstance().marginLeft();
        AidlUtil.getInstance().printText2(vipInfo, 24, false, 1, false);
        AidlUtil.getInstance().printText2("\n" + TimeUtils.getNowTimeString() + "\n\n", 14, false, 1, false);
        AidlUtil.getInstance().lineHSet(36);
        AidlUtil.getInstance().printText2("------------------------------------------------------\n", 14, false, 2, false);
        // Three single-line feeds before the cut, matching printEnd.
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().printLine(1);
        AidlUtil.getInstance().cutter();
    }

    public static void printRecharge(final Context context, final RechargeOldEntity mRechargeEntity) {
        if (mRechargeEntity == null)
            return;
        boolean isn_50mm = false;
        List<String> printerInfo = AidlUtil.getInstance().getPrinterInfo();
        // The second entry of the printer info list is checked for "58". When it contains it, the
        // smaller font sizes are used.
        if (printerInfo != null && printerInfo.size() > 1 && !TextUtils.isEmpty(printerInfo.get(1)) && printerInfo.get(1).contains("58")) {
            isn_50mm = true;
        }
        int state = AidlUtil.getInstance().updatePrinterState();
        // Printing happens only when the state is 1. Any other state shows an alert and prints
        // nothing, which means the case 1 branch below is never reached. States outside 2 to 9
        // show no alert.
        if (state == 1) {
            if (isn_50mm) {
                AidlUtil.getInstance().printText2(mRechargeEntity.order + "\n\n", 28, false, 2, false);
                String info = "收银员：" + mRechargeEntity.cashier + "\n";
                info += "会员姓名：" + mRechargeEntity.name + "\n";
                info += "会员电话：" + mRechargeEntity.phone + "\n";
                info += "充值：" + mRechargeEntity.chong + "\n";
                info += "赠送：" + mRechargeEntity.song + "\n";
                info += "支付方式：" + mRechargeEntity.payType + "\n";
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
                // The same layout as the 58 branch, with larger fonts: 35 for the order line and
                // 28 for the body.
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
}
