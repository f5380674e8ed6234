/*
 * Static entry points that fetch weather and user data from the backend and deliver results to
 * DataCallback listeners. The four weather getters answer from the WholeData cache that
 * WeatherUtils keeps per city. On a miss they call fetchWholeData, cache the result and call
 * themselves again, and that second call takes the cached branch. On a hit the callback runs
 * synchronously on the caller's thread. Requests go through enqueueRequest, which unwraps the
 * {code, message, content} envelope where code 100 means success; uploadLocations uses
 * WeatherResponseCallback instead.
 */
package network.api;

import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import app.api.DeviceIdHelper;
import app.net.DataCallback;
import app.weather.WeatherUtils;

import common.text.StringUtils;
import common.util.CommonUtils;

import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.bean.DayHourWeatherData;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.NotifyTimeBean;
import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.bean.UserInfo;
import com.hh.weatherreport.bean.WholeData;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 天气信息请求工具类
 */
public class WeatherRepository {

    /**
     * Cached pool that creates threads on demand and reuses idle ones. It is public and static, so
     * every user of the class shares it.
     */
    public static final ExecutorService executor;

    static {
        new ConcurrentHashMap<>(2);
        new HashMap<>(2);
        executor = Executors.newCachedThreadPool();
        new ConcurrentHashMap<>();
        new ConcurrentHashMap<>();
    }

