/*
 * Holds one text reply with its token count, its own id, and the conversationId and
 * parentMessageId that place it within a thread; the class has only plain getters and setters.
 */
package com.lorririx.app.bean;

public class OpenAIBean {

    private String text;
    /**
     * This is a boxed Integer, so getTokens returns null when unset, and unboxing that null into
     * an int would throw.
     */
    private Integer tokens;


    private String id;

    public String getConversationId() {
        return conversationId;
    }

    private String conversationId;

    public String getId() {
        return id;
    }

    public String getParentMessageId() {
        return parentMessageId;
    }

    private String parentMessageId;

    public String getText() {
        return text;
    }

    public Integer getTokens() {
        return tokens;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentMessageId(String parentMessageId) {
        this.parentMessageId = parentMessageId;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTokens(Integer tokens) {
        this.tokens = tokens;
    }



}
