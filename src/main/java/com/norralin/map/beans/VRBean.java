/*
 * Gson-shaped response that holds lists of panorama items, plus the item type, which can travel in
 * a Parcel. The item's Parcel form writes seven fields and the bitmap in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.norralin.map.beans;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Recommendation and search: vrPanorama + streetview; the paged lists: rows. */
public class VRBean {
    private int code;
    private String msg;
    private List<VrPanoramaBean> rows;
    private List<VrPanoramaBean> vrPanorama;
    private List<VrPanoramaBean> streetview;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<VrPanoramaBean> getRows() {
        return rows;
    }

    public List<VrPanoramaBean> getVrPanorama() {
        return vrPanorama;
    }

    public List<VrPanoramaBean> getStreetview() {
        return streetview;
    }

    /** One panorama or street view; type (1 street view, 2 panorama) and the cover bitmap are set by the app. */
    public static class VrPanoramaBean implements Parcelable {
        private String name;
        /**
         * Coordinates are kept as strings, so callers must convert them before using them as
         * numbers.
         */
        private String latitude;
        private String longitude;
        /**
         * Path of the cover image. VrItemAdapter appends it to AppConfig.picUrl.
         */
        private String surfaceDrawing;
        private String copywriting;
        private String url;
        private int type;
        /**
         * transient keeps Gson from reading or writing the bitmap, but writeToParcel still
         * includes it.
         */
        private transient Bitmap bitmap;

        public VrPanoramaBean() {
        }

        /**
         * Reads in exactly the order that writeToParcel writes. Changing one order without the
         * other shifts every later field.
         */
        protected VrPanoramaBean(Parcel in) {
            name = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            surfaceDrawing = in.readString();
            copywriting = in.readString();
            url = in.readString();
            type = in.readInt();
            // A null bitmap written by writeParcelable reads back as null.
            bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(surfaceDrawing);
            dest.writeString(copywriting);
            dest.writeString(url);
            dest.writeInt(type);
            // The bitmap's pixels go into the parcel, so a bean with a large bitmap makes the
            // Bundle or Intent carrying it larger.
            dest.writeParcelable(bitmap, flags);
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds no file descriptors.
            return 0;
        }

        public static final Creator<VrPanoramaBean> CREATOR = new Creator<VrPanoramaBean>() {
            @Override
            public VrPanoramaBean createFromParcel(Parcel in) {
                return new VrPanoramaBean(in);
            }

            @Override
            public VrPanoramaBean[] newArray(int size) {
                return new VrPanoramaBean[size];
            }
        };

        public String getName() {
            return name;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getSurfaceDrawing() {
            return surfaceDrawing;
        }

        public String getCopywriting() {
            return copywriting;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }

        public void setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
