/*
 * Maps the offer-wall reply in three levels. The top level holds the shared status, message,
 * userToken, earningPoint and tigerInApp keys and a list of OfferWall sections. Each section has a
 * title, a type and a list of DataItem tiles, and each tile has the same eight keys as a
 * GamesDataList_Model tile. Gson builds every level from the JSON arrays, using the List element
 * types it reads from the field declarations.
 */
package com.norvarex.rewardmaster.ALL_Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferWalls_Model {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("userToken")
    @Expose
    private String userToken;

    @SerializedName("earningPoint")
    @Expose
    private String earningPoint;

    @SerializedName("tigerInApp")
    @Expose
    private String tigerInApp;

    /**
     * This is null when the reply has no offerWalls key, while an empty array gives an empty list.
     * getOfferWalls returns this list itself, so changes to it show in the model.
     */
    @SerializedName("offerWalls")
    @Expose
    private List<OfferWall> offerWalls;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getEarningPoint() {
        return earningPoint;
    }

    public String getTigerInApp() {
        return tigerInApp;
    }

    public List<OfferWall> getOfferWalls() {
        return offerWalls;
    }

    /** One section of walls: "grid" (two columns) or "singleslider" (a row that scrolls). */
    public static class OfferWall {

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("type")
        @Expose
        private String type;

        /**
         * data is null when the section omits it. One DataItem class serves every section whatever
         * its type, so grid and slider sections parse the same way.
         */
        @SerializedName("data")
        @Expose
        private List<DataItem> data;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public List<DataItem> getData() {
            return data;
        }

        /**
         * Being a static nested class, each DataItem is created by Gson without an enclosing
         * OfferWall instance.
         */
        public static class DataItem {

            @SerializedName("image")
            @Expose
            private String image;

            @SerializedName("id")
            @Expose
            private String id;

            @SerializedName("title")
            @Expose
            private String title;

            @SerializedName("screenNo")
            @Expose
            private String screenNo;

            @SerializedName("url")
            @Expose
            private String url;

            @SerializedName("taskId")
            @Expose
            private String taskId;

            @SerializedName("eventName")
            @Expose
            private String eventName;

            @SerializedName("packageName")
            @Expose
            private String packageName;

            public String getImage() {
                return image;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getScreenNo() {
                return screenNo;
            }

            public String getUrl() {
                return url;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getEventName() {
                return eventName;
            }

            public String getPackageName() {
                return packageName;
            }
        }
    }
}
