// Stand-in for AgentWeb: pauses and resumes its WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onPause();

    void onResume();
}
