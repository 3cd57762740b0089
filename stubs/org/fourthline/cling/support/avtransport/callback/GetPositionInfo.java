/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library, which no package registry serves.
 * Only the members the casting SDK calls; the renderer it talks to is StandInRenderer, run in this process.
 */
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.model.PositionInfo;

/** AVTransport GetPositionInfo on instance 0; the answer goes to received. */
public abstract class GetPositionInfo extends ActionCallback {
    public GetPositionInfo(Service service) {
        super(new ActionInvocation(service.getAction("GetPositionInfo")));
        getActionInvocation().setInput("InstanceID", new UnsignedIntegerFourBytes(0));
    }

    @Override
    public void success(ActionInvocation invocation) {
        received(invocation, new PositionInfo(
                (Long) invocation.getOutput("Track"),
                (String) invocation.getOutput("TrackDuration"),
                (String) invocation.getOutput("TrackMetaData"),
                (String) invocation.getOutput("TrackURI"),
                (String) invocation.getOutput("RelTime"),
                (String) invocation.getOutput("AbsTime")));
    }

    public abstract void received(ActionInvocation invocation, PositionInfo positionInfo);
}
