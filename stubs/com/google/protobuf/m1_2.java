// Stand-in for protobuf Schema: a writes a message through a writer.
package com.google.protobuf;

public interface m1_2 {
    void a(Object message, Object writer);
}
