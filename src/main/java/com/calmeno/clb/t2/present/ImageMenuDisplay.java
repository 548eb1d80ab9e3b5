/*
 * Drives a presentation on a secondary display with two areas: an image banner container and a
 * right-hand order panel holding a menu list and summary text. update copies the given rows into
 * the list the adapter already holds and shows the panel only when rows exist. It then parses a
 * JSON string whose "head", "list" and "KVPList" parts are handled in that order. updateImage and
 * showImage decide which areas are visible, and updateImage also configures and starts the banner.
 * The views are looked up in onCreate, so the public methods must run only after the presentation
 * has been created.
 */
package com.calmeno.clb.t2.present;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader;
import com.calmeno.clb.t2.adapter.MenusBean;
import com.calmeno.clb.t2.adapter.PresentMenusAdapter;
import com.calmeno.clb.t2.utils.ScreenManager;
import com.calmeno.clb.utils.LogUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageMenuDisplay extends BasePresentation {

    private Unbinder unbinder;
    private final String TAG = "ImageMenuDisplay";
    private LinearLayout container;
    private LinearLayout llyRight;

    //--------------------------
    private ListView mLv;
    private PresentMenusAdapter menusAdapter;
    /**
     * This is the same list instance the adapter holds. update clears and refills it instead of
     * replacing it, so the adapter sees new rows without being handed a new reference.
     */
    private List<MenusBean> menus = new ArrayList<>();
    //--------------------------
    private TextView tvMenusLeft1,tvMenusRight1,tvMenusRight2,tvMenusLeft22;
    private Banner banner;

    public ImageMenuDisplay(Context context, Display display) {
        super(context, display);
    }

    /**
     * llyRight is used without a null check here, so this must run after onCreate has found the
     * views.
     */
    public void update( List<MenusBean> menus,String smview){
        if (container!=null){
            container.setVisibility(View.GONE);
        }
        if(menus!=null&&menus.size()>0){
            llyRight.setVisibility(View.VISIBLE);
        }else {
            llyRight.setVisibility(View.GONE);
        }
        this.menus.clear();
        if(menus!=null){
            this.menus.addAll(menus);
        }
        // A malformed smview is caught inside initData. Sections already applied stay applied, so
        // a missing "KVPList" still leaves the list refreshed.
        initData(smview);
    }
    /**
     * Hides the banner and shows the order panel without changing the list contents.
     */
    public void onlyQingdan(){
        if (container!=null){
            container.setVisibility(View.GONE);
        }
        if(llyRight!=null){
            llyRight.setVisibility(View.VISIBLE);
        }
    }
    /**
     * When isyuyin is true the right panel is hidden so the banner takes the screen; when false
     * the panel keeps its current visibility.
     */
    public void updateImage(ArrayList<String> imageList,boolean isyuyin){
        //副屏是否占满
        if(isyuyin) {
            llyRight.setVisibility(View.GONE);
        }
        if(imageList!=null&&imageList.size()>0) {
            container.setVisibility(View.VISIBLE);
        }else{
            container.setVisibility(View.GONE);
        }
        //1.设置标题的位置
        banner.setBannerStyle(4);
        //2.使用自己的图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //3.设置动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //4.设置是否自动加载
        banner.isAutoPlay(true);
        //5.设置自动加载的时间
        banner.setDelayTime(5000);
        //6.设置指示器的位置
        banner.setIndicatorGravity(6);
        //7.传图片路径集合
        banner.setImages(imageList);
        //8.传标题集合
        ArrayList<String> strings = new ArrayList<>();
        // Adds one placeholder title per image, so the title and image counts match; three images
        // give three titles.
        for (int i = 0; i < imageList.size(); i++) {
            strings.add("图片");
        }
        banner.setBannerTitles(strings);
        //9.开始
        banner.start();
    }

    /**
     * The banner is always shown. isyuyin only decides whether the right panel is hidden (true) or
     * shown beside it (false).
     */
    public void showImage(boolean isyuyin){
        if(isyuyin){
            llyRight.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
        }else{
            container.setVisibility(View.VISIBLE);
            llyRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen once per creation by screen size, and both layouts must provide
        // every id that initView looks up.
        if (ScreenManager.getInstance().isMinScreen()) {
            setContentView(R.layout.vice_video_menu_min_layout);
        } else {
            setContentView(R.layout.vice_video_menu_layout);
        }
        initView();
        initPlayer();
    }

    private void initView() {
        container=findViewById(R.id.playerContainer);
        // Both areas start hidden until an update, onlyQingdan or image call makes them visible.
        container.setVisibility(View.GONE);
        llyRight=findViewById(R.id.lly_right);
        llyRight.setVisibility(View.GONE);//默认隐藏右边部分

        mLv = findViewById(R.id.lv);
        // The adapter is given the menus field itself, which is why update refills that list in
        // place.
        menusAdapter = new PresentMenusAdapter(getContext(), menus);
        mLv.setAdapter(menusAdapter);
        tvMenusLeft1=findViewById(R.id.tv_menus_left1);
        tvMenusRight1=findViewById(R.id.tv_menus_right1);
        tvMenusRight2=findViewById(R.id.tv_menus_right2);
        tvMenusLeft22=findViewById(R.id.tv_menus_left22);

        banner=findViewById(R.id.banner);
    }
    /**
     * Reads the three sections in a fixed order. A missing key or invalid JSON throws into the
     * single catch, which skips every later section.
     */
    private void initData(String smview) {
        try {
            JSONObject jsonObject=new JSONObject(smview);
            JSONObject head=jsonObject.getJSONObject("head");
            setHeadview(head);
            JSONArray jsonArray=jsonObject.getJSONArray("list");
            setlistView(jsonArray);
            JSONArray jsonArray1=jsonObject.getJSONArray("KVPList");
            setSMView(jsonArray1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void setHeadview(JSONObject head) {
        getValueListByJsonObject(head);
    }
    /**
     * Get the values in the json object and return them as a list
     * @param jsonObject
     * @return
     */
    private ArrayList<String> getValueListByJsonObject(JSONObject jsonObject) {
        // Values are collected in the key order of JSONObject's iterator. If a getString call
        // fails, the loop ends and the values read so far are returned.
        ArrayList<String> valueList = new ArrayList<>();
        try {
            Iterator<String> jsonObjectKeys = jsonObject.keys();
            String key = null;
            String value = null;
            while (jsonObjectKeys.hasNext()) {// Traversal head data
                key =jsonObjectKeys.next().toString();
                value = jsonObject.getString(key);
                valueList.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return valueList;
    }
    /**
     * Redraws from the menus list that update filled, then selects and scrolls to the last row so
     * the newest item is visible; with 5 rows that is position 4.
     */
    private void setlistView(JSONArray list) {
        if (menusAdapter!=null){
            menusAdapter.notifyDataSetChanged();
            mLv.setSelection(menusAdapter.getCount() - 1);
            mLv.smoothScrollToPosition(menusAdapter.getCount() - 1);
        }
    }
    /**
     * Each entry is placed by its index, not by its name. Indexes 0 and 1 get a currency prefix,
     * index 2 gets the plain value, index 3 fills the total line, and entries past index 3 are
     * ignored. A bad entry skips only its own index.
     */
    private void setSMView(JSONArray KVPList) {
        for (int i = 0; i <KVPList.length() ; i++) {
            try {
                JSONObject jsonObject=KVPList.getJSONObject(i);
                // 3 右下角 合计
                switch (i){
                    case 0:
                        tvMenusRight1.setText(jsonObject.getString("name")+": ¥"+jsonObject.getString("value"));
                        break;
                    case 1:
                        tvMenusLeft22.setText(jsonObject.getString("name")+": ¥"+jsonObject.getString("value"));
                        break;
                    case 2:
                        tvMenusLeft1.setText(jsonObject.getString("name")+": "+jsonObject.getString("value"));
                        break;
                    case 3:
                        SpannableString ss = new SpannableString("应收：¥"+jsonObject.getString("value"));
                        //缩小前缀的字体大小
                        ss.setSpan(new RelativeSizeSpan(0.8f), 0, 4, 0);
                        tvMenusRight2.setText(ss);
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDisplayRemoved() {
        super.onDisplayRemoved();
    }

    @Override
    public void onSelect(boolean selected) {

    }

    private void initPlayer() {
    }
}
