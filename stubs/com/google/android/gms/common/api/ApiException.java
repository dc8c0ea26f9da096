// Stand-in for the Play services ApiException: y.z = getStatusCode().
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public final Status y;

    public ApiException(int statusCode) {
        super(statusCode + ": ");
        y = new Status(statusCode);
    }

    public int getStatusCode() {
        return y.z;
    }

    public static class Status {
        public final int z;

        public Status(int statusCode) {
            z = statusCode;
        }
    }
}
