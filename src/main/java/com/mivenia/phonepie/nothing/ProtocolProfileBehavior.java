/*
 * Declares an empty public class with no fields or methods.
 */
package com.mivenia.phonepie.nothing;

public class ProtocolProfileBehavior {
}
