package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

// Stand-in for an R8-renamed Google Mobile Ads SDK internal that the merged library files call; only the members they use.
// Splits text at a separator character.
public class Uu {
    private final qz separator;

    private Uu(qz separator) {
        this.separator = separator;
    }

    public static Uu k(qz separator) {
        return new Uu(separator);
    }

    // "a/b" gives [a, b], and "" gives [""].
    public List t(String text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator.c) {
                parts.add(text.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
