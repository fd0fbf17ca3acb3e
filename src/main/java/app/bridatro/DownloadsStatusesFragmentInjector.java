package app.bridatro;

public interface DownloadsStatusesFragmentInjector {
    void injectStatusFragment(DownloadsStatusesFragment statusFragment);
}
