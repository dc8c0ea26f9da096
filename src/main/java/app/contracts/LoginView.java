package app.contracts;

// The login screen as its presenter sees it; the presenter only hands it back to the callbacks.
public interface LoginView {
}
