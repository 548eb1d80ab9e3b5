/*
 * Shows the brands passed in the "brands" intent extra as a pinyin-indexed, fast-scrolling list,
 * lets the user narrow it by typing, and returns the tapped brand's id and name to the caller.
 * onCreate sizes the window on tablets, then initView wires the click, search and back handlers
 * before initData turns each Brand into a CityItem and installs the first adapter. Every text
 * change cancels the unfinished SearchListTask and starts a new one. That task scans contactList
 * off the main thread, then swaps filterList, inSearchMode and the adapter together. Clicks index
 * into filterList or contactList according to inSearchMode, so a position always refers to the
 * list the current adapter shows.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Brand;
import com.calmeno.clb.mvp.ui.adapter.CityAdapter;
import com.calmeno.clb.mvp.ui.select.CityItem;
import com.calmeno.clb.mvp.ui.select.ContactItemInterface;
import com.calmeno.clb.mvp.ui.select.ContactListViewImpl;
import com.calmeno.clb.mvp.ui.select.PinYin;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class CityActivity extends AppCompatActivity implements TextWatcher {
    private List<ContactItemInterface> contactList;
    private List<ContactItemInterface> filterList;
    private ContactListViewImpl listview;
    // the search box
    private EditText searchBox;
    // the searching words
    private String searchString;
    /**
     * Guards the joint swap of filterList and inSearchMode with the adapter in onPostExecute.
     */
    private Object searchLock = new Object();
    /**
     * Decides which list a click position is looked up in; it is only changed when a search result
     * is published.
     */
    boolean inSearchMode = false;
    /**
     * Latest search started, kept so the next keystroke can cancel it before its results are
     * shown.
     */
    private SearchListTask curSearchTask = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AppUtils.isPad(this)) {
            // On tablets the activity becomes a full-height side panel on the right; width is a
            // quarter of the screen plus 70 px, e.g. 1600 px wide gives 400 + 70 = 470 px.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getAttributes().gravity = Gravity.RIGHT;
            getWindow().getAttributes().width = AppUtils.getWidthPx() /4 +70;
            getWindow().getAttributes().height = AppUtils.getheightPx();
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 1f;
            lp.dimAmount = 0.1f;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.activity_city);
        filterList = new ArrayList<>();
        initView();
        initData();
    }

    private void initView() {
        listview = (ContactListViewImpl) findViewById(R.id.listview);
        listview.setFastScrollEnabled(true);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView parent, View view, int position, long id) {
                List<ContactItemInterface> list ;
                // Positions come from whichever adapter is installed, so the list must match the
                // one onPostExecute last gave it.
                if (inSearchMode){
                    list = filterList ;
                }else {
                    list = contactList ;
                }
                LogUtils.d("Index = " + list
                        .get(position).getItemForIndex());
                LogUtils.d("Display = " + list
                        .get(position).getDisplayInfo());
                String id1 = list.get(position).getCityId();
                String name = list.get(position).getDisplayInfo();
                goResult(id1,name);
            }
        });
        searchBox = (EditText) findViewById(R.id.input_search_query);
        searchBox.addTextChangedListener(this);
        // Finishing here sets no result, so the caller receives RESULT_CANCELED and no extras.
        findViewById(com.calmeno.tatavet.R.id.nav_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView)findViewById(com.calmeno.tatavet.R.id.nav_title)).setText("选择品牌");
    }

    /**
     * Sends the choice back under the "name" and "id" extras with RESULT_OK and closes the screen.
     */
    private void goResult(String id, String name) {
        Intent intent = new Intent() ;
        intent.putExtra("name",name);
        intent.putExtra("id",id);
        setResult(RESULT_OK,intent);
        finish();
    }

    private void initData() {
        ArrayList<Brand>list = (ArrayList<Brand>) getIntent().getSerializableExtra("brands");
        contactList = new ArrayList<ContactItemInterface>();
        // A missing extra leaves contactList empty rather than failing.
        for (int i = 0; list != null && i < list.size(); i++) {
            Brand brand = list.get(i);
            String pinYin = PinYin.getPingYin(brand.getCompanyname());
            // The pinyin is upper-cased so it compares directly with the upper-cased search
            // string.
            contactList.add(new CityItem(brand.getId(), brand.getCompanyname(), pinYin.toUpperCase()));
        }
        // With no brands no adapter is installed, so the list stays blank.
        if (contactList != null && contactList.size()>0){
            updateData(contactList);
        }
    }

    private void updateData(List<ContactItemInterface> list) {
        CityAdapter adapter = new CityAdapter(this,R.layout.activity_city_item,list);
        listview.setAdapter(adapter);
    }



    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed and upper-cased, so typing " ab" searches for "AB"; an empty result switches
        // back to the full list.
        searchString = searchBox.getText().toString().trim().toUpperCase();
        if (null != curSearchTask
                && curSearchTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                // A cancelled AsyncTask does not run onPostExecute, so stale results from an
                // earlier keystroke never replace newer ones.
                curSearchTask.cancel(true);
            } catch (Exception e) {
                LogUtils.d("Fail to cancel running search task");
            }

        }
        curSearchTask = new SearchListTask();
        curSearchTask.execute(searchString);
    }

    /**
     * The String result is always null; results travel through the found and searching fields
     * instead.
     */
    private class SearchListTask extends AsyncTask<String, Void, String> {

        private final List<ContactItemInterface> found = new ArrayList<>();
        private boolean searching;

        @Override
        protected String doInBackground(String... params) {
            // A fresh list per task, so each search rebuilds the filter from scratch rather than
            // adding onto the previous result.
            String query = params[0];
            // Computed on the worker thread and published in onPostExecute, where the click
            // handler reads it, so an empty query switches the list back to the full contact list.
            searching = (query.length() > 0);
            if (searching) {
                for (ContactItemInterface contactItem : contactList) {

                    // The cast holds because initData fills contactList only with CityItem
                    // objects.
                    CityItem item = (CityItem) contactItem;
                    // A match is any substring hit: the full name is upper-cased first, while the
                    // nickname is compared as stored.
                    boolean isFullNameMatch = item.getFullName()
                            .toUpperCase().indexOf(query) > -1;
                    boolean isRoleNickNameMatch = item.getNickName()
                            .indexOf(query) > -1;

                    if (isFullNameMatch || isRoleNickNameMatch) {

                        found.add(contactItem);

                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            synchronized (searchLock) {
                filterList = found;
                inSearchMode = searching;
                if (inSearchMode) {
                    // A new adapter is built on every publish, and both the adapter and the list
                    // view are told the mode so they display consistently.
                    CityAdapter adapter = new CityAdapter(CityActivity.this, R.layout.activity_city_item, filterList);
                    adapter.setInSearchMode(true);
                    listview.setInSearchMode(true);
                    listview.setAdapter(adapter);
                } else {
                    CityAdapter adapter = new CityAdapter(CityActivity.this, R.layout.activity_city_item, contactList);
                    adapter.setInSearchMode(false);
                    listview.setInSearchMode(false);
                    listview.setAdapter(adapter);
                }
            }
        }
    }
}
