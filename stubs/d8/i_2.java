// Stand-in for Play Core's Provider type (compile-only).
package d8;

public interface i_2 {
}
