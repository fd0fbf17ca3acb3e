package app.bridatro;

public interface StatusFragmentInjector {
    void injectMessageFragment(StatusFragment messageFragment);
}
