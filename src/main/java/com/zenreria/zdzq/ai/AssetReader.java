/*
 * Reads text files from assets through the context that App keeps, so it works only after
 * App.onCreate has run. read returns a whole file as UTF-8 text, and rows breaks that text into
 * lines of pipe-separated fields.
 */
package com.zenreria.zdzq.ai;

import com.zenreria.zdzq.App;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class AssetReader {
    /** The text of a file in assets. */
    public static String read(String name) {
        try (InputStream input = App.getContext().getAssets().open(name)) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int count; (count = input.read(buffer)) != -1; ) {
                output.write(buffer, 0, count);
            }
            return output.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + name, e);
        }
    }

    /** The non-empty lines of a data file in assets, each split into its fields at '|'. */
    public static List<String[]> rows(String name) {
        List<String[]> rows = new ArrayList<>();
        // The text is split at \n only, so in a CRLF file each last field keeps a trailing \r.
        for (String line : read(name).split("\n")) {
            if (!line.isEmpty()) {
                // The -1 limit keeps trailing empty fields, so "a|b|" gives three fields, the last
                // one empty.
                rows.add(line.split("\\|", -1));
            }
        }
        return rows;
    }
}
