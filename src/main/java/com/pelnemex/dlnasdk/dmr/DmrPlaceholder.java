/*
 * Empty class; NoopPlayerRegistry stores a reference to one.
 */
package com.pelnemex.dlnasdk.dmr;

public class DmrPlaceholder {

}
