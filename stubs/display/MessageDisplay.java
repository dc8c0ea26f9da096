// Stand-in for Firebase In-App Messaging FirebaseInAppMessagingDisplay.
package display;

public class MessageDisplay {
    public DisplayState state;
}
