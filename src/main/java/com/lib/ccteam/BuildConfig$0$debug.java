/*
 * Declares an empty public class with no fields or methods.
 */
package com.lib.ccteam;

public class BuildConfig$0$debug {
}
