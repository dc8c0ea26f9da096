// Stand-in for Facebook's parcelable FacebookRequestError (compile-only).
package account;

public class RequestError {
    public RequestError(int status, int code, int subCode, String type, String message, String title,
            String userMessage, Object body, Object exception, boolean transientError) {
    }
}
