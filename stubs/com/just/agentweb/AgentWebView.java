// Stands in for AgentWeb's AgentWebView (com.just.agentweb): the WebView the page is shown in.
package com.just.agentweb;

import android.content.Context;
import android.webkit.WebView;

public class AgentWebView extends WebView {
    public AgentWebView(Context context) {
        super(context);
    }
}
