/*
 * Presenter contract: loads the daily weather list into a callback, and accepts three other
 * listener callbacks through setters.
 */
package presenter.contract;

public interface WeatherPresenter {
    /**
     * @param callback 天气列表回调
     */
    void loadWeatherList(WeatherListCallback callback);

    void setUserInfoCallback(UserInfoCallback param);

    void setContractCallback(ContractMarkerH param);

    void setMarkerCallback(ContractMarkerF param);
}
