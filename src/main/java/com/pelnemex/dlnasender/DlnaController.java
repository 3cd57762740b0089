/*
 * Drives a DLNA renderer over UPnP AVTransport: it keeps the chosen device, its media and a
 * numeric playback state, builds the DIDL-Lite metadata sent with a URI, and runs Cling actions
 * through the shared control point. Each control method first checks that a device is set, then
 * that the state is known and the AVTransport service exists, and only then hands an action
 * callback to execute. The action callbacks shown write currentState and the device info state on
 * success, and route each failure through handleFailure, which sets state 5 and maps the UPnP
 * error to an SDK code.
 */
package com.pelnemex.dlnasender;

import android.content.Context;
import android.text.TextUtils;

import com.pelnemex.dlnasender.api.Constant;
import com.pelnemex.dlnasender.api.bean.DeviceInfo;
import com.pelnemex.dlnasender.api.bean.MediaInfo;
import com.pelnemex.dlnasender.api.listener.DLNAControlCallback;
import com.pelnemex.dlnasender.api.listener.DLNADeviceConnectListener;
import com.pelnemex.dlnasender.api.util.Util;
import com.pelnemex.wxcastcommonlib.logger.WXCastLog;
import com.pelnemex.wxcastcommonlib.utils.AESUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.ErrorCode;
import org.fourthline.cling.model.types.ServiceType;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.ProtocolInfo;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.item.VideoItem;
import org.json.JSONObject;

public class DlnaController {
    public Context context;
    public UDAServiceType avTransportType;
    public UDAServiceType renderingControlType;
    public UDAServiceType connectionManagerType;
    public DeviceInfo deviceInfo;
    public AndroidUpnpService upnpService;

    /**
     * Starts at -1, which checkServiceReady treats as unknown and refuses every action for; the
     * shown code sets 1 after Play, 2 after the Pause action, 3 after the Stop action and 5 after
     * any failure.
     */
    public int currentState = -1;

    public Device device;
    /**
     * A copy-on-write list, so findMediaInfoByUrl can iterate while other threads add or remove
     * entries; while it is empty, lookups fall back to mediaInfo.
     */
    public final CopyOnWriteArrayList<MediaInfo> mediaInfoList = new CopyOnWriteArrayList<>();
    public MediaInfo mediaInfo;
    public MediaInfo.MediaUrl mediaUrl;
    public DLNADeviceConnectListener connectListener;
    /**
     * Both use -1 for not known; setDataSource resets mediaDuration to -1 whenever it accepts new
     * media.
     */
    public long mediaDuration = -1L;
    public long startTime = -1L;


    /**
     * Shared failure path for the action callbacks. The state goes to 5 before the callback check,
     * so it changes even when no callback is given, and deviceInfo follows only if it is set.
     */
    public static void handleFailure(DlnaController controller,
                                     ActionInvocation invocation, UpnpResponse operation,
                                     String defaultMsg, DLNAControlCallback callback) {
        controller.currentState = 5;

        if (controller.deviceInfo != null) {
            controller.deviceInfo.setState(5);
        }

        if (callback == null) {
            return;
        }

        // With no response object, 3102 is reported and the invocation's failure is not read at
        // all.
        if (operation == null) {
            callback.onFailure(invocation, 3102, defaultMsg);
            return;
        }

        // Maps the UPnP error code of the failed action to an SDK error code
        int error;
        if (invocation == null) {
            error = 3103;
        } else {
            StringBuilder builder = MessageBuilder.create("");

            builder.append(invocation.getFailure().getErrorCode());
            WXCastLog.e("h", builder.toString());
            // Example: a failure code of 501 yields 3109; a code other than 401, 402 or 501 still
            // becomes 3108 if it equals the INVALID_ARGS code, otherwise 3103.
            switch (invocation.getFailure().getErrorCode()) {
                case 401:
                    error = 3107;
                    break;
                case 402:
                    error = 3108;
                    break;
                case 501:
                    error = 3109;
                    break;
                default:
                    if (invocation.getFailure().getErrorCode() == ErrorCode.INVALID_ARGS.getCode()) {
                        error = 3108;
                    } else {
                        error = 3103;
                    }
                    break;
            }
        }
        callback.onFailure(invocation, error, defaultMsg);
    }


