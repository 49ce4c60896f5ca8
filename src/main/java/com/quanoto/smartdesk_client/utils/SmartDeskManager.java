/*
 * Keeps a process-wide list of activities so the app can close them together. Activities add
 * themselves with addCreateActivity and remove themselves with removeActivity.
 * removeAllCreateActivity then finishes every listed activity that is not already finishing.
 */
package com.quanoto.smartdesk_client.utils;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class SmartDeskManager {

    /**
     * Holds strong references, so each listed activity stays reachable until removeActivity is
     * called for it.
     */
    private List<Activity> mList = new LinkedList<>();
    private static volatile SmartDeskManager smartDeskManager = null;

    public static SmartDeskManager getInstance() {

        if (smartDeskManager == null) {
            synchronized (SmartDeskManager.class) {
                if (smartDeskManager == null) {
                    smartDeskManager = new SmartDeskManager();
                }
            }
        }

        return smartDeskManager;
    }

    //add
    public void addCreateActivity(Activity activity) {
        // Duplicates are not checked. An activity added twice is listed twice, and removeActivity
        // drops only the first occurrence.
        if (mList != null)
            mList.add(activity);
    }

    //remove
    public void removeActivity(Activity activity) {
        if (mList != null && activity != null)
            mList.remove(activity);
    }

    //finish
    public void removeAllCreateActivity() {
        if (mList == null)
            return;

        try {
            // The loop only calls finish(). It does not clear the list, so entries stay until each
            // activity calls removeActivity.
            for (Activity activity : mList) {
                if (activity != null) {
                    // Skipping activities that are already finishing avoids calling finish() on
                    // them twice.
                    if (!activity.isFinishing()) {
                        activity.finish();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
