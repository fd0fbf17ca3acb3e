package app.bridatro;

public interface StatusImagesFragmentInjector {
    void injectDialogFragment(StatusImagesFragment statusImagesFragment);
}
