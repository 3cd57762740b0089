/*
 * Holds one barrage entry for a video: ids linking it to an album video and a video item, a time
 * position, text content, and size and color kept as raw strings.
 */
package com.lorririx.app.bean;

public class VideoBarrageBean {

    private String id;
    private String albumVideoId;
    private String albumVideoItemId;
    /**
     * A double, so fractional positions are kept; this class does not fix its unit.
     */
    private double time;
    private String content;
    /**
     * size and color stay unparsed text; converting them to numbers or colors happens outside this
     * class.
     */
    private String size;
    private String color;

    public String getAlbumVideoId() {
        return albumVideoId;
    }

    public String getAlbumVideoItemId() {
        return albumVideoItemId;
    }

    public String getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getSize() {
        return size;
    }

    public double getTime() {
        return time;
    }

    public void setAlbumVideoId(String albumVideoId) {
        this.albumVideoId = albumVideoId;
    }

    public void setAlbumVideoItemId(String albumVideoItemId) {
        this.albumVideoItemId = albumVideoItemId;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTime(double time) {
        this.time = time;
    }
}
