// Stand-in for RxPermissions 0.9.x/0.10.x (com.tbruyelle.rxpermissions2), not served:
// the answer for one permission.
package com.tbruyelle.rxpermissions2;

final class Permission {
    final String name;
    final boolean granted;

    Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
