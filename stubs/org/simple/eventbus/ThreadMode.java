// Stand-in for AndroidEventBus (org.simple.eventbus), not served:
// the thread a subscriber method runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread, posted to its looper. */
    MAIN,
    /** On the posting thread, at once. */
    POST,
    /** On a background thread. */
    ASYNC
}
