// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served: keeps the MagicIndicators attached to it
// (the project only attaches them; their selection follows the pager through ViewPagerHelper).
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {
    private final List<MagicIndicator> magicIndicators = new ArrayList<>();

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        if (magicIndicator != null && !magicIndicators.contains(magicIndicator)) {
            magicIndicators.add(magicIndicator);
        }
    }
}
