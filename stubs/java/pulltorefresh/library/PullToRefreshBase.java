/*
 * Stand-in for the pull-to-refresh library, which no registry serves: a vertical container around
 * a scrolling view that, when the view is at its top and is pulled down (or at its end and is
 * pulled up) far enough and let go, shows its loading strip and calls its OnRefreshListener2.
 * Written from the app's calls; setRefreshing() starts a refresh from code.
 */
package pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Pulls are halved, so the strip follows the finger at half speed. */
    private static final float FRICTION = 2.0f;

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullToRefresh() {
            return this != DISABLED;
        }

        boolean showHeaderLoadingLayout() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean showFooterLoadingLayout() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    enum State {
        RESET, PULL_TO_REFRESH, RELEASE_TO_REFRESH, REFRESHING
    }

    public interface OnRefreshListener2<V extends View> {

        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private T mRefreshableView;
    private LoadingLayout mHeaderLayout;
    private LoadingLayout mFooterLayout;
    private Mode mMode = Mode.PULL_FROM_START;
    private Mode mCurrentMode = Mode.PULL_FROM_START;
    private State mState = State.RESET;
    private OnRefreshListener2<T> mOnRefreshListener2;
    private int mTouchSlop;
    private int mRefreshHeight;
    private float mInitialMotionY;
    private float mInitialMotionX;
    private float mLastMotionY;
    private boolean mIsBeingDragged = false;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to the LinearLayout and to createRefreshableView, and no
     * pull-to-refresh attribute such as the mode is read from them, unlike the library, which
     * takes its mode and other settings from XML.
     */
    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The pull needed to refresh is fixed at 50dp (150px at density 3), while the library uses
        // the size of the loading strip's content.
        mRefreshHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        mRefreshableView = createRefreshableView(context, attrs);
        mHeaderLayout = new LoadingLayout(context, true);
        mFooterLayout = new LoadingLayout(context, false);
        addRefreshableView(mRefreshableView, mHeaderLayout, mFooterLayout);
    }

    /** Makes the view that scrolls (a ListView for PullToRefreshListView). */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Places the scrolling view and the two loading strips in this container.
     */
    protected abstract void addRefreshableView(T refreshableView, View headerLayout, View footerLayout);

    /** True when the view shows its first content, so a pull down may start. */
    protected abstract boolean isReadyForPullStart();

    /** True when the view shows its last content, so a pull up may start. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        if (mode != mMode) {
            mMode = mode;
            mCurrentMode = (mode != Mode.PULL_FROM_END) ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
            resetState();
        }
    }

    public final Mode getMode() {
        return mMode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
    }

    /**
     * The labels of the start strip, the end strip, or both.
     */
    public final ILoadingLayout getLoadingLayoutProxy(boolean includeStart, boolean includeEnd) {
        // Strips are added whatever the mode is, while the library adds the start strip only when
        // its mode shows a header and the end strip only when its mode shows a footer.
        LoadingLayoutProxy proxy = new LoadingLayoutProxy();
        if (includeStart) {
            proxy.addLayout(mHeaderLayout);
        }
        if (includeEnd) {
            proxy.addLayout(mFooterLayout);
        }
        return proxy;
    }

    public final boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    /**
     * Ends a refresh: the loading strip is hidden again.
     */
    public final void onRefreshComplete() {
        // This resets from any state, a pull in progress included, while the library acts only
        // when it is refreshing.
        if (mState != State.RESET) {
            resetState();
        }
    }

    /**
     * Starts a refresh as if the view had been pulled: from the start when the mode allows a pull
     * down, otherwise from the end; the listener is called.
     */
    public final void setRefreshing() {
        if (!mMode.permitsPullToRefresh() || isRefreshing()) {
            return;
        }
        mCurrentMode = mMode.showHeaderLoadingLayout() ? Mode.PULL_FROM_START : Mode.PULL_FROM_END;
        setState(State.REFRESHING);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            mIsBeingDragged = false;
            return false;
        }
        if (action != MotionEvent.ACTION_DOWN && mIsBeingDragged) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mLastMotionY = mInitialMotionY = event.getY();
                mInitialMotionX = event.getX();
                mIsBeingDragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRefreshing()) {
                    // While refreshing the list scrolls as usual.
                    return false;
                }
                final float y = event.getY();
                final float dy = y - mLastMotionY;
                final float dx = event.getX() - mInitialMotionX;
                if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
                    if (mMode.showHeaderLoadingLayout() && dy >= 1f && isReadyForPullStart()) {
                        mLastMotionY = y;
                        mIsBeingDragged = true;
                        mCurrentMode = Mode.PULL_FROM_START;
                    } else if (mMode.showFooterLoadingLayout() && dy <= -1f && isReadyForPullEnd()) {
                        mLastMotionY = y;
                        mIsBeingDragged = true;
                        mCurrentMode = Mode.PULL_FROM_END;
                    }
                }
                break;
            default:
                break;
        }
        return mIsBeingDragged;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (!mMode.permitsPullToRefresh()) {
            return false;
        }
        if (isRefreshing()) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (isReadyForPullStart() || isReadyForPullEnd()) {
                    mLastMotionY = mInitialMotionY = event.getY();
                    mInitialMotionX = event.getX();
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsBeingDragged) {
                    mLastMotionY = event.getY();
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsBeingDragged) {
                    mIsBeingDragged = false;
                    // Only an OnRefreshListener2 can start a refresh here, while the library also
                    // accepts its single-method OnRefreshListener.
                    if (mState == State.RELEASE_TO_REFRESH && mOnRefreshListener2 != null) {
                        setState(State.REFRESHING);
                    } else {
                        resetState();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void pullEvent() {
        final float pulled;
        if (mCurrentMode == Mode.PULL_FROM_END) {
            pulled = Math.max(mInitialMotionY - mLastMotionY, 0) / FRICTION;
        } else {
            pulled = Math.max(mLastMotionY - mInitialMotionY, 0) / FRICTION;
        }
        LoadingLayout layout = currentLayout();
        layout.setPullHeight(Math.round(pulled));
        if (pulled >= mRefreshHeight) {
            if (mState != State.RELEASE_TO_REFRESH) {
                mState = State.RELEASE_TO_REFRESH;
                layout.releaseToRefresh();
            }
        } else if (pulled > 0) {
            if (mState != State.PULL_TO_REFRESH) {
                mState = State.PULL_TO_REFRESH;
                layout.pullToRefresh();
            }
        }
    }

    private LoadingLayout currentLayout() {
        return mCurrentMode == Mode.PULL_FROM_END ? mFooterLayout : mHeaderLayout;
    }

    private void setState(State state) {
        mState = state;
        if (state == State.REFRESHING) {
            LoadingLayout layout = currentLayout();
            layout.setPullHeight(mRefreshHeight);
            layout.refreshing();
            if (mOnRefreshListener2 != null) {
                if (mCurrentMode == Mode.PULL_FROM_END) {
                    mOnRefreshListener2.onPullUpToRefresh(this);
                } else {
                    mOnRefreshListener2.onPullDownToRefresh(this);
                }
            }
        } else if (state == State.RESET) {
            mHeaderLayout.reset();
            mFooterLayout.reset();
        }
    }

    private void resetState() {
        mIsBeingDragged = false;
        setState(State.RESET);
    }
}
