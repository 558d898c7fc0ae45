/*
 * Holds the single integer ID of the library's XML resource provider_paths.
 */
package com.weltatia.easyalbum;

public final class R$xml {
    public static final int provider_paths = 2132017157;

    private R$xml() {
    }
}
