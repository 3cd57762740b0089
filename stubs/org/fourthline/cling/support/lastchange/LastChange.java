/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.support.lastchange;

/** The LastChange event state of a renderer service; the SDK only passes it along. */
public class LastChange {
}
