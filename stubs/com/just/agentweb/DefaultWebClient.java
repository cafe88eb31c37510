// Stands in for AgentWeb's DefaultWebClient (com.just.agentweb): the client used when none is given,
// and the choices for urls of other apps.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT, DISALLOW
    }
}
