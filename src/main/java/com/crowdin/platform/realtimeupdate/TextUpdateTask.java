/*
 * Runnable that passes a TextView, a string and a right-to-left flag to EchoWebSocketListener.a
 * when it runs.
 */
package com.crowdin.platform.realtimeupdate;

import android.widget.TextView;

public final class TextUpdateTask implements Runnable {
  public final String text;
  public final boolean isRTL;
  public final TextView view;
  /**
   * Records which constructor made the task: 0 for the text-first form, 1 for the view-first form.
   */
  public final int mode;

  public TextUpdateTask(String text, boolean isRTL, TextView view) {
    this.mode = 0;
    this.text = text;
    this.isRTL = isRTL;
    this.view = view;
  }

  public TextUpdateTask(TextView textView, String value, boolean boolValue) {
    this.mode = 1;
    this.view = textView;
    this.text = value;
    this.isRTL = boolValue;
  }

  @Override
  public final void run() {
    // Both cases make the same call with the same fields, so mode does not change what run does.
    switch (mode) {
      case 0: {
        EchoWebSocketListener.a(view, text, isRTL);
        break;
      }
      default:
        EchoWebSocketListener.a(view, text, isRTL);
        break;
    }
  }
}
