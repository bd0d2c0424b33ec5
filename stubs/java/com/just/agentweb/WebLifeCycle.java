// Stand-in for AgentWeb: pauses, resumes and destroys its WebView.
package com.just.agentweb;

public interface WebLifeCycle {
    void onPause();

    void onResume();

    void onDestroy();
}
