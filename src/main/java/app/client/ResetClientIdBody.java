/*
 * Carries a new client ID for a reset request; accessToken stays null until assigned directly.
 */
package app.client;

public class ResetClientIdBody {

    public String newClientId;
    public String accessToken;

    public ResetClientIdBody(String newClientId) {
        this.newClientId = newClientId;
    }

    @Override
    public String toString() {
        return "ResetClientIDBody{" +
                "newClientId='" + newClientId + '\'' +
                ", accessToken='" + accessToken + '\'' +
                '}';
    }
}
