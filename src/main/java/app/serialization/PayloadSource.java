package app.serialization;

import payload.Payload;

/**
 * Any object that can provide a {@link Payload} object.
 */
public interface PayloadSource {

  /** Returns a payload representing this object. */
  public Payload getPayload();

}
