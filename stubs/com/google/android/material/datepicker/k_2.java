// Stand-in for Material MaterialCalendar (compile-only): its class name keys the calendar style lookup.
package com.google.android.material.datepicker;

public class k_2 {
}
