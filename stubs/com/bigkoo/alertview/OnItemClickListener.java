// Stand-in for AlertView (com.bigkoo.alertview), not served: told which button of an AlertView was pressed.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * @param o        the AlertView
     * @param position index of the button among the destructive then the other buttons, or
     *                 AlertView.CANCELPOSITION for the cancel button
     */
    void onItemClick(Object o, int position);
}
