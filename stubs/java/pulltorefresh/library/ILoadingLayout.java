/*
 * Stand-in for the pull-to-refresh library, which no registry serves: the texts of a loading
 * layout (the strip shown while pulling), written from the app's calls.
 */
package pulltorefresh.library;

public interface ILoadingLayout {

    /** Text while pulling, before the pull is long enough. */
    void setPullLabel(CharSequence pullLabel);

    /** Text while the refresh runs. */
    void setRefreshingLabel(CharSequence refreshingLabel);

    /** Text once the pull is long enough that letting go refreshes. */
    void setReleaseLabel(CharSequence releaseLabel);
}
