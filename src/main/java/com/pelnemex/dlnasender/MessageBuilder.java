package com.pelnemex.dlnasender;

/**
 * Starts a log message.
 */
public final class MessageBuilder {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