    /**
     * 上传经纬度
     */
    public static void uploadLocations(ArrayList<MyCityInfo> mList, DataCallback callback) {
        // A null or empty list returns at once with neither onSuccess nor onError.
        if (mList == null || mList.size() == 0) {
            return;
        }

        // Stays null if building the array throws.
        String cityString = null;

        try {
            JSONArray cityArray = new JSONArray();
            for (int i = 0; i < mList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                // Coordinates are sent as strings by concatenation, e.g. lat 39.9 becomes "39.9".
                // location is the city key from WeatherUtils.
                jsonObject.put("lat", "" + mList.get(i).getLat());
                jsonObject.put("lng", "" + mList.get(i).getLon());
                jsonObject.put("location", WeatherUtils.getCityKey(mList.get(i)));
                cityArray.put(jsonObject);
            }
            cityString = cityArray.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON array is sent with a text/plain UTF-8 content type, matching buildRequestBody.
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), cityString);
        // WeatherResponseCallback passes a successful reply's content on as a JSONArray.
        AppApiService.getApi().getRealCity(requestBody)
                .enqueue(new WeatherResponseCallback(callback));
    }

    /**
     * 获取逐天逐小时预报结果
     */
    public static void getDailyHourly(MyCityInfo myCityInfo, DataCallback callback) {
        // A null city returns with no callback at all.
        if (myCityInfo == null) {
            return;
        }

        // Cache hit: the answer is given synchronously. If the cache reports data but
        // getCachedWholeData returns null, no callback is made.
        if (WeatherUtils.hasCachedWholeData(myCityInfo)) {
            WholeData wholeData = WeatherUtils.getCachedWholeData(myCityInfo);
            if (wholeData != null) {
                try {
                    // The day-by-hour list is serialized by CommonUtils.toJson and parsed again,
                    // so callers receive a JSONArray rather than bean objects.
                    JSONArray jsonArray = new JSONArray(CommonUtils.toJson(wholeData.getFifteenDailyHourly()));
                    callback.onSuccess(jsonArray);
                } catch (JSONException e) {
                    // A serialization failure is thrown unchecked on the caller's thread instead
                    // of reaching onError.
                    throw new RuntimeException(e);
                }
            }
        } else {
            // Miss: fetch, cache, then call again. This relies on cacheWholeData making the next
            // hasCachedWholeData check return true.
            fetchWholeData(myCityInfo, new DataCallback() {
                @Override
                public void onSuccess(Object data) {
                    // The cast holds because fetchWholeData asks enqueueRequest to parse content
                    // as WholeData. A code-100 reply without content delivers null here.
                    WholeData wholeData = (WholeData) data;
                    WeatherUtils.cacheWholeData(myCityInfo, wholeData);
                    getDailyHourly(myCityInfo, callback);
                }

                @Override
                public void onError(String errorCode, String errorMessage, String errorContent) {
                    // Errors pass through unchanged: the server's code, -2 for a bad HTTP status
                    // or unreadable reply, or -3 for a transport failure.
                    callback.onError(errorCode, errorMessage, errorContent);
                }
            });
        }
    }

    /**
     * Same cache-then-fetch flow as getDailyHourly, answering with the cached daily list as a
     * JSONArray.
     */
    public static void getDailyList(MyCityInfo myCityInfo, DataCallback callback) {
        if (myCityInfo == null) {
            return;
        }

        if (WeatherUtils.hasCachedWholeData(myCityInfo)) {
            WholeData wholeData = WeatherUtils.getCachedWholeData(myCityInfo);
            if (wholeData != null) {
                try {
                    JSONArray jsonArray = new JSONArray(CommonUtils.toJson(wholeData.getDailyList()));
                    callback.onSuccess(jsonArray);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        } else {
            fetchWholeData(myCityInfo, new DataCallback() {
                @Override
                public void onSuccess(Object data) {
                    WholeData wholeData = (WholeData) data;
                    WeatherUtils.cacheWholeData(myCityInfo, wholeData);
                    getDailyList(myCityInfo, callback);
                }

                @Override
                public void onError(String errorCode, String errorMessage, String errorContent) {
                    callback.onError(errorCode, errorMessage, errorContent);
                }
            });
        }

    }

    /**
     * Answers with up to hourNum consecutive hourly entries, starting at the entry for the current
     * hour of today and running on into the following cached days. Example: at 14:20 with hourNum
     * 24, today's entries before 14:00 are skipped, 14:00 starts the run, and collection continues
     * into tomorrow until 24 are held.
     */
    public static void getHourlyWeather(MyCityInfo myCityInfo, int hourNum, DataCallback callback) {
        Log.v("mTAG", "ServerApi => get15DaysWeather - caiyun/manyHours");
        if (myCityInfo == null) {
            return;
        }

        if (WeatherUtils.hasCachedWholeData(myCityInfo)) {
            WholeData wholeData = WeatherUtils.getCachedWholeData(myCityInfo);
            if (wholeData != null) {
                ArrayList<DayHourWeatherData> mList = wholeData.getFifteenDailyHourly();
                // A null or empty day list ends with no callback.
                if (mList != null && mList.size() > 0) {
                    // Today's date as yyyy-MM-dd, compared with each day's getDayTime to find
                    // where to begin.
                    String Today = StringUtils.formatNow(new SimpleDateFormat("yyyy-MM-dd"));
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    // One Calendar is reused: it is read for the current hour first, then reset to
                    // each entry's parsed time.
                    Calendar calendarDateTime = Calendar.getInstance();
                    // Holds the current hour of day, 0 to 23, before the Calendar is reused for
                    // parsing.
                    int toWeekNo = calendarDateTime.get(Calendar.HOUR_OF_DAY);
                    ArrayList<HourWeatherInfo> hourWeatherDataList = new ArrayList<>();
                    // Once the current hour's entry is found, isStart stays true, so every later
                    // entry is taken, including those of days whose date is not today.
                    boolean isStart = false;
                    for (int i = 0; i < mList.size(); i++) {
                        if (Today.equals(mList.get(i).getDayTime()) || isStart) {
                            ArrayList<HourWeatherInfo> hourlyList = mList.get(i).getHourlyList();
                            if (hourlyList != null) {
                                for (int k = 0; k < hourlyList.size(); k++) {
                                    // With hourNum entries collected, the next entry seen sends
                                    // them and returns. With hourNum 0, the first entry of today
                                    // sends an empty array.
                                    if (hourWeatherDataList.size() < hourNum) {
                                        int hour = 0;
                                        try {
                                            // getDateTime must be in yyyy-MM-dd HH:mm form. Any
                                            // other text throws ParseException, which is rethrown
                                            // unchecked.
                                            calendarDateTime.setTime(simpleDateFormat2.parse(hourlyList.get(k).getDateTime()));
                                            hour = calendarDateTime.get(Calendar.HOUR_OF_DAY);
                                        } catch (ParseException e) {
                                            throw new RuntimeException(e);
                                        }
                                        // Only an entry whose hour equals the current hour starts
                                        // the run. If today has no such entry, nothing is
                                        // collected.
                                        if (toWeekNo == hour || isStart) {
                                            isStart = true;
                                            hourWeatherDataList.add(hourlyList.get(k));
                                        }
                                    } else {
                                        try {
                                            JSONArray jsonArray = new JSONArray(CommonUtils.toJson(hourWeatherDataList));
                                            callback.onSuccess(jsonArray);
                                            return;
                                        } catch (JSONException e) {
                                            throw new RuntimeException(e);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The cached hours ran out before hourNum of them and one more: the hours found
                    // (none when no entry is this hour's) are the answer.
                    try {
                        callback.onSuccess(new JSONArray(CommonUtils.toJson(hourWeatherDataList)));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        } else {
            fetchWholeData(myCityInfo, new DataCallback() {
                @Override
                public void onSuccess(Object data) {
                    WholeData wholeData = (WholeData) data;
                    WeatherUtils.cacheWholeData(myCityInfo, wholeData);
                    getHourlyWeather(myCityInfo, hourNum, callback);
                }

                @Override
                public void onError(String errorCode, String errorMessage, String errorContent) {
                    callback.onError(errorCode, errorMessage, errorContent);
                }
            });
        }

    }


    /**
     * Same cache-then-fetch flow, answering with a RealtimeResultData bean built from the cached
     * alert list and realtime data, not with JSON.
     */
    public static void getRealtime(MyCityInfo myCityInfo, DataCallback callback) {
        if (myCityInfo == null) {
            return;
        }

        if (WeatherUtils.hasCachedWholeData(myCityInfo)) {
            WholeData wholeData = WeatherUtils.getCachedWholeData(myCityInfo);
            if (wholeData != null) {
                callback.onSuccess(new RealtimeResultData(wholeData.getAlertList(), wholeData.getRealtime()));
            }
        } else {
            fetchWholeData(myCityInfo, new DataCallback() {
                @Override
                public void onSuccess(Object data) {
                    WholeData wholeData = (WholeData) data;
                    WeatherUtils.cacheWholeData(myCityInfo, wholeData);
                    getRealtime(myCityInfo, callback);
                }

                @Override
                public void onError(String errorCode, String errorMessage, String errorContent) {
                    callback.onError(errorCode, errorMessage, errorContent);
                }
            });
        }
    }

    /**
     * Turns the map into JSON with CommonUtils.mapToJson and wraps it as a text/plain UTF-8 body.
     * Every POST body in this class is built here except the one in uploadLocations.
     */
    public static RequestBody buildRequestBody(HashMap<String, Object> map) {
        String bodyContent = CommonUtils.mapToJson(map);
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), bodyContent);
    }

    /**
     * enqueueRequest parses the reply's content into a UserInfo.
     */
    public static void fetchUserInfo(String userId, DataCallback callback) {
        Call<ResponseBody> call = AppApiService.getApi().getUserInfo(userId);
        enqueueRequest(call, callback, UserInfo.class);
    }

    public static void fetchWholeData(MyCityInfo myCityInfo, DataCallback callback) {
        // A null city returns silently, which leaves a getter's caller with no callback.
        if (myCityInfo == null) {
            return;
        }

        double lon = myCityInfo.getLon();
        double lat = myCityInfo.getLat();

        HashMap<String, Object> map = new HashMap<>();
        // Same keys as uploadLocations: lat and lng as strings, and the city key as location.
        map.put("lat", "" + lat);
        map.put("lng", "" + lon);
        map.put("location", WeatherUtils.getCityKey(myCityInfo));

        RequestBody requestBody = buildRequestBody(map);
        Call<ResponseBody> call = AppApiService.getApi().getIntegratedWeather(requestBody);
        enqueueRequest(call, callback, WholeData.class);
    }

    /**
     * Builds the registration payload and posts it to wx/login through WeatherApiService rather
     * than AppApiService. The reply's content is delivered as a raw String.
     */
    public static void registerDevice(DataCallback callback) {
        HashMap paramMap = StringUtils.newHashMap("channel", "3");
        // 添加设备信息
        paramMap.put("codeVersion", DeviceIdHelper.getCodeVersion(MyApplication.getInstance()));
        // deviceId is chosen in this order: MyApplication.emptyString if it is non-empty,
        // otherwise the IMEI if it is non-empty, otherwise CommonUtils.getDeviceId.
        if (!TextUtils.isEmpty(MyApplication.emptyString)) {
            paramMap.put("deviceId", MyApplication.emptyString);
        } else if (!TextUtils.isEmpty(DeviceIdHelper.getImei(MyApplication.getInstance()))) {
            paramMap.put("deviceId", DeviceIdHelper.getImei(MyApplication.getInstance()));
        } else {
            paramMap.put("deviceId", CommonUtils.getDeviceId(MyApplication.getInstance()));
        }
        paramMap.put("imei", DeviceIdHelper.getImei(MyApplication.getInstance()));
        // oaid is sent with the same MyApplication.emptyString value.
        paramMap.put("oaid", MyApplication.emptyString);


        // phoneNo and position are always sent as empty strings.
        paramMap.put("phoneNo", "");
        paramMap.put("position", "");

        Call<ResponseBody> call = ((WeatherApi) WeatherApiService.instance.getService()).wxLogin(buildRequestBody(paramMap));
        enqueueRequest(call, callback, String.class);
    }

    /**
     * Unwraps the backend envelope for any call. HTTP 200 with code 100 gives onSuccess with
     * content: as a String when cls is String, otherwise parsed into cls by CommonUtils.fromJson.
     * Missing content or a null cls gives onSuccess(null). Any other code gives onError with the
     * code as text, the message, and content if present. A non-200 status gives -2 with the HTTP
     * message. An unreadable body or bad JSON gives -2 with an empty message, and a transport
     * failure gives -3.
     */
    public static void enqueueRequest(Call<ResponseBody> call, DataCallback callback, Class<?> cls) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // With a null callback the request still runs, but its result is dropped.
                if (callback == null) return;
                try {
                    if (response.code() == 200) {
                        // string() reads the whole body and closes it, so it can be read only
                        // once.
                        String jsonData = response.body().string();
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // getInt throws JSONException if code is missing or not numeric, and that
                        // ends in the -2 branch.
                        int statusCode = jsonObject.getInt("code");
                        switch (statusCode) {
                            case 100: // 成功
                                if (jsonObject.has("content") && cls != null) {
                                    if (cls == String.class) {
                                        // optString gives the content's text, so object content
                                        // arrives as its JSON text.
                                        callback.onSuccess(jsonObject.optString("content"));
                                    } else {
                                        callback.onSuccess(CommonUtils.fromJson(jsonObject.optString("content"), cls));
                                    }
                                } else {
                                    callback.onSuccess(null);
                                }
                                break;
                            default:
                                if (jsonObject.has("content")) {
                                    // getString throws JSONException when message is missing,
                                    // turning the reply into -2 with an empty message.
                                    callback.onError("" + statusCode, jsonObject.getString("message"), jsonObject.getString("content"));
                                } else {
                                    callback.onError("" + statusCode, jsonObject.getString("message"), null);
                                }
                        }
                    } else {
                        callback.onError("-2", response.message(), null);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    callback.onError("-2", "", null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (callback != null) {
                    callback.onError("-3", "", null);
                }
            }
        });
    }

    /**
     * A null city or null settings return with no callback.
     */
    public static void updatePushSettings(MyCityInfo myCityInfo, NotifyTimeBean notifyTimeBean, DataCallback callback) {
        if (myCityInfo == null || notifyTimeBean == null) {
            return;
        }
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("city", myCityInfo.getCity());
        // An empty district falls back to the city name, so a city with no district sends its city
        // name for both fields.
        if (TextUtils.isEmpty(myCityInfo.getDistrict())) {
            paramMap.put("district", myCityInfo.getCity());
        } else {
            paramMap.put("district", myCityInfo.getDistrict());
        }
        paramMap.put("locationLat", "" + myCityInfo.getLat());
        paramMap.put("locationLng", "" + myCityInfo.getLon());

        paramMap.put("morningPushEnabled", notifyTimeBean.amSwitch);
        paramMap.put("eveningPushEnabled", notifyTimeBean.pmSwitch);
        // TextUtils.isEmpty(null) is true, so this always sends the JPush registration ID for this
        // app.
        paramMap.put("registrationId", TextUtils.isEmpty(null) ? JPushInterface.getRegistrationID(MyApplication.getInstance()) : null);
        paramMap.put("morningPushTime", notifyTimeBean.amTime);
        paramMap.put("eveningPushTime", notifyTimeBean.pmTime);

        RequestBody body = buildRequestBody(paramMap);
        Call<ResponseBody> call = AppApiService.getApi().updateUserPushInfo(body);
        // Any reply content is passed on as a String.
        enqueueRequest(call, callback, String.class);
    }
}
