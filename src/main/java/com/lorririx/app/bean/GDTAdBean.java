/*
 * Holds a nested tree of plain mutable objects: a top-level record with an id, a string list, app,
 * device and extension blocks, and a list of impression entries, each of which can carry a video
 * block with its own extension. Nothing here validates, copies or derives values; each getter
 * returns exactly what was last set, so a list passed to a setter stays shared with the caller and
 * later changes to it show through. Unset object and list fields stay null and unset numbers stay
 * 0, so a reader walking down, such as from getImp() to get(0).getVideo().getExt(), has to
 * null-check every step.
 */
package com.lorririx.app.bean;

import java.util.List;

public class GDTAdBean {

    private AppBean app;
    private List<String> cur;
    private DeviceBean device;
    /**
     * Inside this outer class the type resolves to GDTAdBean.ExtBean, which holds buyer_id and
     * sdk_info; it is not either of the same-named nested classes in DeviceBean or VideoDTO.
     */
    private ExtBean ext;
    private String id;
    /**
     * Null until setImp is called; an empty list and a null list are stored as given, with no
     * normalising between them.
     */
    private List<ImpBean> imp;

    public AppBean getApp() {
        return app;
    }

    public List<String> getCur() {
        return cur;
    }

    public DeviceBean getDevice() {
        return device;
    }

    public ExtBean getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this bean.
     */
    public List<ImpBean> getImp() {
        return imp;
    }

    public void setApp(AppBean app) {
        this.app = app;
    }

    public void setCur(List<String> cur) {
        this.cur = cur;
    }

    public void setDevice(DeviceBean device) {
        this.device = device;
    }

