/*
 * Loads the file named "config" once at construction and parses each nonblank line into a key and
 * a value, then answers string lookups from that map. Failures to open or read it become
 * RuntimeExceptions, so construction fails when the file is absent.
 */
package unnamed;

import com.google.common.io.Closeables;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Iterator;

public final class ConfigReader {
    private final ConfigMap config;

    public ConfigReader(FileOpener fileOpener) {
        config = loadConfig(fileOpener);
    }

    private static ConfigMap parseConfig(BufferedReader reader) throws IOException {
        ConfigMapBuilder builder = ConfigMap.builder();
        for (String rawLine = reader.readLine(); rawLine != null; rawLine = reader.readLine()) {
            // Whitespace-only lines become empty after trimming and are skipped.
            CharSequence line = rawLine.trim();
            if (line.equals(""))
                continue;
            Separator separator = Separator.create();
            Lists.checkNotNull(separator);
            Splitter splitter2 = new Splitter(new SeparatorStrategy(separator));
            Object limitArray = new Object[] { 2 };
            Splitter splitter3 = new Splitter(splitter2.strategy, splitter2.omitEmpty, splitter2.separator, 2);
            Separator trimmer = Separator.EMPTY;
            Lists.checkNotNull(trimmer);
            splitter3 = new Splitter(splitter3.strategy, splitter3.omitEmpty, trimmer, splitter3.limit);
            Iterator<String> tokenIterator = new SplitIterable(splitter3, Lists.checkNotNull(line)).iterator();
            // Only the first two tokens are read: the first is the key and the second, when
            // present, is the value; a line holding only a key maps it to "".
            String key = tokenIterator.next();
            String value = "";
            if (tokenIterator.hasNext()) {
                value = tokenIterator.next();
            }
            ConfigEntry newEntry = ConfigMap.entryOf(key, value);
            // Grows the array when it is full; with 4 slots already used, adding a fifth entry
            // asks Growth.newCapacity for at least 5.
            int newSize = builder.size + 1;
            if (newSize > builder.entries.length) {
                builder.entries = (ConfigEntry[]) Arrays.copyOf(builder.entries, Growth.newCapacity(builder.entries.length, newSize));
            }
            builder.entries[builder.size++] = newEntry;
        }
        // Zero and one entries get the dedicated empty and single-entry maps; two or more hand the
        // array and its count to a RegularConfigMap.
        switch (builder.size) {
            case 0:
                return ConfigMap.empty();
            case 1:
                return ConfigMap.of(builder.entries[0].getKey(), builder.entries[0].getValue());
            default:
                return new RegularConfigMap(builder.size, builder.entries);
        }
    }

    private static ConfigMap loadConfig(FileOpener fileOpener) {
        String filename = "config";
        BufferedReader openedFileReader = null;
        try {
            try {
                openedFileReader = new BufferedReader(new InputStreamReader(fileOpener.open(filename)));
                return parseConfig(openedFileReader);
            } catch (FileNotFoundException e) {
                throw new RuntimeException("Could not find config file: " + filename);
            } catch (IOException e) {
                throw new RuntimeException("IOException reading config file: " + filename);
            }
        } finally {
            // Runs on success and failure alike; closeQuietly ignores the null left when opening
            // fails.
            Closeables.closeQuietly(openedFileReader);
        }
    }

    public final String getString(String key) {
        return (String) config.get(key);
    }

}
