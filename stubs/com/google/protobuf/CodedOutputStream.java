// Stand-in for protobuf CodedOutputStream: each write names a field number.
package com.google.protobuf;

import app.assetpack.TaskCallbackDispatcher;

/**
 * Writes do nothing here, while protobuf encodes each field's tag and value.
 */
public class CodedOutputStream {
    public TaskCallbackDispatcher n;

    public void T(int field, boolean value) {
    }

    public void V(int field, ByteString value) {
    }

    public void X(int field, int value) {
    }

    public void Z(int field, long value) {
    }

    public void b0(int field, int value) {
    }

    public void d0(int field, AbstractMessageLite message, Schema schema) {
    }

    public void h0(int field, int wireType) {
    }

    public void i0(int field, int value) {
    }

    public void k0(int field, long value) {
    }
}
