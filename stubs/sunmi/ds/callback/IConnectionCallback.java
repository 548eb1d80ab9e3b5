// Stand-in for Sunmi second display (sunmi.ds, DS kernel SDK), not served: told how the link to the
// customer display stands.
package sunmi.ds.callback;

public interface IConnectionCallback {
    void onDisConnect();

    void onConnected(ConnState state);

    enum ConnState {
        AIDL_CONN,
        VICE_SERVICE_CONN,
        VICE_APP_CONN
    }
}
