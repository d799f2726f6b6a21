package com.solvovo.mobile.yplaf;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;

/**
 * Application base of the framework. It keeps the running instance in {@link #instance} (set in
 * onCreate) and the list of open activities, the newest last.
 */
public class BaseApplication extends Application {

    public static BaseApplication instance;

    private final LinkedList<Activity> activityList = new LinkedList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Adds an opened activity to the list; an activity already in the list is moved to the top.
     */
    public void addActivity(Activity activity) {
        activityList.remove(activity);
        activityList.add(activity);
    }

    /**
     * Takes a destroyed activity off the list.
     */
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * The activity opened last, or null when the list is empty.
     */
    public Activity getTopActivity() {
        if (activityList.isEmpty()) {
            return null;
        }
        return activityList.getLast();
    }

    /**
     * Finishes every activity in the list and empties it.
     */
    public void exit() {
        LinkedList<Activity> copy = new LinkedList<Activity>(activityList);
        activityList.clear();
        for (Activity activity : copy) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
