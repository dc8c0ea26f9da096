package contract;

// What the OTP presenter reports to the forgot-password and OTP screens.
public interface OtpView {
    void showMessage(String message);

    /**
     * Reported once the OTP has been sent, separately from showMessage.
     */
    void onOtpSent();
}
