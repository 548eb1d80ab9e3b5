// Stand-in for Sunmi second display (sunmi.ds, DS kernel SDK), not served: a batch of files received from the customer display.
// Nothing is received here (no display is connected), so none is ever made.
package sunmi.ds.data;

public class DSFiles {
}
