/*
 * BaseFragment matches StatusFragment before BusinessStatusesFragment, so this injector is used
 * for it.
 */
package app.bridatro;

public interface StatusFragmentInjector {
    void injectStatusFragment(StatusFragment statusFragment);
}
