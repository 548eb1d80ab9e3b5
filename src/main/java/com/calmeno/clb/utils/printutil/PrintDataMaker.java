package com.calmeno.clb.utils.printutil;

import android.content.Context;
import android.graphics.Bitmap;

import com.calmeno.clb.mvp.model.entity.Sales;

import java.util.List;

/**
 * Builds the byte chunks for one receipt; callers send the list entries to the printer in order.
 */
public interface PrintDataMaker {

    /**
     * 获取打印的byte[]数据
     *
     * @param paperWidth 纸宽（58 或其他）
     * @param context    上下文
     * @param pinfo      打印数据
     * @param bit1       顶部位图
     * @param bit2       底部位图
     */
    List<byte[]> getPrintData(int paperWidth, Context context, Sales pinfo, Bitmap bit1, Bitmap bit2);
}
