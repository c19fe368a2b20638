/*
 * Replacement for the vendored miscwidgets library, which no registry serves: only the members this
 * app calls.
 */
package com.zalladex.app.thirdparty.org.miscwidgets.interpolator;

public class EasingType {

    /**
     * Whether an easing is applied at the start (IN), the end (OUT) or both ends (INOUT).
     */
    public enum Type {
        IN, OUT, INOUT
    }
}
