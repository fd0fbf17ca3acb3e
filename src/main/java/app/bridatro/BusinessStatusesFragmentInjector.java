package app.bridatro;

public interface BusinessStatusesFragmentInjector {
    void injectSettingsFragment(BusinessStatusesFragment settingsFragment);
}
