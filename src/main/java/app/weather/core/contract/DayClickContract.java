package app.weather.core.contract;

/**
 * A tap on one day of the home 15-day block; index is the day's position in the list.
 */
public interface DayClickContract {
    void onDayClick(int index);
}
