/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.model.message;

public class UpnpResponse {
    private final int statusCode;
    private final String responseDetails;

    public UpnpResponse(int statusCode, String responseDetails) {
        this.statusCode = statusCode;
        this.responseDetails = responseDetails;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getResponseDetails() {
        return responseDetails;
    }

    @Override
    public String toString() {
        return "(UpnpResponse) " + statusCode + " " + responseDetails;
    }
}
