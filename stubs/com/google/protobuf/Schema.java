// Stand-in for protobuf Schema: a writes a message through a writer.
package com.google.protobuf;

public interface Schema {
    void a(Object message, Object writer);
}
