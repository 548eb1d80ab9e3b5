// Stand-in for Sunmi second display (sunmi.ds, DS kernel SDK), not served: the link to the customer (second)
// display. No display is connected here: init reports the link down (onDisConnect), data sent to
// the display goes nowhere, and no receive callback is ever called.
package sunmi.ds;

import android.content.Context;

import sunmi.ds.callback.IConnectionCallback;
import sunmi.ds.callback.IReceiveCallback;

import java.util.ArrayList;
import java.util.List;

public class DSKernel {
    private IConnectionCallback connectionCallback;
    private final List<IReceiveCallback> receiveCallbacks = new ArrayList<>();

    private DSKernel() {
    }

    public static DSKernel newInstance() {
        return new DSKernel();
    }

    public void init(Context context, IConnectionCallback callback) {
        this.connectionCallback = callback;
        if (callback != null) {
            callback.onDisConnect();
        }
    }

    public void addReceiveCallback(IReceiveCallback callback) {
        if (callback != null && !receiveCallbacks.contains(callback)) {
            receiveCallbacks.add(callback);
        }
    }

    public void removeReceiveCallback(IReceiveCallback callback) {
        receiveCallbacks.remove(callback);
    }

    // Sends a JSON data packet to the display; with no display connected it is dropped.
    public void TEST(String json) {
    }

    public void onDestroy() {
        connectionCallback = null;
        receiveCallbacks.clear();
    }
}
