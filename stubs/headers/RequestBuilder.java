// Stand-in for OkHttp Headers.Builder: header names at even indexes, their values after them.
package headers;

import java.util.ArrayList;

public class RequestBuilder {
    public final ArrayList<String> namesAndValues = new ArrayList<>();

    public RequestBuilder(int kind) {
    }

    public static void validateHeader(String name, String value) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        if (value == null) {
            throw new NullPointerException("value == null");
        }
    }

    /**
     * Adds without checking the name or value, unlike OkHttp's add, which rejects bad ones.
     */
    public final void addHeader(String name, String value) {
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
    }

    public final void removeHeader(String name) {
        for (int i = 0; i < namesAndValues.size(); i += 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                namesAndValues.subList(i, i + 2).clear();
                i -= 2;
            }
        }
    }

    public final RequestBuilder newBuilder() {
        RequestBuilder copy = new RequestBuilder(0);
        copy.namesAndValues.addAll(namesAndValues);
        return copy;
    }
}
