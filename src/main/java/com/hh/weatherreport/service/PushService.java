/*
 * Declares a JPush JCommonService subclass with an empty body, inheriting all behaviour unchanged.
 */
package com.hh.weatherreport.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
