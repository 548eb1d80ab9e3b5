// Stand-in for JDAddressSelector (chihane.jdaddressselector), not served: a view with a tab per step
// (province, city, county, street) above the list of the current step's entries, which come from the
// AddressProvider. Picking an entry asks the provider for the next step; when a step comes back empty
// (or a street is picked) the OnAddressSelectedListener gets the choices so far. A tab goes back to
// its step.
package chihane.jdaddressselector;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import java.util.ArrayList;
import java.util.List;

public class AddressSelector {
    private static final int PROVINCE = 0, CITY = 1, COUNTY = 2, STREET = 3;
    private static final int SELECTED = 0xFFE4393C;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LinearLayout root;
    private final TextView[] tabs = new TextView[4];
    private final ProgressBar progress;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;

    @SuppressWarnings("unchecked")
    private final List<Object>[] lists = new List[4];
    private final Object[] chosen = new Object[4];
    private int step = PROVINCE;
    /** Replies for an older request are dropped. */
    private int request;

    private AddressProvider addressProvider;
    private OnAddressSelectedListener listener;

    public AddressSelector(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout tabRow = new LinearLayout(context);
        tabRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < tabs.length; i++) {
            final int level = i;
            TextView tv = new TextView(context);
            tv.setPadding(dp(12), dp(10), dp(12), dp(10));
            tv.setTextSize(14);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (lists[level] != null) {
                        step = level;
                        refresh();
                    }
                }
            });
            tabs[i] = tv;
            tabRow.addView(tv);
        }
        root.addView(tabRow);
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        LinearLayout.LayoutParams plp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        plp.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(progress, plp);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        refresh();
    }

    private int dp(float v) {
        return (int) (v * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public View getView() {
        return root;
    }

    public void setAddressProvider(AddressProvider addressProvider) {
        this.addressProvider = addressProvider;
        for (int i = 0; i < 4; i++) {
            lists[i] = null;
            chosen[i] = null;
        }
        step = PROVINCE;
        load(PROVINCE);
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void pick(int position) {
        List<Object> list = lists[step];
        if (list == null || position < 0 || position >= list.size()) return;
        chosen[step] = list.get(position);
        for (int i = step + 1; i < 4; i++) {
            lists[i] = null;
            chosen[i] = null;
        }
        if (step == STREET) {
            finish();
        } else {
            load(step + 1);
        }
        refresh();
    }

    private void load(final int level) {
        if (addressProvider == null) return;
        final int req = ++request;
        progress.setVisibility(View.VISIBLE);
        switch (level) {
            case PROVINCE:
                addressProvider.provideProvinces(this.<Province>receiver(level, req));
                break;
            case CITY:
                addressProvider.provideCitiesWith(((Province) chosen[PROVINCE]).id, this.<City>receiver(level, req));
                break;
            case COUNTY:
                addressProvider.provideCountiesWith(((City) chosen[CITY]).id, this.<County>receiver(level, req));
                break;
            default:
                addressProvider.provideStreetsWith(((County) chosen[COUNTY]).id, this.<Street>receiver(level, req));
                break;
        }
    }

    private <T> AddressProvider.AddressReceiver<T> receiver(final int level, final int req) {
        return new AddressProvider.AddressReceiver<T>() {
            @Override
            public void send(final List<T> data) {
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        received(level, req, data);
                    }
                };
                if (Looper.myLooper() == Looper.getMainLooper()) r.run();
                else main.post(r);
            }
        };
    }

    private void received(int level, int req, List<?> data) {
        if (req != request) return;
        progress.setVisibility(View.GONE);
        if (data == null || data.isEmpty()) {
            if (level == PROVINCE) {
                lists[PROVINCE] = new ArrayList<>();
                refresh();
            } else {
                finish();
            }
            return;
        }
        lists[level] = new ArrayList<Object>(data);
        step = level;
        refresh();
    }

    private void finish() {
        if (listener != null) {
            listener.onAddressSelected((Province) chosen[PROVINCE], (City) chosen[CITY],
                    (County) chosen[COUNTY], (Street) chosen[STREET]);
        }
    }

    private static String nameOf(Object o) {
        if (o instanceof Province) return ((Province) o).name;
        if (o instanceof City) return ((City) o).name;
        if (o instanceof County) return ((County) o).name;
        if (o instanceof Street) return ((Street) o).name;
        return String.valueOf(o);
    }

    private void refresh() {
        for (int i = 0; i < tabs.length; i++) {
            boolean shown = lists[i] != null;
            tabs[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            tabs[i].setText(chosen[i] != null ? nameOf(chosen[i]) : "请选择");
            tabs[i].setTextColor(i == step ? SELECTED : Color.BLACK);
        }
        adapter.clear();
        List<Object> list = lists[step];
        if (list != null) {
            for (Object o : list) adapter.add(nameOf(o));
        }
        adapter.notifyDataSetChanged();
    }
}
