/*
 * Holds one chat message: sender fields that start with fixed defaults, recipient fields, a
 * direction flag, a URL and text body, a numeric type code taken from the nested MessageType
 * constants, a seconds count and an optional OpenAIBean. The constructor fills everything except
 * the three sender fields and openAIBean, so those keep their initial values until a setter runs.
 * getOpenAIBean() returns null until setOpenAIBean is called. Every setter only assigns its field,
 * with no check.
 */
package com.lorririx.app.bean;

import org.commonmark.node.b;

public class ChatMessageBean extends b {
    /**
     * The constructor never touches these three defaults, so every message reports this sender id,
     * name and empty image until setFromId, setFromUserName or setFromUserImage is called.
     */
    private String fromId = "00000000000";
    private String fromUserName = "小智机器人";
    private String fromUserImage = "";
    private String msgId;
    private String toId;
    private String toUserName;
    private String toUserImage;
    private boolean isSendOrReceive;
    private String messageUrl;
    private int messageType;
    private String messageContent;
    private long seconds;
    private OpenAIBean openAIBean;

    /**
     * Argument order differs from field order: messageUrl comes before messageContent, and
     * messageType follows it, so (id, to, name, img, true, url, text, 0, 5L) stores url as
     * messageUrl, text as messageContent and 0 as the type.
     */
    public ChatMessageBean(String msgId, String toId, String toUserName, String toUserImage, boolean isSendOrReceive, String messageUrl, String messageContent, int messageType, long seconds) {
        this.msgId = msgId;
        this.toId = toId;
        this.toUserName = toUserName;
        this.toUserImage = toUserImage;
        this.isSendOrReceive = isSendOrReceive;
        this.messageUrl = messageUrl;
        this.messageType = messageType;
        this.messageContent = messageContent;
        this.seconds = seconds;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFromUserImage() {
        return fromUserImage;
    }

    public void setFromUserImage(String fromUserImage) {
        this.fromUserImage = fromUserImage;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getMessageUrl() {
        return messageUrl;
    }

    public void setMessageUrl(String messageUrl) {
        this.messageUrl = messageUrl;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public OpenAIBean getOpenAIBean() {
        return openAIBean;
    }

    public void setOpenAIBean(OpenAIBean openAIBean) {
        this.openAIBean = openAIBean;
    }

    public long getSeconds() {
        return seconds;
    }

    public void setSeconds(long seconds) {
        this.seconds = seconds;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public String getToUserImage() {
        return toUserImage;
    }

    public void setToUserImage(String toUserImage) {
        this.toUserImage = toUserImage;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setSendOrReceive(boolean sendOrReceive) {
        isSendOrReceive = sendOrReceive;
    }

    public boolean isSendOrReceive() {
        return isSendOrReceive;
    }

    /**
     * messageType is meant to hold one of these codes, but the constructor and setMessageType
     * accept any int, so a value outside 0 to 3 is stored without complaint.
     */
    public static class MessageType{
        public static final int MESSAGE_TYPE_TXT = 0;
        public static final int MESSAGE_TYPE_VOICE = 1;
        public static final int MESSAGE_TYPE_IMAGE = 2;
        public static final int MESSAGE_TYPE_VIDEO = 3;
    }
}
