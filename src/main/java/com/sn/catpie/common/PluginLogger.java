/*
 * Returns the shared LogPrinter from its holder; @Keep protects both from shrinking.
 */
package com.sn.catpie.common;

import androidx.annotation.Keep;

import logging.LogPrinter;

@Keep
public class PluginLogger {
  @Keep
  public static LogPrinter get() {
    return LogPrinter.Holder.INSTANCE;
  }
}
