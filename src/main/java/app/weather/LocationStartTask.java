package app.weather;

import java.util.Objects;

public final class LocationStartTask implements Runnable {
    public final LocationService owner;

    public LocationStartTask(LocationService owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LocationService service = this.owner;
        // Fails fast here if the task was built without a service, before any location client is
        // started.
        Objects.requireNonNull(service);
        // The failed client is stopped before the retry's client takes its place.
        service.stop();
        service.client = WeatherUtils.startLocation(new LocationReceiver(service));
    }
}
