// Stand-in for Google datatransport Transformer under another name; see transform.Transformer.
package events;

public interface EventTransformer extends transform.Transformer {
}
