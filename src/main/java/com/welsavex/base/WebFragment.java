/*
 * Builds its view in code. It reads URL, TITLE, SHOW_URL and PAGE_NAME from the required arguments
 * and sets the host's action bar. It then returns a new WebView that is already loading the URL,
 * and logs the page name.
 */
package com.welsavex.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page at the URL argument, with TITLE and, when SHOW_URL, the URL in the action bar.
 */
public final class WebFragment extends BaseFragment {
    public WebView webView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // requireArguments and requireActivity throw when arguments are absent or the fragment is
        // detached; the cast needs an AppCompatActivity host.
        Bundle arguments = requireArguments();
        String url = arguments.getString("URL");
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(arguments.getString("TITLE"));
            actionBar.setSubtitle(arguments.getBoolean("SHOW_URL") ? url : null);
        }
        this.webView = new WebView(inflater.getContext());
        this.webView.loadUrl(url);
        Logger.log("WebFragment", "page opened", arguments.getString("PAGE_NAME"));
        return this.webView;
    }
}
