/*
 * Stand-in for AndroidAutoSize (me.jessyan:autosize, not on Maven Central): the interface a screen
 * implements to give its own design size.
 */
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
