/*
 * Persists a count under the name "startcount" and adds one to it each time an instance is built.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StartCountStore extends PersistentSettings {
    long count = 0L;

    public StartCountStore(FileStorage fileStorage, Logger logger) {
        super("startcount", fileStorage, logger);
        // Loading first lets the increment continue from the stored value, and saving right away
        // persists the new count.
        load();
        count += 1L;
        save();
    }

    @Override
    protected final void readFrom(DataInputStream stream) throws IOException {
        count = stream.readLong();
    }

    @Override
    protected final void writeTo(DataOutputStream stream) throws IOException {
        stream.writeLong(count);
    }

}
