/*
 * Lets the component inject a BusinessStatusesFragment; BaseFragment calls it on attach.
 */
package app.bridatro;

public interface BusinessStatusesFragmentInjector {
    void injectBusinessStatusesFragment(BusinessStatusesFragment businessStatusesFragment);
}
