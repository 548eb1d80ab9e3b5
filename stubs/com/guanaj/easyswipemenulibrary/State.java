// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary), not served:
// which menu of a swipe row is open.
package com.guanaj.easyswipemenulibrary;

public enum State {
    LEFTOPEN,
    RIGHTOPEN,
    CLOSE
}