    /**
     * Builds a DIDL-Lite document holding a single item for the given object. The title and the
     * resource URI are XML-escaped and the artist has its angle brackets replaced; every other
     * value is inserted as given.
     */
    public final String createObjectDidlContent(DIDLObject didlObject) {
        StringBuilder builder = new StringBuilder();
        builder.append("<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"no\"?><DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\" xmlns:wx=\"urn:schemas-wxcast:metadata-1-0/\">");

        // restricted is written as 1 or 0, while id and parentID are inserted without escaping.
        builder.append(String.format("<item id=\"%s\" parentID=\"%s\" restricted=\"%s\">",
                didlObject.getId(),
                didlObject.getParentID(),
                didlObject.isRestricted() ? "1" : "0"));

        // String.valueOf turns a null title into the text null before escaping.
        builder.append(String.format("<dc:title>%s</dc:title>", TextUtils.htmlEncode(String.valueOf(didlObject.getTitle()))));

        String artist = didlObject.getCreator();
        if (artist != null) {
            //parse xml invalid character for artist
            artist = artist.replaceAll("<", "_").replaceAll(">", "_");
        }
        // A null creator passes through String.format and appears as the text null.
        builder.append(String.format("<upnp:artist>%s</upnp:artist>", artist));
        builder.append(String.format("<upnp:class>%s</upnp:class>", didlObject.getClazz().getValue()));
        // The date is the moment the document is built, formatted in the device's default time
        // zone, not any date stored on the object.
        builder.append(String.format("<dc:date>%s</dc:date>", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date())));


        // Only video items get the extra wx elements, and an empty or null IV or key leaves its
        // element out entirely.
        if (didlObject instanceof VideoItem) {
            VideoItem instance = (VideoItem) didlObject;

            if (!TextUtils.isEmpty(instance.getDecryptIV())) {
                builder.append(
                        String.format("<wx:decryptIV>%s</wx:decryptIV>",
                                instance.getDecryptIV()));
            }

            if (!TextUtils.isEmpty(instance.getDecryptKey())) {
                builder.append(
                        String.format("<wx:decryptKey>%s</wx:decryptKey>",
                                instance.getDecryptKey()));
            }

            // The header map is serialised to JSON and passed through AESUtils.encrypt before
            // insertion.
            if (instance.getHeaders() != null) {
                builder.append(
                        String.format("<wx:headers>%s</wx:headers>",
                                AESUtils.encrypt(new JSONObject(instance.getHeaders()).toString())));
            }
        }

        Res ires = didlObject.getFirstResource();

        if (ires != null) {
            ProtocolInfo pro = ires.getProtocolInfo();
            String protocolInfo = "";

            // When protocol info, resolution or duration is missing, its attribute is an empty
            // string, so the res tag keeps the separating spaces.
            if (pro != null) {
                protocolInfo = String.format("protocolInfo=\"%s:%s:%s:%s\"",
                        new Object[]{
                                pro.getProtocol(),
                                pro.getNetwork(),
                                pro.getContentFormat(),
                                pro.getAdditionalInfo(),
                        });
            }

            String resolution = "";
            if (ires.getResolution() != null && ires.getResolution().length() > 0) {
                resolution = String.format("resolution=\"%s\"", ires.getResolution());
            }

            String duration = "";
            if (ires.getDuration() != null && ires.getDuration().length() > 0) {
                duration = String.format("duration=\"%s\"", ires.getDuration());
            }

            builder.append(String.format("<res %s %s %s>", protocolInfo, resolution, duration));
            // The resource URI is escaped like the title; a null value becomes the text null.
            builder.append(TextUtils.htmlEncode(String.valueOf(ires.getValue())));
            builder.append("</res>");
        }

        builder.append("</item>");
        builder.append("</DIDL-Lite>");
        WXCastLog.d("h", builder.toString());

