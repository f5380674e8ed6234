// Helper of the Baidu location and search stand-ins: the places of the app's own city data (assets).
package com.baidu.location;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads assets province.json [{id,name}], city.json {provinceId:[{id,name,lat,lon}]} and
 * direct.json {cityId:[{id,name,lat,lon}]} (the files the city chooser reads); entries without lat/lon are skipped.
 */
public final class CityData {
    public static final class Place {
        public final String province;
        public final String city;
        public final String district;
        public final double lat;
        public final double lon;

        Place(String province, String city, String district, double lat, double lon) {
            this.province = province;
            this.city = city;
            this.district = district;
            this.lat = lat;
            this.lon = lon;
        }

        public String name() {
            return district == null ? city : district;
        }
    }

    /**
     * Loaded once on the first call and then kept; if an asset is missing or malformed, it keeps
     * whatever was added before the failure (possibly nothing) and is never read again.
     */
    private static List<Place> places;

    public static synchronized List<Place> places(Context context) {
        if (places == null) {
            places = new ArrayList<>();
            try {
                JSONArray provinces = new JSONArray(read(context, "province.json"));
                JSONObject cities = new JSONObject(read(context, "city.json"));
                JSONObject districts = new JSONObject(read(context, "direct.json"));
                for (int i = 0; i < provinces.length(); i++) {
                    JSONObject province = provinces.getJSONObject(i);
                    JSONArray cityList = cities.optJSONArray(province.optString("id"));
                    for (int j = 0; cityList != null && j < cityList.length(); j++) {
                        JSONObject city = cityList.getJSONObject(j);
                        add(province.optString("name"), city, null);
                        JSONArray districtList = districts.optJSONArray(city.optString("id"));
                        for (int k = 0; districtList != null && k < districtList.length(); k++) {
                            add(province.optString("name"), city, districtList.getJSONObject(k));
                        }
                    }
                }
            } catch (IOException | JSONException e) {
                Log.w("CityData", "city data not readable: " + e);
            }
        }
        return places;
    }

    private static void add(String province, JSONObject city, JSONObject district) {
        JSONObject entry = district == null ? city : district;
        if (entry.has("lat") && entry.has("lon")) {
            places.add(new Place(province, city.optString("name"), district == null ? null : district.optString("name"),
                    entry.optDouble("lat"), entry.optDouble("lon")));
        }
    }

    /** The district nearest to the given point within the nearest city (the city itself if it has no districts), or null without city data. */
    public static Place nearest(Context context, double lat, double lon) {
        Place city = closest(places(context), lat, lon, null);
        Place district = city == null ? null : closest(places(context), lat, lon, city.city);
        return district != null ? district : city;
    }

    /** Among the cities when city is null, else among the districts of that city. */
    private static Place closest(List<Place> all, double lat, double lon, String city) {
        Place best = null;
        double bestDistance = Double.MAX_VALUE;
        // East-west differences are shrunk by the cosine of the latitude so both axes weigh alike;
        // distances stay squared because only their order matters.
        double scale = Math.cos(Math.toRadians(lat));
        for (Place place : all) {
            if (city == null ? place.district != null : place.district == null || !place.city.equals(city)) {
                continue;
            }
            double dLat = place.lat - lat;
            double dLon = (place.lon - lon) * scale;
            double distance = dLat * dLat + dLon * dLon;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = place;
            }
        }
        return best;
    }

    /** Up to 10 places within radius metres of the point, nearest first. */
    public static List<Place> nearby(Context context, double lat, double lon, int radius) {
        List<Place> found = new ArrayList<>();
        for (Place place : places(context)) {
            if (metres(place, lat, lon) <= radius) {
                found.add(place);
            }
        }
        found.sort((a, b) -> Double.compare(metres(a, lat, lon), metres(b, lat, lon)));
        return found.size() > 10 ? found.subList(0, 10) : found;
    }

    private static double metres(Place place, double lat, double lon) {
        double dLat = place.lat - lat;
        double dLon = (place.lon - lon) * Math.cos(Math.toRadians(lat));
        // One degree is taken as 111320 metres on a flat plane, so a place 0.01 degree due north
        // counts as about 1113 m away.
        return Math.sqrt(dLat * dLat + dLon * dLon) * 111320;
    }

    /** Up to 10 places whose name contains the keyword; those in the given city first, or only those if cityLimit. */
    public static List<Place> search(Context context, String city, String keyword, boolean cityLimit) {
        List<Place> inCity = new ArrayList<>();
        List<Place> others = new ArrayList<>();
        for (Place place : places(context)) {
            if (keyword == null || !place.name().contains(keyword)) {
                continue;
            }
            // A prefix match in either direction lets a shorter or a longer form of the same city
            // name still count as that city.
            boolean sameCity = city != null && (place.city.startsWith(city) || city.startsWith(place.city));
            if (sameCity) {
                inCity.add(place);
            } else if (!cityLimit) {
                others.add(place);
            }
        }
        inCity.addAll(others);
        return inCity.size() > 10 ? inCity.subList(0, 10) : inCity;
    }

    private static String read(Context context, String asset) throws IOException {
        try (InputStream in = context.getAssets().open(asset)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
