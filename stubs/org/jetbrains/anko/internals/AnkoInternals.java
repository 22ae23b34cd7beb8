/* Stand-in for Anko's AnkoInternals (org.jetbrains.anko, not served here): starts an activity with the pairs as its extras. */
package org.jetbrains.anko.internals;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import kotlin.Pair;

public final class AnkoInternals {
    public static void internalStartActivity(Context context, Class<?> activity, Pair[] params) {
        Intent intent = new Intent(context, activity);
        // Parcelable values fail this cast, unlike Anko.
        for (Pair param : params) {
            intent.putExtra((String) param.getFirst(), (Serializable) param.getSecond());
        }
        context.startActivity(intent);
    }
}
