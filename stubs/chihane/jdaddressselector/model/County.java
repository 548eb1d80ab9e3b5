// Stand-in for JDAddressSelector (chihane.jdaddressselector), not served: one county in the address steps (id and name as the callers set them).
package chihane.jdaddressselector.model;

public class County {
    public int id;
    public String name;
}
