/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.support.model;

import org.seamless.util.MimeType;

/** protocol:network:contentFormat:additionalInfo of a resource; for a MIME type, http-get:*:type:*. */
public class ProtocolInfo {
    private final String protocol = "http-get";
    private final String network = "*";
    private final String contentFormat;
    private final String additionalInfo = "*";

    public ProtocolInfo(MimeType contentFormat) {
        this.contentFormat = contentFormat.toString();
    }

    public String getProtocol() {
        return protocol;
    }

    public String getNetwork() {
        return network;
    }

    public String getContentFormat() {
        return contentFormat;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }
}