        return builder.toString();
    }

    /**
     * The expected state is only logged; the result is exactly that of checkServiceReady, so true
     * means stop, with the failure already reported.
     */
    public final boolean checkState(int state, Service service, DLNAControlCallback callback) {
        WXCastLog.d("h", MessageBuilder.create("currentState:")
                .append(currentState)
                .append(" expectState:")
                .append(state)
                .toString());

        return checkServiceReady(service, callback);
    }

    /**
     * Accepts new media only when it has at least one URL; otherwise the previous selection stays
     * untouched. Each URL item is changed in place: IV and key are encrypted, the URI is rewritten
     * by DeviceRegistry.toLocalUri, a missing media ID gets a random one, and an UNKNOWN type is
     * derived from the URI. The selected URL is the item whose existing ID equals mediaId, else
     * the first item; with IDs a and b, mediaId b picks b, while mediaId c picks a.
     */
    public final void setDataSource(MediaInfo info, String mediaId) {
        if (hasMediaUrls(info)) {
            // Cleared first, so no URL from earlier media can stay selected when nothing matches.
            mediaInfo = null;
            mediaUrl = null;
            mediaDuration = -1L;

            for (MediaInfo.MediaUrl item : info.getMediaUrls()) {
                if (!TextUtils.isEmpty(item.getDecryptIV())) {
                    item.setDecryptIV(AESUtils.encrypt(item.getDecryptIV()));
                }

                if (!TextUtils.isEmpty(item.getDecryptKey())) {
                    item.setDecryptKey(AESUtils.encrypt(item.getDecryptKey()));
                }

                item.setUri(DeviceRegistry.toLocalUri(context, item.getUri()));

                // An item that arrives without an ID can never match mediaId, since it only
                // receives its random ID here.
                if (TextUtils.isEmpty(item.getMediaID())) {
                    item.setMediaID(Util.createRandom());
                } else if (mediaId != null && mediaId.equals(item.getMediaID())) {
                    mediaUrl = item;
                }

                // The type is derived from the rewritten URI, because setUri has already run
                // above.
                if (item.getMediaType() == Constant.MediaType.UNKNOWN) {
                    item.setMediaType(Util.getType(item.getUri()));
                }
            }

            if (mediaUrl == null) {
                mediaUrl = info.getMediaUrls().get(0);
            }

            mediaInfo = info;
            WXCastLog.d("h", MessageBuilder.create("setDataSource :")
                    .append(info.getMediaName())
                    .append(", id:")
                    .append(mediaUrl.getMediaID())
                    .append(", resolution:")
                    .append(mediaUrl.getResolution())
                    .toString());
        }
    }

    /**
     * The UPnP service is fetched once here; if DeviceRegistry has none yet, execute reports 3101
     * for every action until the field is set.
     */
    public DlnaController(Context context) {
        this.context = context;
        avTransportType = new UDAServiceType("AVTransport");
        renderingControlType = new UDAServiceType("RenderingControl");
        connectionManagerType = new UDAServiceType("ConnectionManager");
        upnpService = DeviceRegistry.getInstance().getUpnpService();
    }

    /**
     * Returns the first URL whose resolution equals the requested one, the first URL when none
     * matches, and null when info has no URLs.
     */
    public final MediaInfo.MediaUrl getMediaUrlByResolution(MediaInfo info, Constant.Resolution resolution) {
        if (hasMediaUrls(info)) {
            for (MediaInfo.MediaUrl item : info.getMediaUrls()) {
                if (item.getResolution() == resolution) {
                    return item;
                }
            }
            return info.getMediaUrls().get(0);
        }
        return null;
    }

    /**
     * Sends GetPositionInfo. super.success is what parses the position and calls received, so
     * onReceived fires before onSuccess.
     */
    public final void fetchMediaInfo(final DLNAControlCallback callback) {
        if (isDeviceNull()) {
            return;
        }

        Service avtService = device.findService(avTransportType);
        if (checkServiceReady(avtService, callback)) {
            return;
        }

        execute(new GetPositionInfo(avtService) {
            @Override
            public final void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                handleFailure(DlnaController.this, invocation, operation, defaultMsg, callback);
            }

            @Override
            public final void success(ActionInvocation invocation) {
                super.success(invocation);
                callback.onSuccess(invocation);
            }

            @Override
            public final void received(ActionInvocation invocation, PositionInfo info) {
                callback.onReceived(invocation, info);
            }
        }, callback);
    }

    /**
     * With an empty list, the current mediaInfo is returned whatever url is; otherwise the first
     * entry holding a URL with the same media ID wins, and null means no entry holds it.
     */
    public final MediaInfo findMediaInfoByUrl(MediaInfo.MediaUrl url) {
        if (url == null) {
            WXCastLog.e("h", "getMediaInfo is null! mediaUrl is null");
            return null;
        }

        if (mediaInfoList.size() == 0) {
            return mediaInfo;
        }

        for (MediaInfo item : mediaInfoList) {
            if (!hasMediaUrls(item)) {
                continue;
            }

            for (MediaInfo.MediaUrl mUrl : item.getMediaUrls()) {
                if (mUrl.getMediaID().equals(url.getMediaID()))
                    return item;
            }
        }

        WXCastLog.e("h", "getMediaInfo is null! mediaUrl:" + url);

        return null;
    }

    /**
     * The type comes from the URI text, not from the item's stored type; a picture, an
     * unrecognised type or an empty URI counts as not playable.
     */
    public final boolean isPlayable(MediaInfo.MediaUrl mediaUrl) {
        if (TextUtils.isEmpty(mediaUrl.getUri())) {
            return false;
        }
        Constant.MediaType type = Util.getType(mediaUrl.getUri());
        return type != Constant.MediaType.PIC && type != Constant.MediaType.UNKNOWN;
    }

    public final boolean isDeviceNull() {
        if (device == null) {
            WXCastLog.e("h", "device is null !!!");
            return true;
        }
        return false;
    }

    /**
     * Logs which case failed: a null info, or a URL list that is null or empty.
     */
    public final boolean hasMediaUrls(MediaInfo info) {
        String message;

        if (info == null) {
            message = "mediaInfo is null !!!";
        } else if (info.getMediaUrls() != null && info.getMediaUrls().size() > 0) {
            return true;
        } else {
            message = "mediaInfo urls is error !!!";
        }

        WXCastLog.e("h", message);

        return false;
    }


    /**
     * The action name picks one service type by looking it up in the AVTransport, RenderingControl
     * and ConnectionManager name sets, in that order; a name found in none of them returns false
     * without touching the device.
     */
    public final boolean hasAction(String action) {
        WXCastLog.d("h", "hasAction : " + action);

        UDAServiceType serviceType = null;

        if (ActionNames.avTransportActions.contains(action)) {
            serviceType = avTransportType;
        } else if (ActionNames.renderingControlActions.contains(action)) {
            serviceType = renderingControlType;
        } else if (ActionNames.connectionManagerActions.contains(action)) {
            serviceType = connectionManagerType;
        }

        if (serviceType != null) {
            return hasServiceAction(serviceType, action);
        }

        return false;
    }

    /**
     * Hands the action to Cling's control point, and its outcome arrives later through the action
     * callback's own success, received or failure methods. Without a UPnP service, the caller's
     * callback gets 3101 instead.
     */
    public final void execute(ActionCallback actionCallback, DLNAControlCallback callback) {
        if (upnpService != null) {
            upnpService.getControlPoint().execute(actionCallback);
            return;
        }

        WXCastLog.e("h", "AndroidUPnpService is null");

        if (callback != null) {
            callback.onFailure(null, 3101, "AndroidUPnpService is null !");
        }
    }

    /**
     * An inverted check: true means the action must not run, and the callback, if any, has already
     * received 3105 for an unknown state or 3106 for a missing service. The state test comes
     * first, so an unknown state reports 3105 even when the service is also missing.
     */
    public final boolean checkServiceReady(Service avtService, DLNAControlCallback callback) {
        boolean result = true;
        if (currentState == -1) {
            if (callback != null) {
                callback.onFailure(null, 3105, "currentState == UNKNOWN !!!");
            }
        } else if (avtService == null) {
            if (callback != null) {
                callback.onFailure(null, 3106, "avtService == null !!!");
            }
        } else {
            result = false;
        }
        return result;
    }

    /**
     * True only when a device is set, it offers a service of that type, and that service declares
     * the named action.
     */
    public final boolean hasServiceAction(ServiceType type, String action) {
        if (isDeviceNull()) {
            return false;
        }

        Service service = device.findService(type);
        return service != null && service.getAction(action) != null;
    }

    /**
     * On success, currentState and the device info state both become 1; the callback may be null
     * here.
     */
    public final void play(final DLNAControlCallback callback) {
        if (isDeviceNull()) {
            return;
        }

        final Service avtService = device.findService(avTransportType);
        if (checkState(1, avtService, callback)) {
            return;
        }

        execute(new Play(avtService) {
            @Override
            public final void success(ActionInvocation invocation) {
                super.success(invocation);
                currentState = 1;
                if (callback != null) {
                    callback.onSuccess(invocation);
                }
                if (deviceInfo != null) {
                    deviceInfo.setState(1);
                }
            }

            @Override
            public final void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                handleFailure(DlnaController.this, invocation, operation, defaultMsg, callback);
            }
        }, callback);
    }
}
