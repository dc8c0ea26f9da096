// Stand-in for AndroidX ContextCompat under another name: getColor is ContextCompat's.
package compat;

import content.ContextCompat;

public class ColorCompat extends ContextCompat {
}
