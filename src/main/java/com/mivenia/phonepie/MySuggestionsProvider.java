/*
 * Keeps recent search queries for the system search suggestions; AUTHORITY must match the
 * authority this provider is declared under.
 */
package com.mivenia.phonepie;

import android.content.SearchRecentSuggestionsProvider;

public class MySuggestionsProvider extends SearchRecentSuggestionsProvider {
    public final static String AUTHORITY = "com.mivenia.phonepie.MySuggestionsProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    public MySuggestionsProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
