// Stand-in for the payload that a PayloadSource gives.
package payload;

public class Payload {
}
