/*
 * Method-less marker type used by GPlayer's listener slot and DmrRenderer.
 */
package com.pelnemex.dlnasdk.inter;

public interface PlayerListener {
}
