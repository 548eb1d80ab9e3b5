// Stand-in for AndroidAutoSize 1.x (me.jessyan.autosize), not served: marks an activity or fragment
// whose sizes are not to be adapted (no adaptation is done here, so it only marks).
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
