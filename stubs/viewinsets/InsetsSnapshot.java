// Stand-in for AndroidX WindowInsetsCompat (compile-only).
package viewinsets;

public class InsetsSnapshot {
}
