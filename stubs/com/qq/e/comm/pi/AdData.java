/* Stand-in for the GDT / YLH ad SDK (com.qq.e, not served by Maven Central): the data bound to an ad view. */
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();

    boolean equalsAdData(AdData other);
}
