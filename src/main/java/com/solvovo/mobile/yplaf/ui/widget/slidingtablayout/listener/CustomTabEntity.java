package com.solvovo.mobile.yplaf.ui.widget.slidingtablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and the icons shown when it is selected or not
 * (0 for a tab without icon).
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
