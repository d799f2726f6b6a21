package com.solvovo.mobile.yplaf.ui.banner.holder;

/**
 * Gives ConvenientBanner a new Holder for each page it builds.
 */
public interface CBViewHolderCreator<VH extends Holder<?>> {

    VH createHolder();
}
