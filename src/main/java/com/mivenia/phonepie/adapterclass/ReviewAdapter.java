/*
 * Declares ReviewAdapter, a class with no fields, methods or supertype beyond Object.
 */
package com.mivenia.phonepie.adapterclass;

public class ReviewAdapter {
}
