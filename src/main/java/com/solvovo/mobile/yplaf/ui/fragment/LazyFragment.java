package com.solvovo.mobile.yplaf.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A fragment that loads its data late: {@link #fetchData()} runs once the view is created and
 * the fragment is visible to the user (its user visible hint is true, the default outside a
 * pager). It runs once per created view; a view created again loads again.
 */
public abstract class LazyFragment extends Fragment {

    private boolean isViewInitiated;
    private boolean isDataInitiated;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewInitiated = false;
        isDataInitiated = false;
    }

    /**
     * Loads the data of the fragment.
     */
    public abstract void fetchData();

    /**
     * Runs {@link #fetchData()} if the view is created, the fragment is visible and the data is not
     * loaded yet for this view; returns whether it ran.
     */
    public boolean prepareFetchData() {
        if (getUserVisibleHint() && isViewInitiated && !isDataInitiated) {
            isDataInitiated = true;
            fetchData();
            return true;
        }
        return false;
    }
}
