package contract;

// The sign-up screen as its listener sees it; the sign-up reply casts it back to the screen.
public interface SignUpView {
}
