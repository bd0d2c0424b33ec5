// Stand-in for AgentWeb: its WebViewClient base class.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
