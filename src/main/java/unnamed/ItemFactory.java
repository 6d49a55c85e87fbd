/*
 * Produces a ChunkWriter for a given int index.
 */
package unnamed;

public interface ItemFactory {
    ChunkWriter get(int index);
}
