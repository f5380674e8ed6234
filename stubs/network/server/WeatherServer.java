// Stand-in for the app's weather back end: a small loopback HTTP server computing answers from climate.csv.
package network.server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Answers the endpoints of network.api.WeatherApi with the envelope {"code":100,"message":..,"content":..}.
 * Weather is computed from a climate table (monthly means, rain days, humidity, AQI of a few cities), the
 * requested place and the date, seeded by place and date so the same request gives the same answer.
 */
public class WeatherServer {

    static final String[] SKY_NAMES = {"晴", "多云", "阴", "小雨", "中雨", "大雨", "小雪", "中雪"};
    static final String[] SKY_CODES = {"CLEAR", "PARTLY_CLOUDY", "CLOUDY", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN", "LIGHT_SNOW", "MODERATE_SNOW"};
    static final String[] WIND_DIRS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    final Gson gson = new Gson();
    final List<String[]> climate = new ArrayList<>();
    /**
     * Accounts and tokens live only in these in-memory maps, so stopping the server forgets every
     * login, whereas a real account back end keeps them.
     */
    final Map<String, Map<String, Object>> users = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    HttpServer http;

    /** Starts listening on the loopback port of baseUrl (e.g. "http://127.0.0.1:18088/"). */
    public static WeatherServer start(String baseUrl) throws IOException {
        WeatherServer server = new WeatherServer();
        BufferedReader reader = new BufferedReader(new InputStreamReader(
                WeatherServer.class.getResourceAsStream("climate.csv"), StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            if (!line.startsWith("#") && !line.trim().isEmpty()) server.climate.add(line.split(","));
        }
        reader.close();
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), URI.create(baseUrl).getPort()), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> query = new HashMap<>();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1], "UTF-8") : "");
            }
        }
        String token = ex.getRequestHeaders().getFirst("authorization");
        Map<String, Object> answer = new LinkedHashMap<>();
        Object content;
        synchronized (this) {
            content = answer(path, body, query, token);
        }
        if (content instanceof Failure) {
            answer.put("code", ((Failure) content).code);
            answer.put("message", ((Failure) content).message);
        } else {
            answer.put("code", 100);
            answer.put("message", "成功");
            answer.put("content", content);
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static class Failure {
        final int code;
        final String message;

        Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    Object answer(String path, String body, Map<String, String> query, String token) {
        switch (path) {
            case "wx/login": {
                Map<String, Object> req = gson.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
                String userId = String.valueOf(100000 + users.size() + 1);
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("userId", userId);
                user.put("uuid", String.valueOf(req.get("deviceId")));
                user.put("nikeName", "用户" + userId);
                user.put("memberStatus", "0");
                user.put("guestStatus", "0");
                users.put(userId, user);
                String newToken = UUID.randomUUID().toString();
                tokens.put(newToken, userId);
                Map<String, Object> login = new LinkedHashMap<>();
                login.put("authorization", newToken);
                login.put("phoneNum", "");
                login.put("userId", userId);
                return login;
            }
            case "user/getInfo": {
                Map<String, Object> user = findUser(query.get("userId"), token);
                return user != null ? user : new Failure(401, "用户不存在");
            }
            case "user-push-info/update": {
                Map<String, Object> user = findUser(null, token);
                if (user == null) return new Failure(401, "请先登录");
                user.put("pushInfo", gson.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType()));
                return "更新成功";
            }
            case "wx/deregister": {
                Map<String, Object> user = findUser(null, token);
                if (user == null) return new Failure(401, "请先登录");
                users.remove(user.get("userId"));
                tokens.remove(token);
                return "注销成功";
            }
            case "system/getSwitch": {
                Map<String, Object> config = new LinkedHashMap<>();
                config.put("type", query.get("type"));
                config.put("value", "1");
                config.put("goPay", "0");
                config.put("splashStatus", "0");
                config.put("showWidget", "1");
                config.put("phoneNumber", "");
                return config;
            }
            case "caiyun/integratedApi": {
                Map<String, Object> req = gson.fromJson(body, new TypeToken<Map<String, Object>>() {}.getType());
                return wholeData(Double.parseDouble(String.valueOf(req.get("lat"))), Double.parseDouble(String.valueOf(req.get("lng"))));
            }
            case "caiyun/realCity": {
                List<Map<String, Object>> req = gson.fromJson(body, new TypeToken<List<Map<String, Object>>>() {}.getType());
                List<Object> result = new ArrayList<>();
                for (Map<String, Object> place : req) {
                    Map<String, Object> realtime = realtime(Double.parseDouble(String.valueOf(place.get("lat"))), Double.parseDouble(String.valueOf(place.get("lng"))));
                    realtime.put("location", place.get("location"));
                    result.add(realtime);
                }
                return result;
            }
            case "caiyun/airQualityRanking": {
                List<Map<String, Object>> sites = new ArrayList<>();
                // Ranks only the cities of the climate table, lowest synthesised AQI first, rather
                // than the real monitoring sites a live air-quality service lists.
                for (String[] row : climate) sites.add(site(row));
                sites.sort((a, b) -> Integer.parseInt((String) a.get("aqi")) - Integer.parseInt((String) b.get("aqi")));
                return sites;
            }
            default:
                return new Failure(404, "未知接口 " + path);
        }
    }

    Map<String, Object> findUser(String userId, String token) {
        if (userId != null && users.containsKey(userId)) return users.get(userId);
        if (userId != null && tokens.containsKey(userId)) return users.get(tokens.get(userId));
        return token != null && tokens.containsKey(token) ? users.get(tokens.get(token)) : null;
    }

    /** The table row nearest to lat/lng. */
    String[] nearest(double lat, double lng) {
        String[] best = climate.get(0);
        double bestDist = Double.MAX_VALUE;
        for (String[] row : climate) {
            double d = Math.pow(lat - num(row, 2), 2) + Math.pow((lng - num(row, 3)) * Math.cos(Math.toRadians(lat)), 2);
            if (d < bestDist) {
                bestDist = d;
                best = row;
            }
        }
        return best;
    }

    static double num(String[] row, int i) {
        return Double.parseDouble(row[i]);
    }

    /** Climatological mean temperature for the date, interpolated between mid-month values. */
    static double meanTemp(String[] row, LocalDate date) {
        double m = date.getMonthValue() - 1 + (date.getDayOfMonth() - 15.0) / date.lengthOfMonth();
        int lo = (int) Math.floor(m);
        double f = m - lo;
        return num(row, 4 + Math.floorMod(lo, 12)) * (1 - f) + num(row, 4 + Math.floorMod(lo + 1, 12)) * f;
    }

    static Random random(double lat, double lng, LocalDate date, int salt) {
        return new Random(Math.round(lat * 100) * 1000003L + Math.round(lng * 100) * 10007L + date.toEpochDay() * 31L + salt);
    }

    /** One day's weather facts: [mean, range, sky index, wind dir index, wind level, humidity, aqi]. */
    double[] day(double lat, double lng, LocalDate date) {
        String[] row = nearest(lat, lng);
        Random r = random(lat, lng, date, 0);
        double humidity = num(row, 28);
        double mean = meanTemp(row, date) - 0.6 * (lat - num(row, 2)) + r.nextGaussian() * 2.5;
        double range = 6 + (100 - humidity) / 8 + r.nextDouble() * 3;
        double rainChance = num(row, 16 + date.getMonthValue() - 1) / date.lengthOfMonth();
        double roll = r.nextDouble();
        int sky;
        if (roll < rainChance) {
            double heavy = r.nextDouble();
            sky = mean < 1 ? (heavy < 0.7 ? 6 : 7) : (heavy < 0.6 ? 3 : heavy < 0.9 ? 4 : 5);
            range *= 0.6;
        } else {
            sky = roll < rainChance + 0.25 ? 2 : roll < rainChance + 0.55 ? 1 : 0;
        }
        double aqi = num(row, 29) * (1 + 0.3 * Math.cos(2 * Math.PI * (date.getDayOfYear() - 15) / 365.0)) * (sky >= 3 ? 0.6 : 1) * (0.7 + r.nextDouble() * 0.6);
        return new double[]{mean, range, sky, r.nextInt(8), 1 + r.nextInt(sky >= 3 ? 5 : 3),
                Math.min(98, humidity + (sky >= 3 ? 15 : 0) + r.nextGaussian() * 5), Math.max(10, aqi)};
    }

    /** Sunrise and sunset in local clock hours (UTC+8), from latitude, longitude and day of year. */
    static double[] sun(double lat, double lng, LocalDate date) {
        double decl = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + date.getDayOfYear()) / 365.0);
        double cos = Math.max(-1, Math.min(1, -Math.tan(Math.toRadians(lat)) * Math.tan(decl)));
        double half = Math.toDegrees(Math.acos(cos)) / 15;
        double noon = 12 + (120 - lng) / 15;
        return new double[]{noon - half, noon + half};
    }

    static String clock(double hours) {
        int minutes = (int) Math.round(hours * 60);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    static String fmt(double v) {
        return String.valueOf(Math.round(v));
    }

    static String aqiDesc(double aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染" : "重度污染";
    }

    static String dressing(double t) {
        return t >= 35 ? "极热" : t >= 30 ? "很热" : t >= 26 ? "热" : t >= 20 ? "温暖" : t >= 15 ? "凉爽" : t >= 8 ? "凉" : t >= 0 ? "冷" : "寒冷";
    }

    static double hourTemp(double[] d, int hour) {
        return d[0] + d[1] / 2 * Math.cos(2 * Math.PI * (hour - 15) / 24.0);
    }

    Map<String, Object> daily(double lat, double lng, LocalDate date) {
        double[] d = day(lat, lng, date);
        int sky = (int) d[2];
        double[] sun = sun(lat, lng, date);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("date", date.toString());
        m.put("max", fmt(d[0] + d[1] / 2));
        m.put("min", fmt(d[0] - d[1] / 2));
        m.put("avg", fmt(d[0]));
        m.put("temperature", fmt(d[0]));
        m.put("skycon", SKY_CODES[sky] + (sky < 2 ? "_DAY" : ""));
        m.put("skyconDesc", SKY_NAMES[sky]);
        m.put("daySkycon", SKY_CODES[sky] + (sky < 2 ? "_DAY" : ""));
        m.put("daySkyconDesc", SKY_NAMES[sky]);
        m.put("nightSkycon", SKY_CODES[sky] + (sky < 2 ? "_NIGHT" : ""));
        m.put("nightSkyconDesc", SKY_NAMES[sky]);
        m.put("chnAqi", fmt(d[6]));
        m.put("humidityAvg", String.format("%.2f", d[5] / 100));
        m.put("visibilityAvg", fmt(sky >= 3 ? 8 : 20));
        m.put("avgPressure", 1013.0 - 0.12 * Double.parseDouble(nearest(lat, lng)[2]) - (sky >= 3 ? 6 : 0));
        m.put("maxWindLevel", fmt(d[4] + 1));
        m.put("minWindLevel", fmt(d[4]));
        m.put("maxWindSpeed", fmt((d[4] + 1) * 5.5));
        m.put("minWindSpeed", fmt(d[4] * 3.5));
        m.put("maxWindDirection", WIND_DIRS[(int) d[3]]);
        m.put("minWindDirection", WIND_DIRS[(int) d[3]]);
        m.put("avgWindDirection", WIND_DIRS[(int) d[3]]);
        m.put("sunRise", clock(sun[0]));
        m.put("sunset", clock(sun[1]));
        int uv = sky >= 3 ? 1 : sky == 2 ? 2 : (int) Math.max(1, Math.min(5, (d[0] + 10) / 8));
        m.put("ultravioletIndex", String.valueOf(uv));
        m.put("ultravioletDesc", new String[]{"最弱", "弱", "中等", "强", "很强"}[uv - 1]);
        m.put("comfort", d[0] >= 30 ? "热" : d[0] >= 18 ? "舒适" : d[0] >= 8 ? "较舒适" : "冷");
        m.put("carWashing", sky >= 3 ? "不宜" : "适宜");
        m.put("coldRisk", d[1] >= 10 || d[0] < 8 ? "易发" : "少发");
        m.put("dressing", dressing(d[0]));
        return m;
    }

    Map<String, Object> hourly(double lat, double lng, LocalDate date, int hour) {
        double[] d = day(lat, lng, date);
        int sky = (int) d[2];
        double[] sun = sun(lat, lng, date);
        boolean night = hour < sun[0] || hour > sun[1];
        double t = hourTemp(d, hour);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("dateTime", String.format("%s %02d:00", date, hour));
        m.put("dayTime", date.toString());
        m.put("description", sky >= 3 ? "有" + SKY_NAMES[sky] + "，出门记得带伞" : "未来两小时不会下雨，放心出门吧");
        m.put("temperatureValue", fmt(t));
        m.put("apparentTemperatureValue", fmt(t + (d[5] - 60) / 20 - d[4] * 0.5));
        m.put("skyconValue", SKY_NAMES[sky]);
        m.put("humidityValue", String.format("%.2f", d[5] / 100));
        m.put("windDirection", WIND_DIRS[(int) d[3]]);
        m.put("windSpeed", fmt(d[4] * 4.5));
        m.put("visibilityValue", fmt(sky >= 3 ? 8 : 20));
        m.put("pressureValue", fmt(101300 - (sky >= 3 ? 600 : 0)));
        m.put("dswrfValue", fmt(night ? 0 : 600 * Math.sin(Math.PI * (hour - sun[0]) / (sun[1] - sun[0])) * (sky == 0 ? 1 : 0.5)));
        m.put("precipitationProbability", fmt(sky >= 3 ? 70 : sky * 10));
        m.put("precipitationValue", String.format("%.1f", sky >= 3 ? (sky - 2) * 0.8 : 0.0));
        m.put("cloudrateValue", String.format("%.2f", sky == 0 ? 0.1 : sky == 1 ? 0.5 : 0.9));
        m.put("airQualityPm25Value", fmt(d[6] * 0.6));
        m.put("airQualityApiValue", fmt(d[6]));
        return m;
    }

    Map<String, Object> realtime(double lat, double lng) {
        LocalDate today = LocalDate.now();
        int hour = LocalTime.now().getHour();
        double[] d = day(lat, lng, today);
        int sky = (int) d[2];
        double t = hourTemp(d, hour);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("temperature", fmt(t));
        m.put("apparentTemperature", fmt(t + (d[5] - 60) / 20 - d[4] * 0.5));
        m.put("humidity", String.format("%.2f", d[5] / 100));
        // In Pa, as the caiyun API gives it: the app shows pressure / 100 in hPa.
        m.put("pressure", fmt(101300 - (sky >= 3 ? 600 : 0)));
        m.put("skycon", SKY_CODES[sky]);
        m.put("skyconDesc", SKY_NAMES[sky]);
        m.put("ultraviolet", sky >= 3 ? "弱" : "中等");
        m.put("visibility", fmt(sky >= 3 ? 8 : 20));
        m.put("windDirection", WIND_DIRS[(int) d[3]]);
        m.put("windSpeed", fmt(d[4]) + "级");
        m.put("airAqi", fmt(d[6]));
        m.put("airAqiDesc", aqiDesc(d[6]));
        m.put("airQualityPm25", fmt(d[6] * 0.6));
        m.put("airQualityPm10", fmt(d[6] * 0.9));
        m.put("airQuality03", fmt(40 + d[0] * 2));
        m.put("airQualityNo2", fmt(d[6] * 0.3));
        m.put("airQualitySo2", fmt(d[6] * 0.08));
        m.put("airQualityCo", String.format("%.1f", d[6] / 100));
        return m;
    }

    Map<String, Object> wholeData(double lat, double lng) {
        LocalDate today = LocalDate.now();
        List<Object> dailyList = new ArrayList<>();
        for (int i = -1; i <= 14; i++) dailyList.add(daily(lat, lng, today.plusDays(i)));
        List<Object> fifteen = new ArrayList<>();
        for (int i = 0; i <= 14; i++) {
            List<Object> hours = new ArrayList<>();
            for (int h = 0; h < 24; h++) hours.add(hourly(lat, lng, today.plusDays(i), h));
            Map<String, Object> dayHours = new LinkedHashMap<>();
            dayHours.put("dayTime", today.plusDays(i).toString());
            dayHours.put("hourlyList", hours);
            fifteen.add(dayHours);
        }
        List<Object> alerts = new ArrayList<>();
        double[] d = day(lat, lng, today);
        // The alert is made up from today's synthesised extremes (max at least 35, heavy rain, or
        // min at most -15), not issued by any weather office as real warnings are.
        if (d[0] + d[1] / 2 >= 35 || d[2] == 5 || d[0] - d[1] / 2 <= -15) {
            Map<String, Object> alert = new LinkedHashMap<>();
            String kind = d[2] == 5 ? "暴雨" : d[0] > 0 ? "高温" : "寒潮";
            alert.put("title", nearest(lat, lng)[0] + "气象台发布" + kind + "黄色预警");
            alert.put("type", kind);
            alert.put("level", "黄色");
            alert.put("description", "预计今天有" + kind + "天气，请注意防范。");
            alerts.add(alert);
        }
        Map<String, Object> whole = new LinkedHashMap<>();
        whole.put("realtime", realtime(lat, lng));
        whole.put("dailyList", dailyList);
        whole.put("fifteenDailyHourly", fifteen);
        whole.put("alertList", alerts);
        return whole;
    }

    Map<String, Object> site(String[] row) {
        double lat = num(row, 2), lng = num(row, 3);
        double aqi = day(lat, lng, LocalDate.now())[6];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("aqi", fmt(aqi));
        m.put("area", row[0]);
        m.put("positionName", row[0]);
        m.put("provinceName", row[1]);
        m.put("quality", aqiDesc(aqi));
        m.put("primaryPollutant", aqi <= 50 ? "" : "PM2.5");
        m.put("pm25", fmt(aqi * 0.6));
        m.put("pm10", fmt(aqi * 0.9));
        m.put("o3", fmt(60));
        m.put("no2", fmt(aqi * 0.3));
        m.put("so2", fmt(aqi * 0.08));
        m.put("co", String.format("%.1f", aqi / 100));
        m.put("timePoint", LocalDate.now() + String.format(" %02d:00:00", LocalTime.now().getHour()));
        return m;
    }
}
