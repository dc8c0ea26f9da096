// Stand-in for protobuf AbstractMessageLite.
package com.google.protobuf;

public abstract class AbstractMessageLite {
}
