/*
 * Hosts one WebFragment whose URL, page name, title and show-URL flag are copied from the
 * launching intent's extras. A back press first steps back through the web view's history and
 * closes the activity only when there is no history left. Dialogs queued in pendingActions are
 * shown when the activity resumes, in the order they were added. getCurrentFragment returns the
 * fragment on top of the back stack, or the one in the container when the stack is empty.
 */
package com.welsavex.base.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.ActionMode;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welsavex.base.BaseActivity;
import com.welsavex.base.BaseFragment;
import com.welsavex.base.WebFragment;
import com.welsavex.emoji.fancyfont.fashiontext.kaomoji.R;

import java.util.ArrayList;

public class WebViewActivity extends BaseActivity {
    /**
     * Pairs of a DialogFragment and the tag it is shown under; onResume empties the list.
     */
    public final ArrayList pendingActions = new ArrayList();

    @Override
    public final void onActionModeFinished(ActionMode actionMode) {
        super.onActionModeFinished(actionMode);
        getCurrentFragment();
    }

    @Override
    public final void onActionModeStarted(ActionMode actionMode) {
        super.onActionModeStarted(actionMode);
        getCurrentFragment();
    }

    @Override
    public final void onBackPressed() {
        BaseFragment currentFragment = getCurrentFragment();
        if (currentFragment instanceof WebFragment) {
            WebFragment webFragment = (WebFragment) currentFragment;
            if (webFragment.webView.canGoBack()) {
                webFragment.webView.goBack();
                return;
            }
        }
        // On Android 10, when this activity is the root of its task, it finishes with its exit
        // transition instead of running the default back handling.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q && isTaskRoot()) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.vv_base_activity);
        Intent intent = getIntent();
        String url = intent.getStringExtra("URL");
        String pageName = intent.getStringExtra("PAGE_NAME");
        String title = intent.getStringExtra("TITLE");
        // SHOW_URL defaults to true when the extra is absent; the string extras pass on as null
        // when missing.
        boolean showUrl = intent.getBooleanExtra("SHOW_URL", true);
        Bundle arguments = new Bundle();
        arguments.putString("URL", url);
        arguments.putString("PAGE_NAME", pageName);
        arguments.putString("TITLE", title);
        arguments.putBoolean("SHOW_URL", showUrl);
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(arguments);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The tag lets the fragment be found again by name.
        fragmentTransaction.add(R.id.fragment_container, webFragment, "WebViewFragment");
        fragmentTransaction.commit();
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // The menu key is consumed here, and every other key goes to the default handling.
        if (keyCode != KeyEvent.KEYCODE_MENU) {
            return super.onKeyUp(keyCode, keyEvent);
        }
        getCurrentFragment();
        return true;
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
    }

    @Override
    public final void onResume() {
        super.onResume();
        while (true) {
            ArrayList arrayList = this.pendingActions;
            if (arrayList.isEmpty()) {
                return;
            }
            // Removing from the front before showing keeps the order first in, first out, and the
            // loop ends only when the list is empty.
            Pair pair = (Pair) arrayList.remove(0);
            ((DialogFragment) pair.first).show(getSupportFragmentManager(), (String) pair.second);
        }
    }

    /**
     * Back stack entry names serve as fragment tags, so the top entry's name finds its fragment.
     * The fragment added in onCreate is not on the back stack, so it is found by container id.
     * Either result is cast to BaseFragment and may be null.
     */
    public final BaseFragment getCurrentFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        if (count != 0) {
            return (BaseFragment) fragmentManager.findFragmentByTag(fragmentManager.getBackStackEntryAt(count - 1).getName());
        }
        return (BaseFragment) fragmentManager.findFragmentById(R.id.fragment_container);
    }
}
