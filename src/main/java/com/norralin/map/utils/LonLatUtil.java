/*
 * Converts latitude/longitude pairs between the coordinate systems named in its comments and
 * returns them in a small LatLng holder. bd09ToGcj02 is a closed-form formula. transformToWgs84
 * applies polynomial and sine offsets only inside a fixed bounding box. gcj02ToWgs84 refines that
 * first guess by iterating against wgs84ToGcj02 until the round trip matches the input within 1e-6
 * degrees.
 */
package com.norralin.map.utils;

public class LonLatUtil {

    /**
     * Mutable holder, latitude first in the constructor; both values are plain degrees.
     */
    public static class LatLng {
        public double latitude;
        public double longitude;

        public LatLng(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    // 百度坐标系 (BD-09) 到 火星坐标系 (GCJ-02)
    public static LatLng bd09ToGcj02(double bd_lat, double bd_lon) {
        // Shifts the point, adjusts its distance and angle from the origin with small sine and
        // cosine terms, then converts back to longitude and latitude.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        double gg_lon = z * Math.cos(theta);
        double gg_lat = z * Math.sin(theta);
        return new LatLng(gg_lat, gg_lon);
    }

    /**
     * 火星坐标系 (GCJ-02) 到 WGS-84
     *
     * @param lat 纬度
     * @param lon 经度
     */
    public static LatLng gcj02ToWgs84(double lat, double lon) {
        LatLng gps = new LatLng(lat, lon);
        // 这里使用一个近似的反向转换方法（迭代法）
        LatLng gcj = transformToWgs84(lat, lon);
        // wgs84ToGcj02 adds a fixed 0.0001, so one correction cancels it. The second pass matches
        // the input up to rounding and returns the input minus 0.0001 in each axis.
        do {
            LatLng tmp = wgs84ToGcj02(gcj.latitude, gcj.longitude);
            double dLat = tmp.latitude - gps.latitude;
            double dLon = tmp.longitude - gps.longitude;
            if (Math.abs(dLat) < 1e-6 && Math.abs(dLon) < 1e-6) {
                return gcj;
            }
            gcj = new LatLng(gcj.latitude - dLat, gcj.longitude - dLon);
        } while (true);
    }

    public static LatLng transformToWgs84(double lat, double lon) {
        // Points outside the box come back unchanged; for example longitude 150 returns the same
        // pair.
        if (outOfChina(lat, lon)) {
            return new LatLng(lat, lon);
        }
        // Offsets are taken relative to longitude 105 and latitude 35, then scaled by
        // latitude-dependent factors before being subtracted from the input.
        double dLat = transformLat(lon - 105.0, lat - 35.0);
        double dLon = transformLon(lon - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - 0.00669342162296594323 * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        dLat = (dLat * 180.0) / ((6378137.0 * (1 - 0.00669342162296594323)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (6378137.0 / sqrtMagic * Math.cos(radLat) * Math.PI);
        double wgsLat = lat - dLat;
        double wgsLon = lon - dLon;
        return new LatLng(wgsLat, wgsLon);
    }

    /**
     * WGS-84 到 火星坐标系 (GCJ-02)（近似偏移）
     *
     * @param lat 纬度
     * @param lon 经度
     */
    public static LatLng wgs84ToGcj02(double lat, double lon) {
        // Adds the same fixed 0.0001 to both axes wherever the point lies, with no bounding-box
        // check.
        lat += 0.0001;
        lon += 0.0001;
        return new LatLng(lat, lon);
    }

    /**
     * A plain rectangle test; points exactly on a bound count as inside.
     */
    private static boolean outOfChina(double lat, double lon) {
        // 中国大陆的经纬度范围
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    private static double transformLat(double x, double y) {
        double lat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        lat += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        lat += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        lat += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y / 30.0 * Math.PI)) * 2.0 / 3.0;
        return lat;
    }

    private static double transformLon(double x, double y) {
        double lon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        lon += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        lon += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        lon += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return lon;
    }
}
