package presenter.contract;

import com.hh.weatherreport.bean.MyCityInfo;

public interface WeatherView {
    /**
     * 显示城市天气信息
     * @param cityInfo 城市信息
     */
    void showCityWeather(MyCityInfo cityInfo);

    /**
     * 刷新天气信息
     */
    void onRefresh();

    /**
     * 显示加载状态
     */
    void showLoading();
    
    /**
     * 隐藏加载状态
     */
    void hideLoading();
    
    /**
     * 显示消息
     * @param message 消息内容
     */
    void showMessage(String message);
    
    /**
     * 显示错误信息
     * @param error 错误信息
     */
    void showError(String error);
    
    /**
     * 关闭对话框
     */
    void dismissDialog();

    /**
     * 选择城市（同 showCityWeather）
     */
    void onCitySelected(MyCityInfo cityInfo);

    /**
     * 语音播报文字（同 showError）
     */
    void onBroadcastClick(String text);

    /**
     * 点击某天（同 showMessage）
     */
    void onDayClicked(String date);
}
