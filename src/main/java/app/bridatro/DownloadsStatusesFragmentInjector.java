/*
 * Lets the component inject a DownloadsStatusesFragment; BaseFragment calls it on attach.
 */
package app.bridatro;

public interface DownloadsStatusesFragmentInjector {
    void injectDownloadsStatusesFragment(DownloadsStatusesFragment downloadsStatusesFragment);
}
