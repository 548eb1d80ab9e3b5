package com.calmeno.clb;

import android.widget.GridView;

import com.calmeno.clb.mvp.ui.activity.NewDataStatisticsActivity;
import com.calmeno.clb.mvp.ui.activity.PhoneNewSalesStatisticsActivity;
import com.calmeno.tatavet.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * Job 45: the legacy (v6) statistics. Their entry, the v6 manage tab's 数据统计 tile, belongs to shops on the old
 * system (system_version "0"), which the server no longer gives, so the test opens the statistics menu itself.
 */
public class LegacyStatisticsTest extends AppTestBase {

    private static Map<String, Object> kinds(String product, String service, String living, String foster) {
        Map<String, Object> m = new HashMap<>();
        m.put("product", product);
        m.put("service", service);
        m.put("living", living);
        m.put("foster", foster);
        return m;
    }

    @Test
    public void salesStatisticsShowTheSoldQuantitiesByKind() {
        Map<String, Object> stat = new HashMap<>();
        stat.put("sales_numbers", kinds("12", "3", "1", "2"));
        stat.put("sales_amount", kinds("900", "300", "1500", "200"));
        stat.put("sales_cost", kinds("600", "0", "1000", "0"));
        stat.put("gift_numbers", kinds("1", "0", "0", "0"));
        stat.put("gifit_cost", kinds("30", "0", "0", "0"));
        stat.put("discount", kinds("10", "0", "0", "0"));
        server.store().add(shopId() + "/appstats.sales", stat);
        login();
        NewDataStatisticsActivity menu = open(NewDataStatisticsActivity.class);
        GridView tiles = menu.findViewById(R.id.home_grid_view);
        tiles.performItemClick(tiles.getChildAt(1), 1, 1);
        PhoneNewSalesStatisticsActivity sales = openNextStarted(PhoneNewSalesStatisticsActivity.class);
        waitFor(() -> texts(sales).contains("销售数量"));
        List<String> shown = texts(sales);
        assertTrue(shown.toString(), Collections.indexOfSubList(shown, Arrays.asList("商品", "12", "服务", "3", "活体", "1", "寄养", "2")) >= 0);
        assertTrue(Collections.indexOfSubList(shown, Arrays.asList("商品", "1", "服务", "0", "活体", "0", "寄养", "0", "总计", "1")) >= 0);
        assertTrue(Collections.indexOfSubList(shown, Arrays.asList("商品", "10", "服务", "0", "活体", "0", "寄养", "0", "总计", "10.0")) >= 0);
    }
}
