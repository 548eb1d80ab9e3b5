// Stand-in for JDAddressSelector (chihane.jdaddressselector), not served: one city in the address steps (id and name as the callers set them).
package chihane.jdaddressselector.model;

public class City {
    public int id;
    public String name;
}
