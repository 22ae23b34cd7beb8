/* Stand-in for the readbook library's FileUtil (com.nurmemet.readbook, not served here): reads a text file. */
package com.nurmemet.readbook.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class FileUtil {
    /** The file's text as UTF-8, or "" when it cannot be read. */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