    public void setExt(ExtBean ext) {
        this.ext = ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImp(List<ImpBean> imp) {
        this.imp = imp;
    }

    public static class AppBean {

        private String bundle;
        private String id;
        private String name;

        public String getBundle() {
            return bundle;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Int fields here default to 0, so a device whose type, connection type or size was never set
     * reads the same as one explicitly set to 0.
     */
    public static class DeviceBean {
        private int connectiontype;
        private int devicetype;
        /**
         * Inside DeviceBean the nested ExtBean declared below shadows the outer GDTAdBean.ExtBean,
         * so this field only holds oaid and cannot take the top-level extension object.
         */
        private ExtBean ext;
        /**
         * Stays null unless setGeo is called; there is no default location.
         */
        private GeoBean geo;
        /**
         * Width and height are plain ints with no range check, so negative or zero sizes are
         * stored unchanged.
         */
        private int h;
        private String ifa;
        private String ip;
        private String language;
        private String make;
        private String model;
        private String os;
        private String osv;
        private String ua;
        private int w;

        public int getConnectiontype() {
            return connectiontype;
        }

        public int getDevicetype() {
            return devicetype;
        }

        public ExtBean getExt() {
            return ext;
        }

        public GeoBean getGeo() {
            return geo;
        }

        public int getH() {
            return h;
        }

        public String getIfa() {
            return ifa;
        }

        public String getIp() {
            return ip;
        }

        public String getLanguage() {
            return language;
        }

        public String getMake() {
            return make;
        }

        public String getModel() {
            return model;
        }

        public String getOs() {
            return os;
        }

        public String getOsv() {
            return osv;
        }

        public String getUa() {
            return ua;
        }

        public int getW() {
            return w;
        }

        public void setConnectiontype(int connectiontype) {
            this.connectiontype = connectiontype;
        }

        public void setDevicetype(int devicetype) {
            this.devicetype = devicetype;
        }

        public void setExt(ExtBean ext) {
            this.ext = ext;
        }

        public void setGeo(GeoBean geo) {
            this.geo = geo;
        }

        public void setH(int h) {
            this.h = h;
        }

        public void setIfa(String ifa) {
            this.ifa = ifa;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setMake(String make) {
            this.make = make;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setOs(String os) {
            this.os = os;
        }

        public void setOsv(String osv) {
            this.osv = osv;
        }

        public void setUa(String ua) {
            this.ua = ua;
        }

        public void setW(int w) {
            this.w = w;
        }

        /**
         * Same simple name as the outer and video extension classes but a separate type; code
         * outside DeviceBean must name it as GDTAdBean.DeviceBean.ExtBean.
         */
        public static class ExtBean {
            private String oaid;

            public String getOaid() {
                return oaid;
            }

            public void setOaid(String oaid) {
                this.oaid = oaid;
            }
        }

        /**
         * Both coordinates default to 0.0, so a GeoBean that was created but never filled is
         * indistinguishable from a point at latitude 0, longitude 0.
         */
        public static class GeoBean {
            private double lat;
            private double lon;

            public double getLat() {
                return lat;
            }

            public double getLon() {
                return lon;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLon(double lon) {
                this.lon = lon;
            }
        }
    }

    /**
     * Getter and setter names follow the underscored field names, giving getBuyer_id and
     * getSdk_info rather than camel-case forms.
     */
    public static class ExtBean {
        private String buyer_id;
        private String sdk_info;

        public String getBuyer_id() {
            return buyer_id;
        }

        public String getSdk_info() {
            return sdk_info;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public void setSdk_info(String sdk_info) {
            this.sdk_info = sdk_info;
        }
    }

    /**
     * Each entry in the outer imp list is one of these; the id here is separate from the top-level
     * id and nothing ties the two together.
     */
    public static class ImpBean {
        /**
         * Held as an int, so a fractional amount cannot be stored; a value such as 1.5 has to be
         * rounded or scaled by the caller before setBidfloor.
         */
        private int bidfloor;
        private String bidfloorcur;
        private String id;
        /**
         * An int rather than a boolean, so any integer is accepted and meaning is left to whoever
         * reads it.
         */
        private int secure;
        private String tagid;
        private VideoDTO video;

        public int getBidfloor() {
            return bidfloor;
        }

        public String getBidfloorcur() {
            return bidfloorcur;
        }

        public String getId() {
            return id;
        }

        public int getSecure() {
            return secure;
        }

        public String getTagid() {
            return tagid;
        }

        public VideoDTO getVideo() {
            return video;
        }

        public void setBidfloor(int bidfloor) {
            this.bidfloor = bidfloor;
        }

        public void setBidfloorcur(String bidfloorcur) {
            this.bidfloorcur = bidfloorcur;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSecure(int secure) {
            this.secure = secure;
        }

        public void setTagid(String tagid) {
            this.tagid = tagid;
        }

        public void setVideo(VideoDTO video) {
            this.video = video;
        }

        /**
         * The video block of one impression; all sizes, bitrates and durations are ints defaulting
         * to 0.
         */
        public static class VideoDTO {
            /**
             * Resolves to VideoDTO.ExtBean declared below, holding rewarded, skip and videotype,
             * not to either of the other ExtBean classes.
             */
            private ExtBean ext;
            private int h;
            private int linearity;
            /**
             * Minimum and maximum pairs are not checked against each other, so setMinduration(30)
             * followed by setMaxduration(15) is stored as is.
             */
            private int maxbitrate;
            private int maxduration;
            private int minbitrate;
            private int minduration;
            private int w;

            public ExtBean getExt() {
                return ext;
            }

            public int getH() {
                return h;
            }

            public int getLinearity() {
                return linearity;
            }

            public int getMaxbitrate() {
                return maxbitrate;
            }

            public int getMaxduration() {
                return maxduration;
            }

            public int getMinbitrate() {
                return minbitrate;
            }

            public int getMinduration() {
                return minduration;
            }

            public int getW() {
                return w;
            }

            public void setExt(ExtBean ext) {
                this.ext = ext;
            }

            public void setH(int h) {
                this.h = h;
            }

            public void setLinearity(int linearity) {
                this.linearity = linearity;
            }

            public void setMaxbitrate(int maxbitrate) {
                this.maxbitrate = maxbitrate;
            }

            public void setMaxduration(int maxduration) {
                this.maxduration = maxduration;
            }

            public void setMinbitrate(int minbitrate) {
                this.minbitrate = minbitrate;
            }

            public void setMinduration(int minduration) {
                this.minduration = minduration;
            }

            public void setW(int w) {
                this.w = w;
            }

            /**
             * rewarded and skip are ints rather than booleans, so values other than 0 and 1 pass
             * through unchanged.
             */
            public static class ExtBean {
                private int rewarded;
                private int skip;
                private String videotype;

                public int getRewarded() {
                    return rewarded;
                }

                public int getSkip() {
                    return skip;
                }

                public String getVideotype() {
                    return videotype;
                }

                public void setRewarded(int rewarded) {
                    this.rewarded = rewarded;
                }

                public void setSkip(int skip) {
                    this.skip = skip;
                }

                public void setVideotype(String videotype) {
                    this.videotype = videotype;
                }
            }
        }
    }
}
