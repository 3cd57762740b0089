/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.support.model;

/** The AVTransport media info of a renderer; the SDK only creates it. */
public class MediaInfo {
}
