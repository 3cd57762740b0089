package com.pelnemex.dlnasdk.model;

/**
 * What a renderer reports about the media it was sent; MediaInfoCallback hands it on.
 */
public class MusicInfo {
}
