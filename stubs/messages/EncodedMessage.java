// Stand-in for a message given to the Firebase JSON encoder.
package messages;

public class EncodedMessage {
}
