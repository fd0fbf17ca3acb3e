/*
 * Lets the component inject a PreviewFragment; BaseFragment calls it on attach.
 */
package app.bridatro;

public interface PreviewFragmentInjector {
    void injectPreviewFragment(PreviewFragment previewFragment);
}
