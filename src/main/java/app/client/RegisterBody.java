/*
 * Holds the fields of a client registration request; the constructor never sets accessToken, so it
 * stays null until assigned directly.
 */
package app.client;

public class RegisterBody {

    public String clientId;
    public String name;
    public String channel;
    public int version;
    public String accessToken;

    public boolean active;

    public RegisterBody(String clientId, String name, String channel,
                        int version, boolean active) {
        this.clientId = clientId;
        this.name = name;
        this.channel = channel;
        this.version = version;

        this.active = active;
    }

    @Override
    public String toString() {
        // toString lists every field except active; an unset accessToken prints as the text null.
        return "RegisterBody{" +
                "clientId='" + clientId + '\'' +
                ", name='" + name + '\'' +
                ", channel='" + channel + '\'' +
                ", version=" + version +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
