/*
 * Lets the component inject a StatusImagesFragment; BaseFragment calls it on attach.
 */
package app.bridatro;

public interface StatusImagesFragmentInjector {
    void injectStatusImagesFragment(StatusImagesFragment statusImagesFragment);
}
