// Stand-in for the JPush SDK: a message handed to JPushMessageService (the app reads no field of it).
package cn.jpush.android.api;

public class NotificationMessage {
}
