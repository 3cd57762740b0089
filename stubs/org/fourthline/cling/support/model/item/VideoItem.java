/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.support.model.item;

import java.util.Map;

import org.fourthline.cling.support.model.Res;

/**
 * A video entry. The casting SDK's renderers take three more fields with it (written as wx: elements): the IV and
 * key to decrypt the stream, and the HTTP headers to fetch it with.
 */
public class VideoItem extends Item {
    private String decryptIV;
    private String decryptKey;
    private Map<String, String> headers;

    public VideoItem(String id, String parentID, String title, String creator, Res... resources) {
        super(id, parentID, title, creator, new Class("object.item.videoItem"), resources);
    }

    public String getDecryptIV() {
        return decryptIV;
    }

    public void setDecryptIV(String decryptIV) {
        this.decryptIV = decryptIV;
    }

    public String getDecryptKey() {
        return decryptKey;
    }

    public void setDecryptKey(String decryptKey) {
        this.decryptKey = decryptKey;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }
}
